// Stand-in for Tencent Mars xlog's Log facade (served by no registry): only the members the app
// calls. Lines go to the Xlog set with setLogImp; writes are synchronous, so a flush has nothing
// left to do.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;

    private static Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void appenderFlushSync(boolean isSync) {
    }

    public static void v(String tag, String msg) {
        write("V", tag, msg);
    }

    public static void d(String tag, String msg) {
        write("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        write("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        write("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        write("E", tag, msg);
    }

    private static void write(String level, String tag, String msg) {
        Xlog imp = logImp;
        if (imp != null) {
            imp.write(level, tag, msg);
        }
    }
}
