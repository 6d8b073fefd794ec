/*
 * Resumes SolvoZaRepository.saveFullscreen: t stores the result, sets the sign bit of label and
 * calls the method on owner with this and false.
 */
package app.vm2;

public final class ResumeContinuationT extends qa.c_2 {
	public Object value;
	public int label;
	public int index;
	public final SolvoZaRepository owner;

	public ResumeContinuationT(SolvoZaRepository owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.saveFullscreen(0, this, false);
	}
}
