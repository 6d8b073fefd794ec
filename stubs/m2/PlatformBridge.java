package m2;

import androidx.compose.ui.platform.Clipboard;

/** The release build's name of androidx.compose.ui.platform.Clipboard (the composition's clipboard, as SensorActionTask kind 0 holds it). */
public interface PlatformBridge extends Clipboard {
}
