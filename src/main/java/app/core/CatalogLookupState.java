package app.core;

import t2.d_2;

/**
 * measure returns Object, so callers must cast the result to whatever the implementation produces.
 */
public interface CatalogLookupState {

    int getFlags();

    float getDensity();

    int getMaxLines();

    float getScale();

    d_2 getSpec();

    Object measure(int index, VmTaskCoroutine2 task);
}
