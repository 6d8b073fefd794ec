/*
 * Bundles the arguments of one AddressUtil.FilesHeader call so the call can be made again later:
 * the constructor stores ten values in final fields, and each call to n casts its first argument
 * to the composer type and makes the call with those values.
 */
package app.gallarel;

import background.AddressUtil;

/**
 * Holds one fixed set of arguments and passes them to AddressUtil.FilesHeader each time n runs.
 */
public final class GallaRelAction implements ya.e_2 {
    public final String path;
    public final GallaRelUiState state;
    public final ya.c_2 transform;
    public final float scale;
    public final String label;
    public final boolean enabled;
    public final ya.a_2 filter;
    public final boolean flag;
    public final androidx.compose.foundation.lazy.LazyListState leftSide;
    public final androidx.compose.foundation.lazy.LazyListState rightSide;

    /**
     * Every field is final and is set only here, so each call to n passes the same values; the two
     * lazy list states are held by reference, so changes made to those objects are visible to
     * later calls.
     */
    public GallaRelAction(String path, GallaRelUiState state, ya.c_2 transform, float scale,
                         String label, boolean enabled, ya.a_2 filter,
                         boolean flag, androidx.compose.foundation.lazy.LazyListState leftSide,
                         androidx.compose.foundation.lazy.LazyListState rightSide, int changedFlags) {
        this.path = path;
        this.state = state;
        this.transform = transform;
        this.scale = scale;
        this.label = label;
        this.enabled = enabled;
        this.filter = filter;
        this.flag = flag;
        this.leftSide = leftSide;
        this.rightSide = rightSide;
    }

    @Override
    public final Object n(Object obj, Object changed) {
        // The first argument must be a v0.f0_2, or the cast throws ClassCastException.
        v0.f0_2 composer = (v0.f0_2) obj;
        int updatedFlags = v0.p_2.L(1);

        // The call below takes its arguments in a different order from the fields, so keep it in
        // line with FilesHeader's parameter list when editing.
        String label = this.label;
        boolean flag = this.flag;
        androidx.compose.foundation.lazy.LazyListState leftSide = this.leftSide;
        androidx.compose.foundation.lazy.LazyListState rightSide = this.rightSide;
        boolean enabled = this.enabled;
        ya.a_2 filter = this.filter;
        float scale = this.scale;
        ya.c_2 transform = this.transform;
        GallaRelUiState state = this.state;
        String path = this.path;

        AddressUtil.FilesHeader(path, state, transform,
                scale, label, enabled,
                filter, flag, leftSide,
                rightSide, composer, updatedFlags);
        // Every call returns the same ka.r_2.a value.
        return ka.r_2.a;
    }
}
