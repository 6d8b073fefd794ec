// Stand-in for the callback type of b1_2's value and action callbacks (ScreenLambda kind 0). Nothing in this
// program builds that kind or a z_2.
package app.dispatch;

@SuppressWarnings("ClassName")
public abstract class z_2 {
}
