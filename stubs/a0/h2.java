// Stand-in for the measured grid line ScreenLambda's default kind sums (its placeables e). Nothing in this
// program builds that kind or an h2.
package a0;

public abstract class h2 {
    public j2.s1_2 e;
}
