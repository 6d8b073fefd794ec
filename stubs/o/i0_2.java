// Part p24g: stand-in for animation-core's obfuscated visibility holder as galronix.ui.AppGridContent's default kind
// reads it (c = whether the item shows). Nothing in this program creates one.
package o;

import androidx.compose.runtime.MutableState;

@SuppressWarnings("ClassName")
public abstract class i0_2 {
    public MutableState c;
}
