/*
 * Declares the Java entry points into the native-lib and vmtools libraries, plus a few Java
 * helpers that order calls to them. Both libraries load in the static initializer, so every native
 * method here is bound before first use. The boot path runs through forkAndExecvePolicy: it
 * records boot time, sets environment variable names, prepares one machine's socket and root
 * directories, then forks through one of two private natives. The other natives are grouped by
 * area (process handles, GPS, telephony, camera, guest reboot, generation control). The int
 * constants at the end name argument values, return values and array layouts for some of them.
 */
package com.galtator.core.utils;

import android.location.GpsSatellite;

import com.galtator.core.BootTimeRecorder;
import com.galtator.env.VMOSEnvironment;

import java.io.File;
import java.util.List;

/**
 * 看着挺吓人的，其实就是对so中的函数进行声明
 */
public class NativeUtil {
    static {
        // Both libraries load when the class is first initialized; if either cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and class initialization fails.
        System.loadLibrary("native-lib");
        System.loadLibrary("vmtools");
    }

    public static native long getZygote32ProcessInfo();

    public static native long getZygote64ProcessInfo();

    public static native int startzygote(boolean enableAdb);

    public static native int startzygote71_32(boolean enableAdb);

    public static native int startzygote_32_64(boolean enableAdb);

    public static native int zygote_mgr();

    /**
     * Overloaded by the one-argument startzygote_d below; the _71_32 and _64_32 variants add a
     * parentPid to the same pid, socket dir and root dir.
     */
    public static native int startzygote_d(int pid, String socketdir, String rootdir);

    public static native int startzygote_d_71_32(int pid, String socketdir, String rootdir, int parentPid);

    public static native int startzygote_d_64_32(int pid, String socketdir, String rootdir, int parentPid);

    public static native int startzygote_d(int pid);

    /**
     * Private, so this fork path and forkAndExecveKrn are reached only through
     * forkAndExecvePolicy, which prepares the directories first.
     */
    private static native int forkAndExecve(String usertor);

    private static native int forkAndExecveKrn(String usertor);

    /**
     * Public variant that takes the scope, mask, fd and instance and generation ids from the
     * caller and returns a long array; forkAndExecvePolicy does not call it.
     */
    public static native long[] forkAndExecveKrnV2(String usertor, long scope, int currentMask, int flags, int fd, long instanceId, long generationId);

    /**
     * Starts one machine's boot in a fixed order: the boot-time mark is recorded first, then the
     * environment variable names are set, then that machine's socket and root directories from
     * VMOSEnvironment are initialized, and only then is the process forked. krn is a boxed Boolean
     * unboxed at the if, so null throws NullPointerException after the timing mark and env names
     * are already set. The fork native's int result is returned unchanged.
     */
    public static int forkAndExecvePolicy(Boolean krn, int machine, String usertor, boolean bool) {
        //强制开机耗时计算
        BootTimeRecorder.recordBootTime("boot_time_vm_start", machine);
        setenvnames(bool);
        if (krn) {
            // Kernel path: directories go through VMKrnTools.initKrnSysDir instead of initSysDir,
            // with the same absolute socket and root paths.
            VMKrnTools.initKrnSysDir(VMOSEnvironment.getVmSocketDir(machine).getAbsolutePath(), VMOSEnvironment.getVmRootDir(machine).getAbsolutePath());
            return forkAndExecveKrn(usertor);
        } else {
            // Default path: setsdr1 and then setsdr2 run on both paths before forkAndExecve.
            initSysDir(VMOSEnvironment.getVmSocketDir(machine).getAbsolutePath(), VMOSEnvironment.getVmRootDir(machine).getAbsolutePath());
            return forkAndExecve(usertor);
        }

    }

    /**
     * 设置环境变量。
     */
    public static void setenvnames(boolean a11bool) {
        // Picks one of two fixed pairs of names and hands them to the native overload; both
        // branches assign both names, so the nulls never reach it, and its int result is
        // discarded.
        String env_bootlogo = null;
        String env_loop_mount = null;
        if (a11bool) {
            env_bootlogo = "ANDROID_BOOTLOGO";
            env_loop_mount = "LOOP_MOUNTPOINT";
        } else {
            env_bootlogo = "TANGBOX";
            env_loop_mount = "VMOS_ROOT_DIR";
        }
        setenvnames(env_bootlogo, env_loop_mount);
    }

    /**
     * 设置环境变量。
     */
    public static native int setenvnames(String env_bootlogo, String env_loop_mount);

    /**
     * 检查环境是否适合运行。
     */
    public static native int checkEnvBeforeRunVM(String s, String s2);

