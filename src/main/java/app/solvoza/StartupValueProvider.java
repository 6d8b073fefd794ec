/*
 * Builds one value per call, chosen by kind. The values include initial holders from v0.p_2.A, a
 * monotonic millisecond clock, a single-thread executor, a main-thread Handler, theme defaults, an
 * OkHttp client, a map of host build and product properties, a reflective system-property getter,
 * and a logcat capture that falls back to a shorter re-read after a timeout. Kinds that construct
 * an object make a new one on every call. Kind 18 has no case and reaches the default branch,
 * which returns null, as kind 11 does; kind 6 returns Unit.
 */
package app.solvoza;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import app.binder.EventApi;
import app.concurrent.NamedThreadFactory;
import app.core.IconFactory;
import app.device.props.DeviceProps;
import app.device.props.MarketName;
import app.device.props.SystemProperties;
import app.logcat.LogcatTail;
import app.style.ColorRoleSet;
import app.style.ColorScheme;
import app.style.ColorSchemes;
import app.style.ShadowTokens;
import app.style.StyleDefaults;
import app.style.ThemeMode;
import app.ui.DialogComponents;
import app.ui.Severity;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class StartupValueProvider implements ya.a_2 {
    public final int kind;

    public StartupValueProvider(int kind) {
        this.kind = kind;
    }

    /** a() under the name the log collector's logcat task calls it by. */
    public final Object provide() {
        return a();
    }

    @Override
    public final Object a() {
        // truncated stays true unless kind 8 finds that neither logcat read was truncated; no
        // other kind reads it.
        boolean truncated = true;
        kotlin.Unit unit = ka.r_2.a;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 15 and 16 pass the initial values "", false, null and false to
                // v0.p_2.A and return what it gives.
                return v0.p_2.A("");
            case 1:
                return v0.p_2.A(Boolean.FALSE);
            case 2:
                // Dividing nanoTime by 1,000,000 gives milliseconds from a monotonic clock, not
                // wall time: 5,000,000,000 ns becomes 5000.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 3:
                // Each call creates a new executor with its own thread, which the caller must shut
                // down.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
            case 4:
                return new Handler(Looper.getMainLooper());
            case 5:
                int zero = MainApplication.ZERO;
                // track is called before flush, so the flush runs after the app_start event has
                // been handed over.
                EventApi.track("app_start", null);
                EventApi.flush();
                return unit;
            case 6:
                {
                    androidx.compose.runtime.StaticProvidableCompositionLocal local = DialogComponents.dialogShape;
                    return unit;
                }
            case 7:
                return Severity.Neutral;
            case 8:
                // When the long logcat read times out, the newest lines are read again in a short pass.
                LogcatTail read = IconFactory.readLogcat(4000, 3000L);
                List list = read.notes;
                String text = read.text;
                if (read.timedOut) {
                    LogcatTail shortRead;
                    try {
                        // If the short pass fails, the failure becomes a LogcatTail with empty
                        // text, neither truncated nor timed out, carrying the exception text as
                        // its error. This way the merge below always has a result to read.
                        shortRead = IconFactory.readLogcat(300, 1000L);
                    } catch (Exception e) {
                        shortRead = new LogcatTail("", false, false, e.toString(), la.u_2.a);
                    }
                    boolean shortTimedOut = shortRead.timedOut;
                    String error = shortRead.error;
                    String shortText = shortRead.text;
                    // In this branch the long read is kept and only a note is added saying why the
                    // short re-read gave nothing. A missing error becomes "timed out" if the short
                    // pass timed out, otherwise "no output".
                    if (hb.i_2.h0(shortText)) {
                        if (error == null) {
                            error = shortTimedOut ? "timed out" : "no output";
                        }
                        read = LogcatTail.copy(read, null, false, null, la.n_2.L0((Collection) list, "logcat long read (4000 lines) timed out after 3000 ms; short re-read of the newest 300 lines failed: ".concat(error)), 15);
                    } else {
                        StringBuilder newBuilder = id.n_2.o(text);
                        if (text.length() > 0 && !hb.i_2.b0(text, '\n')) {
                            newBuilder.append('\n');
                        }
                        // The short text follows a gap marker line, so readers can see where the
                        // long read stopped and the newest 300 lines begin.
                        String withGap = IconFactory.appendGap(newBuilder, "---- logcat gap: long read timed out, newest 300 lines follow ----\n", shortText);
                        // The second note is null unless the short pass also timed out.
                        String note = shortTimedOut ? "logcat short re-read timed out too, its newest lines may be missing" : null;
                        ArrayList notes = la.m_2.k0(new String[]{"logcat long read (4000 lines) timed out after 3000 ms; newest 300 lines re-read after the gap marker", note});
                        // The merged result counts as truncated if either read was truncated.
                        if (!read.truncated && !shortRead.truncated) {
                            truncated = false;
                        }
                        String readError = read.error;
                        // The long read's error wins; the short read's error fills in only when
                        // the long one has none.
                        if (readError == null) {
                            readError = error;
                        }
                        read = LogcatTail.copy(read, withGap, truncated, readError, la.n_2.K0((Collection) list, notes), 2);
                    }
                }
                // When the long read did not time out, it is returned unchanged.
                return read;
            case 9:
                return Boolean.TRUE;
            case 10:
                return s1.s0_2.of(s1.c0_2.c(1308617531));
            case 11:
                {
                    androidx.compose.runtime.StaticProvidableCompositionLocal local = (androidx.compose.runtime.StaticProvidableCompositionLocal) BasicText_androidKt.getLocalBackgroundTextMeasurementExecutor();
                    return null;
                }
            case 12:
                return new i3.j_2(0L);
            case 13:
                return new i3.j_2(0L);
            case 14:
                return new okhttp3.OkHttpClient();
            case 15:
                return v0.p_2.A(null);
            case 16:
                return v0.p_2.A(Boolean.FALSE);
            case 17:
                return new fh.b_2(null, 7);
            case 19:
                return null;
            case 20:
                // Kind 20 starts from four build properties of the host. It adds a product name
                // and a CPU model when those are known, then filters the whole map through
                // DeviceProps.filterKnownProps.
                Map buildProps = la.z_2.P(new kotlin.Pair[]{new kotlin.Pair("ro.build.version.incremental", Build.VERSION.INCREMENTAL), new kotlin.Pair("ro.build.display.id", Build.DISPLAY), new kotlin.Pair("ro.build.id", Build.ID), new kotlin.Pair("ro.build.fingerprint", Build.FINGERPRINT)});
                List keys = MarketName.keys;
                String model = Build.MODEL;
                Iterator it = MarketName.keys.iterator();
                String productName;
                // Each key in MarketName.keys is read in order, and the first key whose cleaned
                // value is non-null wins. Only when all keys are exhausted does the cleaned
                // Build.MODEL value decide, and that value can still be null.
                while (true) {
                    if (!it.hasNext()) {
                        productName = MarketName.cleanMarketName(model);
                        break;
                    }
                    String key = (String) it.next();
                    String property;
                    try {
                        za.j_2.g(key, "key");
                        property = SystemProperties.read(key);
                    } catch (Exception e) {
                        VMOSLogger.wt("HostProductName", "host product name property unavailable key=%s", key, e);
                        property = null;
                    } catch (LinkageError e) {
                        VMOSLogger.wt("HostProductName", "host product name property linkage failed key=%s", key, e);
                        property = null;
                    }
                    productName = MarketName.cleanMarketName(property);
                    if (productName != null) {
                        break;
                    }
                }
                Set set = DeviceProps.KEYS;
                kotlin.Pair cpuPair = null;
                // The product and CPU pairs are built only from non-null values; a pair for an
                // unknown value stays null.
                kotlin.Pair productPair = productName != null ? new kotlin.Pair("host_product_name", productName) : null;
                String cpuModel = (String) ((kotlin.Lazy) DeviceProps.cache.lazyCpuModel).getValue();
                if (cpuModel != null) {
                    cpuPair = new kotlin.Pair("host_cpu_model", cpuModel);
                }
                return DeviceProps.filterKnownProps(la.z_2.T(buildProps, la.z_2.X(la.m_2.k0(new kotlin.Pair[]{productPair, cpuPair}))));
            case 21:
                // Build.SOC_MODEL exists from API 31; older devices read the ro.soc.model property
                // instead.
                return Build.VERSION.SDK_INT >= 31 ? Build.SOC_MODEL : SystemProperties.read("ro.soc.model");
            case 22:
                try {
                    // Looks up the hidden SystemProperties.get(String, String) by reflection and
                    // returns the Method. If the class or method cannot be reached, it logs and
                    // returns null.
                    return Class.forName("android.os.SystemProperties").getMethod(
                            "get",
                            new Class[]{String.class, String.class}
                    );
                } catch (Exception e) {
                    VMOSLogger.wt("SystemPropertyUtils", "system property getter unavailable", e);
                    return null;
                } catch (LinkageError e) {
                    VMOSLogger.wt("SystemPropertyUtils", "system property getter linkage failed", e);
                    return null;
                }
            case 23:
                return ColorSchemes.LightColorScheme;
            case 24:
                ColorScheme colorScheme = ColorSchemes.LightColorScheme;
                za.j_2.g(colorScheme, "scheme");
                return new ColorRoleSet(colorScheme, StyleDefaults.defaultRole);
            case 25:
                return ThemeMode.FOLLOW_SYSTEM;
            case 26:
                return new ShadowTokens(ColorSchemes.LightColorScheme);
            case 27:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
            case 28:
                return new i1.e_2(new LinkedHashMap<>());
            default:
                {
                    androidx.compose.runtime.StaticProvidableCompositionLocal local = (androidx.compose.runtime.StaticProvidableCompositionLocal) SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                    return null;
                }
        }
    }
}
