/*
 * Declares layout readings (flags, density, max lines, scale, collection spec) and an index-based
 * measure call.
 */
package app.core;

import androidx.compose.ui.semantics.CollectionInfo;

public interface CatalogLookupState {

    int getFlags();

    float getDensity();

    int getMaxLines();

    float getScale();

    CollectionInfo getSpec();

    Object measure(int index, VmTaskCoroutine2 task);
}
