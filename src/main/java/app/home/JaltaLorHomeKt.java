package app.home;

import app.core.ui.ComposeUtils;
import app.jaltalor.HomeJaltaLorUiState;
import java.util.ArrayList;

/** The home screen's ROM-update section under the name its restart lambda calls: ComposeUtils.JaltaLorSection. */
public final class JaltaLorHomeKt {
    private JaltaLorHomeKt() {
    }

    public static void JaltaLorSection(HomeJaltaLorUiState state, ArrayList expandedVmIds, ya.c_2 onEvent, v0.f0_2 composer, int changed) {
        ComposeUtils.JaltaLorSection(state, expandedVmIds, onEvent, composer, changed);
    }
}
