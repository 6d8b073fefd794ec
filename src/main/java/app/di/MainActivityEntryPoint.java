package app.di;

/** Injector of MainActivity, served by the activity component. */
public interface MainActivityEntryPoint {
}
