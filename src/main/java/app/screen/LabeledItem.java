/*
 * Deferred call to ScreenListKt.ScreenSection. The constructor keeps all fourteen arguments in
 * fields declared in the same order. n() passes the fields back in that order, along with the
 * composer it receives. Field names do not match what the values are for: for example, the
 * constructor's tag argument is stored in $verticalArrangement and reaches ScreenSection as its
 * third argument.
 */
package app.screen;

public final class LabeledItem implements ya.e_2 {
    public final String $content;
    public final String $modifier;
    public final String $verticalArrangement;
    public final boolean $horizontalArrangement;
    public final ya.a_2 $verticalAlignment;
    public final f1.g_2 $horizontalAlignment;
    public final long $navController;
    public final long $backStackEntry;
    public final boolean $enabled;
    public final boolean $coroutineScope;
    public final ya.f_2 $measurePolicy;
    public final int $this_isolate;
    public final int $this_flatten;
    public final int $default;

    public LabeledItem(String content, String modifier, String tag, boolean horizontalArrangement, ya.a_2 verticalAlignment, f1.g_2 horizontalAlignment, long navController, long backStackEntry, boolean enabled, boolean coroutineScope, ya.f_2 measurePolicy, int this_isolate, int this_flatten, int defaults) {
        this.$content = content;
        this.$modifier = modifier;
        this.$verticalArrangement = tag;
        this.$horizontalArrangement = horizontalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$horizontalAlignment = horizontalAlignment;
        this.$navController = navController;
        this.$backStackEntry = backStackEntry;
        this.$enabled = enabled;
        this.$coroutineScope = coroutineScope;
        this.$measurePolicy = measurePolicy;
        this.$this_isolate = this_isolate;
        this.$this_flatten = this_flatten;
        this.$default = defaults;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        v0.f0_2 $composer = (v0.f0_2) p1;
        // Bit 1 is forced on in $this_isolate before it goes through v0.p_2.L. $this_flatten goes
        // through L unchanged, and $default is passed as is, so the flag values given to the
        // constructor reach ScreenSection in these three forms.
        int $force = v0.p_2.L(this.$this_isolate | 1);
        int $force0 = v0.p_2.L(this.$this_flatten);
        int $frame = this.$default;
        ScreenListKt.ScreenSection(this.$content, this.$modifier, this.$verticalArrangement, this.$horizontalArrangement, this.$verticalAlignment, this.$horizontalAlignment, this.$navController, this.$backStackEntry, this.$enabled, this.$coroutineScope, this.$measurePolicy, $composer, $force, $force0, $frame);
        return ka.r_2.a;
    }
}
