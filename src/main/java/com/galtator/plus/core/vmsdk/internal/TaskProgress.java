/*
 * Reports how far a native copyInput or copyOutput task has got, as transferred out of total.
 */
package com.galtator.plus.core.vmsdk.internal;

interface TaskProgress {
    void onProgress(long transferred, long total);
}
