/*
 * Resumes a suspended CursorMapCollector.m call. t saves the incoming result in lastResult, flags
 * labelBits, then calls owner.m again with a null first argument and this continuation.
 */
package app.cursor;

public final class ProvisionStepContinuation extends qa.c_2 {
	public final CursorMapCollector owner;
	public Object lastResult;
	public int labelBits;

	public ProvisionStepContinuation(CursorMapCollector cursorMapCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.owner = cursorMapCollector;
	}

	@Override
	public final Object t(Object result) {
		this.lastResult = result;
		// Mark the call as resumed before re-entering the suspend function.
		this.labelBits |= -2147483648;
		return this.owner.m(null, this);
	}
}
