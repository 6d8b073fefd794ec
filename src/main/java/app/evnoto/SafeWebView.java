/*
 * A WebView that can be torn down only once and that reports user input as consumed while it is
 * disabled. disposeView runs the teardown in a fixed order: mark it destroyed, detach it from its
 * parent, stop loading when asked, swap out both clients, then destroy. release only forwards to
 * disposeView.
 */
package app.evnoto;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * - 通过 destroyed 防止重复销毁（destroy 本身不是幂等的）。
 * - 未启用时吞掉所有用户输入事件，不再转发给 WebView。
 */
public final class SafeWebView extends WebView {
    public static final int DEFAULT_MODE;
    public boolean destroyed;

    static {
        DEFAULT_MODE = 0;
    }

    /** 从父视图移除并销毁；alreadyStopped 为 false 时先停止加载。 */
    public final void disposeView(boolean alreadyStopped) {
        if (destroyed) {
            return;
        }
        // The flag is set before any teardown step runs, so if a later step throws, a repeat call
        // still returns early instead of running removal or destroy again.
        destroyed = true;
        ViewParent parent = getParent();
        ViewGroup group;
        // When the parent is null or is not a ViewGroup, the removal step is skipped.
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(this);
        }
        // Passing true skips stopLoading. Passing false stops loading after the view is detached
        // and before the clients are replaced.
        if (!alreadyStopped) {
            stopLoading();
        }
        // 先断开回调，再销毁。
        setWebChromeClient(null);
        // A new default WebViewClient is installed instead of null, so whatever client was set
        // before is dropped before destroy runs.
        setWebViewClient(new WebViewClient());
        destroy();
    }

    /** disposeView under the name the map picker's release calls. */
    public final void release(boolean alreadyStopped) {
        disposeView(alreadyStopped);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // When disabled this returns true without calling super. When enabled, the return value is
        // exactly what super gives. The key and touch overrides below follow the same rule.
        return !isEnabled() || super.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return !isEnabled() || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return !isEnabled() || super.dispatchTouchEvent(event);
    }

    public SafeWebView(Context context) {
        super(context);
    }
}
