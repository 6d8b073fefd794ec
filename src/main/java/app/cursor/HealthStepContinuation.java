/*
 * Resumes a suspended PreferenceLoader.m call. t stores the incoming result in lastResult, flags
 * labelBits, then calls owner.m again with a null first argument and this same continuation.
 */
package app.cursor;

import app.coroutines.PreferenceLoader;

public final class HealthStepContinuation extends qa.c_2 {
	public final PreferenceLoader owner;
	public Object lastResult;
	public int labelBits;

	public HealthStepContinuation(PreferenceLoader preferenceLoader, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.owner = preferenceLoader;
	}

	@Override
	public final Object t(Object result) {
		this.lastResult = result;
		// Mark the call as resumed before re-entering the suspend function.
		this.labelBits |= -2147483648;
		return this.owner.m(null, this);
	}
}
