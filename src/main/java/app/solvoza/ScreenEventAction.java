package app.solvoza;

import com.galtator.plus.feature.solvoza.SolvoZaActivity;

/**
 * The display screen's sheet buttons under the name its content builds them by: {@link SolvoZaNavigationAction}
 * of the same kind (1 the files sheet, 2 the apps sheet, 3 the tasks sheet).
 */
public final class ScreenEventAction implements ya.a_2 {
    private final SolvoZaNavigationAction action;

    public ScreenEventAction(SolvoZaActivity activity, int kind) {
        this.action = new SolvoZaNavigationAction(activity, kind);
    }

    @Override
    public final Object a() {
        return this.action.a();
    }
}
