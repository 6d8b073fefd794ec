/*
 * Continuation that resumes RomRepository.isCapabilityReady: t stores the result, sets the sign
 * bit of label and calls the function again with itself.
 */
package app.vm2;

public final class ResumeContinuationA extends qa.c_2 {
	public RomQuery query;
	public Object value;
	public int label;

	public ResumeContinuationA(kotlin.coroutines.Continuation completion) {
		super(completion);
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return RomRepository.isCapabilityReady(null, null, null, this);
	}
}
