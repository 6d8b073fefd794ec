/*
 * Resumes a suspended PluginStateHolder.getArtifactList call. t stores the result in lastResult,
 * flags labelBits, then calls getArtifactList on the owner again, passing itself as the
 * continuation.
 */
package app.cursor;

import device.PluginStateHolder;

public final class FlowContinuation extends qa.c_2 {
	public final PluginStateHolder owner;
	public Object lastResult;
	public int labelBits;

	public FlowContinuation(PluginStateHolder host, qa.c_2 interceptedContinuation) {
		super(interceptedContinuation);
		this.owner = host;
	}

	@Override
	public final Object t(Object obj) {
		this.lastResult = obj;
		// Mark the call as resumed before re-entering the suspend function.
		this.labelBits |= -2147483648;
		return this.owner.getArtifactList(this);
	}
}
