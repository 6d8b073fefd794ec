// Stand-in for Tencent Mars xlog (served by no registry): only the members the app calls. It
// appends plain text lines to {logDir}/{namePrefix}_{yyyyMMdd}.xlog, the names the app's log
// collector lists; no compression, encryption or mmap cache.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    static String logDir;
    static String namePrefix;
    static long maxFileSize;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String namePrefix, String pubKey) {
        // The app passes {dir}/xlog first and its parent second; the files go to {dir}/xlog,
        // where the app's collector lists them.
        Xlog.logDir = cacheDir;
        Xlog.namePrefix = namePrefix == null ? "main" : namePrefix;
        new File(cacheDir).mkdirs();
    }

    public void setConsoleLogOpen(long instance, boolean open) {
    }

    public void setMaxAliveTime(long instance, long seconds) {
    }

    public void setMaxFileSize(long instance, long bytes) {
        maxFileSize = bytes;
    }

    synchronized void write(String level, String tag, String msg) {
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        File file = new File(logDir, namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) + ".xlog");
        if (maxFileSize > 0 && file.length() >= maxFileSize) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write("[" + level + "][" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(now) + "][" + tag + "] " + msg + "\n");
        } catch (IOException ignored) {
        }
    }
}
