package app.vm.model;

/**
 * The source of a VM's screen setting: the host's screen (ScreenKeyAll) or a screen of the catalog
 * (CatalogItem: a built-in preset, a saved preset or a custom size).
 */
public interface ItemContent {
}
