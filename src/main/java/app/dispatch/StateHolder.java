/*
 * Keeps a layout direction, density, font resolver, text style and an extra object, plus a
 * cacheKey computed from style, density and resolver by SizeCalculator.computeSize. The
 * constructor computes cacheKey once. update compares the incoming values with the stored ones and
 * writes fields only when they differ. Each write sets the dirty MutableState to true, and nothing
 * here sets it back to false.
 */
package app.dispatch;

public final class StateHolder {
    public final androidx.compose.runtime.MutableState dirty;
    public androidx.compose.ui.unit.LayoutDirection source;
    public androidx.compose.ui.unit.Density config;
    public androidx.compose.ui.text.font.FontFamily.Resolver params;
    public androidx.compose.ui.text.TextStyle filter;
    public Object extra;
    public long cacheKey;

    public StateHolder(androidx.compose.ui.unit.LayoutDirection source, androidx.compose.ui.unit.Density config, androidx.compose.ui.text.font.FontFamily.Resolver params, androidx.compose.ui.text.TextStyle filter, Object extra) {
        this.source = source;
        this.config = config;
        this.params = params;
        this.filter = filter;
        this.extra = extra;
        // dirty is created as true, so a new holder starts out marked as changed.
        this.dirty = v0.p_2.A(Boolean.TRUE);
        androidx.compose.ui.text.font.FontFamily.Resolver currentParams = this.params;
        this.cacheKey = SizeCalculator.computeSize(this.filter, this.config, currentParams);
    }

    // Mask bits 1, 2 and 8 keep the holder's current source, config and filter.
    public static void update(StateHolder holder, androidx.compose.ui.unit.LayoutDirection source, androidx.compose.ui.unit.Density config, androidx.compose.ui.text.TextStyle filter, int mask) {
        // For example, mask 3 keeps the stored source and config. A call with a new filter then
        // reaches the replacement branch with the old source and config.
        if ((mask & 1) != 0) {
            source = holder.source;
        }
        if ((mask & 2) != 0) {
            config = holder.config;
        }
        // params is read back from the holder, so update can change source, config and filter but
        // never the resolver.
        androidx.compose.ui.text.font.FontFamily.Resolver params = holder.params;
        if ((mask & 8) != 0) {
            filter = holder.filter;
        }
        Object extra = holder.extra;
        androidx.compose.ui.unit.LayoutDirection currentSource = holder.source;
        androidx.compose.runtime.MutableState dirty = holder.dirty;
        // source is compared by reference and the other three through za.j_2.b. When all four
        // match, neither the fields nor cacheKey are rewritten.
        if (source == currentSource && za.j_2.b(config, holder.config) && za.j_2.b(params, holder.params) && za.j_2.b(filter, holder.filter)) {
            if (!za.j_2.b(extra, holder.extra)) {
                holder.extra = extra;
                dirty.setValue(Boolean.TRUE);
                return;
            }
            return;
        }
        // Any difference replaces all four fields together and marks the holder dirty. cacheKey is
        // recomputed from the new fields.
        holder.source = source;
        holder.config = config;
        holder.params = params;
        holder.filter = filter;
        holder.cacheKey = SizeCalculator.computeSize(holder.filter, holder.config, holder.params);
        dirty.setValue(Boolean.TRUE);
    }
}
