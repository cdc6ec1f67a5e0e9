package unnamed;

import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

public final class HomeLoadingAction extends f0.o.b.f implements f0.o.a.a<f0.j> {
    public final int $id;
    public final Object outer;

    public HomeLoadingAction(int id, Object outer) {
        super(0);
        $id = id;
        this.outer = outer;
    }

    @Override
    public final f0.j b() {
        // Id 0 calls changeMonth with true and id 1 with false; both return f0.j.a, and any other
        // id throws NullPointerException.
        if ($id != 0) {
            if ($id == 1) {
                HomeFragment.access$changeMonth((HomeFragment) this.outer, false);
                return f0.j.a;
            }
            throw null;
        }
        HomeFragment.access$changeMonth((HomeFragment) this.outer, true);
        return f0.j.a;
    }
}
