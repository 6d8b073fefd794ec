/*
 * Routes the app's leveled log messages into Mars xlog files when the xlog library is available.
 * Construction decides everything: it checks for Mars, resolves the log directory and the current
 * process's short name, opens xlog with a public key read from assets, and installs the instance
 * as the static Log backend. After that, println maps each Android priority onto the matching Mars
 * Log call. If the check fails, the ready flag stays false and every println call is silently
 * dropped.
 */
package com.galtator.logger.mars;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.galtator.logger.FileLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class MarsLogger extends FileLogger {

    private static final String LOG_DIR_NAME = "logs";

    private static final String XLOG_DIR_NAME = "xlog";

    /**
     * 默认日志保存路径 = /data/data/[包名]/cache/logs
     */
    public static File defaultLogDir(Context context) {
        // The directory is only described here; nothing in this method creates it on disk.
        return new File(context.getCacheDir(), LOG_DIR_NAME);
    }

    /**
     * 是否引入 Mars
     */
    public static boolean isIncludeMars() {
        try {
            int level = Log.LEVEL_VERBOSE;
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns the first line of the "pubkey" asset, or null when any exception occurs, such as a
     * missing asset. The null then reaches Xlog.open unchanged through the one-argument
     * constructor.
     */
    public static String readPublicKey(Context context) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = context.getAssets().open("pubkey");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            return bufferedReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Mars 是否已经就绪
     */
    private boolean mReady = false;

    /**
     * The argument order matters: the directory and key are computed from the context before the
     * main constructor runs.
     */
    public MarsLogger(Context context) {
        this(context, defaultLogDir(context), readPublicKey(context));
    }

    public MarsLogger(Context context, File dir, String publicKey) {
        super(dir);
        // Returning early still leaves the FileLogger superclass initialized with dir, but mReady
        // stays false, so println ignores all input.
        if (!isIncludeMars()) {
            android.util.Log.w("zeus", "mars-xlog未引入");
            return;
        }
        mReady = true;

        // 日志保存路径，{dir}/xlog
        dir = new File(dir, XLOG_DIR_NAME);
        // 当前进程
        String processName = null;
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> mRunningProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // Finds this process by pid. For package "com.app", process "com.app" becomes "main" and
        // "com.app:push" becomes "push". If the list is null or no entry matches, processName
        // stays null.
        if (mRunningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : mRunningProcesses) {
                if (processInfo.pid == pid) {
                    String packageName = context.getPackageName();
                    if (packageName.equals(processInfo.processName)) {
                        processName = "main";
                    } else {
                        processName = processInfo.processName.replace(packageName + ":", "");
                    }
                    break;
                }
            }
        }

        final Xlog xlog = new Xlog();

        // Gets the xlog subdirectory and its parent as its two paths, and the short process name
        // from above.
        Xlog.open(true, 0, 0, dir.getAbsolutePath(), dir.getParentFile().getAbsolutePath(), processName, publicKey);

        // 关闭 Mars 控制台输出
        xlog.setConsoleLogOpen(0L, false);

        /**
         * 设置最大存活时间7天
         */
        xlog.setMaxAliveTime(0, 7 * 24 * 60 * 60L);

        // 10 * 1024 * 1024 = 10485760 bytes.
        xlog.setMaxFileSize(0, 10 * 1024 * 1024L);
        // Must come after Xlog.open, so that the static Log calls in println go to an opened xlog
        // instance.
        Log.setLogImp(xlog);
    }

    @Override
    public void println(int priority, String tag, String msg) {
        if (mReady) {
            // Only DEBUG, INFO, WARN, ERROR and VERBOSE are forwarded. Any other priority, such as
            // ASSERT, hits default and is discarded.
            switch (priority) {
                case android.util.Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case android.util.Log.INFO:
                    Log.i(tag, msg);
                    break;
                case android.util.Log.WARN:
                    Log.w(tag, msg);
                    break;
                case android.util.Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case android.util.Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                default:
                    break;
            }
        }
    }
}
