/*
 * Function that returns a Comparable key for a Project, either its account name or its id
 * depending on kind. It is exposed through the two shared instances BY_ACCOUNT_NAME and BY_ID.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import co.daltatra.timereporting.data.other.model.api.Project;

public final class ProjectKeySelector extends Lambda<Comparable<?>> implements Function1<Project, Comparable<?>> {
    /**
     * BY_ACCOUNT_NAME yields the account name of the project, from getAccount().getName(), and
     * BY_ID yields getId().
     */
    public static final ProjectKeySelector BY_ACCOUNT_NAME = new ProjectKeySelector(0);
    public static final ProjectKeySelector BY_ID = new ProjectKeySelector(1);
    public final int kind;

    public ProjectKeySelector(int kind) {
        // super(1) gives Lambda the arity of the function, which takes one Project.
        super(1);
        this.kind = kind;
    }


    @Override
    public final Comparable<?> invoke(Project project) {
        if (kind != 0) {
            if (kind != 1) {
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
            }
            // checkNotNullParameter throws if project is null, before getId or getAccount is
            // reached.
            Intrinsics.checkNotNullParameter(project, "it");
            return project.getId();
        }
        Intrinsics.checkNotNullParameter(project, "it");
        return project.getAccount().getName();
    }
}
