package app.di;

/** Entry point of the activity component that the view-model factory reads. */
public interface FactoryEntryPoint {
}
