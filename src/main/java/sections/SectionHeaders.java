package sections;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A section's header without trailing content, under the name the task list calls it by (SolvoZaContent2): widgets.SectionHeaders.header. */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static void header(String title, Modifier modifier, String subtitle, Composer composer, int changed, int defaults) {
        widgets.SectionHeaders.header(title, modifier, subtitle, null, composer, changed, defaults | 8);
    }
}
