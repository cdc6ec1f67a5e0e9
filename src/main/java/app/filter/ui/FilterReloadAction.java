/*
 * Zero-argument Kotlin function object that asks its owning FilterFragment to reload and returns
 * Unit, so it can be passed wherever a () -> Unit callback is expected.
 */
package app.filter.ui;

import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilterFragment owner;

    public FilterReloadAction(FilterFragment reloadOwner) {
        super(0);
        owner = reloadOwner;
    }

    @Override
    public final Unit invoke() {
        owner.reload();
        return Unit.INSTANCE;
    }
}
