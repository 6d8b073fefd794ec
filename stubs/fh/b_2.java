// Part p24g: stand-in for the obfuscated value app.solvoza.StartupValueProvider kind 17 makes (a first value and the
// defaults mask). Nothing in this program builds that kind.
package fh;

@SuppressWarnings("ClassName")
public final class b_2 {
    public final Object value;
    public final int defaults;

    public b_2(Object value, int defaults) {
        this.value = value;
        this.defaults = defaults;
    }
}
