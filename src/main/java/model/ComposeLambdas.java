package model;

/**
 * The type of the detail screen's action progress (VmDetailUiState.actionProgress); the progress
 * values are app.vm.model.BackupState, which extends it.
 */
public interface ComposeLambdas {
}
