package app.inject;

/** Stand-in name for javax.inject.Provider as the application's injected fields are read. */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
