/*
 * Runs one of two bodies when n is called. Variant 0 forwards the stored state to a f1.g_2 content
 * lambda. Variant 1 builds a loading placeholder tagged "home.loading": it emits a layout node
 * with a w.o_2.d measure policy, then fills it by VmListUiState.viewMode. The first enum constant
 * gives a padded SkeletonList, the second a SettingsContent.styledRow of TextRowContent rows, and
 * any other ends in a throw. Both variants skip drawing under the same changed/composer.B() test.
 */
package app.ui;

import app.common.SettingsContent;
import app.home.screen.TextRowContent;
import app.style.Dimens;
import app.style.Dimens2;
import app.ui.feedback.SkeletonComponents;
import app.vmlist.ComposableCache;
import app.vmlist.VmListScreen;
import app.vmlist.VmListUiState;
import app.vmlist2.VmGridLayout;

public final class LoadingLambda implements ya.e_2 {
    /**
     * Fixed by the constructor: 0 for the f1.g_2 form and 1 for the VmListUiState form. That
     * second constructor stores the VmGridLayout in $state, which the default branch casts back.
     */
    public final int $variant;
    /**
     * In variant 0 only bit 8 of these flags reaches the content lambda; in variant 1 they go
     * unchanged to SkeletonList or to TextRowContent.
     */
    public final int $flags;
    public final Object $source;
    public final Object $state;

    public LoadingLambda(f1.g_2 source, Object state, int flags) {
        this.$variant = 0;
        this.$source = source;
        this.$state = state;
        this.$flags = flags;
    }

    public LoadingLambda(VmListUiState source, int flags, VmGridLayout state) {
        this.$variant = 1;
        this.$source = source;
        this.$flags = flags;
        this.$state = state;
    }

    @Override
    public final Object n(Object obj, Object changed) {
        switch (this.$variant) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    f1.g_2 content = (f1.g_2) this.$source;
                    // Masking keeps only bit 8, so flags 12 become 8 and flags 4 become 0.
                    Integer contentFlags = this.$flags & 8;
                    content.e(this.$state, composer, contentFlags);
                }
                return ka.r_2.a;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier loadingModifier = m2.h0_2.w(w.c2_2.c, "home.loading");
                    VmListUiState vmListUiState = (VmListUiState) this.$source;
                    VmGridLayout vmGridLayout = (VmGridLayout) this.$state;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(loadingModifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    // composer.S chooses between composer.k(nodeFactory) and composer.n0(); the
                    // v0.p_2.J calls then pair the measure policy, locals map, hash and
                    // materialized modifier with their l2.g_2 fields, in this order.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(hashCode), composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // The branch is picked by ordinal, not by constant, so reordering viewMode's
                    // constants changes which placeholder is drawn.
                    int ordinal = vmListUiState.viewMode.ordinal();
                    int flags = this.$flags;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // A third or later viewMode constant reaches this throw; the group key
                            // 1257355300 and the composer go to a_2.e, whose result is thrown.
                            throw org.bouncycastle.jcajce.provider.digest.a_2.e(1257355300, composer, false);
                        }
                        composer.Z(1257369449);
                        // styledRow gets VmListScreen.itemSpacing and ComposableCache.INSTANCE as
                        // a Function2, with rows from a TextRowContent built with the caller's
                        // flags and 2.
                        SettingsContent.styledRow(vmGridLayout, VmListScreen.itemSpacing, (kotlin.jvm.functions.Function2) ComposableCache.INSTANCE, null, (kotlin.jvm.functions.Function2) f1.m_2.d(2132858135, new TextRowContent(flags, 2), composer), composer,
                                25008, 8);
                        composer.p(false);
                    } else {
                        composer.Z(1257356764);
                        float verticalPadding = Dimens2.verticalPadding;
                        // Only the vertical padding comes from Dimens2; the horizontal value is
                        // 0.0F and the last argument is 1.
                        androidx.compose.ui.Modifier paddedModifier = w.c_2.A(androidx.compose.ui.Modifier.Companion, 0.0F, verticalPadding, 1);
                        SkeletonComponents.SkeletonList(Dimens.Dimen027, flags, 0, 0, paddedModifier, composer);
                        composer.p(false);
                    }
                    // This call comes after both viewMode branches, so it runs whichever
                    // placeholder was drawn.
                    composer.p(true);
                }
                return ka.r_2.a;
            }
        }
    }
}
