// Stand-in for the Compose view's content-capture host as CommonUtils.applyTranslations reads it (the release
// build inlined the library's internal translation path); nothing in the program implements it.
package app.translation;

import androidx.collection.IntObjectMap;

public interface TranslationHost {
    /** the current semantics nodes (app.semantics.ViewNode) by their id */
    IntObjectMap nodes();
}
