/*
 * Frame for the static PluginPackageStore.fetchChunk. The constructor binds only the caller's
 * continuation and leaves owner unset, and t re-enters fetchChunk with null arguments and this
 * frame.
 */
package app.vm2;

public final class FetchChunkFrame extends qa.c_2 {
    public PluginPackageStore owner;
    public Object input;
    public int label;

    public FetchChunkFrame(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return PluginPackageStore.fetchChunk(null, null, null, this);
    }
}
