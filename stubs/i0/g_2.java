// Part p16: stand-in for the text-toolbar rectangle that app.core.SwitchTask kind 27 hands to the toolbar's
// callback (i0.d_2's d). Nothing in this program builds that kind or a g_2.
package i0;

@SuppressWarnings("ClassName")
public final class g_2 {
}
