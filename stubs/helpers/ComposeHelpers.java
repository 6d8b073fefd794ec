// The merged Compose helper holder under the name app.ui's files import (the same holder as
// app.runtime2.ComposeHelpers, whose static members it inherits), with painterResource as app.core.IconFactory
// hands it on.
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeHelpers extends app.runtime2.ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Painter painterResource(int id, Composer composer, int changed, boolean first, boolean second) {
        return app.core.IconFactory.painterResource(id, composer, changed, first, second);
    }
}
