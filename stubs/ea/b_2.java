// Part p24g: stand-in for the obfuscated exception app.gallarel.PanelUtils.findMatchLength throws on a cursor that
// does not start its line.
package ea;

@SuppressWarnings("ClassName")
public class b_2 extends IllegalStateException {
    public b_2(String message) {
        super(message);
    }
}
