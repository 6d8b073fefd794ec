package app.menu

import app.runtime2.Composer

/** The colours of a menu's items: Compose's own MenuItemColors. */
typealias ItemColors = androidx.compose.material3.MenuItemColors

/**
 * The items a menu row's content adds (app.textfield.ComposeLambda kind 5): each item composes itself with the menu's
 * item colours; [render] composes them in order.
 */
class ItemCollector {
    val items = mutableListOf<(ItemColors, Composer, Int) -> Unit>()

    fun render(colors: ItemColors, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        for (item in items) item(colors, composer, 0)
    }
}
