package unnamed;

import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sort key selector: BY_CODE yields the account name (accounts carry no code) and BY_NAME the project name. Any other kind
 * throws.
 */
public final class PrimarySortKey extends Lambda<Comparable<?>> implements Function1<Project, Comparable<?>> {
    public static final PrimarySortKey BY_CODE = new PrimarySortKey(0);
    public static final PrimarySortKey BY_NAME = new PrimarySortKey(1);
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

    public PrimarySortKey(int i) {
        super(1);
        this.kind = i;
    }
}
