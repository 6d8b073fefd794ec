/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * composer and an integer that is read and discarded. Kind 0, set by the first constructor, draws
 * VmHelpers.VelmeLinImage with a VelmeLin, modifier, float and content lambda. Kind 1, set by the
 * second, shows PluginDialogs.ProgressDialog with two strings, a float and a painter.
 */
package app.velmelin;

import app.gallarel.PluginDialogs;
import app.icons.VmHelpers;

import app.runtime.g_2;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;
import app.runtime2.p_2;

public final class VelmeLinComposable implements ya.e_2 {
    public final int kind;

    /**
     * These three Object fields change meaning with kind and are cast back in n(), so each must be
     * filled by the matching constructor.
     */
    public final Object primary;
    public final Object secondary;
    public final Object content;
    public final float amount;
    public final int changed;

    public VelmeLinComposable(VelmeLin velmeLin, Modifier modifier, float f, g_2 composableLambda, int i) {
        this.kind = 0;
        this.primary = velmeLin;
        this.secondary = modifier;


        this.amount = f;
        this.content = composableLambda;
        this.changed = i;
    }

    public VelmeLinComposable(String str, float f, String str2, androidx.compose.ui.graphics.painter.Painter painter, int i, int i2) {
        this.kind = 1;
        this.primary = str;


        this.secondary = str2;
        this.content = painter;

        this.amount = f;
        this.changed = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                VelmeLin velmeLin = (VelmeLin) this.primary;
                Modifier modifier = (Modifier) this.secondary;

                g_2 composableLambda = (g_2) this.content;
                f0_2 composer = (f0_2) obj;
                ((Number) obj2).intValue();
                // The stored flags are ORed with 1 and run through p_2.L before being handed on.
                int updatedFlags = p_2.L(this.changed | 1);
                VmHelpers.VelmeLinImage(velmeLin, modifier, amount, composableLambda, composer, updatedFlags);
                break;
            default:
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.content;
                f0_2 composer2 = (f0_2) obj;
                ((Number) obj2).intValue();
                // Kind 1 passes a fixed 385 through p_2.L as the first flag argument and the
                // stored changed value unchanged as the last.
                int updatedFlags2 = p_2.L(385);
                PluginDialogs.ProgressDialog(str, amount, str2, painter, composer2, updatedFlags2, this.changed);
                break;
        }
        return r_2.a;
    }
}
