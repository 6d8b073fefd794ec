/*
 * Composable factory that turns the captured y1_2 state, enabled flag and interaction source into
 * a modifier from s.c2_2.b. It reads the orientation from state.f and the layout direction from
 * the composer. Three objects are kept in composer slots: an a0.n0_2 around the state, an s.m_2
 * built on a mutable state derived from that, and an x1_2 joining the s.m_2 and the state. All
 * three feed the returned modifier.
 */
package app.dispatch;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollStateFactory implements kotlin.jvm.functions.Function3 {
    public final y1_2 state;
    public final boolean enabled;
    public final androidx.compose.foundation.interaction.MutableInteractionSource scrollBehavior;

    public ScrollStateFactory(y1_2 state, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource scrollBehavior) {
        this.state = state;
        this.enabled = enabled;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        y1_2 state = this.state;
        androidx.compose.runtime.MutableState orientationState = state.f;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) o;
        v0.f0_2 composer = (v0.f0_2) o2;
        ((Integer) o3).getClass();
        composer.Z(-2137546592);
        Object layoutDirection = composer.j(m2.j1_2.n);
        LayoutDirection rtl = LayoutDirection.Rtl;
        boolean yes = true;
        int rtlFlag = (layoutDirection == rtl ? 1 : 0);
        // vertical is false only for a horizontal orientation in a right-to-left layout; for
        // example, Horizontal with Rtl gives rtlFlag 1 and so false.
        boolean vertical = ((Orientation) orientationState.getValue() == Orientation.Vertical || rtlFlag == 0);
        boolean stateChanged = composer.f(state);
        Object cached = composer.N();
        Object empty = v0.j_2.a;
        // The a0.n0_2 is rebuilt when composer.f(state) reports true or the slot holds the marker
        // v0.j_2.a. The s.m_2 below is built only when its slot holds that marker, so it keeps the
        // setter it was first given.
        if (stateChanged || cached == empty) {
            cached = new a0.n0_2(19, state);
            composer.k0(cached);
        }
        androidx.compose.runtime.MutableState mutable = v0.p_2.H((kotlin.jvm.functions.Function1) cached, composer);
        Object cached2 = composer.N();
        if (cached2 == empty) {
            app.solvoza.StateSetterConsumer setter = new app.solvoza.StateSetterConsumer(mutable, 22);
            s.m_2 scrollable = new s.m_2(setter);
            composer.k0(scrollable);
            cached2 = scrollable;
        }
        s.j2_2 scrollableState = (s.j2_2) cached2;
        boolean changed = composer.f(scrollableState) | composer.f(state);
        Object cached3 = composer.N();
        if (changed || cached3 == empty) {
            cached3 = new x1_2(scrollableState, state);
            composer.k0(cached3);
        }
        Modifier2Placeholder:
        ;
        // Scrolling is passed as enabled only when this.enabled is true and state.b.g() is
        // non-zero; g() returning 0.0 turns it off even when enabled is set.
        androidx.compose.ui.Modifier result = s.c2_2.b((x1_2) cached3, (Orientation) orientationState.getValue(), (!this.enabled || state.b.g() == 0.0F) ? false : yes, vertical, this.scrollBehavior);
        composer.p(false);
        return result;
    }
}
