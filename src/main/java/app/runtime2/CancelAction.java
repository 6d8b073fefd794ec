package app.runtime2;

import java.util.concurrent.CancellationException;

/**
 * The cancellation a composition-bound job gets when its observer leaves the composition (kind 1),
 * in the place of Compose's own LeftCompositionCancellationException, which is not public.
 */
public final class CancelAction extends CancellationException {
    public final int kind;

    public CancelAction(int kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }
}
