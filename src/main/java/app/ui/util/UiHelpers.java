package app.ui.util;

import androidx.compose.ui.text.font.FontWeight;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.lifecycle.x0_2;

import androidx.activity.compose.ManagedActivityResultLauncher;

import actions.SelectionActions;

import alpha.ContentAlpha;

import app.activation2.VmListContent;
import appsheet.PermissionListCheck;

import appslist.ImportCallbacks;

import appsscreen.ScreenRestarts;

import app.vmos.ui.CollectionSizesKt;
import kotlin.collections.CollectionsKt;
import collection.StringResources;

import com.galtator.gcb.R;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.plus.core.vmsdk.internal.ListHelpers;

import app.helpers.CommonUtils;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import composable.LambdaRestart;

import composeext.GroupedResources;

import composeutil.ComposeResources;
import composeutil.MultiRestart;
import app.core.VmTaskCoroutine;
import composeutil.PairRestart;
import composeutil.StateRestart;
import composeutil.StateSetterAction;

import contract.ResultContract;

import kotlin.NoWhenBranchMatchedException;

import detail.TextChangeActions;
import detail.TitleRestart;

import device.profile.DeviceInfo;
import deviceinfo.SsidError;
import deviceinfo.SsidPresets;
import device.profile.SsidUtils;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams;
import androidx.compose.ui.graphics.drawscope.DrawScope;


import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

import form.UpgradingRestart;

import util.format.SizeAndDurationFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.AndroidCanvas;
import graphics.ColorModifiers;
import graphics.ColorUtils;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import intl.LocaleEntry;
import intl.LocaleSet;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

import io.sentry.ILogger;
import io.sentry.SentryBaseEvent;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.ui3.VmLabels;

import app.insets.Arrangements;
import layout.BoxKt;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.LayoutModifiers;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.UnsafeLazyImpl;

import lifecycle.ResumeRefresh;

import material.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import modifier.Alignments;
import androidx.compose.ui.Alignment;
import modifier.ModifierComposer;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import navfactory.ContextCallbacks;

import navhost.ControllerFactory;

import androidx.navigation.NavController;
import androidx.navigation.Navigator;

import navsupport.MemoryDefaults;
import navsupport.NavSavers;

import node.ComposeNode;
import kotlin.jvm.functions.Function0;
import node.ComposeNodeSetters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import permission.PermissionMemory;
import permission.PermissionRequester;
import permission.PermissionStatus;

import app.activation.HostInfoSupplier;

import platform.CompositionLocals;
import platform.ModifierTags;
import androidx.compose.ui.platform.ViewConfiguration;

import popup.ModalOptions;
import popup.Popup;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import precondition.Checks;

import kotlin.ranges.IntRange;

import app.coroutines.ActionMapper;

import romstage.StageTexts;

import app.vm.setup.VmJaltaLor;

import routes.RouteArgs;

import routing.RouteSupport;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.runtime2.RecomposeScope;
import runtime.Updater;

import saveable.SaveableKt;
import saveable.Saver;

import scroll.ScrollKt;
import androidx.compose.foundation.ScrollState;

import selection.HandleContent;
import selection.HandleDrawer;
import androidx.compose.foundation.text.selection.HandlePositionProvider;
import selection.HandleRestart;
import selection.HandleRestarts;
import selection.HandleSemantics;
import selection.HandleSizes;
import androidx.compose.foundation.text.selection.OffsetProvider;

import t2.j_2;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import session.SessionCallbacks;
import session.SessionDialogContent;
import app.sheet.Presentation;
import app.sheet.SheetState;

import sheet.SheetHosts;

import ssidformat.SsidMessages;

import support.UiSupport;

import app.backup.event.CoroutineTask;

import tasks.TaskBadges;

import text.match.NumberParser;
import text.match.StringsKt;
import kotlin.text.Regex;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.compose.ui.text.TextStyle;

import theme.AppColors;
import theme.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;

import toggle.SwitchControls;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import unit.TextUnit;
import unit.TextUnitType;

import upgrade.UpgradeIconMappings;
import app.belvizo.RomUpgradeReading;

import app.vm.UpgradeMode;

import vm.CustomDisplay;
import app.vm.model.DeviceSharing;
import vm.DisplaySize;
import vm.DisplayTarget;
import app.vm.model.NetworkProxy;
import vm.PresetDisplay;
import vm.PresetSpec;
import app.vm.model.RomCatalogEntry;
import vm.RomTaskStatus;
import app.vm.model.ScreenRotation;
import app.vm.model.ScreenOrientation;
import app.vm.model.SensorSharing;
import app.vm.model.SystemAppearance;
import tasks.TaskError;
import app.vm.model.VmTaskQueue;
import app.vm.model.ErrorInfo;
import app.vm.model.InstallPhase;
import app.vm.model.RunningProgress;
import app.vm.model.VmCapabilities;
import app.vm.model.VmInstance;

import galronix.ui.AppTab;
import galronix.ui.GalroNixUiState;
import galronix.ui.SolvoZaContent;
import galronix.ui.PairHandler;

import app.vmdetail.VmDetailUiState;
import app.vmdetail.VmDetailRomUpgrade;

import obvaza.VmDeviceEnv;

import widgets.BannerCards;
import widgets.BannerStyle;
import widgets.ClickRestart;
import widgets.ItemContent;
import widgets.ItemRestart;
import widgets.OptionContent;
import widgets.PrimaryButtons;
import widgets.SectionHeaders;
import widgets.ToggleCallbacks;
import widgets.ToggleRowRestart;

import wifi.CustomSsidActions;
import wifi.EventCallbacks;
import wifi.LocationResultHandler;
import wifi.OptionRestart;
import wifi.PermissionResultHandler;
import app.device.ui.WifiSsidHostRequirements;
import wifi.RequestFlow;
import wifi.SsidRestart;
import wifi.SsidStateInit;
import wifi.WifiBlock;
import wifi.WifiBlockMappings;
import app.device.ui.DeviceInfoUiState;

import wifiactions.GateActions;

public abstract class UiHelpers {
    public static final int FIRST_CONST = 0;
    public static final int THIRD_CONST = 0;
    public static final int SECOND_CONST = 0;
    public static final int FOURTH_CONST = 0;

    public static void writeTo(SentryEventFields sentryEvent, io.sentry.ObjectWriter writer, ILogger logger) throws IOException {
        if (sentryEvent.eventId != null) {
            writer.name("event_id");
            writer.value(logger, sentryEvent.eventId);
        }
        writer.name("contexts");
        writer.value(logger, sentryEvent.contexts);
        if (sentryEvent.sdk != null) {
            writer.name("sdk");
            writer.value(logger, sentryEvent.sdk);
        }
        if (sentryEvent.request != null) {
            writer.name("request");
            writer.value(logger, sentryEvent.request);
        }
        Map map = sentryEvent.tags;
        if (map != null && !map.isEmpty()) {
            writer.name("tags");
            writer.value(logger, sentryEvent.tags);
        }
        if (sentryEvent.release != null) {
            writer.name("release");
            writer.value(sentryEvent.release);
        }
        if (sentryEvent.environment != null) {
            writer.name("environment");
            writer.value(sentryEvent.environment);
        }
        if (sentryEvent.platform != null) {
            writer.name("platform");
            writer.value(sentryEvent.platform);
        }
        if (sentryEvent.user != null) {
            writer.name("user");
            writer.value(logger, sentryEvent.user);
        }
        if (sentryEvent.serverName != null) {
            writer.name("server_name");
            writer.value(sentryEvent.serverName);
        }
        if (sentryEvent.dist != null) {
            writer.name("dist");
            writer.value(sentryEvent.dist);
        }
        List list = sentryEvent.breadcrumbs;
        if (list != null && !list.isEmpty()) {
            writer.name("breadcrumbs");
            writer.value(logger, sentryEvent.breadcrumbs);
        }
        if (sentryEvent.debugMeta != null) {
            writer.name("debug_meta");
            writer.value(logger, sentryEvent.debugMeta);
        }
        Map map2 = sentryEvent.extra;
        if (map2 != null && !map2.isEmpty()) {
            writer.name("extra");
            writer.value(logger, sentryEvent.extra);
        }
    }

