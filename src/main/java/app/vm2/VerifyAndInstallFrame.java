/*
 * Keeps the file, flow collector and PluginKind of a suspended PluginPackageStore.verifyAndInstall
 * call. t stores the resumed value, sets bit 31 of label and calls verifyAndInstall on the owner
 * with null arguments and this frame.
 */
package app.vm2;

import app.vm.model.PluginKind;
import java.io.File;

public final class VerifyAndInstallFrame extends qa.c_2 {
    public final PluginPackageStore owner;
    public int label;
    public File file;
    public kotlinx.coroutines.flow.FlowCollector scope;
    public Object input;
    public PluginKind source;

    public VerifyAndInstallFrame(PluginPackageStore pluginPackageStore, qa.c_2 continuation) {
        super(continuation);
        this.owner = pluginPackageStore;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.owner.verifyAndInstall(null, null, null, null, this);
    }
}
