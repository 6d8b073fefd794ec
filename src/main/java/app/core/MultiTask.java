/*
 * Packs many small zero-argument actions into one class: the constructor stores an integer
 * selector and a payload, and invoke switches on the selector, casts the payload to the type that
 * case expects and runs that case's work. Several selectors just return the payload or read one
 * value from it. Others change UI or Compose state, start crash-reporting workers after SDK setup,
 * decode and orient an image into a cached drawable, or flush snapshot change notifications. A
 * payload whose type does not match its selector makes the cast throw ClassCastException, and any
 * selector outside 0 to 28 falls to the node-resolving default.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainApplication;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;
import com.galtator.plus.report.ReportActivity;

import app.activation.HostInfoSupplier;
import app.activation2.ActivationEvent;
import app.activation2.ActivationViewModel;
import androidx.collection.MutableScatterSet;
import app.concurrent.CrashAlertController;
import app.concurrent.DortaRioController;
import app.coroutines.CoroutineRunner;
import app.crash.CrashDiagnosticsReporter;
import app.crash.CrashHandler;
import app.crash.QueueReadTask;
import app.crashreport.SentryDebugMeta;
import app.dialog.DialogController;
import app.dialog.DialogRequest;
import app.dispatch.DispatchEntry;
import app.dispatch.DispatchSource;
import app.exif.ExifReader;
import app.geometry.Bounds;
import app.geometry.PackedSize;
import app.imageload.ImageUtils;
import app.imageview.ImageHost;
import app.inject.Provider2;
import app.layout.NodeLookup;
import androidx.compose.ui.Modifier.Node;
import app.lifecycle.DispatchRunnable;
import app.measure.TimeSource;
import app.measure.TimeSpan;
import app.multivalue.ItemVector;
import app.node.NodeInvalidation;
import app.request.StateSaver;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.selection.ToggleNode;
import app.semantics.SemanticsEntry;
import app.session.SessionHandle;
import app.session.SessionResults;
import app.snapshot.ObservedScopes;
import app.snapshot.SnapshotObserver;
import app.state.StateReader;
import app.stream.PeekStream;
import app.stream.SourceInputStream;
import app.style.BrushSpan;
import app.support.ExceptionCatchingSource;
import app.support.ServiceHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.sync.Mutex;
import app.telsaro.SavedStateHolder;
import androidx.compose.ui.Modifier.Node;
import background.AddressUtil;
import image.cache.BitmapPaints;
import image.cache.CachePolicy;
import image.cache.CachedDrawable;
import image.cache.ExifInfo;
import image.cache.ExifInputStream;
import image.cache.ExifMimeTypes;
import image.cache.InstanceLoader;
import image.cache.SizedConfig;
import image.cache.Snapshot;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import vm.nativeprocess.ProcessNames;
import obvaza.VmSdkInitializer;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Both fields are final, so one instance always takes the same branch and can be invoked any
 * number of times.
 */
public final class MultiTask implements ya.a_2 {
   /**
    * Selects the branch in invoke; values 0 to 28 have their own case, and any other value uses
    * the default.
    */
   public final int taskId;
   /**
    * Its expected type depends entirely on taskId; nothing checks it before the cast in each case.
    */
   public final Object payload;

   public MultiTask(int taskId, Object payload) {
      this.taskId = taskId;
      this.payload = payload;
   }

   /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
   @Override
   public final Object a() {
       return invoke();
   }

