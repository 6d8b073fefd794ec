/*
 * Frame carrying the state of a suspended EngineController.execute call. t saves the resumed
 * value, sets the top bit of label and calls execute on the owner with this frame.
 */
package app.vm2;

public final class ExecuteFrame extends qa.c_2 {
    public final EngineController owner;
    public Object input;
    public int label;
    public Object result;

    public ExecuteFrame(EngineController engineController, qa.c_2 continuation) {
        super(continuation);
        this.owner = engineController;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.owner.execute(0, null, this);
    }
}
