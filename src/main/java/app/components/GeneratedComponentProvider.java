package app.components;

/**
 * Implemented by the application and by each injected activity: hands out the component that
 * serves its injection (the role Hilt's generated GeneratedComponentManager plays).
 */
public interface GeneratedComponentProvider {
    Object generatedComponent();
}
