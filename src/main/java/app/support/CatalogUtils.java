/*
 * Groups unrelated static helpers in one class. Three composable functions draw a batch-action
 * tile, a modal batch-action sheet and a task-queue button. Each one records its arguments' change
 * bits with the composer and skips when nothing changed. On exit each stores a lambda on the
 * restart scope, so the scope can rerun that function alone. The JSON readers fetch a key, check
 * its kind and send any missing or wrong-kind field to throwUnreadableField, so they fail with
 * IllegalArgumentException. The rest converts a Drawable to a Bitmap for a Coil request, builds a
 * sha256 pin, aligns a progression end and averages list-item sizes.
 */
package app.support;

import app.core.WrappedAction;
import app.core.ScopedProvider;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galtator.gcb.R;

import app.ui.SheetDefaults;
import app.ui.SemanticsLambda;

import app.runtime.DispatchLambda;
import app.runtime.ComposableLambdas;

import app.activation2.VmCardContent;

import app.belvanix.VmUiKt;

import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.RecomposeScope;

import app.vmlist2.ActionLambda;
import app.vmlist2.BatchActionsContent;

import app.vmos.ui.UiHelpers;
import app.vmos.ui.ListFactory;

import app.style.Dimens;
import app.style.StatusDefaults;

import app.solvoza.util.VmUtils;

import app.gallarel.PanelUtils;

import app.imageload.ImageUtils;


import app.activity.ActivityHost;


import app.bytes.Base64;
import okio.ByteString;

import app.checks.VmHelpers;



import app.di.FactoryEntryPoint;
import app.di.ViewModelFactory;
import app.di.KeepRules;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



import coil.size.Size;
import coil.size.Scale;

import kotlin.jvm.internal.Intrinsics;



import app.pkcs.HashMixer;







import ui.clickable.BackgroundModifiers;

import ui.task.VmTaskCountBadge;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.Modifier;

import app.graphics.ColorUtils;

