/*
 * Resume frame for PluginPackageStore.step. t stores the incoming value, turns on the top bit of
 * label and calls step on the bound store with this frame as its only argument.
 */
package app.vm2;

public final class PluginStepFrame extends qa.c_2 {
    public final PluginPackageStore engine;
    public Object input;
    public int label;
    public PluginPackageStore stepOwner;

    public PluginStepFrame(PluginPackageStore pluginPackageStore, qa.c_2 continuation) {
        super(continuation);
        this.engine = pluginPackageStore;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.engine.step(this);
    }
}
