/*
 * Carries a suspended PreferencesMigrator.migrate call for the target fixed at construction. Each
 * time t runs, it stores the result in lastResult, flags labelBits and calls target.migrate with
 * this same object.
 */
package app.cursor;

public final class DelegatingContinuation extends qa.c_2 {
	public final PreferencesMigrator target;
	public PreferencesMigrator stage;
	public Object lastResult;
	public int labelBits;

	public DelegatingContinuation(PreferencesMigrator target, qa.c_2 continuation) {
		super(continuation);
		this.target = target;
	}

	@Override
	public final Object t(Object result) {
		this.lastResult = result;
		// Mark the call as resumed before re-entering the suspend function.
		this.labelBits |= -2147483648;
		return this.target.migrate(this);
	}
}
