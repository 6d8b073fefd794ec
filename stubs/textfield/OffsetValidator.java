// The release build's form of foundation's offset-mapping check as the first-commit text-field copies call it
// (app.floatwindow.ComposeLambda kind 3): an offset outside [0, length] is refused.
package textfield;

public final class OffsetValidator {
    public final int length;

    public OffsetValidator(int length) {
        this.length = length;
    }

    public void check(int offset) {
        if (offset < 0 || offset > length) {
            throw new IllegalStateException("Offset " + offset + " is out of bounds [0, " + length + "]");
        }
    }
}
