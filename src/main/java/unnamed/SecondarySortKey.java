package unnamed;

import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same keys as the primary selector, kept as a separate instance set: BY_ACCOUNT_NAME gives the
 * account name, BY_PROJECT_NAME the project name, and other kinds throw.
 */
public final class SecondarySortKey extends Lambda<Comparable<?>> implements Function1<Project, Comparable<?>> {
    public static final SecondarySortKey BY_ACCOUNT_NAME = new SecondarySortKey(0);
    public static final SecondarySortKey BY_PROJECT_NAME = new SecondarySortKey(1);
    public final int kind;

    @Override
    public final Comparable<?> invoke(Project project) {
        if (kind != 0) {
            if (kind == 1) {
                Intrinsics.checkNotNullParameter(project, "it");
                return project.getName();
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter(project, "it");
        return project.getAccount().getName();
    }

    public SecondarySortKey(int kind) {
        super(1);
        this.kind = kind;
    }
}
