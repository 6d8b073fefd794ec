// Part p16: stand-in for the release build's name of a Compose saveable-state holder, as app.core.SwitchTask kind 0
// hands it to app.core.AppInventory and app.core.CleanupTask kind 0 removes a key from it. Nothing in this program
// builds those kinds or this class.
package i1;

public abstract class c_2 {
    public void j(Object key) {
        throw new UnsupportedOperationException("CleanupTask kind 0 is not built in this program");
    }
}
