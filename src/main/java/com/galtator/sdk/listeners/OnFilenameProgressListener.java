package com.galtator.sdk.listeners;

/** Progress of a VM backup or restore: percent done and the entry being written (may be null). */
public interface OnFilenameProgressListener {
    void onProgress(int progress, String current);
}
