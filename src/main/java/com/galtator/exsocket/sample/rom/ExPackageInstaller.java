/*
 * Installs and uninstalls APKs from one shared instance, mostly on a single worker thread.
 * executeInstall queues an InstallRunner that runs "pm install -r -d" and parses its output, and
 * executeUnInstall queues an UnInstallRunner that calls the platform PackageInstaller for a user,
 * then blocks until a broadcast result arrives or the wait ends. Start and result events go to the
 * one registered OnInstallListener. The runners report 1 for success and -1 for failure.
 * initInstaller must run before executeInstall, executeUnInstall, registerReceiver or
 * uninstallPackage, because it creates the executor, stores the context and resolves the
 * reflective deletePackage method. Queued install paths are kept in mRunningTask so that
 * pendingInstallList can report them as JSON.
 */
package com.galtator.exsocket.sample.rom;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Log;

import binder.AppsTab;
import android.content.pm.IPackageDeleteObserver;
import binder.BootPropertyAliases;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.ContextUserUtils;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.utils.PackageManagerUserUtils;
import com.galtator.exsocket.utils.thread.ThreadSuspender;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/*
* <pre>
     Apk 安装反馈接口
     该接口将通过反射技术，调用系统类的方式实现静默（无界面）回调
</pre>
*/
public class ExPackageInstaller {
    /**
     * Shared instance, created by the first getInstance call.
     */
    private static ExPackageInstaller sInstance;
    private PackageManager pm;
    /**
     * Passed to the reflective deletePackage call in uninstallPackage. Its packageDeleted body is
     * empty, so that path reports no result.
     */
    private PackageDeleteObserver observerdelete;
    private Context mContext;
    /**
     * Built in initInstaller with one thread and an unbounded queue, so installs and uninstalls
     * run one at a time in submission order.
     */
    private ThreadPoolExecutor installExecutorService;
    /**
     * Resolved in initInstaller and used only by uninstallPackage.
     */
    private Method uninstallmethod;
    /**
     * The single listener. registerOnInstallListener replaces any earlier one, and every callback
     * site checks it for null first.
     */
    private OnInstallListener mInstallListener;
    private PackageInstallerCompat packageInstaller = new PackageInstallerCompat();

    /**
     * Maps a package name to a path. All reads and removals go through
     * findAndRemoveIntallPkgFromList, which locks on this map.
     */
    private ArrayMap<String, String> mInstallList = new ArrayMap<>();
    /**
     * Keyed by APK path. executeInstall adds the runner before queuing it, and the runner removes
     * it after its result callback, so the map holds both queued and running installs. Submitting
     * the same path twice replaces the earlier entry.
     */
    private ConcurrentHashMap<String, InstallRunner> mRunningTask = new ConcurrentHashMap<>();

