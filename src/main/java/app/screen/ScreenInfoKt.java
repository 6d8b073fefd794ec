package app.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.vm.model.ScreenSpec;

/** ScreenSpecKt.SpecInfo under its restart's name. */
public final class ScreenInfoKt {
    private ScreenInfoKt() {
    }

    public static void SpecInfo(ScreenSpec spec, int refreshRate, LayoutWeightElement weight, v0.f0_2 composer, int changed) {
        ScreenSpecKt.SpecInfo(spec, refreshRate, weight, composer, changed);
    }
}
