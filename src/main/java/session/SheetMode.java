package session;

/** How a sheet session shows: not at all, as a sheet over the screen, or expanded to a whole page. */
public enum SheetMode {
    Hidden,
    Sheet,
    Page
}
