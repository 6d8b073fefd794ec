/*
 * Packs many unrelated one-argument callbacks into one class. The constructor fixes caseId, and
 * invoke switches on it, casting target and the argument to the types that branch needs. A caseId
 * paired with the wrong target or argument type fails with ClassCastException at the first cast.
 * Branches cover cache callbacks, analytics tracking, Compose effect, draw, pointer and
 * graphics-layer lambdas, and element formatting for collection printing. Most return Unit; others
 * return an effect result, a string, a draw result, a float or a copied value.
 */
package app.diskcache;

import app.core.j2_2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.binder.EventQueueClient;
import app.boot.StartupPreflightController;
import app.boot.StartupPreflightViewModel;
import app.gartemex.VmBootScreen;
import app.gartemex.VmBootWordmark;
import app.core.MapUiState;
import app.vm.model.ErrorDetail;
import app.vmdetail.VmDetailDismissAction;
import app.vmdetail.VmDetailViewModel;
import app.belvanix.DeviceProperty;

import b3.CacheItem;

import app.dispatch.b1_2;
import app.dispatch.y0_2;

import text.font.ContextHolder;

import app.vm.model.OperationError;


import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;


import l2.e2_2;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.MapsKt;

import m0.EffectOwner;

import app.vmcreate.RomSource;

import app.update.UpdateViewModel;

import o0.CacheEntry;

import app.vmdetail.ActionFunction;

import androidx.compose.foundation.ScrollState;


import kotlinx.coroutines.flow.MutableStateFlow;

import app.rom.task.p2_2;

import androidx.compose.material3.TooltipState;
import androidx.compose.material3.SnackbarData;

import s1.c0_2;
import s1.e0_2;
import s1.i0_2;
import s1.j0_2;
import s1.k0_2;
import s1.n0_2;
import s1.s0_2;

import app.gallarel.FilePaneState;

import app.vmlist.ReorderHandler;

import androidx.compose.runtime.MutableIntState;

import galronix.ui.CachedBitmapDraw;
import galronix.ui.CloseableHandle;


import app.ui3.TextDomain;

import kotlin.jvm.functions.Function1;

import app.vm2.x1_2;

import za.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Single function object whose body is chosen by caseId; target holds the captured value.
 */
public final class DispatchingFunction implements ya.c_2 {
    /**
     * caseId selects the branch in invoke and never changes after construction; target is the
     * captured object that the branch casts.
     */
    public final int caseId;
    public final Object target;

    public DispatchingFunction(int i2, Object obj) {
        this.caseId = i2;
        this.target = obj;
    }

