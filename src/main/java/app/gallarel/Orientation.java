package app.gallarel;

/** Injector of GallaRelSheetActivity, served by the activity component. */
public interface Orientation {
}
