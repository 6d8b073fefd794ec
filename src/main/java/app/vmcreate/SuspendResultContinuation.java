/*
 * Continuation frame for SynoTixReader.m: t records the resumed value in result, sets the sign bit
 * of label and calls m again with a null first argument and this frame.
 */
package app.vmcreate;

import app.cursor.SynoTixReader;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends qa.c_2 {

    public final SynoTixReader element;

    public int label;

    public Object result;

    public SuspendResultContinuation(SynoTixReader synoTixReader, Continuation continuation) {
        super(continuation);
        this.element = synoTixReader;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return element.m(null, this);
    }
}
