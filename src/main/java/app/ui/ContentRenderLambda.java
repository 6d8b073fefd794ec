/*
 * Captures every argument of a single UpdateBandKt.UpdateBand call and replays that call when
 * invoked. The first call argument is cast to v0.f0_2 and passed on, and the second is unboxed but
 * not used.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter style;
    public final String label;
    public final String hint;
    public final Function0 icon;
    public final androidx.compose.ui.Modifier state;
    public final String title;
    public final String subtitle;
    public final Function0 trailingIcon;
    public final String caption;
    public final String description;
    public final long durationMillis;
    public final DismissMode config;
    public final int count;
    public final int extra;
    private final int changed;

    public ContentRenderLambda(androidx.compose.ui.graphics.painter.Painter painter, String str, String str2, Function0 function0, androidx.compose.ui.Modifier modifier, String str3, String str4, Function0 function02, String str5, String str6, long j, DismissMode dismissMode, int i, int i2, int i3) {
        this.style = painter;
        this.label = str;
        this.hint = str2;
        this.icon = function0;
        this.state = modifier;
        this.title = str3;
        this.subtitle = str4;
        this.trailingIcon = function02;
        this.caption = str5;
        this.description = str6;
        this.durationMillis = j;
        this.config = dismissMode;
        // The three trailing int parameters map to changed, count and extra in order. changed and
        // count reach the callee through v0.p_2.L, and extra is passed unchanged.
        this.changed = i;
        this.count = i2;
        this.extra = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        // changed is OR-ed with 1 before v0.p_2.L, so 0 becomes 1 and 4 becomes 5, while count
        // goes through v0.p_2.L without that bit. Both Function0 fields are wrapped by ya.a_2.of.
        UpdateBandKt.UpdateBand(this.style, this.label, this.hint, ya.a_2.of(this.icon), this.state, this.title, this.subtitle, ya.a_2.of(this.trailingIcon), this.caption, this.description, this.durationMillis, this.config, composer, v0.p_2.L(this.changed | 1), v0.p_2.L(this.count), this.extra);
        return Unit.INSTANCE;
    }
}
