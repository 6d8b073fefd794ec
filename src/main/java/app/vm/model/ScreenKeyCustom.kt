package app.vm.model

/** The screen source of a size the user entered, stored as "custom". */
object ScreenKeyCustom : CatalogItem {
    override fun toString(): String = "Custom"
}
