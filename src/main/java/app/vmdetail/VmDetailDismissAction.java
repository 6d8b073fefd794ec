package app.vmdetail;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Dismiss callback holding only the view model. The scope argument is not kept.
 */
public final class VmDetailDismissAction implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    public final VmDetailViewModel $viewModel;

    public VmDetailDismissAction(androidx.lifecycle.compose.LifecycleResumePauseEffectScope scope, VmDetailViewModel vmDetailViewModel) {
        this.$viewModel = vmDetailViewModel;
    }

    // Sets the view model's flag back to false
    @Override
    public final void runPauseOrOnDisposeEffect() {
        MutableStateFlow mutableStateFlow = this.$viewModel.busy;
        Boolean bool = Boolean.FALSE;
        // Throws NullPointerException if busy is null, before any write happens.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(bool);
    }
}
