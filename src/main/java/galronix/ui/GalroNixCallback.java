package galronix.ui;

/** Activity-component part that injects GalroNixSheetActivity. */
public interface GalroNixCallback extends StoreFactory {
}