    /**
     * Kernel-path counterpart of checkEnvBeforeRunVM, taking the same two string arguments.
     */
    public static native int checkEnvBeforeRunVMKrn(String s, String s2);

    /**
     * 初始化所有目录。
     */
    public static void initSysDir(String socketpath, String rootpath) {
        // setsdr1 runs before setsdr2 with the same paths; their int results are ignored, so a
        // failure here does not stop forkAndExecvePolicy from going on to fork.
        setsdr1(socketpath, rootpath);
        setsdr2(socketpath, rootpath);
    }

    public static native int setsdr1(String socketpath, String rootpath);

    public static native int setsdr2(String socketpath, String rootpath);

    public static native void killSelf();

    public static native int waitpidfd(int userToken);

    public static native int waitpid(int userToken);

    public static native int waitpid(int userToken, int in);

    public static native int unlink(String path);

    public static native int symlink(String oldpath, String newpath);

    public static native int chmod(String path, int mode);

    public static native int fixLink(String bootloopmount_path);

    /**
     * 递归地对文件及其子文件设置权限
     */
    public static void chmodTraverse(String file, int mode) {
        // Depth-first: a path gets chmod before its children, and each entry of a directory is
        // visited by recursion with the same mode. A path that does not exist is skipped without
        // error, and chmod failures pass unnoticed because the native int result is dropped.
        File filechmod = new File(file);
        if (filechmod.exists()) {
            chmod(filechmod.getAbsolutePath(), mode);
            if (filechmod.isDirectory()) {
                // listFiles returns null when the directory cannot be listed; the null check then
                // leaves that subtree untouched.
                File[] fililes = filechmod.listFiles();
                if (fililes != null) {
                    for (File child : fililes) {
                        chmodTraverse(child.getAbsolutePath(), mode);
                    }
                }
            }
        }
    }

    public static native int fixLink9(String bootloopmount_path);

    public static native int repairDefaultAppProcessLink(String path, boolean is64Bit);

    public static native int killuid(int uid);

    public static native int deRootfs(String path);

    public static native int check_gralloc_version();

    public static native int start_pipe(String out_path, String error_path);

    public static native void efficientDeleteFile(String path, String tempDir);

    public static native void findAndDeleteIllegalFile(String path);

    public static native void enableHalDrivers(String drivers);

    public static native byte[] getCrashDump(String path);

    public static native void getLogcatDump(String path);

    public static native int nativeRunConmand(String command);

    /**
     * Makes no native call of its own; it forwards to VMTools.vmtools_reflushFramebuffer.
     */
    public static void forceFlushFramebuffer() {
        VMTools.vmtools_reflushFramebuffer();
    }

    /*
    @brief 进程管理
     */

    public static native void notifyAppProcessCreated(int pid);

    public static native void notifyProcessCreated(int pid);

    /**
     * The long returned here has the same type as the handle argument that the nativeProcessGet*
     * getters below take.
     */
    public static native long waitForCreateProcess();

    public static native long waitForCreateAppProcess();

    public static native void setAppParameters(boolean useAppZygote, int uid, int gid, int[] gids, int runtimeFlags, long permittedCapabilities, long effectiveCapabilities, boolean is64Bit, String packageName, String instructionSet, String[] entryPoint);

    /**
     * Each nativeAppProcessGet* method reads one value for a long handle, the same type
     * waitForCreateAppProcess returns.
     */
    public static native String[] nativeAppProcessGetArgs(long handle);

    public static native String[] nativeProcessGetSocketName(long handle);

    public static native int[] nativeProcessGetFd(long handle);

    public static native int[] nativeProcessGetSocketType(long handle);

    public static native String[] nativeProcessGetArgv(long handle);

    public static native String[] nativeProcessGetEnv(long handle);

    public static native int nativeProcessGetUid(long handle);

    public static native int nativeProcessGetGid(long handle);

    public static native int[] nativeProcessGetGroups(long handle);

    public static native void startNativeProcess(String packagename, String appprocesscmd, String args);

    /**
     * This overload passes separate arrays for args, sockets, fds and socket types, with uid, gid
     * and group ids, using the same array types the nativeProcessGet* getters return.
     */
    public static native void startNativeProcess(String packagename, String packageName, String[] argsList, String[] argsList1, String[] socketsList, int[] fdsList, int[] socketTypesList, int uid, int gid, int[] gidsList);

    public static native String nativeAppProcessGetDataDir(long handle);

    public static native int nativeAppProcessGetGid(long handle);

    public static native int[] nativeAppProcessGetGroups(long handle);

    public static native int nativeAppProcessGetUid(long handle);

    public static native int nativeAppProcessGetDebugFlags(long handle);

    public static native String nativeAppProcessGetInstructionSet(long handle);