   /**
    * Each case returns either a value for the caller or Unit.INSTANCE for pure side effects. A few
    * return null: case 15 with no usable size, case 18 with no usable CPU model, and case 21 with
    * nothing saved.
    */
   @Override
   public final Object invoke() {
      try {
         switch(this.taskId) {
         case 0: {
            // A node host with no attached node is skipped without error.
            AttachedNode attached = ((NodeHost)this.payload).attachedNode;
            if (attached != null) {
               NodeInvalidation.invalidate(attached);
            }

            return Unit.INSTANCE;
         }
         case 1:
            return (Bounds)this.payload;
         case 2:
            return (CrashHandler)this.payload;
         case 3:
            return (View)this.payload;
         case 4: {
            SurfaceTexture surfaceTexture = (SurfaceTexture)this.payload;
            // Returns at once; the SurfaceTexture work runs later on the main thread, whichever
            // thread called invoke.
            Looper mainLooper = Looper.getMainLooper();
            (new Handler(mainLooper)).post(new DispatchRunnable(6, surfaceTexture));
            return Unit.INSTANCE;
         }
         case 5: {
            ServiceHolder holder = (ServiceHolder)this.payload;
            Mutex defaults = VmFloatService.defaultOptions;
            // Returns the density as a boxed Float read from the service's own resources.
            return ((VmFloatService)holder.target).getResources().getDisplayMetrics().density;
         }
         case 6: {
            ToggleNode toggle = (ToggleNode)this.payload;
            // Passes the inverse of the current value, so each call requests the opposite state;
            // the toggle's value changes only if the callback updates it.
            toggle.onValueChange.invoke(!toggle.value);
            return Unit.INSTANCE;
         }
         case 7: {
            // Crash-reporting setup is attempted only when SDK initialization succeeded. Each
            // stage's failure is caught as a Result failure and logged on its own, so no failure
            // escapes this case.
            MainApplication app = (MainApplication)this.payload;
            int stableFlag = MainApplication.ZERO;
            Unit unit = Unit.INSTANCE;
            Object sdkResult;
            try {
               Provider2 sdkInitializer = app.sdkInitializer;
               if (sdkInitializer == null) {
                  // An unset provider throws here and is caught below as an SDK failure; the throw
                  // null that follows never runs.
                  Intrinsics.throwUninitializedPropertyAccessException("sdkInitializer");
                  throw null;
               }

               ((VmSdkInitializer)sdkInitializer.get()).initialize(app);
               sdkResult = unit;
            } catch (Throwable e) {
               sdkResult = ResultKt.createFailure(e);
            }

            if (!(sdkResult instanceof Result.Failure)) {
               Object alertResult;
               try {
                  // Work depends on the process: the process named like the package starts the
                  // alert session, the one suffixed ":server" starts diagnostics, and any other
                  // process does nothing.
                  if (ProcessNames.currentProcessName(app).equals(app.getPackageName())) {
                     Provider2 crashAlertSync = app.crashAlertSync;
                     if (crashAlertSync == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("crashAlertSync");
                        throw null;
                     }

                     DortaRioController session = (DortaRioController)crashAlertSync.get();
                     // compareAndSet makes the launch happen at most once per session object, even
                     // if this task runs again.
                     if (session.started.compareAndSet(false, true)) {
                        CoroutineRunner.launch(session.scope, null, null, new VmTaskCoroutine(session, null, 1), 3);
                     }
                  } else if (ProcessNames.currentProcessName(app).equals(app.getPackageName() + ":server")) {
                     Provider2 crashDiagnosticsWorker = app.crashDiagnosticsWorker;
                     if (crashDiagnosticsWorker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("crashDiagnosticsWorker");
                        throw null;
                     }

                     CrashDiagnosticsReporter reporter = (CrashDiagnosticsReporter)crashDiagnosticsWorker.get();
                     io.sentry.internal.debugmeta.c_2 debugMeta = SentryDebugMeta.DEFAULT;
                     // Same once-only guard: the queue-read task starts immediately and then
                     // repeats with 30 seconds between runs.
                     if (reporter.running.compareAndSet(false, true)) {
                        reporter.scheduler.scheduleWithFixedDelay(new QueueReadTask(reporter, 0), 0L, 30L, TimeUnit.SECONDS);
                     }

                     Provider2 crashAlertCoordinator = app.crashAlertCoordinator;
                     if (crashAlertCoordinator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("crashAlertCoordinator");
                        throw null;
                     }

                     ((CrashAlertController)crashAlertCoordinator.get()).connect();
                  }

                  alertResult = unit;
               } catch (Throwable e) {
                  alertResult = ResultKt.createFailure(e);
               }

               // Logged as a warning, whereas an SDK failure is logged as an error below.
               Throwable alertError = alertResult instanceof Result.Failure ? ((Result.Failure)alertResult).exception : null;
               if (alertError != null) {
                  VMOSLogger.wt("VmosPlus", "crash alert initialization failed", alertError);
               }
            }

            Throwable sdkError = sdkResult instanceof Result.Failure ? ((Result.Failure)sdkResult).exception : null;
            if (sdkError != null) {
               VMOSLogger.et("VmosPlus", "VMOS SDK init failed; VM features unavailable", sdkError);
            }

            return unit;
         }
         case 8: {
            Window window = (Window)this.payload;
            // A null window is tolerated, so the task may run before a window exists.
            if (window != null) {
               window.setDimAmount(0.0F);
            }

            return Unit.INSTANCE;
         }
         case 9: {
            // The connection's own degraded ping: a failed write fails the connection there.
            ((okhttp3.internal.http2.Http2Connection)this.payload).writePing(false, 2, 0);

            return Unit.INSTANCE;
         }
         case 10:
            return (SemanticsEntry)this.payload;
         case 11:
            return ((DispatchSource)this.payload).current();
         case 12: {
            Orientation orientation = (Orientation)this.payload;
            // The new entry always starts at 0.0.
            return new DispatchEntry(orientation, 0.0F);
         }
         case 13: {
            long elapsed = ((TimeSource)this.payload).elapsed();
            // Wraps the source's current elapsed reading; a later call creates a new span.
            return new TimeSpan(elapsed);
         }
         case 14:
            ((ActivationViewModel)this.payload).onEvent(ActivationEvent.INSTANCE);
            return Unit.INSTANCE;
         case 15: {
            BrushSpan span = (BrushSpan)this.payload;
            MutableState sizeState = span.sizeState;
            // 9205357640488583168L is the packed "unspecified" size
            if (((PackedSize)sizeState.getValue()).packedValue != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize)sizeState.getValue()).packedValue)) {
               // Any other size reaches the null return, so callers must handle a missing shader.
               return span.brush.createShader(((PackedSize)sizeState.getValue()).packedValue);
            }

            return null;
         }
         case 16: {
            File file = (File)((HostInfoSupplier)this.payload).invoke();
            // Only the extension is checked: a file "settings.preferences_pb" passes, while
            // "settings.pb" throws IllegalStateException naming the file.
            if (!FilesKt.getExtension(file).equals("preferences_pb")) {
               StringBuilder message = new StringBuilder("File extension for file: ");
               message.append(file);
               message.append(" does not match required extension for Preferences file: ");
               message.append("preferences_pb");
               String text = message.toString();
               throw new IllegalStateException(text.toString());
            }

            // Returned absolute even when the supplier produced a relative path.
            File absoluteFile = file.getAbsoluteFile();
            return absoluteFile;
         }
         case 17:
            return (coil.request.ImageRequest)((ImageHost)this.payload).requestLazy.getValue();
         case 18: {
            SurfaceEvent event = (SurfaceEvent)this.payload;

            String cpuModel;
            try {
               // Exceptions and linkage errors from the supplier are logged and treated as no
               // model; other errors still propagate.
               cpuModel = (String)((Function0)event.supplier).invoke();
            } catch (Exception e) {
               VMOSLogger.wt("HostCpuModel", "host CPU model unavailable", e);
               cpuModel = null;
            } catch (LinkageError e) {
               VMOSLogger.wt("HostCpuModel", "host CPU model linkage failed", e);
               cpuModel = null;
            }

            if (cpuModel != null) {
               String trimmed = StringsKt.trim((CharSequence)cpuModel).toString();
               // Whitespace is trimmed first, so "   " yields null and " Unknown " matches the
               // placeholder list.
               if (trimmed != null && trimmed.length() > 0) {
                  Iterable placeholders = (Iterable)ErrorHelper.listOf(new String[]{"unknown", "null", "n/a"});
                  if (!(placeholders instanceof Collection) || !((Collection)placeholders).isEmpty()) {
                     Iterator iterator = placeholders.iterator();

                     // Walks the placeholders and returns the trimmed text only if none match
                     // ignoring case; for example "N/A" gives null, while any other non-empty text
                     // is returned trimmed.
                     do {
                        if (!iterator.hasNext()) {
                           return trimmed;
                        }
                     } while(!trimmed.equalsIgnoreCase((String)iterator.next()));

                     return null;
                  }

                  return trimmed;
               }
            }

            return null;
         }
         case 19: {
            InstanceLoader loader = (InstanceLoader)this.payload;
            // Two reads share one buffered source: bounds and EXIF are read through peeks, then
            // the real decode consumes the stream from the start.
            BitmapFactory.Options options = new BitmapFactory.Options();
            coil.request.Options settings = loader.getDesktopSizer();
            Snapshot store = loader.getCacheWriter();
            okio.BufferedSource source = store.getSource();
            // BitmapFactory can fail without throwing, so read errors are kept in the wrapper and
            // rethrown after each pass.
            ExceptionCatchingSource safeSource = new ExceptionCatchingSource(source);
            okio.BufferedSource buffered = AddressUtil.buffer(safeSource);
            // First pass reads only the image bounds
            options.inJustDecodeBounds = true;
            // A peek leaves the buffered bytes unconsumed, so the later passes still see the image
            // from its first byte.
            okio.BufferedSource boundsPeek = AddressUtil.buffer(new PeekStream(buffered));
            BitmapFactory.decodeStream(new SourceInputStream(boundsPeek, 1), null, options);
            Exception boundsError = (Exception)safeSource.exception;
            if (boundsError != null) {
               throw boundsError;
            }

            // Cleared so the final decode produces pixels; outWidth, outHeight, outMimeType and
            // outConfig from the bounds pass stay set for the sizing below.
            options.inJustDecodeBounds = false;
            Paint paint = BitmapPaints.PAINT;
            String outMimeType = options.outMimeType;
            CachePolicy policy = loader.getDefaultTarget();
            Set supportedMimeTypes = ExifMimeTypes.SUPPORTED;
            // Policy ordinal 0 skips EXIF; ordinal 1 reads it only for MIME types in the supported
            // set; ordinal 2 always reads it; any other ordinal throws.
            int ordinal = policy.ordinal();
            ExifInfo exif;
            resolveExif: {
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                     }
                  } else if (outMimeType == null || !ExifMimeTypes.SUPPORTED.contains(outMimeType)) {
                     exif = ExifInfo.NONE;
                     break resolveExif;
                  }

