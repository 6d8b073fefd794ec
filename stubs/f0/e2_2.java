// Part p16: stand-in for foundation's obfuscated text-link holder as app.core.SwitchTask kind 13 reads it (its text b
// and its list of transforms c). Nothing in this program builds that kind or an e2_2.
package f0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.AnnotatedString;

@SuppressWarnings("ClassName")
public final class e2_2 {
    public AnnotatedString b;
    public final SnapshotStateList c = new SnapshotStateList();
}
