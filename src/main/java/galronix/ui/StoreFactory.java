package galronix.ui;

/** Injector of GalroNixSheetActivity, served by the activity component. */
public interface StoreFactory {
}
