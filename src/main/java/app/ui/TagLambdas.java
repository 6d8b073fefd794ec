package app.ui;

/**
 * One-argument lambdas of the app's controls, chosen by kind:
 * - 3: the test tag of a segmented control's segment: the control's tag, a dot and the segment's index.
 */
public final class TagLambdas implements ya.c_2 {
    public final String tag;
    public final int kind;

    public TagLambdas(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        switch (kind) {
            case 3:
                return tag + "." + value;
            default:
                throw new UnsupportedOperationException("TagLambdas kind " + kind + " is not written");
        }
    }
}
