package unnamed;

import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same keys as the primary selector, kept as a separate instance set: BY_CODE gives the account name
 * (accounts carry no code), BY_NAME the project name, and other kinds throw.
 */
public final class SecondarySortKey extends Lambda<Comparable<?>> implements Function1<Project, Comparable<?>> {
    public static final SecondarySortKey BY_CODE = new SecondarySortKey(0);
    public static final SecondarySortKey BY_NAME = new SecondarySortKey(1);
    public final int kind;

    @Override
    public final Comparable<?> invoke(Project obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Project project = obj;
                Intrinsics.checkNotNullParameter(project, "it");
                return project.getName();
            }
            throw null;
        }
        Project project = obj;
        Intrinsics.checkNotNullParameter(project, "it");
        return project.getAccount().getName();
    }

    public SecondarySortKey(int i) {
        super(1);
        this.kind = i;
    }
}
