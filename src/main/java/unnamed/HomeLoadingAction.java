package unnamed;

import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final Object outer;

    public HomeLoadingAction(int id, Object outer) {
        super(0);
        $id = id;
        this.outer = outer;
    }

    @Override
    public final Unit invoke() {
        // Id 0 calls changeMonth with true and id 1 with false; both return Unit.INSTANCE, and any other
        // id throws NullPointerException.
        if ($id != 0) {
            if ($id == 1) {
                ((HomeFragment) this.outer).changeMonth(false);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((HomeFragment) this.outer).changeMonth(true);
        return Unit.INSTANCE;
    }
}
