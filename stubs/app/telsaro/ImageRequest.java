// The release build's name for the receiver of the app's list savers (androidx.compose.runtime.saveable.SaverScope):
// SaverDispatcher's saver kinds take it under this name.
package app.telsaro;

import androidx.compose.runtime.saveable.SaverScope;

public interface ImageRequest extends SaverScope {
}
