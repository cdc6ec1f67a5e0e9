package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import co.daltatra.timereporting.data.other.model.api.Project;

public final class ProjectKeySelector extends Lambda<Comparable<?>> implements Function1<Project, Comparable<?>> {
    /**
     * BY_NAME yields the account name of the project, from getAccount().getName(), and BY_CODE
     * yields getId().
     */
    public static final ProjectKeySelector BY_NAME = new ProjectKeySelector(0);
    public static final ProjectKeySelector BY_CODE = new ProjectKeySelector(1);
    public final int $id;

    public ProjectKeySelector(int id) {
        super(1);
        $id = id;
    }


    @Override
    public final Comparable<?> invoke(Project it) {
        if ($id != 0) {
            if ($id != 1) {
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
            }
            Project project2 = it;
            Intrinsics.checkNotNullParameter(project2, "it");
            return project2.getId();
        }
        Project project = it;
        Intrinsics.checkNotNullParameter(project, "it");
        return project.getAccount().getName();
    }
}
