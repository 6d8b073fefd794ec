package app.sync;

/** Hands out a value on demand; the identity resolver asks one for the install id. */
public interface ProviderFactory {
    Object get();
}
