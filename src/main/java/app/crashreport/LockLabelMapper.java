/*
 * Regex replacement callback. In mode 0 it swaps each distinct lock text for a numbered label; in
 * other modes it rewrites a holder reference using those labels. Both modes share the labels map,
 * so labels exist only for locks that a mode 0 pass has already seen.
 */
package app.crashreport;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LockLabelMapper implements Function1 {

    public final int mode;
    public final LinkedHashMap labels;

    public LockLabelMapper(LinkedHashMap linkedHashMap, int mode) {
        this.mode = mode;
        this.labels = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        kotlin.text.MatchResult patternMatch = (kotlin.text.MatchResult) obj;
        if (mode == 0) {
            Intrinsics.checkNotNullParameter(patternMatch, "match");
            String strValue = patternMatch.getValue();
            LinkedHashMap linkedHashMap = this.labels;
            Object obj2 = linkedHashMap.get(strValue);
            if (obj2 == null) {
                // Labels count from the map size, so the third distinct lock becomes <lock3>. A
                // repeated lock reuses its stored label.
                obj2 = "<lock" + (linkedHashMap.size() + 1) + ">";
                linkedHashMap.put(strValue, obj2);
            }
            return (CharSequence) obj2;
        }
        Intrinsics.checkNotNullParameter(patternMatch, "match");
        // Looks up capture group 1. If no label was recorded for it, the text reads held by thread
        // unknown.
        Object obj3 = ((java.util.List) patternMatch.getGroupValues()).get(1);
        String str = (String) this.labels.get(obj3);
        return "held by thread ".concat(str == null ? "unknown" : str);
    }
}
