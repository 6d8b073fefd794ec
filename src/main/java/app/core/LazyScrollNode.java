/*
 * Publishes accessibility semantics for a lazy scrollable list. These are a scroll action, a
 * scroll-axis range under the key matching the current orientation, a viewport-length action,
 * collection info taken from `stateHolder`, and, in reverse layout, a scroll-to-index action.
 * `orientation` and `stateHolder` are read each time semantics are built. `reverseLayout` takes
 * effect only through `initStates`, so after changing it `initStates` must run again before the
 * next semantics pass.
 */
package app.core;

public final class LazyScrollNode extends l1.p_2 implements l2.z1_2 {
    public ya.a_2 itemProvider;
    public androidx.compose.ui.semantics.ScrollAxisRange scrollAxisRange;
    public final IndexLookup scrollAction;
    public IndexLookup scrollTarget;
    public LayoutInfo stateHolder;
    public androidx.compose.foundation.gestures.Orientation orientation;
    public boolean reverseLayout;

    public LazyScrollNode(ya.a_2 itemProvider, LayoutInfo stateHolder, androidx.compose.foundation.gestures.Orientation orientation, boolean reverseLayout) {
        this.itemProvider = itemProvider;
        this.stateHolder = stateHolder;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        // `scrollAction` is built once and never replaced. `initStates` runs last because it reads
        // `reverseLayout`, which is assigned above it.
        this.scrollAction = new IndexLookup(this, 0);
        initStates();
    }

    public final void initStates() {
        // `VersionValidator` kinds 0 and 1 supply the range's current value and maximum, and
        // `reverseScrolling` is always passed as false.
        this.scrollAxisRange = new androidx.compose.ui.semantics.ScrollAxisRange(new VersionValidator(this, 0), new VersionValidator(this, 1), false);
        this.scrollTarget = this.reverseLayout ? new IndexLookup(this, 1) : null;
    }

    @Override // l2.z1_2
    public final boolean D0() {
        return false;
    }

    @Override // l2.z1_2
    public final void F(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
        t2.x_2.k(semantics);
        semantics.set(t2.v_2.N, this.scrollAction);
        // Both branches set the same range object, but under the vertical key or the horizontal
        // key depending on orientation.
        if (this.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
            androidx.compose.ui.semantics.ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
            if (scrollAxisRange == null) {
                za.j_2.l("scrollAxisRange");
                throw null;
            }
            androidx.compose.ui.semantics.SemanticsPropertyKey key = t2.v_2.w;
            kotlin.reflect.KProperty property = t2.x_2.a[13];
            semantics.set(key, scrollAxisRange);
        } else {
            androidx.compose.ui.semantics.ScrollAxisRange scrollAxisRange2 = this.scrollAxisRange;
            if (scrollAxisRange2 == null) {
                za.j_2.l("scrollAxisRange");
                throw null;
            }
            androidx.compose.ui.semantics.SemanticsPropertyKey key2 = t2.v_2.v;
            kotlin.reflect.KProperty property2 = t2.x_2.a[12];
            semantics.set(key2, scrollAxisRange2);
        }
        // Null outside reverse layout, so the ScrollToIndex entry is added only when reverseLayout was
        // set at initStates.
        IndexLookup indexLookup = this.scrollTarget;
        if (indexLookup != null) {
            semantics.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollToIndex(), new androidx.compose.ui.semantics.AccessibilityAction(null, indexLookup));
        }
        // The viewport-length action wraps `VersionValidator` kind 2 and is added on every
        // semantics pass.
        semantics.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetScrollViewportLength(), new androidx.compose.ui.semantics.AccessibilityAction(null, new f2.d0_2(24, new VersionValidator(this, 2))));
        // Collection info is taken from the state holder at the time semantics are built.
        androidx.compose.ui.semantics.CollectionInfo spec = this.stateHolder.getSpec();
        androidx.compose.ui.semantics.SemanticsPropertyKey key3 = t2.v_2.f;
        kotlin.reflect.KProperty property3 = t2.x_2.a[24];
        semantics.set(key3, spec);
    }
}
