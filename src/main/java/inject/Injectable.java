package inject;

import app.di.ComponentProvider;

/** Implemented by every component of the dependency graph. */
public interface Injectable extends ComponentProvider {
}
