// A readable alias of androidx.compose.ui.graphics.vector.PathParserKt: build is toPath(nodes, target), the
// parsed path nodes added to the given AndroidPath.
package app.geometry;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathParserKt;
import java.util.List;

public final class PathBuilder {
    private PathBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static AndroidPath build(List nodes, AndroidPath target) {
        return (AndroidPath) PathParserKt.toPath(nodes, target);
    }
}
