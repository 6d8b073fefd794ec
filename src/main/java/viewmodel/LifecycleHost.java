package viewmodel;

/**
 * The activity-retained scope's lifecycle object: one per retained scope (memoized by
 * app.di.ScopeHolder), surviving configuration changes with it.
 */
public final class LifecycleHost {
}
