/*
 * Tracks the map WebView's page lifecycle and reports its load state through stateSink, which
 * holds the current MapStateChanged callback. The page-state callbacks act only when the view is
 * the one held in webViewRef, so events from a replaced view are ignored. Render-crash disposal,
 * SSL cancellation and navigation filtering act on any view. Each URL is filtered by
 * provider.allowsUrl at load start, at finish and on navigation. The failed flag links the calls:
 * onPageStarted resets it, errors set it, and onPageFinished reports Ready only while it is false.
 */
package app.evnoto;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapWebViewClient extends WebViewClient {
    public final MapProvider provider;
    /**
     * Holds the active view. It is set to null after a render crash, so later callbacks from the
     * dead view no longer match.
     */
    public final MutableState<SafeWebView> webViewRef;
    public final MutableState<Boolean> pageReady;
    /**
     * onPageStarted clears it; while it is true, onPageFinished reports nothing.
     */
    public final MutableState<Boolean> pageLoading;
    public final MutableState<Function1<MapStateChanged, Unit>> stateSink;
    /**
     * Set only by onRenderProcessGone, apart from the ordinary load-error path.
     */
    public final MutableState<Boolean> errorFlag;
    /**
     * True once the current load hit an error or a disallowed URL. It blocks the Ready report
     * until the next onPageStarted.
     */
    public boolean failed;

    public MapWebViewClient(MapProvider provider, MutableState<SafeWebView> webViewRef, MutableState<Boolean> pageReady, MutableState<Boolean> pageLoading, MutableState<Function1<MapStateChanged, Unit>> stateSink, MutableState<Boolean> errorFlag) {
        super();
        this.provider = provider;
        this.webViewRef = webViewRef;
        this.pageReady = pageReady;
        this.pageLoading = pageLoading;
        this.stateSink = stateSink;
        this.errorFlag = errorFlag;
    }

    /**
     * Reads stateSink at call time, so the latest callback receives the Error.
     */
    public final void showError() {
        this.failed = true;
        this.pageReady.setValue(false);
        this.stateSink.getValue().invoke(new MapStateChanged(LoadState.Error));
    }

    public void onPageFinished(@NotNull android.webkit.WebView view, @Nullable String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        SafeWebView current = this.webViewRef.getValue();
        // Ready needs all of these: the active view, no failure, pageLoading false, and both the
        // reported URL and the view's current URL allowed. If the view has moved to a disallowed
        // URL, the second URL check fails and nothing is reported.
        if (view == current
            && !this.failed
            && !this.pageLoading.getValue().booleanValue()
            && this.provider.allowsUrl(url)
            && this.provider.allowsUrl(((SafeWebView)view).getUrl())) {
            // For BAIDU only, a script sets a device-width viewport and adds a style element,
            // reused by id, that stretches the map and narrows its search and coordinate panels.
            // It then fires a resize. Once per page, guarded by a window flag, it installs a
            // capturing listener: on a single primary touch inside the map container, it sends
            // mouseenter and a move event at the touch point before the map handles the touch.
            if (this.provider == MapProvider.BAIDU) {
                view.evaluateJavascript("(function(){\n  var viewport=document.querySelector('meta[name=\"viewport\"]');\n  if(!viewport){viewport=document.createElement('meta');viewport.name='viewport';document.head.appendChild(viewport);}\n  viewport.content='width=device-width, initial-scale=1.0';\n  var style=document.getElementById('vmos-map-mobile');\n  if(!style){style=document.createElement('style');style.id='vmos-map-mobile';document.head.appendChild(style);}\n  style.textContent='html,body,#root{min-width:0!important;width:100%!important;height:100%!important;overflow:hidden!important}'\n    +'#maptool{position:fixed!important;inset:0!important;width:100%!important;height:100%!important;min-height:0!important;z-index:1000;background:white}'\n    +'.src-pages-maptool-getpoint-styles-index__mapContainer{width:100%!important;flex:1!important;min-height:0!important}'\n    +'.src-pages-maptool-getpoint-styles-index__mapBox{width:100%!important;height:100%!important;min-height:0!important}'\n    +'.src-pages-maptool-getpoint-styles-index__searchPanelContainer{left:12px!important;right:12px!important;width:auto!important;max-width:calc(100% - 24px)!important;flex-direction:column!important;gap:8px!important}'\n    +'.src-pages-maptool-getpoint-styles-index__searchControl{width:100%!important;min-width:0!important;flex-shrink:0!important}'\n    +'.src-pages-maptool-getpoint-styles-index__searchInputContainer{min-width:0!important}'\n    +'.src-pages-maptool-getpoint-styles-index__searchInput{width:100%!important;min-width:0!important}'\n    +'.src-pages-maptool-getpoint-styles-index__CoordinateControl{width:100%!important;min-width:0!important;flex-shrink:0!important;margin-left:0!important}';\n  window.dispatchEvent(new Event('resize'));\n  if(!window.__vmosMapTouchInstalled){\n    window.__vmosMapTouchInstalled=true;\n    var pointerEvents=!!window.PointerEvent && navigator.maxTouchPoints>0;\n    document.addEventListener(pointerEvents ? 'pointerdown' : 'touchstart',function(event){\n      var map=document.getElementById('baiduMapContainer');\n      var point=pointerEvents ? (event.pointerType==='touch' && event.isPrimary ? event : null)\n        : (event.touches.length===1 ? event.touches[0] : null);\n      if(!point || !map || !map.contains(event.target))return;\n      // 地图进入触摸状态前补真实起点悬停；拖动判定及最终点击仍由地图处理。\n      var position={clientX:point.clientX,clientY:point.clientY,screenX:point.screenX,screenY:point.screenY,view:window};\n      map.dispatchEvent(new MouseEvent('mouseenter',position));\n      var move=pointerEvents\n        ? new PointerEvent('pointermove',Object.assign({bubbles:true,pointerType:'mouse',isPrimary:true},position))\n        : new MouseEvent('mousemove',Object.assign({bubbles:true},position));\n      event.target.dispatchEvent(move);\n    },{capture:true,passive:true});\n  }\n})()", null);
            }

            // evaluateJavascript runs asynchronously, so Ready may be reported before the injected
            // script has run.
            this.pageReady.setValue(true);
            this.stateSink.getValue().invoke(new MapStateChanged(LoadState.Ready));
        }
    }

    public void onPageStarted(@NotNull android.webkit.WebView view, @Nullable String url, @Nullable Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view == this.webViewRef.getValue()) {
            this.pageReady.setValue(false);
            this.pageLoading.setValue(false);
            // A start on a disallowed URL fails at once and stops loading. Otherwise failed resets
            // for the new load, so a retry after an error clears the old failure.
            this.failed = !this.provider.allowsUrl(url);
            if (this.failed) {
                view.stopLoading();
            }

            this.stateSink.getValue().invoke(new MapStateChanged(this.failed ? LoadState.Error : LoadState.Loading));
        }
    }

    public void onReceivedError(@NotNull android.webkit.WebView view, @NotNull WebResourceRequest request, @NotNull WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only main-frame failures count; a broken subresource such as an image leaves the page
        // state untouched.
        if (view == (SafeWebView) this.webViewRef.getValue() && request.isForMainFrame()) {
            this.showError();
        }

    }

    public void onReceivedHttpError(@NotNull android.webkit.WebView view, @NotNull WebResourceRequest request, @NotNull WebResourceResponse response) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        if (view == this.webViewRef.getValue() && request.isForMainFrame()) {
            this.showError();
        }

    }

    public void onReceivedSslError(@NotNull android.webkit.WebView view, @NotNull SslErrorHandler handler, @NotNull SslError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        // Cancelled for any view, before the identity check, so the load never proceeds past an
        // SSL error.
        handler.cancel();
        if (view == this.webViewRef.getValue()) {
            this.showError();
        }

    }

    public boolean onRenderProcessGone(@NotNull android.webkit.WebView view, @NotNull RenderProcessGoneDetail detail) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detail, "detail");
        MutableState webViewState = this.webViewRef;
        // Clearing webViewRef makes every later callback from this view fail the identity check.
        if (view == webViewState.getValue()) {
            this.showError();
            this.errorFlag.setValue(true);
            webViewState.setValue(null);
        }
        ((SafeWebView) view).disposeView(true);
        return true;
    }

    public boolean shouldOverrideUrlLoading(@NotNull android.webkit.WebView view, @NotNull WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri requestUrl = request.getUrl();
        String url = requestUrl.toString();
        // Returning true cancels the navigation, so only provider-allowed URLs load inside the
        // view.
        return !this.provider.allowsUrl(url);
    }
}
