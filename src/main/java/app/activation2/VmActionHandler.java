/*
 * Performs context-bound actions for VM and app screens as a one-argument Function1 whose argument
 * type depends on kind. The actions are opening battery settings, opening a VM's tasks, apps or
 * files sheet, requesting a pinned launcher shortcut, opening a storage location, opening a URL,
 * and, for any other kind, reporting an installed package's APK paths. Kinds 1, 3 and 4 share one
 * pattern: an intent limited to this package that carries the VM id as a string. Return types
 * vary: kinds 1, 3, 4, 5 and 6 return Unit, kind 2 a Boolean, kind 0 whatever openBatterySettings
 * returns, and the default a Pair.
 */
package app.activation2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainActivity;
import kotlin.collections.CollectionsKt;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.helpers.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import app.vm.model.VmInstance;
import model.VmLocation;

import text.match.StringsKt;

import app.vmos.ui.ListFactory;

import java.util.List;

public final class VmActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Shared by every branch for starting activities, looking up system services and reading the
     * package name.
     */
    public final Context context;
    /**
     * Values 0 to 6 have their own branch; every other value is handled as a package path lookup.
     */
    public final int kind;

    public VmActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsShortcut settingsShortcut = (SettingsShortcut) obj;
                Intrinsics.checkNotNullParameter(settingsShortcut, "destination");
                // The result is whatever openBatterySettings returns for the given shortcut
                // destination.
                return VmSupportUtils.openBatterySettings(this.context, settingsShortcut);
            case 1:
                int tasksVmId = ((Integer) obj).intValue();
                // setPackage limits delivery to this app's own components; the id travels as a
                // String, so 42 becomes "42" and receivers must read it as a string.
                this.context.startActivity(new Intent("com.galtator.plus.action.OPEN_VM_TASKS_SHEET").setPackage(this.context.getPackageName()).putExtra("vmId", String.valueOf(tasksVmId)));
                return Unit.INSTANCE;
            case 2:
                VmInstance vmInstance = (VmInstance) obj;
                Intrinsics.checkNotNullParameter(vmInstance, "instance");
                // Fields are copied out first; name may be replaced below when it is blank.
                int vmId = vmInstance.id;
                String name = vmInstance.name;
                String uuid = vmInstance.uuid;
                Context context = this.context;
                ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(ShortcutManager.class);
                boolean pinned = false;
                // Each unmet precondition is logged and leaves pinned false: no ShortcutManager,
                // or a launcher that cannot pin shortcuts.
                if (shortcutManager == null) {
                    VMOSLogger.wt("VmShortcut", org.bouncycastle.jcajce.provider.digest.a_2.j("ShortcutManager unavailable vmId=", vmId));
                } else if (!shortcutManager.isRequestPinShortcutSupported()) {
                    VMOSLogger.wt("VmShortcut", org.bouncycastle.jcajce.provider.digest.a_2.j("launcher does not support pinned shortcuts vmId=", vmId));
                } else {
                    String shortcutId = org.bouncycastle.jcajce.provider.digest.a_2.j("vm-", vmId);
                    Intent intent = new Intent(context, (Class<?>) MainActivity.class);
                    intent.setAction("android.intent.action.MAIN");
                    // The shortcut intent targets MainActivity and carries the VM's id and uuid as
                    // extras.
                    intent.putExtra("vmos_plus_open_vm_id", vmId);
                    intent.putExtra("vmos_plus_open_vm_uuid", uuid);
                    intent.addFlags(603979776);
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId);
                    // A blank VM name falls back to the app name, so the short label is blank only
                    // if the app name itself is.
                    if (StringsKt.isBlank(name)) {
                        name = context.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    }
                    ShortcutInfo.Builder labeledBuilder = builder.setShortLabel(name).setLongLabel(StringsKt.isBlank(name) ? context.getString(R.string.app_name) : name);
                    // The icon is the app's launcher mipmap, so every pinned VM shortcut shows the
                    // same icon and differs only by label and extras.
                    ShortcutInfo shortcutInfo = labeledBuilder.setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher)).setIntent(intent).build();
                    Intrinsics.checkNotNullExpressionValue(shortcutInfo, "build(...)");
                    Object result;
                    try {
                        // Any throwable from the request is caught and turned into a value by
                        // CommonUtils.wrapError instead of propagating.
                        result = shortcutManager.requestPinShortcut(shortcutInfo, null);
                    } catch (Throwable th) {
                        result = CommonUtils.wrapError(th);
                    }
                    Throwable exceptionOrNull = ka.l_2.a(result);
                    if (exceptionOrNull != null) {
                        VMOSLogger.wt("VmShortcut", "pin shortcut request failed vmId=%s", vmId, exceptionOrNull);
                    }
                    Object pinnedValue = Boolean.FALSE;
                    // A Result.Failure yields false; otherwise the request's Boolean return value
                    // is used, so true comes back only when the pin request itself returned true.
                    if (!(result instanceof Failure)) {
                        pinnedValue = result;
                    }
                    pinned = ((Boolean) pinnedValue).booleanValue();
                }
                return Boolean.valueOf(pinned);
            case 3:
                int appsVmId = ((Integer) obj).intValue();
                this.context.startActivity(new Intent("com.galtator.plus.action.OPEN_VM_APPS_SHEET").setPackage(this.context.getPackageName()).putExtra("vmId", String.valueOf(appsVmId)));
                return Unit.INSTANCE;
            case 4:
                int filesVmId = ((Integer) obj).intValue();
                this.context.startActivity(new Intent("com.galtator.plus.action.OPEN_VM_FILES_SHEET").setPackage(this.context.getPackageName()).putExtra("vmId", String.valueOf(filesVmId)));
                return Unit.INSTANCE;
            case 5:
                VmLocation vmLocation = (VmLocation) obj;
                Intrinsics.checkNotNullParameter(vmLocation, "location");
                String path = vmLocation.path;
                Context locationContext = this.context;
                List list;
                // With a known path two VIEW intents are built; without one the user is sent to
                // settings instead, to the all-files access pages from API 30 and to this app's
                // details page on older versions.
                if (path != null) {
                    // Prefer a document browser, then any app that can open the location
                    Intent[] intents = new Intent[2];
                    intents[0] = new Intent("android.intent.action.VIEW").setDataAndType(io.sentry.config.a_2.K(path), "vnd.android.document/directory");
                    Intrinsics.checkNotNullExpressionValue(intents[0], "setDataAndType(...)");
                    intents[1] = new Intent("android.intent.action.VIEW").setDataAndType(io.sentry.config.a_2.K(path), "*/*");
                    list = ListFactory.listOf((Object[]) intents);
                } else {
                    String packageName = locationContext.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    list = Build.VERSION.SDK_INT >= 30
                            ? ListFactory.listOf((Object[]) new Intent[]{new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:".concat(packageName))), new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")})
                            : CollectionsKt.listOf(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:".concat(packageName))));
                }
                // Start the first candidate that some app can handle
                for (Object candidate : list) {
                    try {
                        // The loop breaks after the first start that does not throw; if every
                        // candidate throws, the call ends without any visible effect.
                        locationContext.startActivity(((Intent) candidate).addFlags(268435456));
                        break;
                    } catch (Throwable th) {
                        // try the next candidate
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Context linkContext = this.context;
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                try {
                    // Only ActivityNotFoundException is absorbed; any other exception from parsing
                    // or starting still reaches the caller.
                    linkContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
                } catch (ActivityNotFoundException ignored) {
                    // no app can open the link
                }
                return Unit.INSTANCE;
            default:
                String packageName = (String) obj;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                ApplicationInfo applicationInfo;
                try {
                    // An unknown package raises NameNotFoundException, which is rethrown
                    // undeclared through sneakyThrow rather than wrapped.
                    applicationInfo = this.context.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                String sourceDir = applicationInfo.sourceDir;
                String[] splitSourceDirs = applicationInfo.splitSourceDirs;
                // Apps without split APKs report null here; it becomes an empty array, so the
                // pair's second element is always a list, for example (sourceDir, []) for a
                // single-APK app.
                if (splitSourceDirs == null) {
                    splitSourceDirs = new String[0];
                }
                return new Pair(sourceDir, ListFactory.toList(splitSourceDirs));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
