package com.galtator.exsocket.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.galtator.exsocket.ExConstants;

/**
 * Watches the clipboard and forwards new text through OnClipCapture. Text written by
 * setPrimaryClip is not reported back.
 */
public class VmosCliper {

    private ClipboardManager mClipboardManager;
    private MyOnPrimaryClipChangedListener myOnPrimaryClipChangedListener;
    private OnClipCapture mOnClipCapture;
    private Context mContext;
    private Handler mMainHandler;
    private ClipRunner mClipRunner;

    public VmosCliper(Context context, Handler mainHandler) {
        this.mContext = context;
        mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        myOnPrimaryClipChangedListener = new MyOnPrimaryClipChangedListener();
        this.mMainHandler = mainHandler;
    }

    public void addPrimaryClipChangedListener() {
        if (myOnPrimaryClipChangedListener == null) {
            myOnPrimaryClipChangedListener = new MyOnPrimaryClipChangedListener();
        }
        mClipboardManager.addPrimaryClipChangedListener(myOnPrimaryClipChangedListener);
    }

    public void removePrimaryClipChangedListener() {
        mClipboardManager.removePrimaryClipChangedListener(myOnPrimaryClipChangedListener);
    }

    /**
     * Cancels any pending capture and detaches the listener while writing, so incoming text is not
     * echoed out again. The finally block reattaches it even if the write throws.
     */
    public void setPrimaryClip(String text) {
        if (mClipRunner != null) {
            mMainHandler.removeCallbacks(mClipRunner);
            mClipRunner = null;
        }
        removePrimaryClipChangedListener();
        try {
            ClipData newText = ClipData.newPlainText("simple text", text);
            mClipboardManager.setPrimaryClip(newText);
        } finally {
            addPrimaryClipChangedListener();
        }
    }

    public interface OnClipCapture {
        void sendClipedTextViaSocket(String text);
    }

    public class MyOnPrimaryClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener {
        private MyOnPrimaryClipChangedListener() {}

        @Override
        public void onPrimaryClipChanged() {
            // Debounce: each change within 100 ms replaces the pending runner. A burst of changes
            // therefore yields a single read of the final clip on the main handler.
            if (mClipRunner != null) {
                mMainHandler.removeCallbacks(mClipRunner);
            }
            mClipRunner = new ClipRunner();
            mMainHandler.postDelayed(mClipRunner, 100);
        }
    }

    public void setmOnClipCapture(OnClipCapture mOnClipCapture) {
        this.mOnClipCapture = mOnClipCapture;
    }

    public class ClipRunner implements Runnable {
        private ClipRunner() {}

        @Override
        public void run() {
            // Only the first clip item is forwarded. A missing clip or a clip with no items is
            // ignored.
            if (mClipboardManager != null && mClipboardManager.hasPrimaryClip() && mClipboardManager.getPrimaryClip().getItemCount() > 0) {
                CharSequence text = mClipboardManager.getPrimaryClip().getItemAt(0).coerceToText(mContext);
                // Null or empty text, after coercion, is dropped rather than sent.
                if (TextUtils.isEmpty(text)) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "onPrimaryClipChanged empty ");
                    }
                    return;
                }
                if (mOnClipCapture != null) {
                    mOnClipCapture.sendClipedTextViaSocket(text.toString());
                }
            }
        }
    }

}