                  boolean exifSupported = ExifReader.isSupported;
                  okio.BufferedSource exifPeek = AddressUtil.buffer(new PeekStream(buffered));
                  SourceInputStream exifInput = new SourceInputStream(exifPeek, 1);
                  ExifInputStream exifStream = new ExifInputStream(exifInput);
                  ExifReader reader = new ExifReader(exifStream);
                  int exifOrientation = reader.getOrientation();
                  // Orientations 2, 4, 5 and 7 are mirrored; combined with the rotation below, 7
                  // for example gives a flip plus 90 degrees and 5 a flip plus 270.
                  boolean exifFlipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5;
                  int exifRotation;
                  // 3 and 4 map to 180, 5 and 8 to 270, 6 and 7 to 90, and all others, including 1
                  // and 2, to no rotation.
                  switch (reader.getOrientation()) {
                  case 3:
                  case 4:
                     exifRotation = 180;
                     break;
                  case 5:
                  case 8:
                     exifRotation = 270;
                     break;
                  case 6:
                  case 7:
                     exifRotation = 90;
                     break;
                  default:
                     exifRotation = 0;
                     break;
                  }

                  exif = new ExifInfo(exifRotation, exifFlipped);
               } else {
                  exif = ExifInfo.NONE;
               }
            }

            int rotationDegrees = exif.rotation;
            boolean isFlipped = exif.flipped;
            // Catches read errors raised while parsing EXIF from the peeked stream.
            Exception exifError = (Exception)safeSource.exception;
            if (exifError != null) {
               throw exifError;
            }

            options.inMutable = false;
            ColorSpace colorSpace = settings.getColorSpace();
            Context context = settings.getContext();
            coil.size.Size size = settings.getSize();
            if (colorSpace != null) {
               options.inPreferredColorSpace = colorSpace;
            }

            options.inPremultiplied = settings.getPremultipliedAlpha();
            Bitmap.Config config = settings.getConfig();
            // The orientation step below draws through a software Canvas, so a rotated or mirrored
            // image needs a non-hardware config; a null or HARDWARE config becomes ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
               config = Bitmap.Config.ARGB_8888;
            }

            // RGB_565 is used only for JPEG, which carries no alpha, and only when the settings
            // allow it.
            if (settings.getAllowRgb565() && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
               config = Bitmap.Config.RGB_565;
            }

            Bitmap.Config outConfig = options.outConfig;
            Bitmap.Config f16Config = Bitmap.Config.RGBA_F16;
            // Keeps RGBA_F16 when the source decodes to it and the chosen config is not HARDWARE;
            // otherwise the chosen config stands.
            options.inPreferredConfig = outConfig == f16Config && config != Bitmap.Config.HARDWARE ? f16Config : config;
            io.sentry.config.a_2 metadata = store.getConfig();
            // With an original-size request and a SizedConfig, the decoder scales from sizeBytes
            // to the screen density instead of sampling.
            if (metadata instanceof SizedConfig && Intrinsics.areEqual(size, coil.size.Size.ORIGINAL)) {
               options.inSampleSize = 1;
               options.inScaled = true;
               options.inDensity = ((SizedConfig)metadata).sizeBytes;
               options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            } else {
               int outWidth = options.outWidth;
               if (outWidth > 0) {
                  int outHeight = options.outHeight;
                  if (outHeight > 0) {
                     int srcWidth;
                     // Source dimensions are swapped for quarter turns so they match the displayed
                     // orientation: 3000 wide by 4000 high rotated 90 gives srcWidth 4000 and
                     // srcHeight 3000.
                     if (rotationDegrees != 90 && rotationDegrees != 270) {
                        srcWidth = outWidth;
                     } else {
                        srcWidth = outHeight;
                     }

                     int srcHeight = outWidth;
                     if (rotationDegrees != 90 && rotationDegrees != 270) {
                        srcHeight = outHeight;
                     }

                     coil.size.Scale scale = settings.getScale();
                     coil.size.Size original = coil.size.Size.ORIGINAL;
                     int dstWidth;
                     // An original-size request keeps the source dimensions, which makes the
                     // multiplier exactly 1.0 below.
                     if (Intrinsics.areEqual(size, original)) {
                        dstWidth = srcWidth;
                     } else {
                        dstWidth = ImageUtils.resolveSizeLimit(size.getWidth(), scale);
                     }

                     int dstHeight;
                     if (Intrinsics.areEqual(size, original)) {
                        dstHeight = srcHeight;
                     } else {
                        dstHeight = ImageUtils.resolveSizeLimit(size.getHeight(), scale);
                     }

                     // Integer division, then the largest power of two not above it: 4000/1000
                     // gives 4 and 3000/1000 gives highestOneBit(3) = 2.
                     int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                     int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                     int scaleOrdinal = scale.ordinal();
                     int sampleSize;
                     // Scale ordinal 0 takes the smaller sample (2 in that example) and ordinal 1
                     // the larger (4).
                     if (scaleOrdinal != 0) {
                        if (scaleOrdinal != 1) {
                           throw new NoWhenBranchMatchedException();
                        }

                        sampleSize = Math.max(widthSample, heightSample);
                     } else {
                        sampleSize = Math.min(widthSample, heightSample);
                     }

                     // A destination larger than the source gives quotient 0 and highestOneBit 0,
                     // so sampling is raised to 1.
                     if (sampleSize < 1) {
                        sampleSize = 1;
                     }

                     options.inSampleSize = sampleSize;
                     double sample = sampleSize;
                     // Compares the target to the already sampled size: with sample 2,
                     // 1000/(4000/2) = 0.5 and 1000/(3000/2) is about 0.667.
                     double widthPercent = dstWidth / (srcWidth / sample);
                     double heightPercent = dstHeight / (srcHeight / sample);
                     int multiplierOrdinal = scale.ordinal();
                     double multiplier;
                     // The pairing is the reverse of the sample step: ordinal 0 takes the larger
                     // ratio (about 0.667) and ordinal 1 the smaller.
                     if (multiplierOrdinal != 0) {
                        if (multiplierOrdinal != 1) {
                           throw new NoWhenBranchMatchedException();
                        }

                        multiplier = Math.min(widthPercent, heightPercent);
                     } else {
                        multiplier = Math.max(widthPercent, heightPercent);
                     }

                     // With inexact sizes allowed, the decoder never enlarges beyond the sampled
                     // size.
                     if (settings.getAllowInexactSize() && multiplier > 1.0) {
                        multiplier = 1.0;
                     }

                     boolean exact;
                     if (multiplier == 1.0) {
                        exact = true;
                     } else {
                        exact = false;
                     }

                     // Scaling is expressed as a density ratio, keeping both densities as large as
                     // an int allows for precision.
                     options.inScaled = !exact;
                     if (!exact) {
                        if (multiplier > 1.0) {
                           // Upscale: for multiplier 2.0, inDensity is about Integer.MAX_VALUE / 2
                           // and inTargetDensity is Integer.MAX_VALUE.
                           options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / multiplier);
                           options.inTargetDensity = Integer.MAX_VALUE;
                        } else {
                           // Downscale: for multiplier about 0.667, inTargetDensity is about two
                           // thirds of Integer.MAX_VALUE.
                           options.inDensity = Integer.MAX_VALUE;
                           options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * multiplier);
                        }
                     }
                  } else {
                     // Unknown bounds (zero or negative sizes) decode at full size with no
                     // scaling.
                     options.inSampleSize = 1;
                     options.inScaled = false;
                  }
               } else {
                  options.inSampleSize = 1;
                  options.inScaled = false;
               }
            }

            Bitmap bitmap;
            try {
               // On failure the source is closed with the error attached, then the error is
               // rethrown; on success it is closed just below.
               bitmap = BitmapFactory.decodeStream(new SourceInputStream(buffered, 1), null, options);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(buffered, e);
               }
            }

            buffered.close();
            // Checks again after the full decode, because a read error may have left BitmapFactory
            // with a partial or null result.
            Exception decodeError = (Exception)safeSource.exception;
            if (decodeError != null) {
               throw decodeError;
            }

            if (bitmap == null) {
               throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
            }

            // Tags the bitmap with the screen density so drawing does not rescale it again.
            bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
            if (isFlipped || rotationDegrees > 0) {
               Matrix matrix = new Matrix();
               // Mirroring and rotation both pivot on the center; mapRect then finds where the
               // result landed and the translate moves its top-left corner back to the origin.
               float centerX = (float)bitmap.getWidth() / 2.0F;
               float centerY = (float)bitmap.getHeight() / 2.0F;
               if (isFlipped) {
                  matrix.postScale(-1.0F, 1.0F, centerX, centerY);
               }

               if (rotationDegrees > 0) {
                  matrix.postRotate((float)rotationDegrees, centerX, centerY);
               }

               float width = (float)bitmap.getWidth();
               float height = (float)bitmap.getHeight();
               RectF bounds = new RectF(0.0F, 0.0F, width, height);
               matrix.mapRect(bounds);
               float left = bounds.left;
               if (left != 0.0F || bounds.top != 0.0F) {
                  matrix.postTranslate(-left, -bounds.top);
               }

               Bitmap transformed;
               // Quarter turns swap the canvas size: a 400x300 bitmap rotated 90 is drawn into a
               // 300x400 bitmap; 180 keeps 400x300.
               if (rotationDegrees != 90 && rotationDegrees != 270) {
                  int bitmapWidth = bitmap.getWidth();
                  int bitmapHeight = bitmap.getHeight();
                  Bitmap.Config bitmapConfig = bitmap.getConfig();
                  transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
               } else {
                  int bitmapHeight = bitmap.getHeight();
                  int bitmapWidth = bitmap.getWidth();
                  Bitmap.Config bitmapConfig = bitmap.getConfig();
                  transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
               }

               (new Canvas(transformed)).drawBitmap(bitmap, matrix, BitmapPaints.PAINT);
               // The original is recycled once copied, so only the transformed bitmap remains in
               // use.
               bitmap.recycle();
               bitmap = transformed;
            }

            Resources resources = context.getResources();
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            // Flags the drawable as reduced from the source when either sampling or density
            // scaling was applied.
            boolean isSampled = options.inSampleSize > 1 || options.inScaled;
            return new CachedDrawable(drawable, isSampled);
         }
         case 20: {
            SaveableValue request = (SaveableValue)this.payload;
            androidx.compose.runtime.saveable.Saver imageStore = request.store;
            Object value = request.value;
            // An unset value is rejected with IllegalArgumentException instead of being passed to
            // the saver.
            if (value == null) {
               throw new IllegalArgumentException("Value should be initialized");
            }

            // The request itself is passed to the saver together with its value.
            return imageStore.save(request, value);
         }
         case 21: {
            Bundle bundle = null;
            StateSaver saver = ((SavedStateHolder)this.payload).saver;
            if (saver != null) {
               // Starts from an empty bundle and returns it only when the saver wrote at least one
               // entry; otherwise null.
               Bundle saved = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
               saver.saveInto(saved);
               if (!saved.isEmpty()) {
                  bundle = saved;
               }
            }

            return bundle;
         }
         case 22: {
            MutableIntState counter = (MutableIntState)this.payload;
            // Reads then writes the state, adding exactly one per call.
            counter.setIntValue(counter.getIntValue() + 1);
            return Unit.INSTANCE;
         }
         case 23: {
            SnapshotObserver observer = (SnapshotObserver)this.payload;

            // Repeats the flush while drainChanges returns true, so changes recorded during a pass
            // get their own pass.
            do {
               synchronized(observer.lock) {
                  // A flush already in progress is not re-entered; the loop then goes straight to
                  // drainChanges.
                  if (!observer.sendingNotifications) {
                     observer.sendingNotifications = true;

                     try {
                        ItemVector scopeMaps = observer.scopeMaps;
                        Object[] content = scopeMaps.content;
                        int count = scopeMaps.size;

                        for(int index = 0; index < count; ++index) {
                           ObservedScopes scopes = (ObservedScopes)content[index];
                           MutableScatterSet invalidated = scopes.invalidated;
                           Function1 onChanged = scopes.onChanged;
                           Object[] elements = invalidated.elements;
                           long[] metadata = invalidated.metadata;
                           // Metadata words each cover eight slots; with lastGroup below zero, for
                           // example a one-word array, the set is not scanned.
                           int lastGroup = metadata.length - 2;
                           if (lastGroup >= 0) {
                              int group = 0;

                              while(true) {
                                 long word = metadata[group];
                                 // Skip groups whose eight slots are all empty or deleted
                                 if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before the last and 7 for the
                                    // last: when group equals lastGroup the shifted value is 1.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);

                                    for(int slot = 0; slot < slots; ++slot) {
                                       // A slot byte below 128 marks a filled slot, so only
                                       // present elements reach onChanged.
                                       if ((word & 0xffL) < 128L) {
                                          onChanged.invoke(elements[(group << 3) + slot]);
                                       }

                                       word >>= 8;
                                    }

                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // scan after it.
                                    if (slots != 8) {
                                       break;
                                    }
                                 }

                                 if (group == lastGroup) {
                                    break;
                                 }

                                 ++group;
                              }
                           }

                           // Cleared after its callbacks run, so each invalidated element is
                           // reported once per flush.
                           invalidated.clear();
                        }
                     } finally {
                        // Reset even if a callback throws, so a later flush is not blocked.
                        observer.sendingNotifications = false;
                     }
                  }
               }
            } while(observer.drainChanges());

            return Unit.INSTANCE;
         }
         case 24: {
            DialogController controller = (DialogController)this.payload;
            // Does nothing when no dialog is showing.
            DialogRequest request = controller.currentDialog();
            if (request != null) {
               // The state is cleared before onDismiss runs, so the callback already sees no
               // current dialog.
               controller.dialogState.setValue(null);
               if (request.content != null) {
                  controller.hostState.reset();
               }

               Function0 onDismiss = request.onDismiss;
               if (onDismiss != null) {
                  onDismiss.invoke();
               }
            }

            return Unit.INSTANCE;
         }
         case 25:
            return ((StateReader)this.payload).read();
         case 26:
            ((SessionHandle)this.payload).close();
            return Unit.INSTANCE;
         case 27: {
            PendingIntent actionIntent = ((RemoteAction)this.payload).getActionIntent();
            // From API 34 the intent may start an activity from the background; there a cancelled
            // intent is only logged.
            if (Build.VERSION.SDK_INT >= 34) {
               try {
                  actionIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
               } catch (PendingIntent.CanceledException e) {
                  Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
               }
            } else {
               // Below API 34 a CanceledException is not caught here and leaves invoke.
               actionIntent.send();
            }

            return Unit.INSTANCE;
         }
         case 28: {
            ReportActivity activity = (ReportActivity)this.payload;
            Toast.makeText(activity.getApplicationContext(), R.string.report_submitted, 0).show();
            // -1 is Activity.RESULT_OK, set before finishing so the caller receives it.
            activity.setResult(-1);
            activity.finish();
            return Unit.INSTANCE;
         }
         default: {
            Node node = (Node)this.payload;
            // A detached node yields SessionResults.NONE without looking anything up.
            return node.isAttached() ? NodeLookup.resolve(node) : SessionResults.NONE;
         }
         }
      } catch (Throwable thrown) {
         // The caught Throwable is rethrown as is, unwrapped, so checked ones such as IOException
         // from decoding leave invoke unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
