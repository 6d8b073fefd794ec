// A readable alias of androidx.compose.ui.graphics.AndroidPathMeasure over the platform PathMeasure that the
// callers hand in and read (measure); setPath and extractSegment are its setPath and getSegment with the release
// build's fixed arguments (not force-closed; a segment starts with a moveTo).
package app.graphics;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.Path;

public final class PathMeasurer {
    public final PathMeasure measure;
    private final AndroidPathMeasure real;

    public PathMeasurer(PathMeasure measure) {
        this.measure = measure;
        this.real = new AndroidPathMeasure(measure);
    }

    public void setPath(Path path) {
        real.setPath(path, false);
    }

    public boolean extractSegment(float start, float stop, Path destination) {
        return real.getSegment(start, stop, destination, true);
    }
}
