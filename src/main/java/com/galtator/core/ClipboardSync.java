/*
 * Mirrors the host clipboard into one VM: scheduleSync posts a read of the primary clip's first
 * item onto the main-thread handler. The text is forwarded to the engine server for vmId only
 * while syncing is enabled and the server is connected. setEnabled records the flag and, when
 * connected, pushes it into the ROM as a property, so the guest and the host gate agree.
 */
package com.galtator.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

class ClipboardSync {

    private final int vmId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays false until setEnabled(true) is called, so scheduleSync does nothing before then.
     */
    private boolean enabled;

    public ClipboardSync(int vmId) {
        this.vmId = vmId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (SampleEngineServer.getInstance().isConnected()) {
            SampleEngineServer.getInstance().echoPropertyInRom(vmId, 1, "persist.clip.enable", enabled ? 1 : 0);
        }
    }

    public void scheduleSync() {
        if (enabled) {
            handler.post(this::syncClipboardToVm);
        }
    }

    private void syncClipboardToVm() {
        try {
            Context context = VMOSAppContext.getContext();
            CharSequence content = readPrimaryClipText(context);
            if (content != null && SampleEngineServer.getInstance().isConnected()) {
                VMOSLogger.d("sync to vm clipboard -> " + vmId);
                SampleEngineServer.getInstance().clip(vmId, content.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CharSequence readPrimaryClipText(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager.hasPrimaryClip()) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (null != clipData && clipData.getItemCount() > 0) {
                    // Only the first item is read; an item without text yields null, which the
                    // caller treats as nothing to send.
                    return clipData.getItemAt(0).getText();
                }
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }
}
