/*
 * Provides shared key extractors for ordering projects. The two constants are the only instances
 * created here, and each invoke returns a name as the Comparable to compare on.
 */
package unnamed;

import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sort key selector: BY_ACCOUNT_NAME yields the account name and BY_PROJECT_NAME the project name.
 * Any other kind throws.
 */
public final class PrimarySortKey extends Lambda<Comparable<?>> implements Function1<Project, Comparable<?>> {
    public static final PrimarySortKey BY_ACCOUNT_NAME = new PrimarySortKey(0);
    public static final PrimarySortKey BY_PROJECT_NAME = new PrimarySortKey(1);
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
        // Projects of the same account yield equal keys under this selector.
        return project.getAccount().getName();
    }

    public PrimarySortKey(int kind) {
        // Arity 1: invoke takes the project.
        super(1);
        this.kind = kind;
    }
}
