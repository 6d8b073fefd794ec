package app.vmos.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The row of a setting item (SettingItem's card content): the [icon], the [title] over the
 * [subtitle], the [value] and the [trailing] content, subtitle and value in [color].
 */
class SettingItemContent(
    private val icon: f1.g_2?,
    private val trailing: @Composable RowScope.() -> Unit,
    private val title: String,
    private val subtitle: String?,
    private val value: String?,
    private val color: Color,
) : Function3<RowScope, Composer, Int, Unit> {
    private val row: @Composable RowScope.() -> Unit = {
        if (icon != null) {
            icon.invoke(currentComposer, 0)
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f).padding(vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = color)
            }
        }
        if (value != null) {
            Text(value, style = MaterialTheme.typography.bodyMedium, color = color)
        }
        trailing()
    }

    // The composable lambda is a ComposableLambda, one object for every arity, which a cast to a function type would
    // read as a two-argument function: it is called through its own type.
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (row as ComposableLambda).invoke(scope, composer, changed)
    }
}
