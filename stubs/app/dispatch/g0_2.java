// Part p24: stand-in for the effect result ScreenLambda kind 0 hands back. Nothing in this program builds that kind.
package app.dispatch;

@SuppressWarnings("ClassName")
public final class g0_2 {
}
