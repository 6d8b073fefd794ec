package core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import app.vm.model.HostApp;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * An installed host app as the VM apps screen lists it (its label, APK and splits, version, size);
 * null for one the package manager no longer knows. The query's coroutine is checked before each app.
 */
public final class HostAppMapper implements Function1 {
    public final CoroutineContext context;
    public final CoroutineScope scope;
    public final PackageManager packageManager;

    public HostAppMapper(CoroutineContext context, CoroutineScope scope, PackageManager packageManager) {
        this.context = context;
        this.scope = scope;
        this.packageManager = packageManager;
    }

    @Override
    public Object invoke(Object value) {
        JobKt.ensureActive(context);
        ApplicationInfo info = (ApplicationInfo) value;
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        String label = String.valueOf(packageManager.getApplicationLabel(info));
        String apkPath = info.sourceDir;
        long size = apkPath != null ? new File(apkPath).length() : 0L;
        java.util.List splits = info.splitSourceDirs != null ? Arrays.asList(info.splitSourceDirs) : Collections.emptyList();
        return new HostApp(info.packageName, label, apkPath, versionName, size, (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0, splits);
    }
}
