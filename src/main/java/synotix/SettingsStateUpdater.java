/*
 * Turns single values into view-model state changes, and classId selects the kind. Cases 0 and 1
 * write a DialogState or a Boolean into the view model's uiState flow by replacing the current
 * LocalState with a copy. Any other classId wraps a non-null Toggle in a PluginEvent and sends it
 * through handleEvent.
 */
package synotix;

import app.plugin.DialogState;
import app.plugin.Toggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsStateUpdater implements Function1 {
    public final int classId;
    public final SettingsViewModel viewModel;

    /**
     * The first argument is the view model whose state is updated; the int is the branch selector.
     */
    public SettingsStateUpdater(SettingsViewModel settingsViewModel, int i) {
        this.classId = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                DialogState state = (DialogState) obj;
                MutableStateFlow mutableStateFlow = settingsViewModel.uiState;
                // Compare-and-set loop: it rereads and retries until no concurrent write replaced
                // the value between the read and the set, so no other update is lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The mask 114687 has all 17 low bits set except 16384, which is bit 14. That
                    // bit is the slot of the 15th argument, state.
                    if (mutableStateFlow.compareAndSet(value, LocalState.copy((LocalState) value, null, 0, null, false, false, 0, null, null, false, null, false, false, false, null, state, false, false, 114687))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                boolean checked = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow2 = settingsViewModel.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Here the one cleared bit is 1024, bit 10, which is the slot of the 11th
                    // argument, checked.
                    if (mutableStateFlow2.compareAndSet(value2, LocalState.copy((LocalState) value2, null, 0, null, false, false, 0, null, null, false, null, checked, false, false, null, null, false, false, 130047))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                Toggle toggle = (Toggle) obj;
                Intrinsics.checkNotNullParameter(toggle, "it");
                settingsViewModel.handleEvent(new PluginEvent(toggle));
                return Unit.INSTANCE;
        }
    }
}
