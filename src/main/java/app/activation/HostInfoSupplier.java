/*
 * Computes one of several values from the context, chosen by the integer kind fixed at
 * construction. The kinds give a preferences file path, the primary locale tag, the resolved
 * identity id, a browser launch, signing certificate bytes, an image memory cache, a notification
 * settings intent, crash alert state, host Wi-Fi requirements, or a DeviceProperty. create and
 * invoke run the same branch chain on each call, so no result is cached here. Any throwable,
 * checked or not, leaves invoke unchanged through rethrow.
 */
package app.activation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.Toast;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;

import property.DeviceProperty;

import alerts.CrashAlertSettings;

import app.binder.DeviceIdentity;
import app.binder.IdentitySnapshot;
import app.binder.ResolvedIdentity;

import device.PluginStateHolder;

import plugin.PluginAssetLoader;

import background.AddressUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import coil.memory.MemoryCache;

import app.device.ui.WifiSsidHostRequirements;

import app.permission.ContextExtensions;

import androidx.core.location.LocationManagerCompat;

import sdk.SdkConstants;

// Each kind supplies a different value derived from the context.
public final class HostInfoSupplier implements Function0 {

    /**
     * Selects the branch in invoke. 0 through 8 each pick a specific value, and any other number,
     * including negatives, falls through to building a DeviceProperty.
     */
    public final int kind;
    public final Context context;

    public HostInfoSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /** The value, under the name its readers ask for it by. */
    public final Object create() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // The outer try lets checked exceptions, such as the package lookup failure in kind 4,
        // leave invoke even though it declares none.
        try {
            int kind = this.kind;
            Context context = this.context;
            if (kind == 0) {
                Intrinsics.checkNotNullParameter(context, "<this>");
                // The preferences name gets the .preferences_pb suffix, and the file sits in the
                // datastore subdirectory of the application context's files directory. Any context
                // passed in therefore resolves to the same path.
                String fileName = "vmos_plus_prefs".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
            if (kind == 1) {
                // Only the first locale of the current configuration is used, so secondary user
                // locales are ignored; the tag is in BCP 47 form, such as en-US.
                String languageTag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                return languageTag;
            }
            if (kind == 2) {
                // Returns null when no snapshot or no identity resolves, so readers of this kind
                // must accept null.
                IdentitySnapshot snapshot = DeviceIdentity.resolveIdentity(DeviceIdentity.INSTANCE, context, true, null, 4);
                ResolvedIdentity identity = snapshot != null ? snapshot.identity : null;
                if (identity != null) {
                    return identity.id;
                }
                return null;
            }
            if (kind == 3) {
                Intrinsics.checkNotNullParameter(context, "<this>");
                try {
                    // Opens the assistant documentation page in a browser. If no activity handles
                    // the view intent, the failure is logged and a toast is shown instead of
                    // throwing; Unit is returned either way.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.vendor.example/assistant")).addFlags(268435456));
                } catch (ActivityNotFoundException e) {
                    VMOSLogger.wt("VmActivation", "No browser available url=%s", "https://docs.vendor.example/assistant", e);
                    Toast.makeText(context, R.string.feature_vmactivation_other_no_browser, 0).show();
                }
                return Unit.INSTANCE;
            }
            if (kind == 4) {
                PackageManager packageManager = context.getPackageManager();
                Signature[] apkContentsSigners = null;
                // On API 28 and above the signers come from SigningInfo, which may be null; older
                // releases read the legacy signatures array. A null array is replaced by an empty
                // one, so the result is an empty list, never null.
                if (Build.VERSION.SDK_INT >= 28) {
                    SigningInfo signingInfo = packageManager.getPackageInfo(context.getPackageName(), 134217728).signingInfo;
                    if (signingInfo != null) {
                        apkContentsSigners = signingInfo.getApkContentsSigners();
                    }
                } else {
                    apkContentsSigners = packageManager.getPackageInfo(context.getPackageName(), 64).signatures;
                }
                if (apkContentsSigners == null) {
                    apkContentsSigners = new Signature[0];
                }
                // Each signer becomes its encoded byte array, in signer order; for example, one
                // signing certificate gives a one-element list.
                ArrayList list = new ArrayList<>(apkContentsSigners.length);
                for (int i = 0; i < apkContentsSigners.length; i++) {
                    list.add(apkContentsSigners[i].toByteArray());
                }
                return list;
            }
            if (kind == 5) {
                MemoryCache.Builder configBuilder = new MemoryCache.Builder(context);
                // The cache built here is capped at 5 percent, through maxSizePercent.
                configBuilder.maxSizePercent(0.05d);
                return configBuilder.build();
            }
            if (kind == 6) {
                // The intent is built but not started; the caller must launch it. The package
                // extra aims the settings screen at this app.
                return new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            }
            if (kind == 7) {
                return CrashAlertSettings.areCrashAlertsEnabled(context);
            }
            if (kind == 8) {
                // z records whether the fine location permission check returned 0. It sits outside
                // the local try blocks, so a failure here propagates through the outer rethrow.
                boolean z = ContextExtensions.checkPermissionCompat(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                Boolean locationEnabled;
                // Location and Wi-Fi are read in separate try blocks, so one failing read leaves
                // the other intact. A null field in the result means unknown, not false.
                try {
                    LocationManager locationManager = context.getSystemService(LocationManager.class);
                    if (locationManager != null) {
                        int apiLevel = SdkConstants.API_LEVEL;
                        // On API 28 and above the compat helper decides. Older releases treat
                        // location as enabled when either the network or the gps provider is on.
                        locationEnabled = Build.VERSION.SDK_INT >= 28 ? LocationManagerCompat.isLocationEnabled(locationManager)
                                : locationManager.isProviderEnabled("network")
                                || locationManager.isProviderEnabled("gps");
                    } else {
                        locationEnabled = null;
                    }
                } catch (RuntimeException e) {
                    VMOSLogger.wt("WifiSsidHostAccess", "host Wi-Fi requirement read failed type=%s",
                            e.getClass().getSimpleName());
                    locationEnabled = null;
                }
                Boolean wifiConnected = null;
                try {
                    // Wi-Fi counts as connected only when the supplicant state is COMPLETED. A
                    // null manager, connection info or state leaves wifiConnected null.
                    WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
                    if (wifiManager != null) {
                        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                        if (connectionInfo != null) {
                            SupplicantState supplicantState = connectionInfo.getSupplicantState();
                            if (supplicantState != null) {
                                wifiConnected = supplicantState == SupplicantState.COMPLETED;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    VMOSLogger.wt("WifiSsidHostAccess", "host Wi-Fi requirement read failed type=%s",
                            e.getClass().getSimpleName());
                }
                return new WifiSsidHostRequirements(z, locationEnabled, wifiConnected);
            }
            // Every other kind builds a DeviceProperty. The same plugin state holder over the app
            // assets is given both to the loader and to the source, and the source also takes the
            // loader's provider and cache.
            Logger logger = DeviceProperty.LOGGER;
            PluginStateHolder pluginStateHolder = new PluginStateHolder(context.getAssets());
            PluginAssetLoader pluginAssetLoader = new PluginAssetLoader(pluginStateHolder);
            io.sentry.internal.debugmeta.c_2 source = new io.sentry.internal.debugmeta.c_2(pluginAssetLoader.provider, pluginStateHolder, pluginAssetLoader.cache);
            AddressUtil addressUtil = AddressUtil.getInstance();
            return new DeviceProperty(source, addressUtil);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and no
        // RuntimeException is ever returned. Callers write throw rethrow(...) only so the
        // statement ends control flow.
        throw (T) thrown;
    }
}
