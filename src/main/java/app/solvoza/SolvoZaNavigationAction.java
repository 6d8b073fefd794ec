/*
 * Runs one of four no-argument actions on the activity it was built with, chosen by kind. Kind 0
 * returns whether the app may draw overlays over other apps. Kinds 1 and 2, and any other kind,
 * open the SolvoZa view on the FILES, APPS or TASKS tab and return Unit.
 */
package app.solvoza;

import android.provider.Settings;

import app.dortario.SessionTab;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;

public final class SolvoZaNavigationAction implements ya.a_2 {

    public final int kind;
    public final SolvoZaActivity activity;

    public SolvoZaNavigationAction(SolvoZaActivity solvoZaActivity, int kind) {
        this.kind = kind;
        this.activity = solvoZaActivity;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = ka.r_2.a;
        SolvoZaActivity solvoZaActivity = this.activity;
        switch (this.kind) {
            case 0:
                int initialValue = SolvoZaActivity.initialValue;
                za.j_2.g(solvoZaActivity, "context");
                // Only this branch returns a Boolean, so callers of kind 0 must read the result as
                // the overlay permission answer rather than Unit.
                return Settings.canDrawOverlays(solvoZaActivity);
            case 1:
                SolvoZaActivity.showSolvoZa(solvoZaActivity, SessionTab.FILES);
                return unit;
            case 2:
                SolvoZaActivity.showSolvoZa(solvoZaActivity, SessionTab.APPS);
                return unit;
            default:
                SolvoZaActivity.showSolvoZa(solvoZaActivity, SessionTab.TASKS);
                return unit;
        }
    }
}
