package app.gallarel;

/** Activity-component part that injects GallaRelSheetActivity. */
public interface GallaRelCallback extends Orientation {
}
