package runtime;

/**
 * What a float service hands to its overlay when it builds the controller's view (ComposeLambda
 * case 0 reads it as the third value, beside the service and its plugin state).
 */
public interface FloatSession {
}