import androidx.compose.material3.ContentColorKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import t2.j_2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import kotlin.text.Charsets;
import text.match.StringsKt;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public abstract class CatalogUtils {
    public static final int DEFAULT_INDEX = 0;
    public static final Object LOCK = new Object();
    public static int counter;
    public static int total;

    public static final void ActionTile(final Painter painter, final int value, final String title, final String contentDescription, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-1942260359);
        // Bit flags recording which arguments changed since the last composition
        final int n = changed | (composer.changed(painter) ? 4 : 2) | (composer.changedInt(value) ? 32 : 16) | (composer.changed(title) ? 256 : 128) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // The mask tests bit 0 and the middle bit of each three-bit argument slot. Skipping needs
        // bit 0 clear and every middle bit set, which the "unchanged" answers 2, 16, 128 and 8192
        // provide. The contentDescription slot (bit 10) is not asked of the composer, so its
        // middle bit has to come from the caller's changed value, or the tile recomposes.
        if ((n & 0x2493) == 0x2492 && composer.getSkipping()) {
            // Reuses what the last composition emitted for this group instead of running the body.
            composer.skipToGroupEnd();
        }
        else {
            io.sentry.config.a_2.r(TestTagKt.testTag(Modifier.Companion, contentDescription), false, onClick, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(-2133174077, new VmCardContent(value, 3, painter, title), composer), composer, n >> 6 & 0x380 | 0x6000000, 250);
        }
        final RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original changed value rather than n, so a rerun works out
            // the change bits again from scratch.
            scope.block = new DispatchLambda(painter, value, title, contentDescription, onClick, changed, 11);
        }
    }

    public static final void BatchActionSheet(final boolean visible, final int selectedCount, final int totalCount, final Function0 onDismiss, final Function0 onReorder, final Function0 onBatchManage, final Function0 onShutdownAll, Modifier modifier, Composer composer, final int changed) {
        // Each callback is checked before composition starts, so a null one throws
        // NullPointerException at once rather than later inside the sheet.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onReorder, "onReorder");
        Intrinsics.checkNotNullParameter(onBatchManage, "onBatchManage");
        Intrinsics.checkNotNullParameter(onShutdownAll, "onShutdownAll");
        composer.startRestartGroup(886636649);
        // There are eight three-bit slots: the seven parameters plus the modifier. 0xC00000 fills
        // the modifier slot (bits 21-23) with 6, whose middle bit is set, so the modifier never
        // blocks skipping.
        final int n = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInt(selectedCount) ? 32 : 16) | (composer.changedInt(totalCount) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024) | (composer.changedInstance(onReorder) ? 16384 : 8192)
                | (composer.changedInstance(onBatchManage) ? 131072 : 65536) | (composer.changedInstance(onShutdownAll) ? 1048576 : 524288) | 0xC00000;
        // As in ActionTile, skipping needs bit 0 clear and all eight middle bits set. For example,
        // a changed selectedCount contributes 32 instead of 16, so bit 4 is clear and the body
        // runs.
        if ((0x492493 & n) == 0x492492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The body uses Modifier.Companion whatever modifier was passed, and that value is
            // what both restart lambdas receive.
            modifier = Modifier.Companion;
            // A hidden sheet emits nothing. The group is closed here, and the early return keeps
            // the endRestartGroup below from running a second time for the same group.
            if (!visible) {
                final RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ActionLambda(visible, selectedCount, totalCount, onDismiss, onReorder, onBatchManage, onShutdownAll, modifier, changed, 0);
                }
                return;
            }
            // n >> 9 & 0xE moves bits 10-12 of n, which hold onDismiss's change answer, into bits
            // 1-3 of the flags given to ModalSheet, whose first argument is onDismiss.
            SheetDefaults.ModalSheet(onDismiss, TestTagKt.testTag(modifier, "home.batch-sheet"), false, null, ComposableLambdas.composableLambda(-1926640157, new BatchActionsContent(selectedCount, onReorder, onBatchManage, totalCount, onShutdownAll), composer), composer, n >> 9 & 0xE | 0x6000, 12);
        }
        final RecomposeScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.block = new ActionLambda(visible, selectedCount, totalCount, onDismiss, onReorder, onBatchManage, onShutdownAll, modifier, changed, 1);
        }
    }

    public static final void TaskQueueButton(final int taskCount, final String testTag, final Function0 onClick, Modifier modifier, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1742954649);
        int n2;
        // A slot is asked of the composer only when the caller left it zero. A non-zero slot is
        // kept as the caller sent it.
        if ((changed & 0x6) == 0x0) {
            n2 = ((composer.changedInt(taskCount) ? 4 : 2) | changed);
        }
        else {
            n2 = changed;
        }
        if ((changed & 0x30) == 0x0) {
            n2 |= (composer.changed(testTag) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            n2 |= (composer.changedInstance(onClick) ? 256 : 128);
        }
        // 0xC00 fills the modifier slot (bits 9-11) so its middle bit is set. The skip test checks
        // bit 0 and the middle bits of all four slots.
        final int n3 = n2 | 0xC00;
        if ((0x493 & n3) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The title is read as a localized string resource on each composition and feeds the
            // remembered semantics below.
            final String title = UiHelpers.getStringRes(R.string.core_ui_task_queue_title, composer);
            // The badge is drawn in the ambient content color, read from the composition at this
            // point.
            final long color = ColorUtils.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
            final float dimen080 = Dimens.Dimen080;
            final float spacing = StatusDefaults.defaultSpacing;
            final j_2 role = new j_2(0);
            final androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
            final Modifier clickableModifier = TestTagKt.testTag(BackgroundModifiers.clickable(companion, false, null, role, onClick, 11), testTag);
            // A replace group isolates the remembered semantics lambda. It is rebuilt only when
            // the title changes or nothing was stored yet (the EMPTY sentinel), so an unchanged
            // title reuses the same Function1 instance.
            composer.startReplaceGroup(-714921747);
            final boolean titleChanged = composer.changed(title);
            Object o = composer.rememberedValue();
            if (titleChanged || o == ComposerEmpty2.EMPTY) {
                o = new SemanticsLambda(title, 23);
                composer.updateRememberedValue(o);
            }
            final Function1 semantics = (Function1) o;
            composer.endGroup(false);
            VmUtils.PaddedBox(dimen080, SemanticsModifierKt.semantics(clickableModifier, false, semantics), spacing, spacing, ComposableLambdas.composableLambda(1105504045, new VmTaskCountBadge(taskCount, color, testTag), composer), composer, 24576, 0);
            // As in BatchActionSheet, the restart lambda receives Modifier.Companion, not the
            // modifier passed in.
            modifier = companion;
        }
        final RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WrappedAction(taskCount, testTag, onClick, modifier, changed, 6);
        }
    }

    /**
     * A missing key (get returns null) and a present key of another kind both end in
     * throwUnreadableField.
     */
    public static JsonArray getJsonArray(final JsonObject jsonObject, final String key) {
        final JsonElement value = jsonObject.get(key);
        if (value != null) {
            return toJsonArray(key, value);
        }
        // throwUnreadableField always throws, so the throw null after it is never reached; it only
        // lets the method compile without a return value.
        throwUnreadableField(key);
        throw null;
    }

    public static JsonArray toJsonArray(String key, final JsonElement jsonElement) {
        // An explicit JSON null arrives from Gson as JsonNull, which is not an array, so it fails
        // the same way as a wrong kind.
        if (jsonElement.isJsonArray()) {
            final JsonArray asJsonArray = jsonElement.getAsJsonArray();
            Intrinsics.checkNotNullExpressionValue(asJsonArray, "getAsJsonArray(...)");
            return asJsonArray;
        }
        throwUnreadableField(key);
        throw null;
    }

    public static JsonObject toJsonObject(String key, final JsonElement jsonElement) {
        if (jsonElement.isJsonObject()) {
            final JsonObject asJsonObject = jsonElement.getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(asJsonObject, "getAsJsonObject(...)");
            return asJsonObject;
        }
        throwUnreadableField(key);
        throw null;
    }

    /**
     * Returns the drawable's own bitmap when it can be reused; otherwise it draws the drawable
     * into a new bitmap sized for the Coil request. A null or HARDWARE config is treated as
     * ARGB_8888 throughout, because a hardware bitmap cannot be drawn into with a Canvas.
     */
    public static Bitmap drawableToBitmap(final Drawable drawable, final Bitmap.Config config, final Size loadState, final Scale mapLocation, final boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            final Bitmap.Config argb_8888 = Bitmap.Config.ARGB_8888;
            // The fast path takes only a BitmapDrawable whose bitmap already has the effective
            // config. With allowInexactSize any size is accepted; otherwise the size multiplier
            // must be exactly 1.0.
            if (bitmap.getConfig() == ((config == null || config == Bitmap.Config.HARDWARE) ? argb_8888 : config)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                int n;
                // Size.ORIGINAL keeps the bitmap's own dimension. Any other size is turned into a
                // pixel limit by resolveSizeLimit with the scale mode.
                if (Intrinsics.areEqual(loadState, Size.ORIGINAL)) {
                    n = bitmap.getWidth();
                }
                else {
                    n = ImageUtils.resolveSizeLimit(loadState.getWidth(), mapLocation);
                }
                int n2;
                if (Intrinsics.areEqual(loadState, Size.ORIGINAL)) {
                    n2 = bitmap.getHeight();
                }
                else {
                    n2 = ImageUtils.resolveSizeLimit(loadState.getHeight(), mapLocation);
                }
                // Example: a 200x100 bitmap with a 200x100 target gives multiplier 1.0 and is
                // returned as is. A 100x100 target under Scale.FIT gives min(0.5, 1.0) = 0.5, so
                // the method falls through to drawing.
                if (coil.decode.DecodeUtils.computeSizeMultiplier(width, height, n, n2, mapLocation) == 1.0) {
                    return bitmap;
                }
            }
        }
        // The slow path works on the mutated drawable. Its bitmap, if it has one, supplies the
        // source size; otherwise its intrinsic size is used.
        final Drawable mutate = drawable.mutate();
        final Bitmap.Config[] safeConfigs = ImageUtils.safeConfigs;
        BitmapDrawable bitmapDrawable;
        if (mutate instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable)mutate;
        }
        else {
            bitmapDrawable = null;
        }
        Bitmap bitmap2;
        if (bitmapDrawable != null) {
            bitmap2 = bitmapDrawable.getBitmap();
        }
        else {
            bitmap2 = null;
        }
        int n3;
        if (bitmap2 != null) {
            n3 = bitmap2.getWidth();
        }
        else {
            n3 = mutate.getIntrinsicWidth();
        }
        int width2;
        // Drawables with no intrinsic size report zero or a negative value (a ColorDrawable
        // reports -1), so 512 is used as that source dimension.
        if ((width2 = n3) <= 0) {
            width2 = 512;
        }
        BitmapDrawable bitmapDrawable2;
        if (mutate instanceof BitmapDrawable) {
            bitmapDrawable2 = (BitmapDrawable)mutate;
        }
        else {
            bitmapDrawable2 = null;
        }
        Bitmap bitmap3;
        if (bitmapDrawable2 != null) {
            bitmap3 = bitmapDrawable2.getBitmap();
        }
        else {
            bitmap3 = null;
        }
        int n4;
        if (bitmap3 != null) {
            n4 = bitmap3.getHeight();
        }
        else {
            n4 = mutate.getIntrinsicHeight();
        }
        int height2;
        if ((height2 = n4) <= 0) {
            height2 = 512;
        }
        int n5;
        if (Intrinsics.areEqual(loadState, Size.ORIGINAL)) {
            n5 = width2;
        }
        else {
            n5 = ImageUtils.resolveSizeLimit(loadState.getWidth(), mapLocation);
        }
        int n6;
        if (Intrinsics.areEqual(loadState, Size.ORIGINAL)) {
            n6 = height2;
        }
        else {
            n6 = ImageUtils.resolveSizeLimit(loadState.getHeight(), mapLocation);
        }
        // Example: a 300x150 source with a 100x100 target under Scale.FIT gives min(100/300,
        // 100/150) ≈ 0.333. The output is then round(99.99) x round(49.99) = 100x50.
        final double computeFitScale = coil.decode.DecodeUtils.computeSizeMultiplier(width2, height2, n5, n6, mapLocation);
        final int roundDoubleToInt = VmUtils.roundDoubleToInt(width2 * computeFitScale);
        final int roundDoubleToInt2 = VmUtils.roundDoubleToInt(computeFitScale * height2);
        Bitmap.Config argb_8888;
        if (config == null || config == Bitmap.Config.HARDWARE) {
            argb_8888 = Bitmap.Config.ARGB_8888;
        }
        else {
            argb_8888 = config;
        }
        final Bitmap bitmap4 = Bitmap.createBitmap(roundDoubleToInt, roundDoubleToInt2, argb_8888);
        // The drawable's bounds are saved, set to the output size so that draw fills the whole
        // bitmap, then restored, so the caller sees the same bounds after the call.
        final Rect bounds = mutate.getBounds();
        final int left = bounds.left;
        final int top = bounds.top;
        final int right = bounds.right;
        final int bottom = bounds.bottom;
        mutate.setBounds(0, 0, roundDoubleToInt, roundDoubleToInt2);
        mutate.draw(new Canvas(bitmap4));
        mutate.setBounds(left, top, right, bottom);
        return bitmap4;
    }

    /**
     * Always throws. Every JSON reader here sends a missing or wrong-kind field through it, so all
     * such failures share one IllegalArgumentException type with a message built from the key.
     */
    public static void throwUnreadableField(final String key) {
        throw new IllegalArgumentException(HashMixer.concat("device catalog field unreadable key=", key));
    }

    /**
     * generatedComponent() is cast to FactoryEntryPoint and then to KeepRules; a component of
     * another type throws ClassCastException. getKeepMap() is evaluated before requireNonNull, so
     * a null handle fails with NullPointerException only after that call.
     */
    public static ViewModelFactory createDeviceRepository(final ActivityHost activityHost, final ViewModelProvider.Factory handle) {
        final KeepRules component = (KeepRules) (FactoryEntryPoint) activityHost.generatedComponent();
        return new ViewModelFactory(component.getKeepMap(), Objects.requireNonNull(handle), new ScopedProvider(component.root, 7, component.scope));
    }

    // Last element of the progression from start towards end with the given step
    public static final int alignDown(final int start, final int end, final int step) {
        // For a positive step with start < end, the result is end pulled back onto the grid that
        // starts at start. Otherwise end is returned unchanged.
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the dividend's sign, so each remainder is shifted into 0..step-1
                // before use; for example, -1 % 3 = -1 becomes 2. Example: start 0, end 10, step 3
                // gives endMod 1, startMod 0 and diff 1, so the result is 9, the last of 0, 3, 6,
                // 9.
                final int endRem = end % step;
                final int endMod = endRem < 0 ? endRem + step : endRem;
                final int startRem = start % step;
                final int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        }
        else {
            // Reached only for step <= 0. Zero is rejected, and a negative step counts down.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Example: start 10, end 0, step -3 gives startMod 1, endMod 0 and diff 1, so the
            // result is 0 + 1 = 1, the last of 10, 7, 4, 1.
            if (start > end) {
                final int absStep = -step;
                final int startRem = start % absStep;
                final int startMod = startRem < 0 ? startRem + absStep : startRem;
                final int endRem = end % absStep;
                final int diff = (startMod - (endRem < 0 ? endRem + absStep : endRem)) % absStep;
                return (diff < 0 ? diff + absStep : diff) + end;
            }
        }
        return end;
    }

    public static final String getHardwareModel(final JsonObject jsonObject, final String key) {
        final String string = getString(jsonObject, key);
        // The value must be non-blank and equal to its trimmed form, so "ab " and whitespace-only
        // strings are rejected. A missing or non-string field has already failed inside getString
        // with the unreadable-field message.
        if (!StringsKt.isBlank(string) && string.equals(StringsKt.trim(string).toString())) {
            return string;
        }
        throw new IllegalArgumentException("hardware model field is blank or untrimmed key=".concat(key).toString());
    }

    /**
     * Builds "sha256/" followed by the Base64 text of the SHA-256 digest of the certificate's
     * encoded public key. For X.509 keys that encoding is the DER SubjectPublicKeyInfo.
     */
    public static String sha256Pin(final X509Certificate x509Certificate) {
        final StringBuilder sb = new StringBuilder();
        sb.append("sha256/");
        final ByteString.Companion companion = ByteString.Companion;
        final byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        final int length = encoded.length;
        // The offset and count check covers the whole array (0, length), and copyOfRange copies
        // all of it before hashing.
        VmHelpers.checkOffsetAndCount(encoded.length, 0, length);
        final byte[] hash = ByteString.of(ListFactory.copyOfRange(0, length, encoded)).sha256().toByteArray();
        final byte[] alphabet = Base64.ALPHABET;
        Intrinsics.checkNotNullParameter(hash, "<this>");
        Intrinsics.checkNotNullParameter(alphabet, "map");
        // Base64 encoding of the digest, padded with '='
        final byte[] array = new byte[(hash.length + 2) / 3 * 4];
        final int length2 = hash.length;
        // The output has 4 chars for each started 3-byte group: a 32-byte digest gives (32 + 2) /
        // 3 * 4 = 44. Here n = 30 bytes are handled as 10 full groups giving 40 chars; the 2
        // leftover bytes take the n4 == 2 branch, adding 3 chars and one '=' (61).
        final int n = length2 - length2 % 3;
        int i = 0;
        int n2 = 0;
        while (i < n) {
            final int index = i + 1;
            final byte b = hash[i];
            final int index2 = index + 1;
            final byte b2 = hash[index];
            i = index2 + 1;
            final byte b3 = hash[index2];
            // Each group becomes four 6-bit indices: the top six bits of b; the low two of b with
            // the top four of b2; the low four of b2 with the top two of b3; and the low six of
            // b3. & 0xFF stops negative bytes from sign-extending into the shift.
            array[n2] = alphabet[(b & 0xFF) >> 2];
            array[n2 + 1] = alphabet[(((b & 0x3) << 4) | (b2 & 0xFF) >> 4)];
            final int n3 = n2 + 3;
            array[n2 + 2] = alphabet[(((b2 & 0xF) << 2) | (b3 & 0xFF) >> 6)];
            n2 += 4;
            array[n3] = alphabet[b3 & 0x3F];
        }
        final int n4 = hash.length - n;
        // With no leftover bytes nothing more is written. One leftover byte gives two chars and
        // two '='; two leftover bytes give three chars and one '='.
        if (n4 != 1) {
            if (n4 == 2) {
                final byte b4 = hash[i];
                final int index3 = i + 1;
                final byte b5 = hash[index3];
                array[n2] = alphabet[(b4 & 0xFF) >> 2];
                final int n5 = n2 + 2;
                array[n2 + 1] = alphabet[(b4 & 0x3) << 4 | (b5 & 0xFF) >> 4];
                array[n5] = alphabet[(b5 & 0xF) << 2];
                array[n2 + 3] = 61;
            }
        }
        else {
            final byte b6 = hash[i];
            array[n2] = alphabet[(b6 & 0xFF) >> 2];
            final int n6 = n2 + 2;
            array[n2 + 1] = alphabet[(b6 & 0x3) << 4];
            final int n7 = n2 + 3;
            array[n6] = 61;
            array[n7] = 61;
        }
        sb.append(new String(array, Charsets.UTF_8));
        return sb.toString();
    }

    public static JsonElement parseJson(final String s) {
        try {
            // Any RuntimeException from Gson, such as a syntax error, is rethrown as
            // IllegalArgumentException with the original as its cause, matching the other catalog
            // failures.
            final JsonElement string = JsonParser.parseString(s);
            Intrinsics.checkNotNull(string);
            return string;
        }
        catch (final RuntimeException ex) {
            throw new IllegalArgumentException("device catalog is not valid JSON", ex);
        }
    }

    public static String getString(final JsonObject jsonObject, final String key) {
        final JsonElement value = jsonObject.get(key);
        if (value != null) {
            return toJsonString(key, value);
        }
        throwUnreadableField(key);
        throw null;
    }

    public static String toJsonString(String key, final JsonElement jsonElement) {
        // Only JSON strings pass. Numbers and booleans are rejected even though getAsString would
        // convert them, and JSON null fails too.
        if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isString()) {
            final String asString = jsonElement.getAsString();
            Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
            return asString;
        }
        throwUnreadableField(key);
        throw null;
    }


    public static final int computeAverage(final LazyListLayoutInfo layoutInfo) {
        // An empty visible list returns 0 before the division, which would otherwise divide by
        // zero.
        if (layoutInfo.getVisibleItemsInfo().isEmpty()) {
            return 0;
        }
        int n = 0;
        for (int size = layoutInfo.getVisibleItemsInfo().size(), i = 0; i < size; ++i) {
            n += layoutInfo.getVisibleItemsInfo().get(i).getSize();
        }
        // Integer mean of the visible item sizes plus the main-axis spacing. For example, sizes
        // 100, 120 and 130 with spacing 8 give 350 / 3 = 116 (truncated), then 124.
        return n / layoutInfo.getVisibleItemsInfo().size() + layoutInfo.getMainAxisItemSpacing();
    }

    /** A batch action's tile under the name the batch sheet's content calls (ActionTile: icon, label, hint, test tag). */
    public static final void ShowPanel(final Painter painter, final int value, final String title, final String contentDescription, final Function0 onClick, Composer composer, final int changed) {
        // The composer and changed are passed through untouched, so ActionTile's skip test and
        // restart lambda see the caller's slot bits directly.
        ActionTile(painter, value, title, contentDescription, onClick, composer, changed);
    }

    /** The batch actions' sheet under the name its restart calls (BatchActionSheet). */
    public static final void ShowBatchSheet(final boolean visible, final int selectedCount, final int totalCount, final Function0 onDismiss, final Function0 onReorder, final Function0 onBatchManage, final Function0 onShutdownAll, Modifier modifier, Composer composer, final int changed) {
        BatchActionSheet(visible, selectedCount, totalCount, onDismiss, onReorder, onBatchManage, onShutdownAll, modifier, composer, changed);
    }
}
