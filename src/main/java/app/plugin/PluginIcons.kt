package app.plugin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.vm.model.PluginKind
import com.galtator.gcb.R

object PluginIcons {
    /** A plugin's icon: its logo (root, Magisk, Google services), else the edit glyph tinted [tint] (the Xposed kinds, which have no logo). */
    @JvmStatic
    @Composable
    fun pluginIcon(kind: PluginKind, modifier: Modifier = Modifier, tint: Color) {
        val logo = when (kind) {
            PluginKind.ROOT -> R.drawable.core_designsystem_root_logo
            PluginKind.MAGISK -> R.drawable.core_designsystem_magisk_logo
            PluginKind.GOOGLE_SERVICE -> R.drawable.core_designsystem_gms_logo
            else -> null
        }
        if (logo != null) {
            Image(painterResource(logo), null, modifier.size(32.dp))
        } else {
            Icon(painterResource(R.drawable.core_designsystem_ic_edit), null, modifier.size(32.dp), tint = tint)
        }
    }

    /** [pluginIcon] with the tint packed as the Java plugin rows pass it (PluginRowContent). */
    @JvmStatic
    @Composable
    fun pluginIcon(kind: PluginKind, modifier: Modifier? = null, tint: Long) {
        pluginIcon(kind, modifier ?: Modifier, Color(tint.toULong()))
    }
}
