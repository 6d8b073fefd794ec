/*
 * Continuation for SolvoZaRepository.applyLegacyScreen, with four untyped slots and both label and
 * labelFlags; t writes the result to input, sets the sign bit of labelFlags and calls the method
 * on owner.
 */
package app.vm2;

public final class ResumeContinuationQ extends qa.c_2 {
	public Object value;
	public Object value2;
	public Object value3;
	public Object value4;
	public int label;
	public Object input;
	public int labelFlags;
	public final SolvoZaRepository owner;

	public ResumeContinuationQ(SolvoZaRepository owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.input = result;
		this.labelFlags |= Integer.MIN_VALUE;
		return this.owner.applyLegacyScreen(0, null, null, this);
	}
}
