/*
 * Keeps reference links in an insertion-ordered map keyed by labels lower-cased with Locale.ROOT,
 * so lookup ignores case: after addReference("Foo", x), findReference("FOO") returns x.
 */
package app.mapping;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceLinkHandler {
    public final LinkedHashMap references = new LinkedHashMap<>();

    public final String findReference(String str) {
        Intrinsics.checkNotNullParameter(str, "label");
        String strToLowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
        String str2 = (String) this.references.get(strToLowerCase);
        // A missing label and a label stored with a null value both yield the empty string.
        return str2 == null ? "" : str2;
    }

    public final void addReference(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "label");
        String strToLowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
        // A repeated label, in any case, replaces the earlier value.
        this.references.put(strToLowerCase, str2);
    }
}
