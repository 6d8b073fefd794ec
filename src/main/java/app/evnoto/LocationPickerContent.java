/*
 * Stores the arguments of one LocationPickerScreen call and repeats that call each time it is
 * invoked with a composer and an int. Both values of kind lead to the same code. The second
 * argument is unboxed but not passed on, and flags gets its lowest bit set before going through
 * v0.p_2.L.
 */
package app.evnoto;

import app.home.screen.AppUtils;

public final class LocationPickerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final EvnoToUiState state;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean pickerOpen;
    public final kotlin.jvm.functions.Function3 provider;
    public final int flags;
    public final int modifierFlags;

    public LocationPickerContent(EvnoToUiState state, kotlin.jvm.functions.Function1 callback, boolean pickerOpen, kotlin.jvm.functions.Function3 provider, int flags, int modifierFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.pickerOpen = pickerOpen;
        this.provider = provider;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                // OR with 1 forces bit 0 on, so flags 6 becomes 7 and flags 7 stays 7;
                // modifierFlags is passed on unchanged.
                int updatedFlags = v0.p_2.L(this.flags | 1);
                AppUtils.LocationPickerScreen(this.state, this.callback, this.pickerOpen, this.provider, composer, updatedFlags, this.modifierFlags);
                return kotlin.Unit.INSTANCE;
            default:
                v0.f0_2 composer2 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = v0.p_2.L(this.flags | 1);
                AppUtils.LocationPickerScreen(this.state, this.callback, this.pickerOpen, this.provider, composer2, updatedFlags2, this.modifierFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
