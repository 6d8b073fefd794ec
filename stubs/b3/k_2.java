// Part p24: stand-in for the input options ScreenLambda kind 0 starts a session with. Nothing in this program builds
// that kind or a k_2.
package b3;

@SuppressWarnings("ClassName")
public abstract class k_2 {
}