    public static native boolean nativeAppProcessGetIsSystemServer(long handle);

    public static native boolean nativeAppProcessGetIs64bit(long handle);

    public static native long nativeAppProcessGetPermittedCapabilities(long handle);

    public static native long nativeAppProcessGetEffectiveCapatibilities(long handle);

    public static native void rpllk(String path_to_replace, String path_to_be_replace);

    public static native void WIFIChanged(String bssid);

    /////////////gps
    public static native void GpsChanged(
            int status,
            int svCount,
            double latitude,
            double longitude,
            double altitude,
            float speed,
            float headings,
            float acc,
            long dateTime

    );

    /**
     * Takes the satellite list together with a separate count rather than deriving it from the
     * list.
     */
    public static native void GpsSVInfoList(List<GpsSatellite> svInfos, int svCount);


    /**
     * Takes an array of LocationManagerUtil.SvInfos, with no separate count.
     */
    public static native void GnsSVInfoList(LocationManagerUtil.SvInfos[] svInfos);

    public static native void initGSMData(int simState, String operatorNumeric, String operatorName, String countryIso, String imei, String imsi, String iccid, String phoneNumber, String cellInfo);

    public static native void CameraOnStop(String cameraId);

    public static native void CameraPicture(String cameraId, byte[] data);

    public static native void CameraPreview(String cameraId, byte[] data);

    public static native void setAdbBridgeEndpoint(String host, int port);

    /*
   @brief guest reboot notification expected intent
    */
    public static final int GUEST_REBOOT_ARM = 1;
    /**
     * ARM, CLAIM and DISARM are the distinct values 1, 2 and 3 for controlGuestReboot's first
     * parameter.
     */
    public static final int GUEST_REBOOT_CLAIM = 2;
    public static final int GUEST_REBOOT_DISARM = 3;

    /*
   @brief guest reboot notification  intent
    */
    public static native int controlGuestReboot(
            int intent,
            long instance_id_publish,
            long generation_id_publish,
            long instance_id_confirm,
            long generation_id_confirm,
            int pgid_confirm
    );


    /*
@brief   start unix domain socket server for ashmem FD
*/
    public static native void start_ashmem_server(String path);

    public static native int forkNullLoop();

    public static native void killRom();

    public static native void setHalVersion(int version);

    public static native void kill(int pidKilled, int signal);

    public static native void killPid(int pid);

    public static native int isProcessAlive(int pid);

    public static native int getBdVer();

    /**
     * The A7 generation methods exchange scope, mask, fds and instance and generation ids as plain
     * longs and ints; begin returns a long array, while commit takes those values back as separate
     * arguments.
     */
    public static native long[] beginA7Generation(String usertor, int currentMask, int flags);

    public static native int commitA7Generation(long scope, int currentMask, int flags, int vrcFd,
                                            long vrcGeneration, long currentMkeasPickFd, long mkeasInstanceId, long mkeasGeneration,
                                            long vrcPublicationEpoch);

    public static native long[] armA7Generation(int currentMask, long vrcFd, long vrcGeneration, long mkeasInstanceId, long mkeasGeneration);

    public static native int abortA7GenerationMain(long scope, int failureKey);

    public static native int abortA7GenerationEngine(long scope, int reason);

    public static native long[] getA7GenerationIdentity(int currentMask);

    public static native int requestRetireA7Generation(int pgid, long instanceId, long generationId, long vrcEpoch, int reason);

    public static native int reclaimA7VdecEndpoints(String socketPath, String vdecPath, long mkeasCommitEpoch);

    public static native int recoverA7Generation(String vrcSocketPath, int reason);

    /**
     * Returns a long array; the A7_INSPECTION_* constants below share its name prefix.
     */
    public static native long[] inspectA7Generation(String vrcSocketPath, String tracePath);

    public static native long[] controlVrcHealth(String vrcSocketPath, int command);

    public static native int getA7KernelLogLevel(long scope);

    public static native int setA7KernelLogLevel(long scope, int newLevel);
    public static native String getgrallockeys(String attrs, String smpte2086, String content_light_metadata, String mdp_info);

    /*
@brief : values returned by check_gralloc_version()
 */
    public static final int A7_GRALLOC_PROTOCOL_V1 = 1;
    /**
     * Compare the result of check_gralloc_version against these two values; any other value
     * matches neither.
     */
    public static final int A7_GRALLOC_PROTOCOL_V2 = 2;

