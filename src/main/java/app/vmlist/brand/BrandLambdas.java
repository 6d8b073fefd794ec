package app.vmlist.brand;

import androidx.compose.ui.Modifier;
import app.vm.model.VmInstance;
import app.vmlist.VmListUiState;
import app.vmlist2.DisplayHost;
import app.vmlist2.VmPreviewKt;

/**
 * The home's card slot (kind 2, VmListHomeKt's brandContent, handed down to the grid and pager cards): a VM's live
 * preview or last frame (VmPreviewKt.renderPreview) through the preview host, in the list's preview scale. Called
 * with the VM alone it fills the slot; with the VM and a modifier, it takes that modifier.
 */
public final class BrandLambdas implements ya.f_2, ya.g_2 {
    public final DisplayHost host;
    public final int kind;
    public final VmListUiState state;

    public BrandLambdas(DisplayHost host, int kind, VmListUiState state) {
        this.host = host;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object vm, Object composer, Object changed) {
        return render((VmInstance) vm, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer);
    }

    @Override
    public Object l(Object vm, Object modifier, Object composer, Object changed) {
        return render((VmInstance) vm, (Modifier) modifier, composer);
    }

    private Object render(VmInstance vm, Modifier modifier, Object composer) {
        VmPreviewKt.renderPreview(vm, this.host, modifier, this.state.previewScale, (app.runtime2.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
