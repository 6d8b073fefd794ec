// The release build's name of androidx.compose.animation.core's keyframes config as ActionFunction kind 17 fills
// it: a is the duration in ms, a(value, time) adds a keyframe whose b is its easing; spec() builds the real
// KeyframesSpec from them.
package o;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.KeyframesSpec;
import java.util.ArrayList;

@SuppressWarnings("ClassName")
public class g0_2 {
    public int a = 300;
    private final ArrayList<Entry> entries = new ArrayList<>();

    public Entry a(Object value, int timeMillis) {
        Entry entry = new Entry(value, timeMillis);
        entries.add(entry);
        return entry;
    }

    public KeyframesSpec spec() {
        return AnimationSpecKt.keyframes(config -> {
            config.setDurationMillis(a);
            for (Entry entry : entries) {
                KeyframesSpec.KeyframeEntity keyframe = config.at(entry.value, entry.timeMillis);
                if (entry.b != null) {
                    config.using(keyframe, (Easing) entry.b);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** One keyframe: its value, its time and its easing (b, null for the default). */
    public static final class Entry {
        public final Object value;
        public final int timeMillis;
        public Object b;

        Entry(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
