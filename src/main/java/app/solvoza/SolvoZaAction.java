/*
 * Adapts an AccessibilityTimeout into a no-argument callback that runs it and returns a result
 * picked by index.
 */
package app.solvoza;

import accessibility.AccessibilityTimeout;

public final class SolvoZaAction implements ya.a_2 {
    public final int index;
    public final AccessibilityTimeout target;

    public SolvoZaAction(final AccessibilityTimeout target, final int index) {
        this.index = index;
        this.target = target;
    }

    /** The snackbar's dismiss action, as the snackbar's semantics build it. */
    public SolvoZaAction(final androidx.compose.material3.SnackbarData data, final int index) {
        this(new AccessibilityTimeout(data), index);
    }

    @Override
    public final Object a() {
        int index = this.index;
        // Both branches run the target once; index 0 then returns ka.r_2.a and every other index
        // returns Boolean.TRUE.
        switch(index) {
            case 0:
                this.target.run();
                return ka.r_2.a;
            default:
                this.target.run();
                return Boolean.TRUE;
        }
    }
}
