package app.vm.model;

/** A screen source with a screen of its own: Builtin, SavedPreset or ScreenKeyCustom. */
public interface CatalogItem extends ItemContent {
}
