package unnamed;

import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that changes HomeFragment's month. outer must be a HomeFragment, or
 * invoke throws ClassCastException.
 */
public final class ChangeMonthAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object outer;

    public ChangeMonthAction(int kind, Object outer) {
        // 0 is the function's arity.
        super(0);
        this.kind = kind;
        this.outer = outer;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 calls changeMonth with true and kind 1 with false; both return Unit.INSTANCE, and any
        // other kind throws NullPointerException.
        if (kind != 0) {
            if (kind == 1) {
                ((HomeFragment) this.outer).changeMonth(false);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((HomeFragment) this.outer).changeMonth(true);
        return Unit.INSTANCE;
    }
}
