package app.vm.model;

/** The activation screen's progress under the name its pairing step reads it by; every {@link ActivationProgress} is one. */
public interface ActivationProgressState {
}
