package vm;

/**
 * The activation repository's status holder (its statusReader). It is created once by the
 * component and carries no state of its own.
 */
public final class ActivationCache {
}
