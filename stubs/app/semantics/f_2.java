// Part p16: stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (kind 4, with app.dispatch.e_2:
// a value drawn over a list of items). Nothing in this program builds that kind or an f_2.
package app.semantics;

@SuppressWarnings("ClassName")
public abstract class f_2 {
}
