/*
 * Two-argument lambda that draws one of three input rows from the stored text, action and flag,
 * with kind choosing the row. The second argument is only cast to Integer, and each branch returns
 * the unit value.
 */
package app.activation2;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.vmos.ui.UiHelpers;

public final class TextContentLambda implements ya.e_2 {
    public final int kind;
    public final String text;
    public final ya.c_2 action;
    public final boolean flag;

    /**
     * This constructor always yields kind 0 and ignores its int argument.
     */
    public TextContentLambda(String str, ya.c_2 function1, boolean z, int i) {
        this.kind = 0;
        this.text = str;
        this.action = function1;
        this.flag = z;
    }

    /**
     * Here the last int picks the kind, and the other int is not stored.
     */
    public TextContentLambda(String str, boolean z, ya.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.flag = z;
        this.action = function1;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.kind;
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Kind 0 passes 3073 through v0.p_2.L, where the other two branches pass 1. Any
                // kind other than 0 and 1 takes the UiHelpers row.
                PairingScreens.pairingInput(v0.p_2.L(3073), this.text, composer, this.action, this.flag);
                return ka.r_2.a;
            case 1:
                VmSupportUtils.inputRow(v0.p_2.L(1), this.text, composer, this.action, this.flag);
                return ka.r_2.a;
            default:
                UiHelpers.inputRow(v0.p_2.L(1), this.text, composer, this.action, this.flag);
                return ka.r_2.a;
        }
    }
}