    /**
     * A path that does not exist ends in IllegalArgumentException from the File overload, not
     * FileNotFoundException.
     */
    private void installPackage(String apkPath) throws FileNotFoundException {
        installPackage(new File(apkPath));
    }
    /**
     * 安装apk
     *
     * @param apkFile apk路径
     * @throws FileNotFoundException apk无法读取
     */
    private void installPackage(final File apkFile) throws FileNotFoundException {
        // FileNotFoundException can still come from FileInputStream when the file exists but
        // cannot be opened.
        if (!apkFile.exists()) throw new IllegalArgumentException();

        packageInstaller.installPackageByPackageInstaller(mContext, new FileInputStream(apkFile), new OnInstallStatusListener() {
            @Override
            public void onInstallStatusChanged(Intent result) {
                try {
                    // Maps the session status: STATUS_SUCCESS (0) becomes 1 and STATUS_FAILURE (1)
                    // becomes -1. Any other code passes through unchanged, for example
                    // STATUS_FAILURE_ABORTED stays 3. A missing extra defaults to STATUS_FAILURE
                    // and so reports -1. The second argument is the APK's absolute path.
                    int installResult = result.getIntExtra(PackageInstaller.EXTRA_STATUS,
                            PackageInstaller.STATUS_FAILURE);

                    if (mInstallListener != null)
                        mInstallListener.onApkInstallResult(0 == installResult ? 1
                                    : (1 == installResult ? -1 : installResult), apkFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private int execute(String cmd) {
        // Splits on runs of whitespace after trimming, with no shell quoting, so "pm install -r a
        // b.apk" becomes five arguments and a path containing spaces is split.
        return execute(cmd.trim().split("\\s+"));
    }

    /**
     * Runs the command without a shell. It reads all of stdout, then all of stderr, and returns 1
     * only when the stdout lines, joined with no separator, equal "Success" exactly. Any other
     * output, or an IOException, gives -1.
     */
    private int execute(String[] cmd) {
        Runtime rt = Runtime.getRuntime();
        Process proc = null;
        InputStream errstr = null;
        InputStream istr = null;
        BufferedReader buf = null;
        String s = "";
        String error = "";
        Timer timer = null;
        try {
            proc = rt.exec(cmd);
            errstr = proc.getErrorStream();
            istr = proc.getInputStream();
            buf = new BufferedReader(new InputStreamReader(istr));
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosRexe", "read-------- ");
            // Watchdog that closes both process streams after 90 s so the blocking reads below
            // stop. An IOException from a read then lands in the catch, which returns -1.
            timer = new Timer();
            final InputStream finalErrstr = errstr;
            final InputStream finalIstr = istr;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if( ExConstants.DEBUG_LOG)
                        LogUtil.d("exvmosRexe", "timeout--------to close ");
                    try {
                        if( finalErrstr != null)
                            finalErrstr.close();
                        if( finalIstr != null)
                            finalIstr.close();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },90*1000); //安装时间超过90s,则停止测试

            String str;
            while ((str = buf.readLine()) != null) {
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosRexe", "nor-------- "+str);
                s += str;
            }

            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosRexe", "result-------- "+s);

            buf = new BufferedReader(new InputStreamReader(errstr));
            while ((str = buf.readLine()) != null) {
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosRexe", "err-------- "+str);
                error += str;
            }
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosRexe", "error-------- "+error);

            // Cancelled only after both streams are drained. The catch block cancels it on the
            // exception path.
            timer.cancel();
            if (s.equals("Success")){
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosRexe", "install: Success");

                return 1;
            }
            else{
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosRexe", "install: error " + error);

                return -1;
            }

        } catch (IOException e) {
            e.printStackTrace();
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosRexe", "except--------wait too long time ");
            if (timer != null) {
                timer.cancel();
            }
        } finally {
            // Runs on every exit path, including the success return, so the streams are closed and
            // the process destroyed each time.
            try {
                if (buf != null)
                    buf.close();
                if (istr != null)
                    istr.close();
                if (errstr != null)
                    errstr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (proc != null)
                proc.destroy();
        }
        return -1;
    }

    /**
     * Looks up and removes the entry in one locked step, so two callers cannot both get the same
     * path. Returns null and leaves the map unchanged when the name is absent.
     */
    private String findAndRemoveIntallPkgFromList(String packageName) {
        synchronized (mInstallList) {
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", "findAndRemoveIntallPkgFromList "+packageName + " in " +  mInstallList);
            String fileParcel = mInstallList.get(packageName);
            if (null != fileParcel) {
                mInstallList.remove(packageName);
            }
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", " find "+packageName + " as  "+fileParcel + ","
                    +"remove from "+  mInstallList);
            return fileParcel;
        }
    }
    public static ExPackageInstaller getInstance(){
        if (sInstance == null) {
            sInstance = new ExPackageInstaller();
        }
        return sInstance;
    }

    /**
     * -r replaces an existing install and -d allows a version downgrade. The 1 or -1 result comes
     * from execute's "Success" check.
     */
    private int install(String path) {
        String[] cmd = { "/system/bin/pm", "install", "-r", "-d", path };
        if( ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "cmd------------- "+ Arrays.toString(cmd));
        return execute(cmd);
    }

    private void installByPmCmd(String path) {
        // Runs through sh -c, so the shell parses the whole string. -i sets the installer name to
        // the literal "packageName" and --user 0 targets user 0. Output lines are only logged. An
        // IOException from performCommand, raised on a nonzero exit or empty output, is printed
        // and not returned.
        String cmd = "pm install -r -d -i packageName --user 0 " + path;
        if( ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "installByPmCmd "+ cmd);
        String[] args = { SHELL, "-c", cmd };
        try {
            List<String> list = performCommand(args, Integer.MAX_VALUE);
            for (String line : list) {
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosR", "installByPmCmd line "+ line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private int unInstall(String packageName, int userId) {
        return uninstallByPackageInstaller(packageName, userId);
    }

    /**
     * The receiver is registered before the uninstall starts so its result broadcast cannot be
     * missed. The result is decided in the listener and handed to the blocked thread through the
     * suspender. Every return path unregisters the receiver.
     */
    private int uninstallByPackageInstaller(String packageName, int userId) {
        ThreadSuspender<Integer> suspender = new ThreadSuspender<>();
        UninstallStatusReceiver receiver = new UninstallStatusReceiver(packageName);
        ContextUserUtils.registerReceiverAsUser(mContext, receiver, receiver.filter, userId, null);

        PackageManager pm = mContext.getPackageManager();
        PackageInstaller packageInstaller = PackageManagerUserUtils.getPackageInstaller(pm, mContext, userId);
        if (packageInstaller == null) {
            Log.e("exvmosR", "PackageInstaller get fail");
            mContext.unregisterReceiver(receiver);
            return -1;
        }

        // Read before the uninstall so the userId -1 check can later test the old native library
        // directory. GET_UNINSTALLED_PACKAGES also returns entries for packages whose data is
        // kept.
        ApplicationInfo info = PackageManagerUserUtils.getApplicationInfoAsUser(pm, packageName, PackageManager.GET_UNINSTALLED_PACKAGES, userId);
        receiver.setOnUninstallStatusListener(intent -> {
            int result = -1;
            try {
                // For userId -1, success means the native library directory has gone. Otherwise
                // the intent data "package:com.x" is stripped to "com.x" and compared with the
                // requested name. A null data string throws into the catch, so the result stays
                // -1.
                if (info != null && userId == -1) {
                    // 卸载成功后原 native 库目录不再存在
                    boolean exists = new File(info.nativeLibraryDir).exists();
                    result = exists ? -1 : 1;
                } else {
                    String dataString = intent.getDataString();
                    dataString = dataString.replace("package:", "");
                    result = packageName.equals(dataString) ? 1 : -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called even after an exception, so the waiting thread receives -1 instead of waiting
            // out the full time.
            suspender.resume(result);
        });
        Intent callbackIntent = new Intent(mContext, UninstallStatusReceiver.class);
        // Explicit intent to UninstallStatusReceiver with request code 0 and FLAG_UPDATE_CURRENT,
        // so repeated uninstalls reuse one PendingIntent with updated extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        IntentSender intentSender = pendingIntent.getIntentSender();

        packageInstaller.uninstall(packageName, intentSender);

        // Blocks this executor thread until the listener calls resume or the 25000 ms wait ends,
        // passing -1 as the fallback value.
        int statusCode = suspender.suspend(25000, -1);
        mContext.unregisterReceiver(receiver);
        return statusCode;
    }

    // ------ 接口 ------ start

    public interface OnInstallListener {
        /**
         * result is 1 or -1 from the runners, the mapped session status from installPackage, or
         * the raw return code from PackageInstallObserver. In install callbacks the string is an
         * APK path, despite the parameter name.
         */
        void onApkInstallResult(int result, String packageName);

        void onApkInstallStart(String packageName);

        void onApkUnInstallResult(int result, String packageName);

        void onApkUnInstallStart(String packageName);
    }
    //------ 接口 ------ end

    public class PackageInstallObserver extends BootPropertyAliases {
        public PackageInstallObserver() {
            throw new RuntimeException("Stub!");
        }

        public void packageInstalled(String packageName, int returnCode) {
            // Finds the path queued under this package name and reports it with the raw return
            // code. A missing path is still reported, as null.
            String openpath = findAndRemoveIntallPkgFromList(packageName);
            if (null == openpath) {
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosR", "may be lost by a mistake");
            }
            if (mInstallListener != null) {
                mInstallListener.onApkInstallResult(returnCode, openpath);
            }
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", "packageInstalled " + openpath + " returnCode " + returnCode);
        }
    }

    //-------反射调用系统apk卸载接口------start
    public class PackageDeleteObserver extends  AppsTab{
        public PackageDeleteObserver() {
        }

        public void packageDeleted(String s, int i) {

        }
    }
    //-------反射调用系统apk卸载接口------end
    public void executeInstall(final String filePath) {
        // installExecutorService is null until initInstaller runs. After shutdown the request is
        // dropped without a callback or tracking entry.
        if (!installExecutorService.isShutdown()) {
            InstallRunner installRunner = new InstallRunner(filePath);
            // Put in the map before execute so pendingInstallList shows the path while it waits in
            // the queue.
            mRunningTask.put(filePath, installRunner);
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", " executeInstall put "+ filePath + " mRunningTask " +
                    mRunningTask);
            installExecutorService.execute(installRunner);
        }
    }

    public void executeUnInstall(final String packageName, int userId) {
        if (!installExecutorService.isShutdown()) {
            // Uninstalls are not added to mRunningTask, so pendingInstallList never lists them.
            installExecutorService.execute(new UnInstallRunner(packageName, userId));
        }
    }

    //包安装执行类
    public class InstallRunner implements Runnable {
        private String mApkFilePath;
        public InstallRunner(String filePath) {
            mApkFilePath = filePath;
        }

        @Override
        public void run() {
            try {
                if ( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosR", "InstallRunner " + mApkFilePath);
                // Order is start callback, install, result callback, then removal, so the path
                // stays listed as pending until after the listener sees the result.
                if (mInstallListener != null) {
                    mInstallListener.onApkInstallStart(mApkFilePath);
                }
                int result = install(mApkFilePath);

                if (mInstallListener != null) {
                    mInstallListener.onApkInstallResult(result, mApkFilePath);
                }
                mRunningTask.remove(mApkFilePath);
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosR", mApkFilePath  + " executeInstall remove " +  mRunningTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class UnInstallRunner implements Runnable {
        private String mPackageName;
        private int mUserId;
        public UnInstallRunner(String packageName, int userId) {
            mPackageName = packageName;
            mUserId = userId;
        }

        @Override
        public void run() {
            try {
                // Same start-then-result sequence as InstallRunner. The result comes from the
                // blocking PackageInstaller uninstall.
                if (mInstallListener != null) {
                    mInstallListener.onApkUnInstallStart(mPackageName);
                }

                int result = unInstall(mPackageName, mUserId);

                if (mInstallListener != null) {
                    mInstallListener.onApkUnInstallResult(result, mPackageName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initInstaller(Context context) {
            Runtime.getRuntime().availableProcessors();
            // Core and maximum size of 1 with keep-alive 0 keep a single worker thread for every
            // queued runner.
            installExecutorService = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
            mContext = context;
            pm = context.getPackageManager();
             observerdelete = new PackageDeleteObserver();
            // The lookup is deletePackage(String, IPackageDeleteObserver, int). If it is not found,
            // uninstallmethod stays null.
            Class[] argClasses = new Class[NUMBER_THREE];
            argClasses[0] = String.class;
            argClasses[1] = IPackageDeleteObserver.class;
            argClasses[2] = int.class;

            try {
                uninstallmethod = pm.getClass().getMethod("deletePackage", argClasses);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
    }

    private final static int NUMBER_THREE = 3;
    /**
     * Shell used by installByPmCmd to run its command string through "-c".
     */
    private static final String SHELL = "/system/bin/sh";
    /**
     * 获取打开管道.
     *
     * @param cmd 命令.
     * @return 管道.
     * @throws IOException IO异常.
     */
    public Process openProcess(String[] cmd) throws IOException {
        // The array elements are passed as separate arguments without shell parsing.
        return Runtime.getRuntime().exec(cmd);
    }

    /**
     * 获取待安装列表
     *
     * @return 待安装列表。
     */
    public String pendingInstallList() {
        // Builds a JSON array of the APK paths in mRunningTask. Iteration over the
        // ConcurrentHashMap is weakly consistent, so tasks added or finished meanwhile may or may
        // not appear, and order is not guaranteed. An empty map gives "[]".
        JSONArray jsonArray = new JSONArray();

        for (InstallRunner runner : mRunningTask.values()) {
            jsonArray.put(runner.mApkFilePath);
            if( ExConstants.DEBUG_LOG)
                LogUtil.d("exvmosR", "pendingInstallList fileParcel " + runner.mApkFilePath);

        }
        if( ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "pendingInstallList " + jsonArray.toString());
        return jsonArray.toString();
    }

    /**
     * Collects stdout lines, lower-cased and trimmed, up to maxResults, then waits for the exit. A
     * nonzero exit, no lines, or an interruption each become an IOException. For example,
     * maxResults 2 with output "Success", "Done", "X" returns ["success", "done"].
     */
    public List<String> performCommand(String[] command, int maxResults) throws IOException {
        List<String> mResult = new ArrayList<String>(20);
        Process process = openProcess(command);
        InputStream inputStream = null;
        InputStream errorStream = null;
        OutputStream outputStream = null;
        BufferedReader reader = null;

        try {
            inputStream = process.getInputStream();
            outputStream = process.getOutputStream();
            errorStream = process.getErrorStream();

            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            // readLine runs before the size check, so once the limit is reached one more line is
            // read and discarded. stderr is not read here.
            while ((line = reader.readLine()) != null && mResult.size() < maxResults) {
                mResult.add(line.toLowerCase().trim());
            }

            process.waitFor();
            if (process.exitValue() != 0)
                throw new IOException("Command line returned OS error code '" + process.exitValue() + "' for command "
                        + Arrays.asList(command));

            if (mResult.size() == 0)
                throw new IOException("Command line did not return any info " + "for command "
                        + Arrays.asList(command));
        } catch (InterruptedException e) {
            throw new IOException("Command line threw an InterruptedException '" + e.getMessage() + "' for command "
                    + Arrays.asList(command));
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
                if (errorStream != null)
                    errorStream.close();
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                // ignore
            }
            process.destroy();
        }

        return mResult;
    }
    public void registerOnInstallListener(OnInstallListener installListener) {
        // Replaces any earlier listener. Passing null turns all callbacks off.
        mInstallListener = installListener;
    }
    public void registerReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        // Needs mContext from initInstaller. Each call registers a new receiver instance, and none
        // is unregistered here.
        mContext.registerReceiver(new InstallBroadcastReceiver(), filter, 4);
    }
    /*!
    * <pre>
    *  apk 安装反馈广播接收 单独的广播接收器类.
    *</pre>
    */
    public class InstallBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 接收安装广播
            String action = intent.getAction();
            context.getPackageManager();
            // Only package additions are handled, and only logged. Removal broadcasts match the
            // filter but are ignored.
            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                Uri data = intent.getData();
                if (data != null) {
                    // For data "package:com.x" the scheme-specific part is "com.x".
                    String packageName = data.getSchemeSpecificPart();
                    if (packageName != null) {
                        if( ExConstants.DEBUG_LOG)
                            LogUtil.d("exvmosR", "InstallBroadcastReceiver packageName:" + packageName);
                    }

                }
            }
        }
    }

    /**
     * Writes a pm install command to a su shell's stdin, waits for the shell to exit, then scans
     * stderr for "Failure". The result is only logged, not returned or sent to the listener, and
     * stdout is not read.
     */
    public void silentInstall(String apkPath) {
        boolean result = true;
        DataOutputStream dataOutputStream = null;
        BufferedReader errorStream = null;
        try {
            // 申请root
            Process process = Runtime.getRuntime().exec("su");
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            // 路径加引号，防止被 shell 解释
            String command = "pm install -r '" + String.valueOf(apkPath).replace("'", "'\\''") + "'\n";
            // 安装app
            dataOutputStream.write(command.getBytes(Charset.forName("utf-8")));
            dataOutputStream.flush();
            // 退出终端
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            process.waitFor();
            errorStream = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line,strError = "";

            while ((line = errorStream.readLine()) != null) {
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosR", "line " + line);
                strError +=  line;
            }
            if (strError.contains("Failure")) {
                result = false;
            }
        } catch (Exception e) {
                result = false;
                if( ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosR", e.getMessage());
        } finally {
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if (errorStream != null) {
                    errorStream.close();
                }
            } catch (IOException e) {
                if (ExConstants.DEBUG_LOG)
                    LogUtil.d("exvmosR", e.getMessage());
            }
        }
        if( ExConstants.DEBUG_LOG)
            LogUtil.d("exvmosR", "result " +  result);
    }

    public  void uninstallPackage(String path) throws IllegalAccessException, InvocationTargetException {
        // Passes the argument as the package name with flags 0, and the observer ignores the
        // outcome. An exception thrown inside deletePackage comes back wrapped in
        // InvocationTargetException.
        uninstallmethod.invoke(pm, path, observerdelete, 0);
    }
}