    //////////////////////////////////////
    public static final int  A7_INSPECTION_INVALID                = 0;
    /**
     * Values in this group repeat: 1 is used by ERROR, SCHEMA and RUNNING, 2 by STALE and VERDICT,
     * 3 by GENERATION and TERMINAL_CLEAN, 4 by CONVERGENCE_FAILED and STATE, so a switch cannot
     * give each of these names its own case label.
     */
    public static final int  A7_INSPECTION_ERROR                 = 1;
    public static final int  A7_INSPECTION_SCHEMA                = 1;
    public static final int  A7_INSPECTION_STALE                  = 2;
    public static final int  A7_INSPECTION_RUNNING              = 1;

    public static final int  A7_INSPECTION_VERDICT                = 2;
    public static final int  A7_INSPECTION_GENERATION             = 3;
    public static final int  A7_INSPECTION_TERMINAL_CLEAN         = 3;
    public static final int  A7_INSPECTION_CONVERGENCE_FAILED     = 4;
    public static final int  A7_INSPECTION_STATE                  = 4;
    public static final int  A7_INSPECTION_PROTOCOL               = 5;
    public static final int  A7_INSPECTION_SUPERVISOR_PID         = 6;   //parent pid of init and engine
    public static final int  A7_INSPECTION_ENGINE_PID             = 7;   //engine's own pid
    public static final int  A7_INSPECTION_INIT_PID               = 8;   //init's own pid
    public static final int  A7_INSPECTION_PGID                   = 9;   //PGID
    public static final int  A7_INSPECTION_SESSION                = 10;  //SESSION
    public static final int  A7_INSPECTION_RETIRE_REASON          = 11;
    public static final int  A7_INSPECTION_FATAL_BITS             = 12;
    public static final int  A7_INSPECTION_RECORD_DEV             = 13;
    public static final int  A7_INSPECTION_RECORD_INO             = 14;
    public static final int  A7_INSPECTION_STOPPED_AT_MS          = 15;
    public static final int  A7_INSPECTION_FLAGS                  = 16;
    public static final int  A7_INSPECTION_SUPERVISOR_ALIVE       = 17;
    public static final int  A7_INSPECTION_ENGINE_ALIVE              = 18;
    public static final int  A7_INSPECTION_INIT_ALIVE                 = 19;
    public static final int  A7_INSPECTION_MEMBER_COUNT              = 20;
    public static final int  A7_INSPECTION_VDEC_ENDPOINT_MASK        = 21;
    public static final int  A7_INSPECTION_GRALLOC_ENDPOINT_MASK     = 22;
    public static final int  A7_INSPECTION_SUPERVISOR_FD_COUNT       = 23;
    public static final int  A7_INSPECTION_ENGINE_FD_COUNT           = 24;
    /**
     * 25 is one more than the largest other value in this group, ENGINE_FD_COUNT at 24.
     */
    public static final int  A7_INSPECTION_FIELD_COUNT               = 25;

    /////////////////////////////////////////////////////////////

    /*
       layout of the array returned by controlVrcHealth()
    */
    /////////////////////////////  here is layout  /////////////////////////////////
    public static final int  VRC_HEALTH_ERROR            = 1  ;
    /**
     * Some values repeat here too: ERROR, SCHEMA and ALLOW_RUST are all 1, and DECISION and
     * FORCE_CPP are both 2.
     */
    public static final int  VRC_HEALTH_SCHEMA           = 1  ;
    public static final int  VRC_HEALTH_DECISION         = 2  ;
    public static final int  VRC_HEALTH_ALLOW_RUST       = 1  ;
    public static final int  VRC_HEALTH_FORCE_CPP        = 2 ;
    public static final int  VRC_HEALTH_FLAGS            = 3  ;
    public static final int  VRC_HEALTH_BUILD_ID         = 4  ;
    public static final int  VRC_HEALTH_LAST_EVENT_MS    = 5  ;
    public static final int  VRC_HEALTH_BREAKER_SINCE_MS = 6  ;
    public static final int  VRC_HEALTH_WINDOW_STARTED_MS = 7 ;
    public static final int  VRC_HEALTH_UNCLEAN_COUNT    = 8  ;
    public static final int  VRC_HEALTH_ACTIVE_COUNT     = 9  ;
    /**
     * 10 is one more than the largest other value in this group, ACTIVE_COUNT at 9.
     */
    public static final int  VRC_HEALTH_FIELD_COUNT      = 10 ;

    // commands for controlVrcHealth()
    public static final int  VRC_HEALTH_COMMAND_INSPECT = 1;
    /**
     * Command values 1 to 3 overlap numerically with the layout values above, so the two groups
     * are told apart only by which parameter of controlVrcHealth they go to.
     */
    public static final int  VRC_HEALTH_COMMAND_RESET = 2;
    public static final int  VRC_HEALTH_COMMAND_FORCE_CPP = 3;

}
