/*
 * Takes a Boolean and gives it back: n unboxes it, and a null throws NullPointerException there. q
 * copies it into a fresh job built with 2, and t returns it boxed again.
 */
package app.solvoza;

public final class BooleanResultJob extends qa.i_2 implements ya.e_2 {
    /**
     * Set only by q, before t runs.
     */
    public boolean value;

    public BooleanResultJob(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        flag.booleanValue();
        return ((BooleanResultJob) q(flag, (kotlin.coroutines.Continuation) obj2)).t(ka.r_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object obj, kotlin.coroutines.Continuation continuation) {
        BooleanResultJob booleanResultJob = new BooleanResultJob(2, continuation);
        booleanResultJob.value = (Boolean) obj;
        return booleanResultJob;
    }

    @Override
    public final Object t(Object obj) {
        a9.b_2.F(obj);
        return Boolean.valueOf(this.value);
    }
}
