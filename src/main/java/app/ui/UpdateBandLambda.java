/*
 * Dispatches one of five composable calls from a single class. Each constructor fixes kind and
 * stores its arguments in the shared Object fields first to fourth plus flag and intArg, and n
 * casts them back according to kind. Kind 0 calls UiComponentsKt.BottomActionButton, 1
 * IconButtons.IconButton, 2 ProgressComponents.ProgressDetails, 3 StringResources.jaltaLorDialog
 * and 4 ScreenSettingsUtil.SettingsScreen, so what each field holds depends on kind. The
 * constructors are told apart only by their parameter types, and their parameter order differs
 * from the order in which n passes the fields on.
 */
package app.ui;

import app.gartemex.ProgressComponents;
import app.permission2.VmConfigurationState;
import app.gallarel.ScreenSettingsUtil;
import app.vmos.ui.UiHelpers;

public final class UpdateBandLambda implements ya.e_2 {
    /**
     * Every constructor sets kind to a value from 0 to 4, so the default branch in n is reached
     * only for kind 4.
     */
    public final int kind;
    public final int intArg;
    /**
     * n's casts must match the types the matching constructor stored, otherwise a
     * ClassCastException is thrown when n runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    public UpdateBandLambda(String first, Float second, String fourth, boolean flag, String third, int intArg) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.third = third;
        this.intArg = intArg;
    }

    /**
     * The leading int is discarded. intArg goes to BottomActionButton as a plain argument and is
     * not merged into its flags.
     */
    public UpdateBandLambda(int ignored, int intArg, String first, String fourth, androidx.compose.ui.Modifier third, ya.a_2 second, boolean flag) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.intArg = intArg;
    }

    public UpdateBandLambda(androidx.compose.foundation.layout.ColumnScope first, VmConfigurationState fourth, ya.c_2 second, androidx.compose.foundation.ScrollState third, boolean flag, int intArg) {
        this.kind = 4;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.intArg = intArg;
    }

    /**
     * The trailing int is discarded, and intArg reaches jaltaLorDialog as a plain argument.
     */
    public UpdateBandLambda(String first, int intArg, Long fourth, boolean flag, ya.a_2 second, ya.a_2 third, int ignored) {
        this.kind = 3;
        this.first = first;
        this.intArg = intArg;
        this.fourth = fourth;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public UpdateBandLambda(androidx.compose.ui.graphics.painter.Painter fourth, String first, ya.a_2 second, androidx.compose.ui.Modifier third, boolean flag, int intArg) {
        this.kind = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.intArg = intArg;
    }

    @Override
    public final Object n(Object composerArg, Object flagsArg) {
        // Kinds 1, 2 and 4 pass v0.p_2.L(intArg | 1) as flags, while kinds 0 and 3 pass
        // v0.p_2.L(1). flagsArg is only unboxed and its value is never used.
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) flagsArg).intValue();
                // BottomActionButton takes the composer before the callback and flag, unlike the
                // other targets, which take it just before their flags.
                UiComponentsKt.BottomActionButton(v0.p_2.L(1), this.intArg, (String) this.first, (String) this.fourth, (androidx.compose.ui.Modifier) this.third, composer, (ya.a_2) this.second, this.flag);
                break;
            case 1:
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags2 = v0.p_2.L(1 | this.intArg);
                IconButtons.IconButton((androidx.compose.ui.graphics.painter.Painter) this.fourth, (String) this.first, (ya.a_2) this.second, (androidx.compose.ui.Modifier) this.third, this.flag, composer2, updateChangedFlags2);
                break;
            case 2:
                v0.f0_2 composer3 = (v0.f0_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags3 = v0.p_2.L(1 | this.intArg);
                ProgressComponents.ProgressDetails((String) this.first, (Float) this.second, (String) this.fourth, this.flag, (String) this.third, composer3, updateChangedFlags3);
                break;
            case 3:
                v0.f0_2 composer4 = (v0.f0_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags4 = v0.p_2.L(1);
                collection.StringResources.jaltaLorDialog((String) this.first, this.intArg, (Long) this.fourth, this.flag, (ya.a_2) this.second, (ya.a_2) this.third, composer4, updateChangedFlags4);
                break;
            default:
                v0.f0_2 composer5 = (v0.f0_2) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags5 = v0.p_2.L(this.intArg | 1);
                ScreenSettingsUtil.SettingsScreen((androidx.compose.foundation.layout.ColumnScope) this.first, (VmConfigurationState) this.fourth, (ya.c_2) this.second, (androidx.compose.foundation.ScrollState) this.third, this.flag, composer5, updateChangedFlags5);
                break;
        }
        // Every branch falls through to this single return of ka.r_2.a.
        return ka.r_2.a;
    }
}
