package app.vm.setup;

/**
 * A ROM's release notes as the ROM-update sheet shows them (app.jaltalor.LoadedState holds one):
 * Available with the markdown, app.vmrom.Loading while they are fetched, or Unavailable.
 */
public interface ChangelogState {
}
