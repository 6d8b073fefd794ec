@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.vmos.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** The set of [elements], in their order. */
fun <T> setOf(elements: Array<out T>): Set<T> = kotlin.collections.setOf(*elements)

/** A route argument named [name], set up by [builder]. */
fun createNavArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument = navArgument(name, builder)
