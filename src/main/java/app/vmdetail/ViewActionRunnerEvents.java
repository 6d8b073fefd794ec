package app.vmdetail;

/** Hands the detail section's events to the detail view model. */
public final class ViewActionRunnerEvents implements kotlin.jvm.functions.Function1 {
    public final VmDetailViewModel viewModel;

    public ViewActionRunnerEvents(VmDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object event) {
        viewModel.onEvent((UiEvent) event);
        return kotlin.Unit.INSTANCE;
    }
}
