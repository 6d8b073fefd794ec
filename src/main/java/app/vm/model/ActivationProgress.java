package app.vm.model;

/**
 * A step that the activation screen shows while a VM is activated: the request sent, success, or an
 * error. The activation view model takes each one as the screen's progress.
 */
public interface ActivationProgress extends ActivationProgressState {
}
