package app.vmlist2;

import app.vm.model.VmInstance;

/** PreviewBinding under the name the preview's view update runs it by (kind 0: the view cached under the VM's id). */
public final class VersionValidator implements ya.c_2 {
    public final PreviewBinding binding;

    public VersionValidator(VmInstance instance, int kind) {
        this.binding = new PreviewBinding(instance, kind);
    }

    @Override
    public Object g(Object view) {
        return this.binding.g(view);
    }
}
