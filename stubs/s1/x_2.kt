// androidx.compose.ui.graphics.ColorProducer under its obfuscated name, for the app's Java
// producers: the library's invoke has a JVM name Java cannot write (it returns the Color value class), so they
// override a() with the packed color and the library's call arrives there.
package s1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

abstract class x_2 : ColorProducer {
    abstract fun a(): Long

    final override fun invoke(): Color = Color(a().toULong())
}
