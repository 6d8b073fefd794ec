package app.core;

/**
 * Publishes scroll semantics: a scroll action, an axis range for the current orientation and, only
 * in reverse layout, a scroll-target entry.
 */
public final class LazyScrollNode extends l1.p_2 implements l2.z1_2 {
    public ya.a_2 itemProvider;
    public t2.k_2 scrollAxisRange;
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
        this.scrollAction = new IndexLookup(this, 0);
        initStates();
    }

    /**
     * Rebuilds the axis range and scroll target. scrollTarget reflects reverseLayout only as of
     * the latest call, so a later change to that flag is not seen until this runs again.
     */
    public final void initStates() {
        this.scrollAxisRange = new t2.k_2(new VersionValidator(this, 0), new VersionValidator(this, 1));
        this.scrollTarget = this.reverseLayout ? new IndexLookup(this, 1) : null;
    }

    @Override // l2.z1_2
    public final boolean D0() {
        return false;
    }

    @Override // l2.z1_2
    public final void F(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
        t2.x_2.k(semantics);
        semantics.a(t2.v_2.N, this.scrollAction);
        // Vertical publishes the range under t2.v_2.w; every other orientation uses t2.v_2.v.
        if (this.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
            t2.k_2 scrollAxisRange = this.scrollAxisRange;
            if (scrollAxisRange == null) {
                za.j_2.l("scrollAxisRange");
                throw null;
            }
            t2.y_2 key = t2.v_2.w;
            kotlin.reflect.KProperty property = t2.x_2.a[13];
            semantics.a(key, scrollAxisRange);
        } else {
            t2.k_2 scrollAxisRange2 = this.scrollAxisRange;
            if (scrollAxisRange2 == null) {
                za.j_2.l("scrollAxisRange");
                throw null;
            }
            t2.y_2 key2 = t2.v_2.v;
            kotlin.reflect.KProperty property2 = t2.x_2.a[12];
            semantics.a(key2, scrollAxisRange2);
        }
        // Null outside reverse layout, so the t2.m_2.f entry is added only when reverseLayout was
        // set at initStates.
        IndexLookup indexLookup = this.scrollTarget;
        if (indexLookup != null) {
            semantics.a(t2.m_2.f, new t2.a_2(null, indexLookup));
        }
        semantics.a(t2.m_2.C, new t2.a_2(null, new f2.d0_2(24, new VersionValidator(this, 2))));
        t2.d_2 spec = this.stateHolder.getSpec();
        t2.y_2 key3 = t2.v_2.f;
        kotlin.reflect.KProperty property3 = t2.x_2.a[24];
        semantics.a(key3, spec);
    }
}
