package vm.nativeprocess;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.RemoteException;

import com.galtator.logger.VMOSLogger;

import java.io.IOException;

/**
 * The native process shell host: the service that each NativeProcessShells slot runs in and
 * that the native manager binds to carry one native child of the VM. It serves INativeProcess:
 * getStatus reports this shell's pid, configure keeps the limits the manager sends, and
 * startProcess runs the child's command line through native-lib with the descriptors it is
 * given as the child's stdin, stdout and stderr. The shell's own pid is the receipt the manager
 * checks. With the native engine stand-in (stubs/native/native-lib.c) the child is an ordinary
 * process of the host.
 */
public class NativeProcessService extends Service {
    public static final String DESCRIPTOR = "com.galtator.plus.core.vmhost.INativeProcess";

    static {
        System.loadLibrary("native-lib");
    }

    /** Starts path with argv and environment, fds[i] as its descriptor i; the child's pid, or -errno. */
    static native int spawnChild(String path, String[] argv, String[] environment, int[] fds);

    /** Kills the child and waits for it; its exit status, or -errno. */
    static native int stopChild(int pid);

    private final NativeProcessBinder binder = new NativeProcessBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        binder.closeStreams();
        super.onDestroy();
    }

    /** The INativeProcess binder of this shell, reading the transactions NativeProcessProxy writes. */
    public static final class NativeProcessBinder extends Binder implements INativeProcess {
        /** The child's path, identity and argv as last started; null until startProcess. */
        public volatile String path;
        public volatile String identity;
        public volatile String[] argv;
        public volatile String[] environment;
        /** The configuration last sent by the manager. */
        public volatile boolean enabled;
        public volatile int cgroupId;
        public volatile String name;
        public volatile String directory;
        private ParcelFileDescriptor[] streams;
        /** The child started by startProcess; 0 while none runs. */
        public volatile int childPid;

        public NativeProcessBinder() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public synchronized int startProcess(String path, String identity, String[] argv, String[] environment, String[] inherited, int[] capabilities, ParcelFileDescriptor[] fds, int cgroupId, int resourceLimitKind, int[] resourceLimitValue) {
            if (streams != null) {
                throw new IllegalStateException("Native shell already carries a process");
            }
            this.path = path;
            this.identity = identity;
            this.argv = argv;
            this.environment = environment;
            // The descriptors are duplicates owned by this shell from here on; they are closed
            // with the service.
            this.streams = fds == null ? new ParcelFileDescriptor[0] : fds;
            int[] descriptors = new int[streams.length];
            for (int index = 0; index < streams.length; index++) {
                descriptors[index] = streams[index].getFd();
            }
            int child = spawnChild(path, argv, environment, descriptors);
            if (child <= 0) {
                throw new IllegalStateException("Native shell could not start " + path + ": " + child);
            }
            childPid = child;
            VMOSLogger.dt("VmProcessManager", "native shell took process path=%s pid=%s child=%s", path, Process.myPid(), child);
            return Process.myPid();
        }

        @Override
        public void configure(boolean enabled, int cgroupId, int service, int[] cgroupPids, int cgroupCpuMax, long x, long y, boolean cgroupEnabled, String name, String directory, String[] args) {
            this.enabled = enabled;
            this.cgroupId = cgroupId;
            this.name = name;
            this.directory = directory;
        }

        @Override
        public int getStatus() {
            return Process.myPid();
        }

        synchronized void closeStreams() {
            if (childPid > 0) {
                stopChild(childPid);
                childPid = 0;
            }
            if (streams == null) {
                return;
            }
            for (ParcelFileDescriptor stream : streams) {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    VMOSLogger.wt("VmProcessManager", "native shell descriptor close failed", e);
                }
            }
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    String identity = data.readString();
                    String[] argv = data.createStringArray();
                    String[] environment = data.createStringArray();
                    String[] inherited = data.createStringArray();
                    int[] capabilities = data.createIntArray();
                    ParcelFileDescriptor[] fds = data.createTypedArray(ParcelFileDescriptor.CREATOR);
                    int cgroupId = data.readInt();
                    int resourceLimitKind = data.readInt();
                    int[] resourceLimitValue = data.createIntArray();
                    int result = startProcess(path, identity, argv, environment, inherited, capabilities, fds, cgroupId, resourceLimitKind, resourceLimitValue);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean enabled = data.readInt() != 0;
                    int cgroupId = data.readInt();
                    int service = data.readInt();
                    int[] cgroupPids = data.createIntArray();
                    int cgroupCpuMax = data.readInt();
                    long x = data.readLong();
                    long y = data.readLong();
                    boolean cgroupEnabled = data.readInt() != 0;
                    String name = data.readString();
                    String directory = data.readString();
                    String[] args = data.createStringArray();
                    configure(enabled, cgroupId, service, cgroupPids, cgroupCpuMax, x, y, cgroupEnabled, name, directory, args);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    int status = getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
