/*
 * Holds the nine arguments of a PageBarDefaults.PageBarTopBar call, set once by the constructor,
 * and repeats that call with them whenever n is invoked with a composer.
 */
package app.ui;

public final class UpdateBandAction implements ya.e_2 {
    public final String firstText;
    public final String secondText;
    public final ya.a_2 callback;
    public final String thirdText;
    public final ya.e_2 content;
    public final ya.f_2 firstSlot;
    public final ya.f_2 secondSlot;
    public final androidx.compose.foundation.layout.WindowInsets layoutValue;
    public final PageTarget pageTarget;

    /**
     * The leading int is not stored. The parameter order here differs from the order PageBarTopBar
     * takes, so n reorders the fields when it passes them on.
     */
    public UpdateBandAction(int ignored, PageTarget pageTarget, String firstText, String secondText, String thirdText, androidx.compose.foundation.layout.WindowInsets layoutValue, ya.a_2 callback, ya.e_2 content, ya.f_2 firstSlot, ya.f_2 secondSlot) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
        this.thirdText = thirdText;
        this.content = content;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.layoutValue = layoutValue;
        this.pageTarget = pageTarget;
    }

    @Override
    public final Object n(Object composerArg, Object flagsArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        ((Integer) flagsArg).intValue();
        // flagsArg is unboxed only through its cast, so a non-Integer value throws a
        // ClassCastException. Its value is then dropped and v0.p_2.L(1) is passed instead, so
        // every call sends the same flag value whatever the caller supplied.
        PageBarDefaults.PageBarTopBar(this.firstText, this.secondText, this.callback, this.thirdText, this.content, this.firstSlot, this.secondSlot, this.layoutValue, this.pageTarget, composer, v0.p_2.L(1));
        return ka.r_2.a;
    }
}
