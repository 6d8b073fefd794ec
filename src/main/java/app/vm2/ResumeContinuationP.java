/*
 * Resumes SynoTixReader.m on owner: t stores the result in value, sets the sign bit of labelFlags
 * and calls m again with this continuation.
 */
package app.vm2;

import app.cursor.SynoTixReader;

public final class ResumeContinuationP extends qa.c_2 {
	public Object value;
	public int labelFlags;
	public final SynoTixReader owner;

	public ResumeContinuationP(SynoTixReader owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.labelFlags |= Integer.MIN_VALUE;
		return this.owner.m(null, this);
	}
}