    public static final ViewParent findTreeDisjointParent(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            return viewParent;
        }
        Object object = view.getTag(R.id.view_tree_disjoint_parent);
        return object instanceof ViewParent ? (ViewParent) object : null;
    }

    public static final PoolingContainerListener getPoolingContainerListener(View view) {
        PoolingContainerListener poolingContainerListener = (PoolingContainerListener) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerListener == null) {
            poolingContainerListener = new PoolingContainerListener();
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListener);
        }
        return poolingContainerListener;
    }

    public static final boolean charsEqualIgnoreCase(char thisChar, char other, boolean ignoreCase) {
        if (thisChar == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCaseChar = Character.toUpperCase(thisChar);
        char upperOtherChar = Character.toUpperCase(other);
        return upperCaseChar == upperOtherChar || Character.toLowerCase(upperCaseChar) == Character.toLowerCase(upperOtherChar);
    }

    public static String escapeBytes(ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int idx = 0; idx < input.size(); idx++) {
            byte value = input.byteAt(idx);
            switch (value) {
                case '\u0007':
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\"':
                    builder.append("\\\"");
                    break;
                default:
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                    } else {
                        // three-digit octal escape
                        builder.append('\\');
                        builder.append((char) ((value >>> 6 & 3) + 48));
                        builder.append((char) ((value >>> 3 & 7) + 48));
                        builder.append((char) ((value & 7) + 48));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static final int combineFlags(FontWeight fontWeight, int style) {
        boolean bold = Intrinsics.compare(fontWeight.getWeight(), FontWeight.Companion.getW600().getWeight()) >= 0;
        boolean italic = style == 1;
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        return italic ? 2 : 0;
    }

    public static String qTeslaParamName(int securityCategory) {
        if (securityCategory == 5) {
            return "qTESLA-p-I";
        }
        if (securityCategory == 6) {
            return "qTESLA-p-III";
        }
        throw new IllegalArgumentException("unknown security category: " + securityCategory);
    }

    public static final void updateColor(Spannable spannable, long color, int start, int end) {
        // 16L is the unspecified color
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorModifiers.toArgb(color)), start, end, 33);
        }
    }

    public static final void updateTextUnit(Spannable spannable, long textUnit, Density density, int start, int end) {
        long type = TextUnit.getType(textUnit);
        if (TextUnitType.isSameType(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(RouteSupport.roundToInt(i3.c_2.toPx(density, textUnit)), false), start, end, 33);
            return;
        }
        if (TextUnitType.isSameType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.getValue(textUnit)), start, end, 33);
        }
    }

    public static final void updateLocale(Spannable spannable, LocaleSet locales, int start, int end) {
        if (locales != null) {
            ArrayList list = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(locales, 10));
            for (LocaleEntry entry : (List<LocaleEntry>) locales.locales) {
                list.add(entry.locale);
            }
            Locale[] localeArr = (Locale[]) list.toArray(new Locale[0]);
            Locale[] locales1 = Arrays.copyOf(localeArr, localeArr.length);
            LocaleList localeList = new LocaleList(locales1);
            spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
        }
    }

    public static VmCapabilities toDeviceCapabilities(VMOSPropertyInfo info) {
        Object found = null;
        if (info == null) {
            return new VmCapabilities(null, 63);
        }
        Object defaults = VmCapabilities.DEFAULT;
        boolean enableCameraPenetrate = info.isEnableCameraPenetrate();
        boolean enableGPSPenetrate = info.isEnableGPSPenetrate();
        boolean enableWifiPenetrate = info.isEnableWifiPenetrate();
        boolean enableGSMPenetrate = info.isEnableGSMPenetrate();
        boolean enableAudioPenetrate = info.isEnableAudioPenetrate();
        boolean enableClipboardPenetrate = info.isEnableClipboardPenetrate();
        boolean enableVibratorPenetrate = info.isEnableVibratorPenetrate();
        boolean enableNotificationPenetrate = info.isEnableNotificationPenetrate();
        boolean enableBatteryStatusPenetrate = info.isEnableBatteryStatusPenetrate();
        int customBatteryLevel = info.getCustomBatteryLevel();
        boolean enableSensorPenetrate = info.isEnableSensorPenetrate();
        boolean enableAccelerationSensorPenetrate = info.isEnableAccelerationSensorPenetrate();
        boolean enableMagneticFieldSensorPenetrate = info.isEnableMagneticFieldSensorPenetrate();
        boolean enableOrientationSensorPenetrate = info.isEnableOrientationSensorPenetrate();
        boolean enableTemperatureSensorPenetrate = info.isEnableTemperatureSensorPenetrate();
        boolean enableProximitySensorPenetrate = info.isEnableProximitySensorPenetrate();
        SensorSharing sensors = new SensorSharing(enableSensorPenetrate, enableAccelerationSensorPenetrate,
                enableMagneticFieldSensorPenetrate, enableOrientationSensorPenetrate, enableTemperatureSensorPenetrate,
                enableProximitySensorPenetrate);
        DeviceSharing sharing = new DeviceSharing(enableCameraPenetrate, enableGPSPenetrate, enableWifiPenetrate,
                enableGSMPenetrate, enableAudioPenetrate, enableClipboardPenetrate, enableVibratorPenetrate,
                enableNotificationPenetrate, enableBatteryStatusPenetrate, customBatteryLevel, sensors);
        boolean hideStatusBar = info.isHideStatusBar();
        boolean enableNavigationBar = info.isEnableNavigationBar();
        boolean backKeyOnRight = info.isBackKeyOnRight();
        boolean showSignalIcon = info.isShowSignalIcon();
        boolean enableBootAnimation = info.isEnableBootAnimation();
        int rotationAngle = info.getRotationAngle();
        ScreenOrientation.COMPANION.getClass();
        Iterator iterator = ScreenOrientation.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ScreenOrientation) next).angle == rotationAngle) {
                found = next;
                break;
            }
        }
        ScreenOrientation matched = (ScreenOrientation) found;
        ScreenOrientation orientation = matched == null ? ScreenOrientation.PORTRAIT : matched;
        boolean forceOrientation = info.isForceOrientation();
        boolean enableSimEmulation = info.isEnableSimEmulation();
        SystemAppearance appearance = new SystemAppearance(hideStatusBar, enableNavigationBar, backKeyOnRight,
                showSignalIcon, enableBootAnimation, orientation, forceOrientation, enableSimEmulation);
        boolean openProxy = info.isOpenProxy();
        String proxyIp = info.getProxyIp();
        String host = proxyIp == null ? "" : proxyIp;
        String proxyPort = info.getProxyPort();
        String port = proxyPort == null ? "" : proxyPort;
        String proxyUser = info.getProxyUser();
        String user = proxyUser == null ? "" : proxyUser;
        String proxyPwd = info.getProxyPwd();
        String password = proxyPwd == null ? "" : proxyPwd;
        NetworkProxy networkProxy = new NetworkProxy(openProxy, host, port, user, password);
        boolean enableRoot = info.isEnableRoot();
        boolean enableLogcat = info.isEnableLogcat();
        boolean enableAdb = info.isEnableAdb();
        return new VmCapabilities(sharing, appearance, networkProxy, enableRoot, enableLogcat, enableAdb);
    }

    public static VmDeviceEnv toDeviceProfile(VMOSEnvInfo info) {
        Integer networkTypeValue = null;
        if (info == null) {
            return null;
        }
        String brand = info.getBrand();
        String manufacturer = info.getManufacturer();
        String model = info.getModel();
        String device = info.getDevice();
        String product = info.getProduct();
        String buildFingerprint = info.getBuild_fingerprint();
        String buildDescription = info.getBuild_description();
        String buildId = info.getBuild_id();
        String incremental = info.getIncremental();
        String buildType = info.getBuild_type();
        String buildTags = info.getBuild_tags();
        String buildSecurityPatch = info.getBuild_security_patch();
        String version = info.getVersion();
        String gpuVendor = info.getGpu_vendor();
        String gpuRenderer = info.getGpu_renderer();
        String ipAddr = info.getIp_addr();
        String wifiSsid = info.getWifi_ssid();
        String wifiMac = info.getWifi_mac();
        String mac = info.getMac();
        String serialNumber = info.getSerialno();
        String imei = info.getImei();
        String simCountryIso = info.getSimcountryiso();
        String operator = info.getOperator();
        String operatorName = info.getOperatorname();
        String networkType = info.getNetworktype();
        if (networkType != null) {
            String trimmed = StringsKt.trim(networkType).toString();
            if (trimmed != null) {
                networkTypeValue = NumberParser.toIntOrNull(trimmed);
            }
        }
        String phoneNumber = info.getPhone_number();
        String iccid = info.getIccid();
        String imsi = info.getImsi();
        return new VmDeviceEnv(brand, manufacturer, model, device, product, buildFingerprint, buildDescription, buildId,
                incremental, buildType, buildTags, buildSecurityPatch, version, gpuVendor, gpuRenderer, wifiSsid,
                wifiMac, mac, serialNumber, imei, simCountryIso, operator, operatorName, networkTypeValue, phoneNumber,
                iccid, imsi, ipAddr, 402653184);
    }

    public static String cornerRadiusToString(long cornerRadius) {
        int xBits = (int) (cornerRadius >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (cornerRadius & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + CommonUtils.formatFloat(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + CommonUtils.formatFloat(Float.intBitsToFloat(xBits)) + ", "
                + CommonUtils.formatFloat(Float.intBitsToFloat(yBits)) + ")";
    }

    public static final boolean longsEqual(long value, long other) {
        return value == other;
    }

    public static void copyLongArray(long[] src, long[] dest) {
        dest[0] = src[0];
        dest[1] = src[1];
        dest[2] = src[2];
        dest[3] = src[3];
        dest[4] = src[4];
        dest[5] = src[5];
        dest[6] = src[6];
        dest[7] = src[7];
    }

    public static void copyLongArrayAt(int i, long[] src, long[] dest) {
        dest[i] = src[0];
        dest[i + 1] = src[1];
        dest[i + 2] = src[2];
        dest[i + 3] = src[3];
        dest[i + 4] = src[4];
    }

    public static x0_2 fillMissingValue(x0_2 missing) {
        if ((Double) missing.c != null) {
            return missing;
        }
        Double sampled = pickRandomInRange(null, (Double) missing.b, (Boolean) missing.a_4);
        return new x0_2((Boolean) missing.a_4, (Double) missing.b, sampled, (Boolean) missing.d, (Double) missing.e);
    }

    public static Double pickRandomInRange(Double precision, Double precision2, Boolean value) {
        if (precision != null) {
            return precision;
        }
        double random = io.sentry.util.SentryRandom.current().nextDouble();

        if (precision2 == null || value == null) {
            return random;
        }

        if (value) {
            return random * precision2;
        }

        return precision2 + ((1.0d - precision2) * random);
    }

    public static DisplayTarget fromParams(PresetSpec params) {
        Intrinsics.checkNotNullParameter(params, "p");

        return new DisplayTarget(new PresetDisplay(params), params.density);
    }

    public static ECPoint decodePoint(ECCurve curve, byte[] bytes) {
        ECFieldElement yTilde = curve.fromBigInteger(BigInteger.valueOf(bytes[bytes.length - 1] & 1));
        ECFieldElement decompressed = curve.fromBigInteger(new BigInteger(1, bytes));

        if (!multiplyRepeated(decompressed).equals(curve.getA())) {
            decompressed = decompressed.addOne();
        }

        ECFieldElement yp;
        if (decompressed.isZero()) {
            yp = curve.getB().sqrt();
        } else {
            ECFieldElement toDecompress = decompressed.square().invert().multiply(curve.getB()).add(curve.getA()).add(decompressed);
            // solve z^2 + z = toDecompress, null when there is no solution
            solve: {
                if (!toDecompress.isZero()) {
                    ECFieldElement candidateX = curve.fromBigInteger(ECConstants.ZERO);
                    Random random = new Random();
                    int qBits = toDecompress.getFieldSize();
                    ECFieldElement K;
                    do {
                        ECFieldElement U = curve.fromBigInteger(new BigInteger(qBits, random));
                        ECFieldElement z = toDecompress;
                        K = candidateX;
                        for (int i = 1; i <= qBits - 1; ++i) {
                            ECFieldElement zSquared = z.square();
                            K = K.square().add(zSquared.multiply(U));
                            z = zSquared.add(toDecompress);
                        }
                        if (!z.isZero()) {
                            toDecompress = null;
                            break solve;
                        }
                    } while (K.square().add(K).isZero());
                    toDecompress = K;
                }
            }
            if (toDecompress != null) {
                yp = decompressed.multiply(!multiplyRepeated(toDecompress).equals(yTilde) ? toDecompress.addOne() : toDecompress);
            } else {
                yp = null;
            }
        }
        if (yp == null) {
            throw new IllegalArgumentException("Invalid point compression");
        }
        return curve.createPoint(decompressed.toBigInteger(), yp.toBigInteger());
    }

    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            StringBuilder msg = new StringBuilder();
            msg.append("radix ");
            msg.append(radix);
            msg.append(" was not in valid range ");
            msg.append(new IntRange(2, 36));

            throw new IllegalArgumentException(msg.toString());
        }
    }

    public static void xorBlocks(long[] a, long[] b, long[] c) {
        c[0] = a[0] ^ b[0];
        c[1] = a[1] ^ b[1];
        c[2] = a[2] ^ b[2];
        c[3] = a[3] ^ b[3];
        c[4] = a[4] ^ b[4];
        c[5] = a[5] ^ b[5];
        c[6] = a[6] ^ b[6];
        c[7] = a[7] ^ b[7];
    }

    public static boolean isFractionInRange(Double fraction, boolean defaultValue) {
        boolean inRange = false;
        if (fraction == null) {
            return defaultValue;
        }

        double doubleValue = fraction;
        if (!Double.isNaN(doubleValue)) {
            if (0.0d <= doubleValue) {
                if (doubleValue <= 1.0d) {
                    inRange = true;
                }
            }
        }
        return inRange;
    }

    public static boolean isWhitespaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static Lazy createMutableState(LazyThreadSafetyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static Lazy createLazyInit(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        return kotlin.LazyKt.lazy(initializer);
    }

    public static final int rotationToDegrees(ScreenRotation rotation) {
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        int ordinal = rotation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return 270;
                }
                return 180;
            }
            return 90;
        }
        return 0;
    }

    public static final float resolveLineHeightInPx(long lineHeight, float fontSize, Density density) {
        long type = TextUnit.getType(lineHeight);
        float scale;
        if (TextUnitType.isSameType(type, 4294967296L)) {
            if (!(density.getFontScale() > 1.05)) {
                return i3.c_2.toPx(density, lineHeight);
            }
            long fontSizeSp = i3.c_2.toSp(density, fontSize);
            scale = TextUnit.getValue(lineHeight) / TextUnit.getValue(fontSizeSp);
        } else {
            if (!TextUnitType.isSameType(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = TextUnit.getValue(lineHeight);
        }
        return scale * fontSize;
    }

    public static DisplayTarget toDisplayTarget(DisplaySize size) {
        Intrinsics.checkNotNullParameter(size, "s");
        return new DisplayTarget(new CustomDisplay(size.width, size.height), size.density);
    }

    public static VMOSPropertyInfo toPropertyInfo(VmCapabilities caps, int vmId, boolean transparentBackground) {
        Intrinsics.checkNotNullParameter(caps, "caps");
        VMOSPropertyInfo info = new VMOSPropertyInfo();
        info.setEnableAdb(caps.adbEnabled);
        info.setAdbListenIp("0.0.0.0");
        if (1 > vmId || vmId >= 59871) {
            throw new IllegalArgumentException("VM id is outside the ADB port range");
        }
        info.setAdbPort(vmId + 5665);
        info.setEnableCatchAppCrash(true);
        info.setEnableTransparentBackground(transparentBackground);
        DeviceSharing sharing = caps.sharing;
        SystemAppearance appearance = caps.appearance;
        NetworkProxy proxy = caps.network;
        info.setEnableCameraPenetrate(sharing.camera);
        info.setEnableGPSPenetrate(sharing.location);
        info.setEnableWifiPenetrate(sharing.wifi);
        info.setEnableGSMPenetrate(sharing.cellular);
        info.setEnableAudioPenetrate(sharing.audio);
        info.setEnableClipboardPenetrate(sharing.clipboard);
        info.setEnableVibratorPenetrate(sharing.vibrator);
        info.setEnableNotificationPenetrate(sharing.notification);
        info.setEnableBatteryStatusPenetrate(sharing.battery);
        info.setCustomBatteryLevel(sharing.fakeBatteryLevel);
        SensorSharing sensors = sharing.sensors;
        info.setEnableSensorPenetrate(sensors.master);
        info.setEnableAccelerationSensorPenetrate(sensors.acceleration);
        info.setEnableMagneticFieldSensorPenetrate(sensors.magneticField);
        info.setEnableOrientationSensorPenetrate(sensors.orientation);
        info.setEnableTemperatureSensorPenetrate(sensors.temperature);
        info.setEnableProximitySensorPenetrate(sensors.proximity);
        boolean hideStatusBar = appearance.hideStatusBar;
        ScreenOrientation orientation = appearance.orientation;
        info.setHideStatusBar(hideStatusBar);
        info.setEnableNavigationBar(appearance.showNavigationBar);
        info.setBackKeyOnRight(appearance.backKeyOnRight);
        info.setShowSignalIcon(appearance.showSignalIcon);
        info.setEnableBootAnimation(appearance.bootAnimation);
        info.setEnableSimEmulation(appearance.simulateSim);
        info.setLandscape(orientation == ScreenOrientation.LANDSCAPE || orientation == ScreenOrientation.LANDSCAPE_REVERSE);
        info.setRotationAngle(orientation.angle);
        info.setForceOrientation(appearance.lockOrientation);
        info.setEnableRoot(caps.rootEnabled);
        info.setEnableLogcat(caps.logcatEnabled);
        info.setOpenProxy(proxy.enabled);
        if (proxy.enabled) {
            info.setProxyIp(proxy.host);
            info.setProxyPort(proxy.port);
            info.setProxyUser(proxy.username);
            info.setProxyPwd(proxy.password);
        }
        return info;
    }

    public static ECFieldElement multiplyRepeated(ECFieldElement element) {
        ECFieldElement result = element;
        for (int i = 1; i < element.getFieldSize(); i++) {
            result = result.square().add(element);
        }
        return result;
    }

    public static BigInteger multiplyShiftRound(int bits, BigInteger value, BigInteger factor) {
        int negative = factor.signum() < 0 ? 1 : 0;
        BigInteger product = value.multiply(factor.abs());
        boolean roundUp = product.testBit(bits - 1);
        BigInteger result = product.shiftRight(bits);
        if (roundUp) {
            result = result.add(ECConstants.ONE);
        }
        return negative != 0 ? result.negate() : result;
    }

    public static final void sessionSheet(SheetState session, String title, Modifier modifier, String subtitle,
            ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(1599282084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(title) ? 32 : 16) : dirty) | 0x180;
        int dirty3 = ((changed & 0xc00) == 0 ? dirty2 | (composer.changed(subtitle) ? 2048 : 1024) : dirty2) | 0x36000;
        if ((0x180000 & changed) == 0) {
            dirty3 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier resolvedModifier;
        if ((0x92493 & dirty3) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (session.current() != Presentation.Hidden) {
                composer.startMovableGroup(1467342365, session.presentation);
                Presentation mode = session.current();
                Presentation page = Presentation.Page;
                int one = 1;
                boolean isPage = mode == page;
                composer.startReplaceGroup(1467342099);
                int sessionBits = dirty3 & 0xe;
                int contentBits = dirty3 & 0xe000;
                int invalid = (sessionBits == 4 ? 1 : 0) | (contentBits == 16384 ? 1 : 0);
                Object value = composer.rememberedValue();
                Object empty = Composables.EMPTY;
                if (invalid != 0 || value == empty) {
                    value = new SessionCallbacks(session, 0);
                    composer.updateRememberedValue(value);
                }
                Function0 onExpand = (Function0) value;
                composer.end(false);
                composer.startReplaceGroup(1467345452);
                int invalid2 = (sessionBits == 4 ? 1 : 0) | (contentBits != 16384 ? 0 : one);
                Object value2 = composer.rememberedValue();
                if (invalid2 != 0 || value2 == empty) {
                    value2 = new SessionCallbacks(session, 1);
                    composer.updateRememberedValue(value2);
                }
                Function0 onDismiss = (Function0) value2;
                composer.end(false);
                SheetHosts.showDialog(onDismiss, new ModalOptions(231, false, false),
                        ComposableLambdas.rememberLambda(-1766632659,
                                new SessionDialogContent(isPage, onExpand, session, onDismiss, title, subtitle, content, 2),
                                composer),
                        composer, 432);
                composer.end(false);
            }
            resolvedModifier = ModifierCompanion.EMPTY;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new LambdaRestart(session, title, resolvedModifier, subtitle, content, changed, 2);
        }
    }

    public static final void appsSheet(GalroNixUiState state, Function1 onEvent, boolean expanded, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(662774292);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16)
                | (composer.changedBoolean(expanded) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            io.sentry.config.a_2.q(null,
                    ComposableLambdas.rememberLambda(643299879, new VmListContent(state, onEvent, expanded, 3), composer),
                    composer, 48, 1);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestarts(state, onEvent, expanded, changed, 2);
        }
    }

    /** toggleRow under the name its restart lambda calls it by (app.ui.ActionLambda kind 1). */
    public static final void SettingsRow(String label, boolean checked, boolean enabled, LayoutWeightElement modifier,
            Function0 onToggle, Composer composer, int changed) {
        toggleRow(label, checked, enabled, modifier, onToggle, composer, changed);
    }

    public static final void toggleRow(String label, boolean checked, boolean enabled, LayoutWeightElement modifier,
            Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(1223608524);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = LayoutModifiers.paddingSymmetricDefault(SizeModifiers.heightInDefault(modifier, 40, 0.0F, 2),
                    Dimens.PAGE_HORIZONTAL, 0.0F, 2);
            j_2 role = new j_2(2);
            composer.startReplaceGroup(959026008);
            int invalid = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composables.EMPTY) {
                value = new ToggleCallbacks(3, onToggle);
                composer.updateRememberedValue(value);
            }
            Function1 onValueChange = (Function1) value;
            composer.end(false);
            Modifier toggleable = SwitchControls.toggleable(padded, checked, enabled, role, onValueChange, 8);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(Dimens.ITEM_SPACING),
                    centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(toggleable, composer);
            ComposeNode.COMPANION.getClass();
            Function0 factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
            Updater.set(localMap, composer, ComposeNodeSetters.SET_LOCALS);
            Updater.set(hashCode, composer, ComposeNodeSetters.SET_KEY_HASH);
            Updater.apply(composer, ComposeNodeSetters.ON_ATTACH);
            Updater.set(materialized, composer, ComposeNodeSetters.SET_MODIFIER);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            TextStyle caption = TextStyles.Caption;
            TextComposables.text(label, weight, AppColors.current(composer).bodyText, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                    caption, composer, dirty & 0xe, 24576, 114680);
            CommonUtils.SwitchToggle(checked, null, enabled, composer, dirty >> 3 & 0xe | dirty & 0x380, 2);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ToggleRowRestart(label, checked, enabled, modifier, onToggle, changed);
        }
    }

    public static final void handlePopup(OffsetProvider provider, Alignment alignment, ComposableLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(provider)) ? 0 : one);
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composables.EMPTY) {
                value = new HandlePositionProvider(alignment, provider);
                composer.updateRememberedValue(value);
            }
            Popup.popup((HandlePositionProvider) value, null, new PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false),
                    content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new HandleRestarts(changed, 0, provider, alignment, content);
        }
    }

    public static final void jaltaLorBanner(VmJaltaLor update, RomTaskStatus status, Function1 onEvent, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(-439926272);
        int dirty = changed | (composer.changedInstance(update) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(status) ? 32 : 16) : dirty)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RomCatalogEntry release = update.target;
            long sizeBytes = release.sizeBytes;
            Number size = sizeBytes;
            if (sizeBytes <= 0L) {
                size = null;
            }
            String sizeText;
            if (size != null) {
                sizeText = SizeAndDurationFormat.formatBytes(size.longValue());
            } else {
                sizeText = null;
            }
            String androidVersion = release.androidVersion;
            if (StringsKt.isBlank(androidVersion)) {
                androidVersion = null;
            }
            composer.startReplaceGroup(1633219222);
            String androidText;
            if (androidVersion == null) {
                androidText = null;
            } else {
                androidText = StringResources.formattedString(R.string.feature_vmdetail_rom_update_android,
                        new Object[]{androidVersion}, composer);
            }
            composer.end(false);
            Modifier tagged = ModifierTags.testTag(ModifierCompanion.EMPTY, "detail.rom-update");
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(tagged, composer);
            ComposeNode.COMPANION.getClass();
            Function0 factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
            Updater.set(localMap, composer, ComposeNodeSetters.SET_LOCALS);
            Updater.set(hashCode, composer, ComposeNodeSetters.SET_KEY_HASH);
            Updater.apply(composer, ComposeNodeSetters.ON_ATTACH);
            Updater.set(materialized, composer, ComposeNodeSetters.SET_MODIFIER);
            composer.startReplaceGroup(-937440928);
            composer.startReplaceGroup(-265222189);
            Painter icon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_arrow_up, composer, 54, false, false);
            String title = StringResources.formattedString(R.string.feature_vmdetail_rom_update_title,
                    new Object[]{release.romVersion}, composer);
            String action = StringResources.stringResource(R.string.feature_vmdetail_rom_update_action, composer);
            composer.startReplaceGroup(-1816496078);
            int invalid = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composables.EMPTY) {
                value = new EventCallbacks(9, onEvent);
                composer.updateRememberedValue(value);
            }
            Function0 onAction = (Function0) value;
            composer.end(false);
            composer.startReplaceGroup(-1816492071);
            String subtitle;
            if (status == null) {
                subtitle = null;
            } else {
                composer.startReplaceGroup(-2039373557);
                TaskError error = status.error;
                composer.startReplaceGroup(1851913982);
                if (error == null) {
                    subtitle = null;
                } else {
                    subtitle = VmLabels.errorLabel(error, composer);
                }
                composer.end(false);
                if (subtitle == null) {
                    subtitle = StageTexts.stageLabel(status.stage, composer);
                }
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(-1816492312);
            if (subtitle == null) {
                composer.startReplaceGroup(209182703);
                if (sizeText != null && androidText != null) {
                    sizeText = StringResources.formattedString(R.string.feature_vmdetail_rom_update_join,
                            new Object[]{sizeText, androidText}, composer);
                } else if (sizeText == null) {
                    sizeText = androidText;
                }
                composer.end(false);
                subtitle = sizeText;
            }
            composer.end(false);
            composer.startReplaceGroup(-1816489447);
            long accent = status != null ? StatusColors.current(composer).warning : ColorUtils.UNSPECIFIED;
            composer.end(false);
            BannerCards.banner(icon, title, action, onAction, null, subtitle, null, null, null, null, accent,
                    BannerStyle.ActionOnly, composer, 0, 48, 976);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new MultiRestart(changed, 28, update, status, onEvent);
        }
    }

    public static final void jaltaLorPrompt(VmDetailUiState state, Function1 onEvent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(-1660348188);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VmJaltaLor jaltaLor = state.jaltaLor;
            if (jaltaLor != null) {
                VmInstance vm = jaltaLor.instance;
                String versionText = VmLabels.versionLabel(vm, composer);
                RomCatalogEntry release = jaltaLor.target;
                int versionCode = release.romVersion;
                Long size = release.sizeBytes;
                UpgradeMode mode = StageTexts.upgradeModeOf(vm.status);
                UpgradeMode shutDown = UpgradeMode.SHUT_DOWN_AND_UPGRADE;
                boolean requiresShutdown = true;
                int one;
                if (mode == shutDown) {
                    one = 1;
                } else {
                    one = 1;
                    requiresShutdown = false;
                }
                composer.startReplaceGroup(861475743);
                int eventBits = dirty & 0x70;
                int invalid = eventBits == 32 ? 1 : 0;
                Object value = composer.rememberedValue();
                Object empty = Composables.EMPTY;
                if (invalid != 0 || value == empty) {
                    value = new EventCallbacks(10, onEvent);
                    composer.updateRememberedValue(value);
                }
                Function0 onConfirm = (Function0) value;
                composer.end(false);
                composer.startReplaceGroup(861477990);
                int invalid2 = eventBits != 32 ? 0 : one;
                Object value2 = composer.rememberedValue();
                if (invalid2 != 0 || value2 == empty) {
                    value2 = new EventCallbacks(11, onEvent);
                    composer.updateRememberedValue(value2);
                }
                Function0 onDismiss = (Function0) value2;
                composer.end(false);
                StringResources.jaltaLorDialog(versionText, versionCode, size, requiresShutdown, onConfirm, onDismiss, composer, 0);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PairRestart(state, onEvent, changed, 10);
        }
    }

    public static final void romUpgradingBanner(VmDetailRomUpgrade upgrading, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(upgrading, "upgrading");
        composer.startRestartGroup(-1301313388);
        if ((((composer.changedInstance(upgrading) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RunningProgress task = upgrading.progress;
            RomCatalogEntry release = upgrading.target;
            RomUpgradeReading progress = UiSupport.upgradeProgress(task, release.romVersion, release.sizeBytes);
            Modifier tagged = ModifierTags.testTag(ModifierCompanion.EMPTY, "detail.rom-upgrading");
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(tagged, composer);
            ComposeNode.COMPANION.getClass();
            Function0 factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
            Updater.set(localMap, composer, ComposeNodeSetters.SET_LOCALS);
            Updater.set(hashCode, composer, ComposeNodeSetters.SET_KEY_HASH);
            Updater.apply(composer, ComposeNodeSetters.ON_ATTACH);
            Updater.set(materialized, composer, ComposeNodeSetters.SET_MODIFIER);
            Painter icon;
            if (task == null) {
                ComposeResources.startGroups(819643012, -937440928, -265222189, composer);
                icon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_arrow_up, composer, 54, false, false);
            } else {
                composer.startReplaceGroup(819643450);
                InstallPhase phase = progress.phase;
                composer.startReplaceGroup(-1145798844);
                int branch;
                if (phase == null) {
                    branch = -1;
                } else {
                    branch = UpgradeIconMappings.PHASE_ORDINALS[phase.ordinal()];
                }
                if (branch != -1) {
                    if (branch == 1) {
                        ComposeResources.startGroups(883181719, -2084978990, -265222189, composer);
                        icon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_dl, composer, 54, false, false);
                        composer.end(false);
                    } else if (branch == 2) {
                        ComposeResources.startGroups(883183220, 136048024, -265222189, composer);
                        icon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_check, composer, 54, false, false);
                        composer.end(false);
                    } else if (branch == 3) {
                        ComposeResources.startGroups(883184662, -937440928, -265222189, composer);
                        icon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_arrow_up, composer, 54, false, false);
                        composer.end(false);
                    } else {
                        if (branch != 4) {
                            throw org.bouncycastle.jcajce.provider.digest.a_2.e(883180157, composer, false);
                        }
                        ComposeResources.startGroups(883186262, -952709326, -265222189, composer);
                        icon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                        composer.end(false);
                    }
                } else {
                    ComposeResources.startGroups(883186262, -952709326, -265222189, composer);
                    icon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(false);
            Float noProgress = null;
            ErrorInfo stage;
            if (task != null) {
                stage = task.stage;
            } else {
                stage = null;
            }
            composer.startReplaceGroup(819645510);
            String stageText;
            if (stage == null) {
                stageText = null;
            } else {
                stageText = StageTexts.stageLabel(stage, composer);
            }
            composer.end(false);
            composer.startReplaceGroup(819645141);
            String title = stageText == null
                    ? StringResources.stringResource(R.string.core_ui_text_stage_upgrade_rom, composer)
                    : stageText;
            composer.end(false);
            BannerCards.progressBanner(icon, title, StringResources.stringResource(R.string.core_ui_status_upgrading, composer),
                    null, UiSupport.progressText(progress, composer), task != null ? task.fraction : noProgress, composer, 0);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new UpgradingRestart(upgrading, changed, 15);
        }
    }

    public static final void selectionHandle(OffsetProvider provider, boolean isStartHandle, ResolvedTextDirection direction,
            boolean handlesCrossed, long offset, float minTouchSize, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long resolvedOffset;
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0xe000;
            } else {
                dirty2 = dirty & ~0xe000;
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
            boolean isLeft;
            if (isStartHandle) {
                float handleWidth = HandleSizes.WIDTH;
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                float handleWidth = HandleSizes.WIDTH;
                if ((direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed ? 1 : 0) == 0) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            }
            Alignment corner = isLeft ? ModifierComposer.TOP_RIGHT : ModifierComposer.TOP_LEFT;
            int providerBits = dirty2 & 0xe;
            boolean invalid = (providerBits == 4 || (dirty2 & 8) != 0 && composer.changedInstance(provider))
                    | (dirty2 & 0x70) == 32 | composer.changedBoolean(isLeft);
            Object value = composer.rememberedValue();
            if (invalid || value == Composables.EMPTY) {
                value = new HandleSemantics(provider, isStartHandle, isLeft);
                composer.updateRememberedValue(value);
            }
            Modifier semanticModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) value);
            ViewConfiguration viewSettings = (ViewConfiguration) composer.consume(CompositionLocals.VIEW_SETTINGS);
            resolvedOffset = offset;
            handlePopup(provider, corner,
                    ComposableLambdas.rememberLambda(1365123137,
                            new HandleContent(viewSettings, resolvedOffset, isLeft, semanticModifier, provider), composer),
                    composer, providerBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            resolvedOffset = offset;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new HandleRestart(provider, isStartHandle, direction, handlesCrossed, resolvedOffset,
                    minTouchSize, modifier, changed);
        }
    }

    public static final void selectionHandleIcon(int changed, Modifier modifier, Composer composer, Function0 iconVisible,
            boolean isLeft) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changedBoolean(isLeft) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutModifiers.spacer(ModifierComposer.drawBehind(SizeModifiers.size(modifier, HandleSizes.WIDTH, HandleSizes.HEIGHT),
                    new HandleDrawer(iconVisible, isLeft)), composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ClickRestart(modifier, iconVisible, isLeft, changed, 3);
        }
    }

    public static final void appsFooter(GalroNixUiState state, Function1 onEvent, Composer composer, int changed) {
        boolean importing = state.importing;
        Set selected = state.selectedHostApps;
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(-1232412711);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (state.tab != AppTab.FROM_HOST) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope = new PairHandler(state, onEvent, changed, 0);
                    return;
                }
                return;
            }
            Modifier fullWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.EMPTY, 1.0F);
            float horizontal = Dimens.PAGE_HORIZONTAL;
            float spacing = Dimens.ITEM_SPACING;
            Modifier tagged = ModifierTags.testTag(LayoutModifiers.paddingSymmetric(fullWidth, horizontal, spacing), "apps.footer");
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(tagged, composer);
            ComposeNode.COMPANION.getClass();
            Function0 factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
            Updater.set(localMap, composer, ComposeNodeSetters.SET_LOCALS);
            Updater.set(hashCode, composer, ComposeNodeSetters.SET_KEY_HASH);
            Updater.apply(composer, ComposeNodeSetters.ON_ATTACH);
            Updater.set(materialized, composer, ComposeNodeSetters.SET_MODIFIER);
            boolean disabled = false;
            String label;
            if (importing) {
                label = GroupedResources.stringInGroup(composer, -1522322379, R.string.feature_galronix_import_busy, composer, false);
            } else if (selected.isEmpty()) {
                label = GroupedResources.stringInGroup(composer, -1522319177, R.string.feature_galronix_import_action, composer, false);
            } else {
                composer.startReplaceGroup(-1522316781);
                label = StringResources.formattedString(R.string.feature_galronix_import_count, new Object[]{selected.size()}, composer);
                composer.end(false);
            }
            composer.startReplaceGroup(-1522313527);
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composables.EMPTY) {
                value = new ImportCallbacks(29, onEvent);
                composer.updateRememberedValue(value);
            }
            Function0 onImport = (Function0) value;
            composer.end(false);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            PrimaryButtons.primaryButton(label, onImport, ModifierTags.testTag(new LayoutWeightElement(1.0F, true), "apps.import-selected"),
                    state.canImportHostApps && !importing && !((Collection) selected).isEmpty() ? true : disabled, composer, 0, 8);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PairHandler(state, onEvent, changed, 1);
        }
    }

    public static final void appsSheetHeader(String title, GalroNixUiState state, Function1 onEvent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(750340395);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SectionHeaders.header(title, ModifierTags.testTag(ModifierCompanion.EMPTY, "apps.sheet.header"), null,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.rememberLambda(-1735217846, new SolvoZaContent(state, onEvent, 1), composer), composer,
                    dirty & 0xe | 0xc30, 4);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TitleRestart(changed, 5, title, state, onEvent);
        }
    }

    public static final void appsTasksButton(GalroNixUiState state, Function0 onOpenTasks, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onOpenTasks, "onOpenTasks");
        composer.startRestartGroup(-1090313926);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onOpenTasks) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VmTaskQueue tasks = state.taskQueue;
            int size = tasks.active.size();
            TaskBadges.taskButton(tasks.queued.size() + size, "apps.tasks", onOpenTasks, null, composer, dirty << 3 & 0x380 | 0x30);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new StateRestart(state, onOpenTasks, changed, 9);
        }
    }

    public static final void listItem(String title, Modifier modifier, String subtitle, Painter icon, boolean enabled,
            Function0 onClick, Function2 trailing, long titleColor, long subtitleColor, boolean selected, boolean interactive,
            Function2 badge, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(33421244);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int subtitleDefault = defaults & 4;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            resolvedSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            resolvedSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            resolvedSubtitle = subtitle;
        }
        int iconDefault = defaults & 8;
        Painter resolvedIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            resolvedIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            resolvedIcon = icon;
            dirty |= composer.changed(icon) ? 2048 : 1024;
        } else {
            resolvedIcon = icon;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function0 resolvedOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            resolvedOnClick = onClick;
        } else {
            resolvedOnClick = onClick;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
            }
        }
        int trailingDefault = defaults & 0x40;
        Function2 resolvedTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            resolvedTrailing = trailing;
        } else {
            resolvedTrailing = trailing;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            int titleColorBits;
            if ((defaults & 0x80) == 0 && composer.changedLong(titleColor)) {
                titleColorBits = 8388608;
            } else {
                titleColorBits = 4194304;
            }
            dirty |= titleColorBits;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composer.changedLong(subtitleColor) ? 67108864 : 33554432;
        }
        int selectedDefault = defaults & 0x200;
        if (selectedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 6;
        int badgeDefault = defaults & 0x800;
        if (badgeDefault != 0) {
            dirty1 = 54;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(badge) ? 32 : 16;
        }
        Function2 resolvedBadge;
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedBadge = badge;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                resolvedBadge = badge;
            } else {
                resolvedModifier = modifierDefault != 0 ? ModifierCompanion.EMPTY : resolvedModifier;
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                }
                if (iconDefault != 0) {
                    resolvedIcon = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = null;
                }
                if ((defaults & 0x80) != 0) {
                    titleColor = AppColors.current(composer).titleText;
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    subtitleColor = AppColors.current(composer).secondaryText;
                    dirty &= 0xf1ffffff;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if ((defaults & 0x400) != 0) {
                    interactive = true;
                }
                if (badgeDefault != 0) {
                    resolvedBadge = null;
                } else {
                    resolvedBadge = badge;
                }
            }
            composer.endDefaults();
            ComposableLambda body = ComposableLambdas.rememberLambda(-863318778,
                    new ItemContent(resolvedBadge, resolvedIcon, resolvedTrailing, title, selected, titleColor,
                            resolvedSubtitle, subtitleColor),
                    composer);
            int shifted = dirty >> 9;
            io.sentry.config.a_2.r(resolvedModifier, enabled, resolvedOnClick, interactive, 0L, 0.0F, 0.0F, 0.0F, body, composer,
                    shifted & 0x380 | (dirty >> 3 & 0xe | 0x6000000 | shifted & 0x70) | 0xc00, 240);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemRestart(title, resolvedModifier, resolvedSubtitle, resolvedIcon, enabled, resolvedOnClick,
                    resolvedTrailing, titleColor, subtitleColor, selected, interactive, resolvedBadge, changed, changed1, defaults);
        }
    }

    public static final void navGraph(int vmId, RouteArgs args, Function1 onRoute, Function1 onEvent, Composer composer,
            int changed) {
        composer.startRestartGroup(8629244);
        int dirty = changed | (composer.changedInt(vmId) ? 4 : 2) | (composer.changedInstance(args) ? 32 : 16)
                | (composer.changedInstance(onRoute) ? 256 : 128) | (composer.changedInstance(onEvent) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] inputs = Arrays.copyOf(navigators, 0);
            ControllerFactory restore = new ControllerFactory(25, context);
            Saver saver = new Saver(NavSavers.SAVE, restore);
            boolean contextChanged = composer.changedInstance(context);
            Object value = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            if (contextChanged || value == empty) {
                value = new ContextCallbacks(19, context);
                composer.updateRememberedValue(value);
            }
            NavController controller = (NavController) SaveableKt.rememberSaveableWithSaver(inputs, saver, (Function0) value,
                    composer, 0, 4);
            Integer key = vmId;
            composer.startReplaceGroup(1575155353);
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(controller);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new VmTaskCoroutine(vmId, controller, 12);
                composer.updateRememberedValue(effect);
            }
            Function2 navigateEffect = (Function2) effect;
            composer.end(false);
            Updater.launchedEffect(key, composer, navigateEffect);
            RouteSupport.navHost(controller, onRoute, args, onEvent, composer,
                    dirty >> 3 & 0x70 | dirty << 3 & 0x380 | dirty & 0x1c00);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new MultiRestart(vmId, args, onRoute, onEvent, changed, 3);
        }
    }

    public static final void optionRow(String label, Painter icon, boolean selected, String testTag, String subtitle,
            boolean showTrailing, boolean disabled, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1502026101);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16)
                | (composer.changedBoolean(selected) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(testTag) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 0x10;
        int dirty2;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x6000;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            dirty2 = dirty | (composer.changed(subtitle) ? 16384 : 8192);
        }
        int dirty3 = 0x30000 | dirty2;
        int disabledDefault = defaults & 0x40;
        if (disabledDefault != 0) {
            dirty3 = 0x1b0000 | dirty2;
        } else if ((0x180000 & changed) == 0) {
            dirty3 |= composer.changedBoolean(disabled) ? 1048576 : 524288;
        }
        if (((dirty3 | (composer.changedInstance(onClick) ? 8388608 : 4194304)) & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            disabled = disabledDefault != 0 ? false : disabled;
            io.sentry.config.a_2.r(
                    SwitchControls.selectable(ModifierTags.testTag(ModifierCompanion.EMPTY, testTag), selected, true,
                            new j_2(3), onClick, 8).then(ContentAlpha.alphaFor(selected, composer)),
                    !disabled, null, false, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(-1485673387, new OptionContent(icon, selected, label, resolvedSubtitle),
                            composer),
                    composer, 100663296, 252);
            showTrailing = true;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new OptionRestart(label, icon, selected, testTag, resolvedSubtitle, showTrailing, disabled,
                    onClick, changed, defaults);
        }
    }

    /** The row's trailing chevron under the name the settings rows call it by (VmListContent): app.vmos.ui.UiHelpers.ChevronIcon. */
    public static final void trailingContent(int changed, int defaults, Modifier modifier, String contentDescription, Composer composer) {
        app.vmos.ui.UiHelpers.ChevronIcon(changed, defaults, modifier, contentDescription, composer);
    }

    public static final void wifiSsidSection(DeviceInfoUiState state, Function1 onEvent, Modifier modifier,
            PermissionMemory memory, Composer composer, int changed) {
        androidx.compose.ui.Alignment.Horizontal start = Alignments.START;
        Intrinsics.checkNotNullParameter(state, "state");
        String message = state.hostWifiSsid;
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(1551831387);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int dirty2 = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirty2 = 0x16c00 | dirty;
        }
        PermissionMemory resolvedMemory;
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedMemory = memory;
        } else {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0x70000;
                resolvedMemory = memory;
            } else {
                resolvedMemory = MemoryDefaults.rememberMemory(composer);
                dirty3 = dirty2 & ~0x70000;
            }
            composer.endDefaults();
            DeviceInfo wifi = state.info;
            if (wifi == null) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope = new SsidRestart(state, onEvent, modifier, resolvedMemory, changed, 1);
                    return;
                }
                return;
            }
            boolean followHost = wifi.followHost;
            Object[] editingInputs = new Object[0];
            composer.startReplaceGroup(1191896969);
            boolean wifiChanged = composer.changedInstance(wifi);
            Object editingInit = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            if (wifiChanged || editingInit == empty) {
                editingInit = new SsidStateInit(wifi, 2);
                composer.updateRememberedValue(editingInit);
            }
            Function0 editingFactory = (Function0) editingInit;
            composer.end(false);
            MutableState editing = (MutableState) SaveableKt.rememberSaveable(editingInputs, editingFactory, composer, 0);
            Object[] textInputs = new Object[0];
            composer.startReplaceGroup(1191900881);
            boolean wifiChanged2 = composer.changedInstance(wifi);
            Object textInit = composer.rememberedValue();
            if (wifiChanged2 || textInit == empty) {
                textInit = new SsidStateInit(wifi, 3);
                composer.updateRememberedValue(textInit);
            }
            Function0 textFactory = (Function0) textInit;
            composer.end(false);
            MutableState customText = (MutableState) SaveableKt.rememberSaveable(textInputs, textFactory, composer, 0);
            composer.startReplaceGroup(1191903686);
            int eventBits = dirty3 & 0x70;
            int eventChanged = eventBits == 32 ? 1 : 0;
            Object refreshValue = composer.rememberedValue();
            if (eventChanged != 0 || refreshValue == empty) {
                refreshValue = new ActionMapper(18, ya.c_2.of(onEvent));
                composer.updateRememberedValue(refreshValue);
            }
            Function1 onRefresh = (Function1) refreshValue;
            composer.end(false);
            Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
            Intrinsics.checkNotNullParameter(resolvedMemory, "memory");
            composer.startReplaceGroup(1212542253);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1913937636);
            Object permissionsValue = composer.rememberedValue();
            if (permissionsValue == empty) {
                permissionsValue = Build.VERSION.SDK_INT >= 31
                        ? CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"})
                        : ListHelpers.singletonList("android.permission.ACCESS_FINE_LOCATION");
                composer.updateRememberedValue(permissionsValue);
            }
            List permissions = (List) permissionsValue;
            composer.end(false);
            composer.startReplaceGroup(-1913935312);
            composer.startReplaceGroup(-1913934692);
            boolean contextChanged = composer.changedInstance(context);
            Object readerValue = composer.rememberedValue();
            if (contextChanged || readerValue == empty) {
                readerValue = new HostInfoSupplier(context, 8);
                composer.updateRememberedValue(readerValue);
            }
            Function0 snapshotReaderValue = (Function0) readerValue;
            composer.end(false);
            composer.end(false);
            MutableState snapshotReader = Updater.rememberUpdatedState(snapshotReaderValue, composer);
            composer.startReplaceGroup(-1913932042);
            composer.startReplaceGroup(-1913931515);
            boolean checkerChanged = composer.changedInstance(context) | composer.changedInstance(permissions);
            Object checkerValue = composer.rememberedValue();
            if (checkerChanged || checkerValue == empty) {
                checkerValue = new PermissionListCheck(context, permissions, 1);
                composer.updateRememberedValue(checkerValue);
            }
            Function0 permissionCheckerValue = (Function0) checkerValue;
            composer.end(false);
            composer.end(false);
            MutableState permissionChecker = Updater.rememberUpdatedState(permissionCheckerValue, composer);
            MutableState refreshState = Updater.rememberUpdatedState(onRefresh, composer);
            composer.startReplaceGroup(-1913923866);
            boolean requesterChanged = composer.changed(resolvedMemory) | composer.changed(permissions);
            Object requesterValue = composer.rememberedValue();
            if (requesterChanged || requesterValue == empty) {
                requesterValue = new PermissionRequester(resolvedMemory, permissions);
                composer.updateRememberedValue(requesterValue);
            }
            PermissionRequester requester = (PermissionRequester) requesterValue;
            Object snapshotValue = GroupedResources.rememberedInGroup(-1913920675, composer, false);
            if (snapshotValue == empty) {
                snapshotValue = Updater.mutableStateOf(((Function0) snapshotReader.getValue()).invoke());
                composer.updateRememberedValue(snapshotValue);
            }
            MutableState snapshotState = (MutableState) snapshotValue;
            Object statusValue = GroupedResources.rememberedInGroup(-1913918780, composer, false);
            if (statusValue == empty) {
                statusValue = Updater.mutableStateOf(new PermissionStatus(((WifiSsidHostRequirements) snapshotState.getValue()).getPermissionGranted()));
                composer.updateRememberedValue(statusValue);
            }
            MutableState permissionStatus = (MutableState) statusValue;
            Object locationValue = GroupedResources.rememberedInGroup(-1913915684, composer, false);
            if (locationValue == empty) {
                locationValue = Updater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(locationValue);
            }
            MutableState awaitingLocation = (MutableState) locationValue;
            Object awaitingValue = GroupedResources.rememberedInGroup(-1913913700, composer, false);
            if (awaitingValue == empty) {
                awaitingValue = Updater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(awaitingValue);
            }
            MutableState awaitingPermission = (MutableState) awaitingValue;
            composer.end(false);
            ResultContract permissionContract = new ResultContract(4);
            composer.startReplaceGroup(-1913905345);
            boolean handlerChanged = composer.changed(snapshotReader) | composer.changedInstance(requester)
                    | composer.changed(permissionChecker) | composer.changed(refreshState);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new PermissionResultHandler(requester, awaitingPermission, snapshotReader, snapshotState,
                        permissionStatus, permissionChecker, awaitingLocation, refreshState);
                composer.updateRememberedValue(handlerValue);
            }
            Function1 onPermissionResult = (Function1) handlerValue;
            composer.end(false);
            ManagedActivityResultLauncher permissionLauncher = UiSupport.rememberLauncher(permissionContract, onPermissionResult, composer, 0);
            ResultContract settingsContract = new ResultContract(3);
            composer.startReplaceGroup(-1913841561);
            boolean locationChanged = composer.changed(snapshotReader) | composer.changedInstance(requester)
                    | composer.changed(permissionChecker) | composer.changed(refreshState)
                    | composer.changedInstance(permissionLauncher) | composer.changedInstance(context);
            Object locationHandlerValue = composer.rememberedValue();
            if (locationChanged || locationHandlerValue == empty) {
                locationHandlerValue = new LocationResultHandler(requester, snapshotReader, snapshotState, permissionStatus,
                        permissionChecker, awaitingLocation, refreshState, permissionLauncher, awaitingPermission, context);
                composer.updateRememberedValue(locationHandlerValue);
            }
            Function1 onSettingsResult = (Function1) locationHandlerValue;
            composer.end(false);
            ManagedActivityResultLauncher settingsLauncher = UiSupport.rememberLauncher(settingsContract, onSettingsResult, composer, 0);
            composer.startReplaceGroup(-1913811072);
            boolean resumeChanged = composer.changed(snapshotReader) | composer.changed(refreshState);
            Object resumeValue = composer.rememberedValue();
            if (resumeChanged || resumeValue == empty) {
                resumeValue = new ResumeRefresh(permissionStatus, snapshotReader, snapshotState, awaitingPermission,
                        refreshState, awaitingLocation);
                composer.updateRememberedValue(resumeValue);
            }
            Function1 onResume = (Function1) resumeValue;
            composer.end(false);
            SheetHosts.lifecycleEffect(onResume, composer, 0);
            WifiSsidHostRequirements snapshot = (WifiSsidHostRequirements) snapshotState.getValue();
            composer.startReplaceGroup(-1913796542);
            boolean flowChanged = composer.changed(snapshotReader) | composer.changedInstance(requester)
                    | composer.changed(permissionChecker) | composer.changed(refreshState)
                    | composer.changedInstance(permissionLauncher) | composer.changedInstance(context)
                    | composer.changedInstance(settingsLauncher) | composer.changedInstance(permissions);
            Object flowValue = composer.rememberedValue();
            if (flowChanged || flowValue == empty) {
                flowValue = new RequestFlow(requester, settingsLauncher, permissions, permissionStatus, awaitingPermission,
                        awaitingLocation, snapshotReader, snapshotState, permissionChecker, refreshState, permissionLauncher,
                        context);
                composer.updateRememberedValue(flowValue);
            }
            FunctionBase requestFunction = (FunctionBase) flowValue;
            composer.end(false);
            Function0 onRequest = (Function0) requestFunction;
            composer.startReplaceGroup(-1913796207);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateSetterAction(awaitingLocation, 19);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismissLocation = (Function0) dismissValue;
            composer.end(false);
            io.sentry.internal.debugmeta.c_2 gate = new io.sentry.internal.debugmeta.c_2(snapshot, onRequest, onDismissLocation);
            composer.end(false);
            Boolean wifiConnected = snapshot.getWifiConnected();
            Boolean locationEnabled = snapshot.getLocationEnabled();
            WifiBlock block;
            if (!snapshot.getPermissionGranted()) {
                block = WifiBlock.PERMISSION;
            } else {
                Boolean no = Boolean.FALSE;
                if (Intrinsics.areEqual(locationEnabled, no)) {
                    block = WifiBlock.LOCATION_OFF;
                } else if (Intrinsics.areEqual(wifiConnected, no)) {
                    block = WifiBlock.WIFI_DISCONNECTED;
                } else if (locationEnabled != null && wifiConnected != null && message != null) {
                    block = null;
                } else {
                    block = WifiBlock.UNAVAILABLE;
                }
            }
            int branch;
            if (block == null) {
                branch = -1;
            } else {
                branch = WifiBlockMappings.BLOCK_ORDINALS[block.ordinal()];
            }
            if (branch != -1) {
                int groupKey;
                int messageRes;
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            if (branch != 4) {
                                throw org.bouncycastle.jcajce.provider.digest.a_2.e(1191912577, composer, false);
                            }
                            groupKey = 1191925484;
                            messageRes = R.string.core_ui_deviceinfo_wifi_unavailable;
                        } else {
                            groupKey = 1191922189;
                            messageRes = R.string.core_ui_deviceinfo_wifi_disconnected;
                        }
                    } else {
                        groupKey = 1191918701;
                        messageRes = R.string.core_ui_deviceinfo_wifi_location_off;
                    }
                } else {
                    groupKey = 1191915156;
                    messageRes = R.string.core_ui_deviceinfo_wifi_permission_required;
                }
                message = GroupedResources.stringInGroup(composer, groupKey, messageRes, composer, false);
            } else {
                composer.startReplaceGroup(1191928505);
                composer.end(false);
                if (message == null) {
                    message = "";
                }
            }
            Regex ssidPattern = SsidUtils.SSID_PATTERN;
            SsidError ssidError = SsidUtils.validateSsid((String) customText.getValue());
            ScrollState scrollState = ScrollKt.rememberScrollState(composer);
            Boolean editingKey = ((Boolean) editing.getValue()).booleanValue();
            composer.startReplaceGroup(1191933067);
            boolean effectChanged = composer.changed(editing) | composer.changed(scrollState);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new CoroutineTask(scrollState, editing, null, 19);
                composer.updateRememberedValue(effectValue);
            }
            Function2 scrollEffect = (Function2) effectValue;
            composer.end(false);
            Updater.launchedEffect(editingKey, composer, scrollEffect);
            Modifier columnModifier = LayoutModifiers.paddingEdgesDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F,
                    0.0F, Dimens.SECTION_BOTTOM, 7);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(columnModifier, composer);
            ComposeNode.COMPANION.getClass();
            String formatted = null;
            Function0 factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNodeSetters.SET_LOCALS;
            Updater.set(localMap, composer, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            Updater.set(keyHash, composer, setKeyHash);
            Function1 onAttach = ComposeNodeSetters.ON_ATTACH;
            Updater.apply(composer, onAttach);
            Function2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            Updater.set(materialized, composer, setModifier);
            SectionHeaders.header(StringResources.stringResource(R.string.core_ui_deviceinfo_field_wifi_ssid_title, composer), null,
                    null, null, composer, 0, 14);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier scrollModifier = ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, false), scrollState, true);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierComposer.materialize(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(innerPolicy, composer, setMeasurePolicy);
            Updater.set(innerLocalMap, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(innerHashCode, composer, setKeyHash, composer, onAttach);
            Updater.set(innerMaterialized, composer, setModifier);
            String followHostLabel = StringResources.stringResource(R.string.core_ui_deviceinfo_wifi_follow_host, composer);
            composer.startReplaceGroup(547249746);
            composer.startReplaceGroup(-265222189);
            Painter hostIcon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_host, composer, 54, false, false);
            boolean followSelected = !(Boolean) editing.getValue() && followHost;
            composer.startReplaceGroup(1618063649);
            boolean gateChanged = composer.changed(gate);
            Object followValue = composer.rememberedValue();
            if (gateChanged || followValue == empty) {
                followValue = new GateActions(10, gate);
                composer.updateRememberedValue(followValue);
            }
            Function0 onFollowHost = (Function0) followValue;
            composer.end(false);
            optionRow(followHostLabel, hostIcon, followSelected, "deviceinfo.wifi_ssid.follow_host", message, false, true,
                    onFollowHost, composer, 1575936, 32);
            composer.startReplaceGroup(1618065712);
            int index = 0;
            for (Object preset : SsidPresets.PRESETS) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                String presetSsid = (String) preset;
                composer.startReplaceGroup(-898187662);
                composer.startReplaceGroup(-265222189);
                Painter wifiIcon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_wifi, composer, 54, false, false);
                boolean presetSelected = !(Boolean) editing.getValue() && !followHost && Intrinsics.areEqual(wifi.wifiSsid, presetSsid);
                String presetTag = "deviceinfo.wifi_ssid.preset." + index;
                composer.startReplaceGroup(-713326736);
                boolean presetChanged = composer.changed(gate) | eventBits == 32 | composer.changed(presetSsid);
                Object presetValue = composer.rememberedValue();
                if (presetChanged || presetValue == empty) {
                    presetValue = new SelectionActions(onEvent, presetSsid, gate, 15);
                    composer.updateRememberedValue(presetValue);
                }
                Function0 onPreset = (Function0) presetValue;
                composer.end(false);
                optionRow(presetSsid, wifiIcon, presetSelected, presetTag, null, false, false, onPreset, composer, 0, 112);
                index = nextIndex;
            }
            composer.end(false);
            String customLabel = StringResources.stringResource(R.string.core_ui_deviceinfo_custom, composer);
            composer.startReplaceGroup(975958930);
            composer.startReplaceGroup(-265222189);
            Painter editIcon = ComposeResources.painterResource(R.drawable.core_designsystem_ic_edit, composer, 54, false, false);
            boolean customSelected = (Boolean) editing.getValue();
            composer.startReplaceGroup(1618079699);
            boolean customChanged = composer.changed(gate) | eventBits == 32 | composer.changed(editing);
            Object customValue = composer.rememberedValue();
            if (customChanged || customValue == empty) {
                customValue = new CustomSsidActions(gate, onEvent, editing);
                composer.updateRememberedValue(customValue);
            }
            Function0 onCustom = (Function0) customValue;
            composer.end(false);
            State editingState = editing;
            optionRow(customLabel, editIcon, customSelected, "deviceinfo.wifi_ssid.custom", null, false, false, onCustom, composer,
                    3072, 112);
            composer.startReplaceGroup(1618081811);
            boolean showEditor = (Boolean) editingState.getValue();
            androidx.compose.ui.Modifier.Companion emptyModifier = ModifierCompanion.EMPTY;
            if (showEditor) {
                Modifier editorModifier = LayoutModifiers.paddingSymmetric(emptyModifier, Dimens.PAGE_HORIZONTAL, Dimens.SECTION_BOTTOM);
                MeasurePolicy editorPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                int editorHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap editorLocalMap = composer.currentCompositionLocalMap();
                Modifier editorMaterialized = ModifierComposer.materialize(editorModifier, composer);
                ComposeNode.COMPANION.getClass();
                Function0 editorFactory = ComposeNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(editorFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(editorPolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
                Updater.set(editorLocalMap, composer, ComposeNodeSetters.SET_LOCALS);
                Updater.set(editorHashCode, composer, ComposeNodeSetters.SET_KEY_HASH);
                Updater.apply(composer, ComposeNodeSetters.ON_ATTACH);
                Updater.set(editorMaterialized, composer, ComposeNodeSetters.SET_MODIFIER);
                String text = (String) customText.getValue();
                composer.startReplaceGroup(-713312277);
                boolean textChanged = composer.changed(gate) | eventBits == 32 | composer.changed(customText);
                Object textValue = composer.rememberedValue();
                if (textChanged || textValue == empty) {
                    textValue = new TextChangeActions(gate, onEvent, customText, 13);
                    composer.updateRememberedValue(textValue);
                }
                Function1 onTextChange = (Function1) textValue;
                composer.end(false);
                SheetHosts.inputField(text, onTextChange, null, ssidError != null, null, composer, 0);
                composer.startReplaceGroup(-713308644);
                if (ssidError != null) {
                    formatted = SsidMessages.describe(ssidError, wifi, composer);
                }
                composer.end(false);
                composer.startReplaceGroup(-713308797);
                String helperText = formatted == null
                        ? StringResources.stringResource(R.string.core_ui_deviceinfo_format_wifi_ssid, composer)
                        : formatted;
                composer.end(false);
                TextStyle defaultStyle = TextStyles.Default;
                TextStyle caption = TextStyles.Caption;
                long helperColor;
                if (ssidError == null) {
                    composer.startReplaceGroup(-713302607);
                    helperColor = AppColors.current(composer).secondaryText;
                } else {
                    composer.startReplaceGroup(-713301998);
                    helperColor = AppColors.current(composer).errorText;
                }
                composer.end(false);
                TextComposables.text(helperText, null, helperColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0,
                        0, 131066);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-99333381);
            if ((Boolean) editingState.getValue()) {
                String saveLabel = StringResources.stringResource(R.string.core_ui_action_save, composer);
                boolean canSave = ssidError == null;
                Modifier saveModifier = ModifierTags.testTag(LayoutModifiers.paddingSymmetric(
                        SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), Dimens.PAGE_HORIZONTAL, Dimens.BUTTON_VERTICAL),
                        "deviceinfo.sheet.save");
                composer.startReplaceGroup(-99329869);
                boolean saveChanged = composer.changed(gate) | eventBits == 32 | composer.changed(customText);
                Object saveValue = composer.rememberedValue();
                if (saveChanged || saveValue == empty) {
                    saveValue = new CustomSsidActions(onEvent, gate, customText);
                    composer.updateRememberedValue(saveValue);
                }
                Function0 onSave = (Function0) saveValue;
                composer.end(false);
                PrimaryButtons.primaryButton(saveLabel, onSave, saveModifier, canSave, composer, 0, 8);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SsidRestart(state, onEvent, modifier, resolvedMemory, changed, 0);
        }
    }

    /** The VM settings page's body under the name the page's list slot calls it by (settings.SettingsScreens). */
    public static final void synoTixContent(int changed, synotix.SynoTixUiState state, v0.f0_2 composer, kotlin.jvm.functions.Function1 onEvent, boolean expanded) {
        settings.SettingsScreens.settingsContent(state, onEvent, composer, 0);
    }

    /** toPropertyInfo under the name the boot snapshot calls it by (the boot request's capabilities, VM id, wallpaper flag). */
    public static VMOSPropertyInfo toVmosPropertyInfo(VmCapabilities caps, int vmId, boolean transparentBackground) {
        return toPropertyInfo(caps, vmId, transparentBackground);
    }

    /** The apps sheet's header (title, state, events) under the name its restart (ActionRunner kind 5) calls it by: {@link #appsSheetHeader}. */
    public static void AppsContent(String vmName, galronix.ui.GalroNixUiState state, kotlin.jvm.functions.Function1 onEvent,
            app.runtime2.Composer composer, int changed) {
        appsSheetHeader(vmName, state, onEvent, composer, changed);
    }

    /** An icon action (ParamLambda kind 3): a down arrow for a download, else a refresh mark; a tap runs onClick. */
    public static final void IconActionRow(int changed, Modifier modifier, v0.f0_2 composer, ya.a_2 onClick, boolean download) {
        app.ui.IconActionButtonKt.IconActionButton(modifier, onClick, download, composer, 0);
    }

    /** {@link #romUpgradingBanner} under the name app.dispatch.LambdaDispatcher kind 15 calls it by. */
    public static final void RomUpgradeContent(VmDetailRomUpgrade upgrading, v0.f0_2 composer, int changed) {
        romUpgradingBanner(upgrading, composer, changed);
    }

    /** The apps screen's install host under the name app.core.DispatchLambda kind 17 calls it by: galronix.ui.InstallPickerHost. */
    public static final void InstallPickerHost(app.vm.model.VmInstance instance, galronix.ui.VmInstallViewModel viewModel, Object content, Composer composer, int changed) {
        galronix.ui.InstallPickerHostKt.InstallPickerHost(instance, viewModel, content, composer, 0);
    }

    /** The create screen's body as app.core.DispatchLambda kind 23 restarts it: app.vmcreate.VmCreateRoute.VmCreateBody. */
    public static final void VmCreateBody(app.vmcreate.VmCreateUiState state, app.floatwindow.ComposeLambda onEvent, app.boot.PopBackStackAction onBack,
            Composer composer, int changed) {
        app.vmcreate.VmCreateRoute.VmCreateBody(state, onEvent, onBack, composer, 0);
    }
}
