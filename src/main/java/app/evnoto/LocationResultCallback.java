/*
 * Handles the value returned by a WebView script evaluation and turns it into a map point. The
 * result is dropped unless the shared finished flag is set and the view is still the live, loaded,
 * map-enabled page at the expected URL. The JSON-encoded result is decoded to text with Gson,
 * matched as two coordinates, ordered by provider and wrapped in a LocationMapSelection. A valid
 * selection that differs from the one held in the shared ObjectRef is stored there and then passed
 * to the onResult function as a SelectMapPoint.
 */
package app.evnoto;

import android.webkit.ValueCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.helpers.CommonUtils;

import app.json.JsonCodec;

import androidx.compose.runtime.MutableState;

import kotlin.Result.Failure;

import kotlin.text.MatchGroupCollection;
import text.match.NumberCheck;
import kotlin.text.MatchResult;
import text.match.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import za.Intrinsics;

public final class LocationResultCallback implements ValueCallback {
    /**
     * Shared with the creator; a result is processed only while element is true.
     */
    public final BooleanRef $finished;
    public final SafeWebView $view;
    public final String $expectedUrl;
    public final MapProvider $provider$delegate;
    /**
     * Holds the last selection reported, so an equal result arriving again is not reported twice.
     */
    public final ObjectRef $resolvedProvider$delegate;
    public final MutableState $mapEnabled$delegate;
    public final MutableState $page$delegate;
    public final MutableState $pageLoaded$delegate;
    /**
     * Holds a Function1 that receives each new SelectMapPoint.
     */
    public final MutableState $onResult$delegate;

    public LocationResultCallback(BooleanRef finished, SafeWebView view, String expectedUrl, MapProvider provider, ObjectRef resolvedProvider, MutableState mapEnabled, MutableState page, MutableState pageLoaded, MutableState onResult) {
        this.$finished = finished;
        this.$view = view;
        this.$expectedUrl = expectedUrl;
        this.$provider$delegate = provider;
        this.$resolvedProvider$delegate = resolvedProvider;
        this.$mapEnabled$delegate = mapEnabled;
        this.$page$delegate = page;
        this.$pageLoaded$delegate = pageLoaded;
        this.$onResult$delegate = onResult;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
        // Any failed condition means the result belongs to a stale or replaced page, so it is
        // ignored without side effects.
        if (!this.$finished.element || !((Boolean) this.$mapEnabled$delegate.getValue()).booleanValue() || this.$view.destroyed || this.$view != ((SafeWebView) this.$page$delegate.getValue()) || !((Boolean) this.$pageLoaded$delegate.getValue()).booleanValue() || !Intrinsics.areEqual(this.$view.getUrl(), this.$expectedUrl)) {
            return;
        }
        SafeWebView safeWebView = this.$view;
        String url = safeWebView.getUrl();
        MapProvider mapProvider = this.$provider$delegate;
        // Providers whose supports check rejects the current URL produce no selection at all.
        if (mapProvider.supports(url)) {
            // Throws if the script returned null, before any parsing is attempted.
            Intrinsics.checkNotNull(str);
            Object parsed;
            try {
                // Script results arrive JSON-encoded, so a quoted string is unwrapped to its text;
                // malformed JSON is caught and becomes a Failure.
                parsed = JsonCodec.gson.fromJson(str, new StringTypeToken().getType());
            } catch (Throwable th) {
                parsed = kotlin.ResultKt.createFailure(th);
            }
            LocationMapSelection selection = null;
            // A Failure or a null decode falls back to empty text, which cannot match the pattern,
            // so no selection follows.
            String text = (String) (parsed instanceof Failure ? null : parsed);
            if (text == null) {
                text = "";
            }
            // Text longer than 100 characters is skipped before the regex runs.
            if (text.length() <= 100) {
                // Two comma-separated coordinates, a full-width comma is accepted too
                Pattern pattern = Pattern.compile("^\\s*(-?\\d{1,3}(?:\\.\\d{1,12})?)\\s*[,，]\\s*(-?\\d{1,3}(?:\\.\\d{1,12})?)\\s*$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(text);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // For "48.1372, 11.5756", group 1 is "48.1372" and group 2 is "11.5756"; each
                // number allows at most three integer digits and twelve decimals.
                MatchResult match = !matcher.matches() ? null : new kotlin.text.Regex(pattern).matchEntire(text);
                if (match != null) {
                    String firstText = match.getGroupValues().get(1);
                    String secondText = match.getGroupValues().get(2);
                    // GOOGLE takes the first group as the leading value; every other provider
                    // takes the second, so the pair is swapped for them.
                    String leadingText = mapProvider == MapProvider.GOOGLE ? firstText : secondText;
                    Double leading;
                    try {
                        if (NumberCheck.isNumber(leadingText)) {
                            leading = Double.valueOf(Double.parseDouble(leadingText));
                        } else {
                            leading = null;
                        }
                    } catch (NumberFormatException unused) {
                        // A failed number check or a parse error leaves the value null, and the
                        // method then ends without a selection.
                        leading = null;
                    }
                    if (leading != null) {
                        double leadingValue = leading.doubleValue();
                        String trailingText = mapProvider == MapProvider.GOOGLE ? secondText : firstText;
                        Double trailing;
                        try {
                            if (NumberCheck.isNumber(trailingText)) {
                                trailing = Double.valueOf(Double.parseDouble(trailingText));
                            } else {
                                trailing = null;
                            }
                        } catch (NumberFormatException unused2) {
                            trailing = null;
                        }
                        if (trailing != null) {
                            double trailingValue = trailing.doubleValue();
                            // Fewest decimal digits of the two coordinates
                            int minDecimals = Math.min(StringsKt.substringAfter(firstText, '.', "").length(), StringsKt.substringAfter(secondText, '.', "").length());
                            selection = new LocationMapSelection(mapProvider, leadingValue, trailingValue, minDecimals <= 2, minDecimals);
                            // A selection that fails its own validity check is discarded and
                            // nothing is reported.
                            if (!selection.isValid()) {
                                selection = null;
                            }
                        }
                    }
                }
            }
            if (selection != null) {
                ObjectRef lastSelection = this.$resolvedProvider$delegate;
                // Compared with equals against the last reported selection; a repeat returns
                // early.
                if (Intrinsics.areEqual(selection, lastSelection.element)) {
                    return;
                }
                // Stored before the callback runs, so the callback already sees this selection as
                // the last one.
                lastSelection.element = selection;
                ((Function1) this.$onResult$delegate.getValue()).invoke(new SelectMapPoint(selection));
            }
        }
    }
}
