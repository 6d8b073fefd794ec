package app.di;

/** Marks a component of the program's dependency graph (Hilt's GeneratedComponent). */
public interface ComponentProvider {
}
