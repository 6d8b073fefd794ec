package app.vmlist.brand;

import androidx.compose.ui.Modifier;
import app.vm.model.VmInstance;
import app.vmlist.VmListUiState;
import app.vmlist2.DisplayHost;
import app.vmlist2.VmPreviewKt;

/**
 * The home's card slot (kind 2, VmListHomeKt's brandContent, handed down to the grid and pager cards): a VM's live
 * preview or last frame (VmPreviewKt.renderPreview) through the preview host, in the list's preview scale. The card
 * calls it with the VM and a modifier (ui.ContentLambdas kind 20, as its default VeilComposables.veil takes them).
 */
public final class BrandLambdas implements ya.g_2 {
    public final DisplayHost host;
    public final int kind;
    public final VmListUiState state;

    public BrandLambdas(DisplayHost host, int kind, VmListUiState state) {
        this.host = host;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object l(Object vm, Object modifier, Object composer, Object changed) {
        VmPreviewKt.renderPreview((VmInstance) vm, this.host, (Modifier) modifier, this.state.previewScale, (app.runtime2.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