    public DispatchingFunction(Object obj, Function1 function1, int i2) {
        this.caseId = i2;
        this.target = obj;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                DiskCache this$0 = (DiskCache) this.target;
                IOException it = (IOException) obj;
                // Sets the cache's hasIoError flag whatever the exception is, then returns Unit.
                this$0.hasIoError = true;
                return Unit.INSTANCE;
            }
            case 1: {
                CloseableHandle this$02 = (CloseableHandle) this.target;
                Uri uri = (Uri) obj;
                // handleId is cleared before dispatch, so a pending handle is reported at most
                // once; a later call finds null and does nothing. A null uri goes to
                // cache.onCancelled, any other uri to clock.onResult.
                Long l2 = this$02.handleId;
                if (l2 != null) {
                    this$02.handleId = null;
                    if (uri == null) {
                        this$02.cache.onCancelled(l2);
                    } else {
                        this$02.clock.onResult(l2, uri);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                EventQueueClient this$04 = (EventQueueClient) this.target;
                Integer dropped = (Integer) obj;
                dropped.intValue();
                // Sends one tracking event whose single property is the dropped count; the
                // intValue unboxing throws NullPointerException on a null count.
                this$04.track("eventapi_queue_overflow", MapsKt.mapOf(new Pair("dropped", dropped)));
                return Unit.INSTANCE;
            }
            case 4: {
                StartupPreflightViewModel this$05 = (StartupPreflightViewModel) this.target;
                androidx.compose.runtime.DisposableEffectScope DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) obj;
                // Returns a MapUiState built from tag 7 and the view model; the effect scope is
                // only null-checked.
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new MapUiState(7, this$05);
            }
            case 5: {
                StartupPreflightController this$06 = (StartupPreflightController) this.target;
                androidx.compose.runtime.DisposableEffectScope DisposableEffect2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect2, "$this$DisposableEffect");
                // Same pattern with tag 8 and the preflight controller.
                return new MapUiState(8, this$06);
            }
            case 6: {
                Drawable drawable = (Drawable) this.target;
                androidx.compose.ui.graphics.drawscope.DrawScope drawBehind = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                androidx.compose.ui.graphics.Canvas T = drawBehind.getDrawContext().getCanvas();
                // The long from u1.d_2.e carries two floats: the high 32 bits give the right bound
                // and the low 32 bits the bottom, each truncated to int. Example: 120.7 by 48.2
                // gives bounds 0, 0, 120, 48.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) >> 32)), (int) Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 4294967295L)));
                // The drawable paints onto the android.graphics.Canvas that backs the Compose
                // canvas.
                drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(T));
                return Unit.INSTANCE;
            }
            case 7: {
                l0.c_2 this$07 = (l0.c_2) this.target;
                h0.a_2 node = (h0.a_2) obj;
                // The context read from LocalContext is passed along with the node to z1.n.
                this$07.z1.n(node, l2.l_2.h(this$07, AndroidCompositionLocals_androidKt.getLocalContext()));
                return Unit.INSTANCE;
            }
            case 8: {
                h0.a_2 node2 = (h0.a_2) this.target;
                Function1 block = (Function1) obj;
                // Here the captured value is the node and the argument is the block, so the block
                // runs with the node as its argument.
                block.invoke(node2);
                return Unit.INSTANCE;
            }
            case 9: {
                DispatchingFunction this$08 = (DispatchingFunction) this.target;
                e2_2 node3 = (e2_2) obj;
                // Any other node type throws. A matching node passes its x1 to the captured
                // DispatchingFunction, and the branch returns TRUE.
                if (!(node3 instanceof app.actions.TextContextMenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                } else {
                    this$08.invoke(((app.actions.TextContextMenuDataNode) node3).x1);
                    return Boolean.TRUE;
                }
            }
            case 10: {
                VmBootWordmark VmBootWordmark = (VmBootWordmark) this.target;
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setAlpha(VmBootWordmark.alpha);
                float y2 = VmBootWordmark.rise;
                float a2 = VmBootScreen.BOOT_SCALE;
                float a3 = graphicsLayer.getDensity();
                // The translation is density times BOOT_SCALE times rise, so rise is scaled by the
                // display density; alpha comes straight from the wordmark.
                graphicsLayer.setTranslationY(a3 * a2 * y2);
                return Unit.INSTANCE;
            }
            case 11: {
                AbstractCollection this$09 = (AbstractCollection) this.target;
                // The identity check stops a collection that contains itself from recursing into
                // its own toString. Every other element goes through String.valueOf, so null
                // prints as null.
                return obj == this$09 ? "(this Collection)" : String.valueOf(obj);
            }
            case 12: {
                AbstractMap this$010 = (AbstractMap) this.target;
                Map.Entry it2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                StringBuilder stringBuilder = new StringBuilder();
                Object key = it2.getKey();
                // Key and value are each checked against the map itself in the same way, giving
                // key=value.
                StringBuilder stringBuilder1 = stringBuilder.append(key == this$010 ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = it2.getValue();
                return stringBuilder1.append(value == this$010 ? "(this Map)" : String.valueOf(value)).toString();
            }
            case 13: {
                EffectOwner this$011 = (EffectOwner) this.target;
                androidx.compose.runtime.DisposableEffectScope DisposableEffect3 = (androidx.compose.runtime.DisposableEffectScope) obj;
                // Same MapUiState pattern with tag 10; the scope is not checked here.
                return new MapUiState(10, this$011);
            }
            case 14: {
                // obj is an index into the captured list of RomSource. The constant's name is
                // lower-cased with Locale.ROOT, so the result does not vary with the device
                // language; a constant ABC yields create.source.abc.
                String assetSuffix = ((RomSource) ((List) this.target).get((Integer) obj)).name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(assetSuffix, "toLowerCase(...)");
                return "create.source.".concat(assetSuffix);
            }
            case 15: {
                androidx.compose.ui.focus.FocusManager this$012 = (androidx.compose.ui.focus.FocusManager) this.target;
                y0_2 KeyboardActions = (y0_2) obj;
                Intrinsics.checkNotNullParameter(KeyboardActions, "$this$KeyboardActions");
                // Passing false asks for focus to be cleared without forcing it.
                this$012.clearFocus(false);
                return Unit.INSTANCE;
            }
            case 16: {
                UpdateViewModel this$013 = (UpdateViewModel) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                DeviceProperty deviceProperty = this$013.buffer;
                ContextHolder analytics = this$013.analytics;
                // The package-manager query runs only when analytics is set; Unit is returned
                // whatever the activity result.
                if (analytics != null) {
                    analytics.context.getPackageManager().canRequestPackageInstalls();
                }
                synchronized (deviceProperty) {
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CacheEntry CacheEntry = (CacheEntry) this.target;
                // Forwards the item to CacheEntry.accept and returns Unit.
                CacheEntry.accept((CacheItem) obj);
                return Unit.INSTANCE;
            }
            case 18: {
                VmDetailViewModel this$014 = (VmDetailViewModel) this.target;
                androidx.lifecycle.compose.LifecycleResumePauseEffectScope LifecycleResumeEffect = (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter(LifecycleResumeEffect, "$this$LifecycleResumeEffect");
                // Each resume sets busy to true before returning the VmDetailDismissAction built
                // from the scope and the view model.
                MutableStateFlow mutableStateFlow = this$014.busy;
                Boolean busy = Boolean.TRUE;
                mutableStateFlow.setValue(busy);
                return new VmDetailDismissAction(LifecycleResumeEffect, this$014);
            }
            case 19: {
                q.s_2 this$015 = (q.s_2) this.target;
                p1.c_2 CacheDrawScope = (p1.c_2) obj;
                // A1 is scaled by CacheDrawScope.a(), and the outline from C1 then selects one of
                // three drawing paths below.
                float radius = this$015.A1;
                // Only a non-negative scaled A1 and a positive r1.d_2.c of the size enter the
                // branches. Otherwise the final else wraps ActionFunction(1) with b.
                if (CacheDrawScope.a() * radius >= 0.0F && r1.d_2.c(CacheDrawScope.a.e()) > 0.0F) {
                    // When i3.f_2.b(A1, 0) holds, the value is 1; otherwise it is a() times A1
                    // rounded up. Example: a() 2.75 and A1 1 give 3.
                    float shadowRadius = i3.f_2.b(this$015.A1, 0.0F) ? 1.0F : (float) Math.ceil(CacheDrawScope.a() * this$015.A1);
                    float width = r1.d_2.c(CacheDrawScope.a.e());
                    // cornerRadius is capped at half of width, rounded up. With shadowRadius 3 and
                    // width 5, ceil(2.5) is 3, so cornerRadius stays 3; with width 4 it becomes 2.
                    float cornerRadius = Math.min(shadowRadius, (float) Math.ceil(width / 2));
                    float topLeft = cornerRadius / 2;
                    // Two floats share one long, the first in the high 32 bits and the second in
                    // the low 32 bits. Here both halves hold cornerRadius/2, which is 1.5 for
                    // cornerRadius 3.
                    long cornerRadius2 = ((long) Float.floatToRawIntBits(topLeft) << 32) | (Float.floatToRawIntBits(topLeft) & 0xFFFFFFFFL);
                    float topLeft2 = Float.intBitsToFloat((int) (CacheDrawScope.a.e() >> 32)) - cornerRadius;
                    float roundSize = Float.intBitsToFloat((int) (CacheDrawScope.a.e() & 4294967295L)) - cornerRadius;
                    long cornerRadius3 = (long) Float.floatToRawIntBits(topLeft2) << 32;
                    // size packs the outline size less cornerRadius in each direction; a 40 by 20
                    // size with cornerRadius 3 packs 37 and 17.
                    long size = (Float.floatToRawIntBits(roundSize) & 0xFFFFFFFFL) | cornerRadius3;
                    float height = cornerRadius * 2;
                    float height2 = r1.d_2.c(CacheDrawScope.a.e());
                    // The stroke covers the whole shape when it is at least as wide as the smaller side.
                    boolean radius2 = height > height2;
                    Object shape = this$015.C1.a(CacheDrawScope.a.e(), CacheDrawScope.a.getLayoutDirection(), CacheDrawScope);
                    if (shape instanceof i0_2) {
                        androidx.compose.ui.graphics.SolidColor color = this$015.B1;
                        i0_2 outline = (i0_2) shape;
                        androidx.compose.ui.graphics.AndroidPath path = outline.f;
                        // When radius2 holds, the whole outline goes to o.i1_2 with the color,
                        // skipping the bitmap cache below.
                        if (radius2) {
                            return CacheDrawScope.b(new o.i1_2(outline, 12, color));
                        } else {
                            int config;
                            androidx.compose.ui.graphics.ColorFilter colorFilter;
                            // A non-null color yields a tint filter and bitmap config 1; with no
                            // color, config is 0 and no filter is attached.
                            if (color != null) {
                                colorFilter = s1.ColorFilters.tint(s1.u_2.b(1.0F, s1.ColorFilters.value(color)), 5);
                                config = 1;
                            } else {
                                config = 0;
                                colorFilter = null;
                            }
                            androidx.compose.ui.geometry.Rect bounds = path.getBounds();
                            float top = bounds.getTop();
                            float left = bounds.getLeft();
                            // The cache object on z1 and its path are created once and reused; the
                            // path is reset each time before new contents are added.
                            if (this$015.z1 == null) {
                                this$015.z1 = new q.p_2();
                            }
                            q.p_2 borderCache = this$015.z1;
                            Intrinsics.checkNotNull(borderCache);
                            androidx.compose.ui.graphics.AndroidPath borderPath = borderCache.d;
                            if (borderPath == null) {
                                borderPath = s1.l_2.a();
                                borderCache.d = borderPath;
                            }
                            borderPath.reset();
                            borderPath.addRect(bounds);
                            // borderPath starts as the bounds rectangle and is combined with the
                            // outline path through s1.l_2.op with code 0.
                            s1.l_2.op(borderPath, borderPath, path, 0);
                            ObjectRef holder = new ObjectRef();
                            // The bitmap size is the bounds rounded up and packed width-high,
                            // height-low; bounds 10.2 wide and 5 tall give 11 by 5.
                            int width3 = (int) (float) Math.ceil(bounds.getRight() - left);
                            int height3 = (int) (float) Math.ceil(bounds.getBottom() - top);
                            long currentSize = (height3 & 0xFFFFFFFFL) | ((long) width3 << 32);
                            q.p_2 cache = this$015.z1;
                            Intrinsics.checkNotNull(cache);
                            // The bitmap, canvas and draw parameters all live on the z1 cache, so
                            // later draws can reuse them.
                            s1.f_2 mBitmap = cache.a;
                            s1.b_2 mCachedCanvas = cache.b;
                            e0_2 obj1;
                            if (mBitmap != null) {
                                int i = mBitmap.a();
                                obj1 = new e0_2(i);
                            } else {
                                obj1 = null;
                            }
                            boolean configMatches;
                            // A cached bitmap whose e0_2 value is 0 matches any config. Any other
                            // value must equal config, and a missing bitmap never matches.
                            if (obj1 == null || obj1.a != 0) {
                                e0_2 obj2;
                                if (mBitmap != null) {
                                    int i = mBitmap.a();
                                    obj2 = new e0_2(i);
                                } else {
                                    obj2 = null;
                                }
                                configMatches = obj2 != null && config == obj2.a;
                            } else {
                                configMatches = true;
                            }
                            // same stays true, forcing a new bitmap and canvas, unless all of
                            // these hold: a bitmap and a canvas exist, both size floats fit within
                            // the bitmap's width and height, and the config matches.
                            boolean same = true;
                            if (mBitmap != null && mCachedCanvas != null) {
                                float intBitsToFloat = Float.intBitsToFloat((int) (CacheDrawScope.a.e() >> 32));
                                Bitmap bitmap = mBitmap.a;
                                if (!(intBitsToFloat > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (CacheDrawScope.a.e() & 4294967295L)) > bitmap.getHeight()) && configMatches) {
                                    same = false;
                                }
                            }
                            if (same) {
                                // A new bitmap takes the rounded-up bounds size and the chosen
                                // config.
                                mBitmap = c0_2.f((int) (currentSize >> 32), (int) (currentSize & 0xFFFFFFFFL), config);
                                cache.a = mBitmap;
                                mCachedCanvas = c0_2.a(mBitmap);
                                cache.b = mCachedCanvas;
                            }
                            u1.b_2 mDrawParams = cache.c;
                            if (mDrawParams == null) {
                                mDrawParams = new u1.b_2();
                                cache.c = mDrawParams;
                            }
                            j2_2 drawContext = mDrawParams.b;
                            u1.a_2 drawParams = mDrawParams.a;
                            long drawSize = io.sentry.config.a_2.f0(currentSize);
                            androidx.compose.ui.unit.LayoutDirection layoutDirection = CacheDrawScope.a.getLayoutDirection();
                            // The density, layout direction, canvas and size are saved here and
                            // put back after drawing. This lets the shared parameter object point
                            // at the cached canvas only for this pass.
                            Object previousDensity = drawParams.a;
                            androidx.compose.ui.unit.LayoutDirection previousLayoutDirection = drawParams.b;
                            s1.r_2 previousCanvas = drawParams.c;
                            long previousSize = drawParams.d;
                            drawParams.a = CacheDrawScope;
                            drawParams.b = layoutDirection;
                            drawParams.c = mCachedCanvas;
                            drawParams.d = drawSize;
                            mCachedCanvas.f();
                            u1.d_2.x0(mDrawParams, s1.u_2.b, 0L, drawSize, 0.0F, 58);
                            ((n5.a_2) drawContext.b).v(-left, -top);
                            try {
                                // The outline is stroked with width 2 times cornerRadius. A stroke
                                // is centred on its path, so cornerRadius of it falls inside the
                                // shape.
                                u1.d_2.Y(mDrawParams, outline.f, color, 0.0F, u1.d_2.stroke(height, 0.0F, 0, 0, null, 30), 52);
                                // Each scale factor adds one unit to its side: a 100-wide area
                                // scales by 101/100, or 1.01. The scaling is applied about the
                                // centre for the second path draw.
                                float width4 = (Float.intBitsToFloat((int) (mDrawParams.e() >> 32)) + 1.0F) / Float.intBitsToFloat((int) (mDrawParams.e() >> 32));
                                float height4 = (Float.intBitsToFloat((int) (mDrawParams.e() & 4294967295L)) + 1.0F) / Float.intBitsToFloat((int) (mDrawParams.e() & 4294967295L));
                                long center = mDrawParams.n0();
                                long savedSize = drawContext.c0();
                                drawContext.T().f();
                                try {
                                    ((n5.a_2) drawContext.b).t(width4, height4, center);
                                    u1.d_2.Y(mDrawParams, borderPath, color, 0.0F, null, 28);
                                } finally {
                                    // The restore and size reset sit in finally blocks, so a
                                    // failed draw still leaves the context untransformed and sized
                                    // as before.
                                    drawContext.T().n();
                                    drawContext.n0(savedSize);
                                }
                            } finally {
                                ((n5.a_2) drawContext.b).v(left, top);
                            }
                            mCachedCanvas.n();
                            // Restoring the saved parameters returns the shared object to its
                            // previous state. prepareToDraw then readies the Android bitmap before
                            // the result captures it.
                            drawParams.a = previousDensity;
                            drawParams.b = previousLayoutDirection;
                            drawParams.c = previousCanvas;
                            drawParams.d = previousSize;
                            mBitmap.a.prepareToDraw();
                            // holder carries the finished bitmap into CachedBitmapDraw, together
                            // with the bounds, packed size and color filter.
                            holder.element = mBitmap;
                            return CacheDrawScope.b(new CachedBitmapDraw(bounds, holder, currentSize, colorFilter));
                        }
                    } else if (shape instanceof k0_2) {
                        androidx.compose.ui.graphics.SolidColor color2 = this$015.B1;
                        k0_2 roundedOutline = (k0_2) shape;
                        r1.c_2 rect = roundedOutline.f;
                        // When b_2.M accepts the rounded rect, q.r_2 draws it from the packed
                        // offsets and a stroke of cornerRadius, with no path built.
                        if (com.galtator.plus.core.vmsdk.internal.b_2.M(rect)) {
                            long r2 = rect.e;
                            androidx.compose.ui.graphics.drawscope.Stroke f_3 = u1.d_2.stroke(cornerRadius, 0.0F, 0, 0, null, 30);
                            return CacheDrawScope.b(new q.r_2(radius2, color2, r2, topLeft, cornerRadius, cornerRadius2, size, f_3));
                        } else {
                            if (this$015.z1 == null) {
                                this$015.z1 = new q.p_2();
                            }
                            q.p_2 state = this$015.z1;
                            Intrinsics.checkNotNull(state);
                            androidx.compose.ui.graphics.AndroidPath borderPath = state.d;
                            if (borderPath == null) {
                                borderPath = s1.l_2.a();
                                state.d = borderPath;
                            }
                            borderPath.reset();
                            borderPath.addRoundRect(r1.RoundRects.toRoundRect(rect));
                            // Without radius2, an inner rounded rect is combined into borderPath.
                            // It starts at cornerRadius on both axes, ends at rect.b() and
                            // rect.a() less cornerRadius, and has each corner radius passed
                            // through q.n_2.w. With radius2, only the outer shape is kept.
                            if (!radius2) {
                                androidx.compose.ui.graphics.AndroidPath innerPath = s1.l_2.a();
                                float right = rect.b() - cornerRadius;
                                float bottom = rect.a() - cornerRadius;
                                long p = q.n_2.w(cornerRadius, rect.e);
                                long p2 = q.n_2.w(cornerRadius, rect.f);
                                long p3 = q.n_2.w(cornerRadius, rect.h);
                                long p4 = q.n_2.w(cornerRadius, rect.g);
                                innerPath.addRoundRect(r1.RoundRects.toRoundRect(new r1.c_2(cornerRadius, cornerRadius, right, bottom, p, p2, p4, p3)));
                                s1.l_2.op(borderPath, borderPath, innerPath, 0);
                            }
                            return CacheDrawScope.b(new o.i1_2(borderPath, 11, color2));
                        }
                    } else if (shape instanceof j0_2) {
                        androidx.compose.ui.graphics.SolidColor color3 = this$015.B1;
                        // When the stroke covers the shape, the whole size is drawn from the
                        // origin with androidx.compose.ui.graphics.drawscope.Fill.INSTANCE. Otherwise the inset rectangle is drawn with a
                        // stroke of cornerRadius.
                        long size2 = radius2 ? 0L : cornerRadius2;
                        // Example: cornerRadius 3 without radius2 draws from offset 1.5, 1.5
                        // across the size less 3 each way; with radius2, offset 0 and the full
                        // size are used.
                        long j = radius2 ? CacheDrawScope.a.e() : size;
                        androidx.compose.ui.graphics.drawscope.DrawStyle f_4 = radius2 ? androidx.compose.ui.graphics.drawscope.Fill.INSTANCE : u1.d_2.stroke(cornerRadius, 0.0F, 0, 0, null, 30);
                        return CacheDrawScope.b(new q.q_2(color3, size2, j, f_4));
                    } else {
                        // Any other outline type ends here with bh.r_2.
                        throw new bh.r_2(0);
                    }
                } else {
                    return CacheDrawScope.b(new ActionFunction(1));
                }
            }
            case 20: {
                ScrollStateCopy state = (ScrollStateCopy) this.target;
                float f3 = ((Float) obj).floatValue();
                MutableIntState counter = state.a;
                // Example: counter 10, f3 2.7 and f 0.4 give delta 13.1. If G returns 13.1, oldVal
                // is 3.1 and rounds to 3, so counter becomes 13, f becomes 0.1, and 2.7 is
                // returned.
                float delta = counter.getIntValue() + f3 + state.f;
                float newVal = x1_2.G(delta, 0.0F, state.e.g());
                // withinBounds is true when G returns delta unchanged; then the full f3 is
                // reported, otherwise only newVal minus the old counter.
                boolean withinBounds = delta == newVal;
                float oldVal = newVal - counter.getIntValue();
                int deltaInt = Math.round(oldVal);
                counter.setIntValue(counter.getIntValue() + deltaInt);
                // The fraction lost to rounding is kept in f and added to the next delta, so small
                // scrolls accumulate.
                state.f = oldVal - deltaInt;
                return Float.valueOf(withinBounds ? f3 : oldVal);
            }
            case 22: {
                ReorderHandler ReorderHandler = (ReorderHandler) this.target;
                androidx.compose.ui.input.pointer.PointerInputChange change2 = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                long e5 = f2.v_2.i(change2, false);
                ReorderHandler.onDrag(change2, new r1.a_2(e5));
                // Consuming the change after onDrag marks it handled for other pointer input
                // handlers.
                change2.consume();
                return Unit.INSTANCE;
            }
            case 23: {
                p2_2 logic = (p2_2) this.target;
                r1.a_2 offset = new r1.a_2(r1.a_2.unbox(obj));
                // obj is unboxed to its long, passed to logic.c between k and j, and the long
                // result is boxed again.
                long c3 = logic.c(logic.k, offset.a, logic.j);
                return new r1.a_2(c3);
            }
            case 27: {
                androidx.compose.ui.text.TextLinkStyles this$020 = (androidx.compose.ui.text.TextLinkStyles) this.target;
                androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) obj;
                Object data = range.getItem();
                if (data instanceof androidx.compose.ui.text.LinkAnnotation.Url) {
                    androidx.compose.ui.text.LinkAnnotation.Url url = (androidx.compose.ui.text.LinkAnnotation.Url) data;
                    // this$020 is filled in only on link or clickable annotations without styles.
                    // Anything else is returned unchanged.
                    if (url.getStyles() == null) {
                        String address = url.getUrl();
                        androidx.compose.ui.text.LinkInteractionListener linkListener = url.getLinkInteractionListener();
                        // Only the styles change; the url, the listener and the range's start, end
                        // and tag are kept.
                        return range.copy(new androidx.compose.ui.text.LinkAnnotation.Url(address, this$020, linkListener), range.getStart(), range.getEnd(), range.getTag());
                    }
                }
                if (data instanceof androidx.compose.ui.text.LinkAnnotation.Clickable) {
                    androidx.compose.ui.text.LinkAnnotation.Clickable clickable = (androidx.compose.ui.text.LinkAnnotation.Clickable) data;
                    if (clickable.getStyles() == null) {
                        String tag = clickable.getTag();
                        androidx.compose.ui.text.LinkInteractionListener linkListener2 = clickable.getLinkInteractionListener();
                        return range.copy(new androidx.compose.ui.text.LinkAnnotation.Clickable(tag, this$020, linkListener2), range.getStart(), range.getEnd(), range.getTag());
                    }
                }
                // A Url that has its own styles fails the Clickable check and comes back
                // unchanged.
                return range;
            }
            case 28: {
                OperationError operationError = (OperationError) this.target;
                FilePaneState paneState = (FilePaneState) obj;
                ErrorDetail error = operationError.message;
                // In copy$default, bits 1, 2 and 4 of mask 7 keep the first three properties from
                // paneState; only the fourth is replaced by the error text.
                return FilePaneState.copy$default(paneState, null, null, null, new TextDomain(error), 7);
            }
            default: {
                // Every caseId without its own branch, such as 2, 21 or 24 to 26, falls here and
                // casts target to TooltipState, using tag 16.
                TooltipState inputBlocker = (TooltipState) this.target;
                androidx.compose.runtime.DisposableEffectScope DisposableEffect5 = (androidx.compose.runtime.DisposableEffectScope) obj;
                return new MapUiState(16, inputBlocker);
            }
        }
    }
}
