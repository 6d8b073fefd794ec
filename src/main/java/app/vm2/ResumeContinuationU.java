/*
 * Continuation for RestoreCoordinator.confirmListed, with an index and an ObjectRef slot; t saves
 * the result, sets the sign bit of label and calls the method again on owner.
 */
package app.vm2;

public final class ResumeContinuationU extends qa.c_2 {
	public Object value;
	public int label;
	public int index;
	public kotlin.jvm.internal.Ref.ObjectRef locator;
	public final RestoreCoordinator owner;

	public ResumeContinuationU(RestoreCoordinator owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.confirmListed(0, null, this);
	}
}
