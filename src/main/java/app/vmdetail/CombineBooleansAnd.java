/*
 * Combines two Boolean inputs with logical AND inside a suspendable lambda object. e unboxes both
 * arguments, copies them into a fresh instance tied to the given continuation, and runs t on it
 * straight away with Unit.
 */
package app.vmdetail;

public final class CombineBooleansAnd extends qa.i_2 implements ya.f_2 {

    public boolean first;

    public boolean second;

    @Override
    public final Object e(Object firstArg, Object secondArg, Object continuation) {
        boolean booleanValue = ((Boolean) firstArg).booleanValue();
        boolean booleanValue2 = ((Boolean) secondArg).booleanValue();
        CombineBooleansAnd combineBooleansAnd = new CombineBooleansAnd(3, (kotlin.coroutines.Continuation) continuation);
        combineBooleansAnd.first = booleanValue;
        combineBooleansAnd.second = booleanValue2;
        return combineBooleansAnd.t(ka.r_2.a);
    }

    /**
     * Returns first && second, so a false first value decides the result whatever the second one
     * is.
     */
    @Override
    public final Object t(Object result) {
        a9.b_2.F(result);
        return Boolean.valueOf(this.first && this.second);
    }

    public CombineBooleansAnd(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
