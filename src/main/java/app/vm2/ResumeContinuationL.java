/*
 * Continuation for SolvoZaRepository.saveScreen, holding a ScreenSpec, a mutex and three untyped
 * slots across suspensions. Here t writes the result to input and the sign bit to labelFlags
 * before saveScreen is called again.
 */
package app.vm2;

import app.vm.model.ScreenSpec;

public final class ResumeContinuationL extends qa.c_2 {
	public Object value;
	public Object value2;
	public Object value3;
	public Object input;
	public int labelFlags;
	public ScreenSpec status;
	public kotlinx.coroutines.sync.Mutex channel;
	public final SolvoZaRepository owner;

	public ResumeContinuationL(SolvoZaRepository owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.input = result;
		this.labelFlags |= Integer.MIN_VALUE;
		return this.owner.saveScreen(null, null, null, this);
	}
}
