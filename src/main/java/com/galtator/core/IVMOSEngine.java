/*
 * Defines a Binder interface that carries calls to an engine in another process, with a client
 * half and a server half for each call. Stub.asInterface returns a same-process object directly.
 * It wraps a remote binder in Proxy, whose methods write an interface token and the arguments into
 * a Parcel, send them under a numeric code, then read any exception and the result from the reply.
 * Stub.onTransact maps that code back to a method, reads the arguments in the same order, calls
 * the implementation and writes the result back. Codes, argument order and encodings, such as the
 * presence flags from _Parcel, must match on both sides.
 */
package com.galtator.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.model.ProcessInfo;
import com.galtator.model.Result;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VmConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

/**
 * Each method below is one remote call. Proxy and Stub must agree on its transaction code, on the
 * order of its arguments and on how each value is encoded, because nothing on the wire records
 * types or names.
 */
public interface IVMOSEngine extends IInterface {
    /**
     * Written first into every request and checked by enforceInterface on receipt, so a parcel
     * built for another interface is rejected. It is also the key for attachInterface and
     * queryLocalInterface, so changing it breaks peers built with the old value.
     */
    String DESCRIPTOR = "com.galtator.core.IVMOSEngine";

    /**
     * Static helpers for the nullable-object and list layouts that Proxy and Stub share. Their
     * private members are still reachable from the other nested classes because all of them sit
     * inside one top-level type.
     */
    class _Parcel {
        /**
         * Reads the one-int presence flag that writeTypedObject wrote. A nonzero flag means the
         * object's fields follow, so the creator rebuilds it. A zero flag means null, and nothing
         * after the flag is consumed.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> c) {
            if (parcel.readInt() != 0) {
                // The creator must read exactly the bytes that writeToParcel wrote on the other
                // side, or every later read from this parcel is shifted and decodes the wrong
                // values.
                return (T) c.createFromParcel(parcel);
            }
            // A zero flag yields null. For example, a reply whose flag int is 0 gives the Proxy a
            // null Result with no further bytes read.
            return null;
        }

        /**
         * Writes a length prefix, or -1 for a null list, then each element in index order with its
         * own presence flag. A list of two entries whose second is null becomes 2, 1, the first
         * entry's fields, 0. The receiving side reads this with Parcel.createTypedArrayList, which
         * expects exactly this layout.
         */
        private static <T extends Parcelable> void writeTypedList(Parcel parcel, List<T> list, int i) {
            if (list == null) {
                parcel.writeInt(-1);
                return;
            }
            // The size is taken once and serves both as the prefix and as the loop bound, so the
            // count written always equals the number of entries that follow. The list must not
            // change while it is being written.
            int size = list.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                // The write flags are forwarded unchanged to each element, so every entry is
                // written the same way as a lone object would be.
                writeTypedObject(parcel, list.get(i2), i);
            }
        }

        /**
         * Writes 1 followed by the object's own fields, or only 0 for null. readTypedObject
         * reverses this, so both helpers must keep the same flag values.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                // i holds the write flags. Proxy passes 0 for arguments and Stub passes 1 for
                // results, and the object's writeToParcel decides how to use them.
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }

    /**
     * Server half. An implementation extends Stub and supplies the interface methods, and Binder
     * delivers each request to onTransact on one of its threads. Several calls can therefore run
     * at the same time, so implementations have to guard any state the calls share.
     */
    abstract class Stub extends Binder implements IVMOSEngine {
        /**
         * Transaction codes, one per method, with values 1 through 78 and no gaps, listed by name
         * rather than by value. The code alone identifies the method on the wire, so renumbering
         * one breaks any peer built with the old numbers. A duplicate value would not compile,
         * because onTransact switches on these constants.
         */
        static final int TRANSACTION_adjustSteamMute = 47;
        static final int TRANSACTION_adjustVolume = 45;
        static final int TRANSACTION_createProfileForUser = 67;
        static final int TRANSACTION_dispatchKeyCode = 14;
        static final int TRANSACTION_dispatchKeyEvent = 15;
        static final int TRANSACTION_dispatchPasteKeyEvent = 75;
        static final int TRANSACTION_dispatchTouchEvent = 16;
        static final int TRANSACTION_echoBackKeycodeInjectInRom = 37;
        static final int TRANSACTION_echoPropertyInRom = 33;
        static final int TRANSACTION_echoPropertyStringInRom = 34;
        static final int TRANSACTION_enableFpsStats = 39;
        static final int TRANSACTION_exec = 58;
        static final int TRANSACTION_exportFile = 29;
        static final int TRANSACTION_fileRequest = 74;
        static final int TRANSACTION_forceFlushFramebufferSurface = 19;
        static final int TRANSACTION_forceStopApp = 23;
        static final int TRANSACTION_getAudioTrackMuteState = 77;
        static final int TRANSACTION_getDisplayInfo = 41;
        static final int TRANSACTION_getEnginePid = 10;
        static final int TRANSACTION_getFps = 38;
        static final int TRANSACTION_getInstalledApkFilePath = 25;
        static final int TRANSACTION_getInstalledApkFilePaths = 24;
        static final int TRANSACTION_getInstalledApplicationMetadata = 78;
        static final int TRANSACTION_getKernelLogLevel = 73;
        static final int TRANSACTION_getLastPostedBufferTime = 40;
        static final int TRANSACTION_getProcessMemoryInfo = 13;
        static final int TRANSACTION_getProcesses = 11;
        static final int TRANSACTION_getRunningTasks = 27;
        static final int TRANSACTION_getRunningUserPackageNames = 26;
        static final int TRANSACTION_getScreenshotBitmap = 30;
        static final int TRANSACTION_getScreenshotBitmapFromSurface = 31;
        static final int TRANSACTION_getStatus = 4;
        static final int TRANSACTION_getStreamVolumeLevel = 46;
        static final int TRANSACTION_getUserIds = 66;
        static final int TRANSACTION_getVideoPunchRect = 69;
        static final int TRANSACTION_getVideoPunchRects = 71;
        static final int TRANSACTION_getVmPid = 9;
        static final int TRANSACTION_getVmProcesses = 12;
        static final int TRANSACTION_importFile = 28;
        static final int TRANSACTION_initVMOS = 51;
        static final int TRANSACTION_install = 6;
        static final int TRANSACTION_installPackageByApkPath = 20;
        static final int TRANSACTION_invokeServiceMethodInVm = 61;
        /**
         * This value is also the literal that onTransact matches for its first case. Changing it
         * here alone would leave the server answering isConnected on the old number while the
         * Proxy sends the new one.
         */
        static final int TRANSACTION_isConnected = 1;
        static final int TRANSACTION_isEnginePrepared = 2;
        static final int TRANSACTION_launchApp = 22;
        static final int TRANSACTION_queryContentProvider = 54;
        static final int TRANSACTION_registerContentObserver = 35;
        static final int TRANSACTION_reinitializeDriver = 64;
        static final int TRANSACTION_removeWindow = 18;
        static final int TRANSACTION_requestLocationChanged = 50;
        static final int TRANSACTION_requestSetSensorValue = 49;
        static final int TRANSACTION_resetupWindow = 17;
        static final int TRANSACTION_retireIfIdle = 76;
        static final int TRANSACTION_scanFile = 55;
        static final int TRANSACTION_scanFileAsUser = 56;
        static final int TRANSACTION_scanFileSync = 57;
        static final int TRANSACTION_sendBroadcast = 62;
        static final int TRANSACTION_sendTextToClipboard = 42;
        static final int TRANSACTION_sendTextToInputMethod = 43;
        static final int TRANSACTION_setAudioTrackMute = 44;
        static final int TRANSACTION_setAudioTransformParams = 59;
        static final int TRANSACTION_setCellInfoList = 65;
        static final int TRANSACTION_setClipboardSyncEnabled = 52;
        static final int TRANSACTION_setComponentEnabledSetting = 53;
        static final int TRANSACTION_setHostVideoSurface = 68;
        static final int TRANSACTION_setHostVideoSurfaceForStream = 70;
        static final int TRANSACTION_setKernelLogLevel = 72;
        static final int TRANSACTION_setPermissionGrantResults = 60;
        static final int TRANSACTION_setWallpaper = 63;
        static final int TRANSACTION_shutdown = 8;
        static final int TRANSACTION_start = 7;
        static final int TRANSACTION_startIntentFromIntent = 48;
        static final int TRANSACTION_syncStatus = 5;
        static final int TRANSACTION_takeScreenshot = 32;
        static final int TRANSACTION_uninstallPackage = 21;
        static final int TRANSACTION_unregisterContentObserver = 36;
        static final int TRANSACTION_upgradeRom = 3;

        /**
         * attachInterface records this object under DESCRIPTOR, so queryLocalInterface in the same
         * process finds it and asInterface returns the object itself instead of a Proxy. Without
         * this step even local callers would go through parcels.
         */
        public Stub() {
            attachInterface(this, IVMOSEngine.DESCRIPTOR);
        }

        /**
         * Client half. It wraps a binder from another process and turns each interface method into
         * one synchronous transaction. It holds nothing but the binder reference, and each call
         * obtains its own pair of parcels, so calls from several threads never share a buffer.
         */
        public static class Proxy implements IVMOSEngine {
            /**
             * Set once in the constructor. Every transaction in this class goes through it, and
             * asBinder hands it back so the proxy can be passed on or compared by binder identity.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Not part of IVMOSEngine. It returns the same token that each request carries,
             * without making a round trip.
             */
            public String getInterfaceDescriptor() {
                return IVMOSEngine.DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Sets the pattern that the methods below follow. It obtains a request and a reply
             * parcel and writes the token and then the arguments in the exact order that case 3 of
             * onTransact reads them. transact with flags 0 blocks until the reply arrives,
             * readException rethrows any failure the server recorded, and the result is then
             * decoded.
             */
            @Override
            public Result upgradeRom(String str, int i, boolean z, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        // A boolean travels as an int, 1 for true and 0 for false. The server
                        // decodes any nonzero value as true.
                        obtain.writeInt(z ? 1 : 0);
                        // Sends the callback's binder reference rather than a copy of the object,
                        // so the server receives a handle it can use to call back into this
                        // process.
                        obtain.writeStrongInterface(iVMOSEngineEventCallback);
                        this.mRemote.transact(Stub.TRANSACTION_upgradeRom, obtain, obtain2, 0);
                        // readException must come before any result read. It consumes the status
                        // header that the server wrote, and if the server failed it throws here,
                        // so the result bytes are never read.
                        obtain2.readException();
                        // A zero presence flag in the reply gives null, so callers of upgradeRom
                        // must handle a null Result.
                        Result result = (Result) _Parcel.readTypedObject(obtain2, Result.CREATOR);
                        return result;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    // sneakyThrow never returns. The throw keyword only tells the compiler that
                    // this path ends, so no return value is needed after the catch.
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 7. The config is sent with a presence flag and is followed by the callback
             * binder, and the reply holds a flagged Result.
             */
            @Override
            public Result start(VmConfig vmConfig, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // vmConfig may be null. In that case only a 0 flag is written, and the
                        // server's readTypedObject passes null to start.
                        _Parcel.writeTypedObject(obtain, vmConfig, 0);
                        obtain.writeStrongInterface(iVMOSEngineEventCallback);
                        this.mRemote.transact(Stub.TRANSACTION_start, obtain, obtain2, 0);
                        obtain2.readException();
                        Result result = (Result) _Parcel.readTypedObject(obtain2, Result.CREATOR);
                        return result;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException, so it has no catch and no sneakyThrow. A dead binder or a
             * failed transact reaches the caller as that checked exception.
             */
            @Override
            public int getVmPid() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVmPid, obtain, obtain2, 0);
                    obtain2.readException();
                    // The reply is a single int that the server wrote after the no-exception
                    // header. Reading any other type here would misinterpret those four bytes.
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends only the token. The reply is the list that the server wrote with
             * _Parcel.writeTypedList.
             */
            @Override
            public List<ProcessInfo> getProcesses() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getProcesses, obtain, obtain2, 0);
                        obtain2.readException();
                        // createTypedArrayList reads the count and then a flag and fields for each
                        // element. A count of -1 gives null rather than an empty list, and a 0
                        // flag gives a null entry.
                        List<ProcessInfo> createTypedArrayList = obtain2.createTypedArrayList(ProcessInfo.CREATOR);
                        return createTypedArrayList;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Same request and reply layout as getProcesses. Only code 12 tells the server which
             * list to build.
             */
            @Override
            public List<ProcessInfo> getVmProcesses() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getVmProcesses, obtain, obtain2, 0);
                        obtain2.readException();
                        List createTypedArrayList = obtain2.createTypedArrayList(ProcessInfo.CREATOR);
                        return createTypedArrayList;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Unlike getVmPid, this method does not declare RemoteException, so it wraps the
             * transaction in the catch that rethrows through sneakyThrow.
             */
            @Override
            public int getEnginePid() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getEnginePid, obtain, obtain2, 0);
                        obtain2.readException();
                        int readInt = obtain2.readInt();
                        return readInt;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 13. It sends an int array and receives one string built by the server.
             */
            @Override
            public String getProcessMemoryInfo(int[] iArr) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // writeIntArray writes the length and then each value, or -1 for a null
                        // array. For example, {101, 202} travels as 2, 101, 202, and the server's
                        // createIntArray rebuilds it.
                        obtain.writeIntArray(iArr);
                        this.mRemote.transact(Stub.TRANSACTION_getProcessMemoryInfo, obtain, obtain2, 0);
                        obtain2.readException();
                        // The whole answer comes back as one string, so its format is set by the
                        // server's implementation and parsed, if at all, by the caller.
                        String readString = obtain2.readString();
                        return readString;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 14. It carries one int and returns nothing.
             */
            @Override
            public void dispatchKeyCode(int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_dispatchKeyCode, obtain, obtain2, 0);
                        // A void call still waits for the reply, so an exception thrown by the
                        // server's dispatchKeyCode surfaces here instead of being lost.
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 15. It sends one flagged KeyEvent.
             */
            @Override
            public void dispatchKeyEvent(KeyEvent keyEvent) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // KeyEvent is Parcelable and goes with a presence flag, so a null event
                        // reaches the server as null rather than failing here.
                        _Parcel.writeTypedObject(obtain, keyEvent, 0);
                        this.mRemote.transact(Stub.TRANSACTION_dispatchKeyEvent, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 16. It sends two ints, a flagged MotionEvent and a float, and receives a
             * boolean as an int.
             */
            @Override
            public boolean dispatchTouchEvent(int i, int i2, MotionEvent motionEvent, float f) {
                try {
                    // Starts as true and is cleared only for a reply of exactly 0, so any nonzero
                    // reply counts as true. The other boolean methods start at false and set true
                    // on nonzero, which decodes the same way: 0 gives false, and 1 or 5 give true.
                    boolean z = true;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // The two ints, the event and the float are written in the order that case
                        // 16 reads them. Swapping either side's order would silently mix up values
                        // of the same type.
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        _Parcel.writeTypedObject(obtain, motionEvent, 0);
                        obtain.writeFloat(f);
                        this.mRemote.transact(Stub.TRANSACTION_dispatchTouchEvent, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() == 0) {
                            z = false;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 17. It sends a flagged Surface and four ints and returns the server's boolean.
             */
            @Override
            public boolean resetupWindow(Surface surface, int i, int i2, int i3, int i4) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // The Surface goes as a typed parcelable with a presence flag, so null is
                        // allowed. The four ints follow in the order case 17 reads them.
                        _Parcel.writeTypedObject(obtain, surface, 0);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        obtain.writeInt(i3);
                        obtain.writeInt(i4);
                        this.mRemote.transact(Stub.TRANSACTION_resetupWindow, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 18. One int is sent, and the reply int is decoded as true when it is nonzero.
             */
            @Override
            public boolean removeWindow(int i) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_removeWindow, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Sends only the token. The empty reply still carries the exception header that
             * readException checks.
             */
            @Override
            public void forceFlushFramebufferSurface() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_forceFlushFramebufferSurface, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 20. It sends the path string and then an int, and the reply holds a flagged
             * Result that may decode to null.
             */
            @Override
            public Result installPackageByApkPath(String str, int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // The string goes before the int, and case 20 reads them in the same
                        // order, string first.
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_installPackageByApkPath, obtain, obtain2, 0);
                        obtain2.readException();
                        Result result = (Result) _Parcel.readTypedObject(obtain2, Result.CREATOR);
                        return result;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 21. It uses the same string-then-int request as installPackageByApkPath, but
             * the reply is a boolean int instead of a Result.
             */
            @Override
            public boolean uninstallPackage(String str, int i) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_uninstallPackage, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 22. It sends a string and an int and returns nothing.
             */
            @Override
            public void launchApp(String str, int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_launchApp, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Same wire layout as launchApp, a string then an int. Only the code, 23, lets the
             * server tell the two calls apart.
             */
            @Override
            public void forceStopApp(String str, int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_forceStopApp, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException and has no catch. The boolean goes as an int ahead of the
             * second int.
             */
            @Override
            public List<String> getInstalledApkFilePaths(boolean z, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_getInstalledApkFilePaths, obtain, obtain2, 0);
                    obtain2.readException();
                    // createStringArrayList reads a count and then that many strings. A count of
                    // -1, which the server's writeStringList writes for a null list, gives null
                    // here.
                    List createStringArrayList = obtain2.createStringArrayList();
                    return createStringArrayList;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 25. A string and an int go out and one string comes back, which is null if the
             * server wrote null.
             */
            @Override
            public String getInstalledApkFilePath(String str, int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_getInstalledApkFilePath, obtain, obtain2, 0);
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 26. It sends one int and reads back a string list that may be null.
             */
            @Override
            public List<String> getRunningUserPackageNames(int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_getRunningUserPackageNames, obtain, obtain2, 0);
                        obtain2.readException();
                        List createStringArrayList = obtain2.createStringArrayList();
                        return createStringArrayList;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * The answer comes back as one string rather than a list, so any structure in it is
             * the caller's to parse.
             */
            @Override
            public String getRunningTasks(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_getRunningTasks, obtain, obtain2, 0);
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 28. It sends two strings and a callback, and the reply int is decoded as a
             * boolean.
             */
            @Override
            public boolean importFile(String str, String str2, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // The two strings keep their order, and the callback follows as a binder,
                        // so the server holds a reference it can call into this process with.
                        obtain.writeString(str);
                        obtain.writeString(str2);
                        obtain.writeStrongInterface(iVMOSEngineEventCallback);
                        this.mRemote.transact(Stub.TRANSACTION_importFile, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Same layout as importFile under code 29. Only the code tells the server which
             * direction was asked for.
             */
            @Override
            public boolean exportFile(String str, String str2, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        obtain.writeString(str2);
                        obtain.writeStrongInterface(iVMOSEngineEventCallback);
                        this.mRemote.transact(Stub.TRANSACTION_exportFile, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 30. It sends only the token and reads a flagged Bitmap back.
             */
            @Override
            public Bitmap getScreenshotBitmap() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getScreenshotBitmap, obtain, obtain2, 0);
                        obtain2.readException();
                        // The Bitmap is rebuilt through Bitmap.CREATOR after its presence flag. A
                        // 0 flag gives null, so callers must check before using it.
                        Bitmap bitmap = (Bitmap) _Parcel.readTypedObject(obtain2, Bitmap.CREATOR);
                        return bitmap;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 33. The arguments are an int, a string and an int, in that order, and nothing
             * is returned.
             */
            @Override
            public void echoPropertyInRom(int i, String str, int i2) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        obtain.writeString(str);
                        obtain.writeInt(i2);
                        this.mRemote.transact(Stub.TRANSACTION_echoPropertyInRom, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 34. The arguments are an int and two strings, so case 34 reads an int first and
             * then both strings.
             */
            @Override
            public void echoPropertyStringInRom(int i, String str, String str2) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        obtain.writeString(str);
                        obtain.writeString(str2);
                        this.mRemote.transact(Stub.TRANSACTION_echoPropertyStringInRom, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException. The boolean is written as 1 or 0 after the two strings.
             */
            @Override
            public void registerContentObserver(String str, String str2, boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeInt(z ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_registerContentObserver, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 36. One string is sent and nothing is returned.
             */
            @Override
            public void unregisterContentObserver(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterContentObserver, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 37. No arguments are sent, and a boolean comes back as an int.
             */
            @Override
            public boolean echoBackKeycodeInjectInRom() {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_echoBackKeycodeInjectInRom, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 39. A single boolean is sent as an int, and the reply carries only the status
             * header.
             */
            @Override
            public void enableFpsStats(boolean z) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(z ? 1 : 0);
                        this.mRemote.transact(Stub.TRANSACTION_enableFpsStats, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException and reads a long from the reply.
             */
            @Override
            public long getLastPostedBufferTime() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLastPostedBufferTime, obtain, obtain2, 0);
                    obtain2.readException();
                    // readLong pairs with the server's writeLong in case 40. Reading an int here
                    // instead would return only part of the value.
                    long readLong = obtain2.readLong();
                    return readLong;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 42. One string is sent, which may be null, and nothing is returned.
             */
            @Override
            public void sendTextToClipboard(String str) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        this.mRemote.transact(Stub.TRANSACTION_sendTextToClipboard, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Same layout as sendTextToClipboard, one string, under code 43.
             */
            @Override
            public void sendTextToInputMethod(String str) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        this.mRemote.transact(Stub.TRANSACTION_sendTextToInputMethod, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException. The mute flag goes as 1 or 0.
             */
            @Override
            public void setAudioTrackMute(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeInt(z ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setAudioTrackMute, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Three ints go on the wire: the first int, the boolean as 1 or 0, and the last int.
             * Case 45 reads them back in that order.
             */
            @Override
            public void adjustVolume(int i, boolean z, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeInt(i2);
                    this.mRemote.transact(Stub.TRANSACTION_adjustVolume, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 46. One int is sent and an int array comes back.
             */
            @Override
            public int[] getStreamVolumeLevel(int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_getStreamVolumeLevel, obtain, obtain2, 0);
                        obtain2.readException();
                        // createIntArray reads a length and then the values. A length of -1 gives
                        // null, so callers must check before indexing.
                        int[] createIntArray = obtain2.createIntArray();
                        return createIntArray;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException. An int and then a boolean as an int, in the order case 47
             * reads them.
             */
            @Override
            public void adjustSteamMute(int i, boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(z ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_adjustSteamMute, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 50. The Location sits between the string and the int and carries a presence
             * flag, so a null location is allowed.
             */
            @Override
            public void requestLocationChanged(String str, Location location, int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        _Parcel.writeTypedObject(obtain, location, 0);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_requestLocationChanged, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 51. No arguments are sent, and the reply int is decoded as true when it is
             * nonzero.
             */
            @Override
            public boolean initVMOS() {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_initVMOS, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 52. A single boolean is sent as an int.
             */
            @Override
            public void setClipboardSyncEnabled(boolean z) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(z ? 1 : 0);
                        this.mRemote.transact(Stub.TRANSACTION_setClipboardSyncEnabled, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 53. Two strings and two ints are sent, in the order case 53 reads them.
             */
            @Override
            public void setComponentEnabledSetting(String str, String str2, int i, int i2) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        obtain.writeString(str2);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        this.mRemote.transact(Stub.TRANSACTION_setComponentEnabledSetting, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException. The Uri goes first with a presence flag, followed by a
             * string array, a string, a string array and a string.
             */
            @Override
            public String queryContentProvider(Uri uri, String[] strArr, String str, String[] strArr2, String str2)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    _Parcel.writeTypedObject(obtain, uri, 0);
                    // writeStringArray writes a length and then each string, or -1 for a null
                    // array, so a null projection or null selection arguments arrive at the server
                    // as null.
                    obtain.writeStringArray(strArr);
                    obtain.writeString(str);
                    obtain.writeStringArray(strArr2);
                    obtain.writeString(str2);
                    this.mRemote.transact(Stub.TRANSACTION_queryContentProvider, obtain, obtain2, 0);
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 55. Two string arrays are sent, and either may be null.
             */
            @Override
            public void scanFile(String[] strArr, String[] strArr2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeStringArray(strArr);
                    obtain.writeStringArray(strArr2);
                    this.mRemote.transact(Stub.TRANSACTION_scanFile, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Same two arrays as scanFile plus an int, under code 56.
             */
            @Override
            public void scanFileAsUser(String[] strArr, String[] strArr2, int i) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeStringArray(strArr);
                        obtain.writeStringArray(strArr2);
                        obtain.writeInt(i);
                        this.mRemote.transact(Stub.TRANSACTION_scanFileAsUser, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Same layout as scanFile under code 57. The code alone tells the server which variant
             * to run.
             */
            @Override
            public void scanFileSync(String[] strArr, String[] strArr2) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeStringArray(strArr);
                        obtain.writeStringArray(strArr2);
                        this.mRemote.transact(Stub.TRANSACTION_scanFileSync, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 58. One string goes out and one string comes back, which may be null.
             */
            @Override
            public String exec(String str) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeString(str);
                        this.mRemote.transact(Stub.TRANSACTION_exec, obtain, obtain2, 0);
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 59. Three doubles are sent, and case 59 reads them back with readDouble in the
             * same order.
             */
            @Override
            public void setAudioTransformParams(double d, double d2, double d3) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeDouble(d);
                        obtain.writeDouble(d2);
                        obtain.writeDouble(d3);
                        this.mRemote.transact(Stub.TRANSACTION_setAudioTransformParams, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 60. Parcel has no map writer used here, so the map is written by hand in the
             * layout that case 60 reads.
             */
            @Override
            public void setPermissionGrantResults(Map<String, String> map) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        // A null map is sent as a count of -1 with no entries after it.
                        if (map == null) {
                            obtain.writeInt(-1);
                        } else {
                            obtain.writeInt(map.size());
                            // Entries follow the count as key then value, in the map's own
                            // iteration order. For example, a map holding k mapped to v travels as
                            // 1, "k", "v". The source is a map, so no key repeats.
                            map.forEach((key, value) -> {
                                obtain.writeString(key);
                                obtain.writeString(value);
                            });
                        }
                        this.mRemote.transact(Stub.TRANSACTION_setPermissionGrantResults, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException. Two strings and then two string arrays are sent, and one
             * string is read back.
             */
            @Override
            public String invokeServiceMethodInVm(String str, String str2, String[] strArr, String[] strArr2)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeStringArray(strArr);
                    obtain.writeStringArray(strArr2);
                    this.mRemote.transact(Stub.TRANSACTION_invokeServiceMethodInVm, obtain, obtain2, 0);
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. The Intent goes with a presence flag, followed by an int.
             */
            @Override
            public void sendBroadcast(Intent intent, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    _Parcel.writeTypedObject(obtain, intent, 0);
                    obtain.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_sendBroadcast, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 63. One string is sent and nothing is returned.
             */
            @Override
            public void setWallpaper(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_setWallpaper, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. writeStringList sends a count, or -1 for null, and then
             * the strings, and case 64 rebuilds them with createStringArrayList.
             */
            @Override
            public void reinitializeDriver(List<String> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeStringList(list);
                    this.mRemote.transact(Stub.TRANSACTION_reinitializeDriver, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. The list uses _Parcel.writeTypedList, which sends a count
             * and then each element with a flag, matching createTypedArrayList in case 65.
             */
            @Override
            public void setCellInfoList(List<SimulationCellInfo> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    _Parcel.writeTypedList(obtain, list, 0);
                    this.mRemote.transact(Stub.TRANSACTION_setCellInfoList, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. No arguments are sent, and an int array that may be null
             * is read back.
             */
            @Override
            public int[] getUserIds() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getUserIds, obtain, obtain2, 0);
                    obtain2.readException();
                    int[] createIntArray = obtain2.createIntArray();
                    return createIntArray;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 67. No arguments are sent, and the int that the server returns is read back.
             */
            @Override
            public int createProfileForUser() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_createProfileForUser, obtain, obtain2, 0);
                        obtain2.readException();
                        int readInt = obtain2.readInt();
                        return readInt;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException, so the result flag and the parcels sit outside any catch.
             * The Surface is written first with a presence flag, followed by two ints.
             */
            @Override
            public boolean setHostVideoSurface(Surface surface, int i, int i2) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    _Parcel.writeTypedObject(obtain, surface, 0);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    this.mRemote.transact(Stub.TRANSACTION_setHostVideoSurface, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 69. It reads an int array, and a null reply gives null.
             */
            @Override
            public int[] getVideoPunchRect() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getVideoPunchRect, obtain, obtain2, 0);
                        obtain2.readException();
                        int[] createIntArray = obtain2.createIntArray();
                        return createIntArray;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Here the int comes before the Surface, which is the reverse of setHostVideoSurface.
             * Case 70 reads them in this same order.
             */
            @Override
            public boolean setHostVideoSurfaceForStream(int i, Surface surface, int i2, int i3) {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        _Parcel.writeTypedObject(obtain, surface, 0);
                        obtain.writeInt(i2);
                        obtain.writeInt(i3);
                        this.mRemote.transact(Stub.TRANSACTION_setHostVideoSurfaceForStream, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException and uses the same reply layout as getVideoPunchRect, under
             * code 71.
             */
            @Override
            public int[] getVideoPunchRects() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVideoPunchRects, obtain, obtain2, 0);
                    obtain2.readException();
                    int[] createIntArray = obtain2.createIntArray();
                    return createIntArray;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends the requested int and reads back whatever int the server's setKernelLogLevel
             * returns.
             */
            @Override
            public int setKernelLogLevel(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_setKernelLogLevel, obtain, obtain2, 0);
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 73. No arguments are sent, and one int is read back.
             */
            @Override
            public int getKernelLogLevel() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getKernelLogLevel, obtain, obtain2, 0);
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. One string goes out and one string comes back.
             */
            @Override
            public String fileRequest(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_fileRequest, obtain, obtain2, 0);
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 75. The flagged KeyEvent is followed by a string.
             */
            @Override
            public void dispatchPasteKeyEvent(KeyEvent keyEvent, String str) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        _Parcel.writeTypedObject(obtain, keyEvent, 0);
                        obtain.writeString(str);
                        this.mRemote.transact(Stub.TRANSACTION_dispatchPasteKeyEvent, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException. No arguments are sent, and a nonzero reply decodes as
             * true.
             */
            @Override
            public boolean retireIfIdle() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_retireIfIdle, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Returns the raw int from the reply rather than a boolean, so callers see whatever
             * value the server chose.
             */
            @Override
            public int getAudioTrackMuteState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAudioTrackMuteState, obtain, obtain2, 0);
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. One int goes out and one string comes back, which may be
             * null.
             */
            @Override
            public String getInstalledApplicationMetadata(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_getInstalledApplicationMetadata, obtain, obtain2, 0);
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Makes a full round trip. If the server process has died, transact throws
             * RemoteException, which reaches the caller unchecked rather than as false.
             */
            @Override
            public boolean isConnected() {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_isConnected, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException and returns the server's int as is.
             */
            @Override
            public int getStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getStatus, obtain, obtain2, 0);
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 2. It is decoded like isConnected: a nonzero reply gives true.
             */
            @Override
            public boolean isEnginePrepared() {
                try {
                    boolean z = false;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_isEnginePrepared, obtain, obtain2, 0);
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 5. Only the token is sent, and the call still waits for the reply header.
             */
            @Override
            public void syncStatus() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_syncStatus, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException. A string, a boolean as an int and a callback binder are
             * sent, and a flagged Result that may be null comes back.
             */
            @Override
            public Result install(String str, boolean z, IVMOSEngineEventCallback iVMOSEngineEventCallback)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeStrongInterface(iVMOSEngineEventCallback);
                    this.mRemote.transact(Stub.TRANSACTION_install, obtain, obtain2, 0);
                    obtain2.readException();
                    Result result = (Result) _Parcel.readTypedObject(obtain2, Result.CREATOR);
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. No arguments are sent, and a nonzero reply decodes as
             * true.
             */
            @Override
            public boolean shutdown() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_shutdown, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Unlike getScreenshotBitmap, the reply here is a string rather than a Bitmap.
             */
            @Override
            public String takeScreenshot() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_takeScreenshot, obtain, obtain2, 0);
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Declares RemoteException. It reads a flagged Bitmap under code 31, which can be
             * null.
             */
            @Override
            public Bitmap getScreenshotBitmapFromSurface() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getScreenshotBitmapFromSurface, obtain, obtain2, 0);
                    obtain2.readException();
                    Bitmap bitmap = (Bitmap) _Parcel.readTypedObject(obtain2, Bitmap.CREATOR);
                    return bitmap;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 49. An int, a float and a boolean as an int are sent, in the order case 49
             * reads them.
             */
            @Override
            public void requestSetSensorValue(int i, float f, boolean z) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        obtain.writeInt(i);
                        obtain.writeFloat(f);
                        obtain.writeInt(z ? 1 : 0);
                        this.mRemote.transact(Stub.TRANSACTION_requestSetSensorValue, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 48. One flagged Intent is sent, so null is allowed.
             */
            @Override
            public void startIntentFromIntent(Intent intent) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        _Parcel.writeTypedObject(obtain, intent, 0);
                        this.mRemote.transact(Stub.TRANSACTION_startIntentFromIntent, obtain, obtain2, 0);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Code 41. It reads an int array back, and null is possible.
             */
            @Override
            public int[] getDisplayInfo() {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                        this.mRemote.transact(Stub.TRANSACTION_getDisplayInfo, obtain, obtain2, 0);
                        obtain2.readException();
                        int[] createIntArray = obtain2.createIntArray();
                        return createIntArray;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Declares RemoteException and returns the int from the reply.
             */
            @Override
            public int getFps() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(IVMOSEngine.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getFps, obtain, obtain2, 0);
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // Rethrows a checked exception (such as RemoteException) from methods that do not declare it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so nothing is converted at run time and
                // the original exception object, RemoteException included, is thrown as is. At the
                // call sites T is inferred as RuntimeException, which is why the compiler asks for
                // no throws clause.
                throw (T) thrown;
            }
        }

        /**
         * The entry point for callers holding an IBinder. It decides between the local object and
         * a new Proxy.
         */
        public static IVMOSEngine asInterface(IBinder iBinder) {
            // A null binder gives null, so callers must check the result before calling through
            // it.
            if (iBinder == null) {
                return null;
            }
            // Finds the object registered by Stub's constructor when the binder lives in this
            // process. In that case calls are plain Java calls, with no parceling and no copying
            // of arguments.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IVMOSEngine.DESCRIPTOR);
            // Any other binder, including a local interface of another type registered under this
            // descriptor, is wrapped in a new Proxy. Nothing is cached, so each call creates a
            // fresh wrapper.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IVMOSEngine)) {
                return new Proxy(iBinder);
            }
            return (IVMOSEngine) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Binder passes the code i, the request parcel, an empty reply parcel2 and the flags i2.
         * Each numbered method case checks the token, reads the arguments in the order Proxy wrote
         * them, calls the implementation, writes the no-exception header and then the result, and
         * returns true. If the implementation throws, the exception leaves onTransact before any
         * header is written.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Shared by every case that returns a boolean. Each such case assigns it before
            // writing it.
            boolean booleanResult;
            switch (i) {
                // Matched by its literal value, which equals TRANSACTION_isConnected.
                case 1:
                    // enforceInterface reads the token and throws SecurityException when it
                    // differs from DESCRIPTOR, so a request meant for another interface never
                    // reaches isConnected.
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    booleanResult = isConnected();
                    // The header must come before the result, because the Proxy's readException
                    // reads it first.
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_isEnginePrepared /*2*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    booleanResult = isEnginePrepared();
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_upgradeRom /*3*/:
                    // z is declared in this case but is also used by cases 6, 24, 39, 44 and 52,
                    // because a switch body is a single scope. Each of those cases assigns z
                    // before reading it, and moving this declaration inside braces would stop them
                    // compiling.
                    boolean z = false;
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    String readString = parcel.readString();
                    int readInt = parcel.readInt();
                    // The int is read after the string and the int, in wire order. Any nonzero
                    // value becomes true.
                    if (parcel.readInt() != 0) {
                        z = true;
                    }
                    // The callback binder is read last and turned back into an interface through
                    // the callback's own Stub, matching the order in which Proxy wrote the
                    // arguments.
                    Result upgradeRom = upgradeRom(readString, readInt, z, IVMOSEngineEventCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    // Flag 1 is passed to the Result's writeToParcel. A null Result is written as
                    // a single 0, which the Proxy decodes as null.
                    _Parcel.writeTypedObject(parcel2, upgradeRom, 1);
                    return true;
                case TRANSACTION_getStatus /*4*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The code parameter i is reused to hold the int result. The switch has
                    // already chosen this case, so overwriting i changes nothing else.
                    i = getStatus();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_syncStatus /*5*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Void calls still write the header, so the Proxy's readException has
                    // something to read.
                    syncStatus();
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_install /*6*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    String readString2 = parcel.readString();
                    // The boolean flag is read before the callback binder, matching the Proxy's
                    // write order for install.
                    if (parcel.readInt() != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    Result install = install(readString2, z, IVMOSEngineEventCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    _Parcel.writeTypedObject(parcel2, install, 1);
                    return true;
                case TRANSACTION_start /*7*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // readTypedObject gives null for a 0 flag, so start can receive a null config.
                    // The callback is read after the config.
                    Result start = start((VmConfig) _Parcel.readTypedObject(parcel, VmConfig.CREATOR), IVMOSEngineEventCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    _Parcel.writeTypedObject(parcel2, start, 1);
                    return true;
                case TRANSACTION_shutdown /*8*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The boolean result goes back as 1 or 0.
                    booleanResult = shutdown();
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_getVmPid /*9*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    i = getVmPid();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_getEnginePid /*10*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    i = getEnginePid();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_getProcesses /*11*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // A null list from the implementation is written as -1 and arrives at the
                    // Proxy as null. An empty list is written as 0 and arrives empty.
                    List processes = getProcesses();
                    parcel2.writeNoException();
                    _Parcel.writeTypedList(parcel2, processes, 1);
                    return true;
                case TRANSACTION_getVmProcesses /*12*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Uses the same list encoding as code 11, with elements written using flag 1.
                    List vmProcesses = getVmProcesses();
                    parcel2.writeNoException();
                    _Parcel.writeTypedList(parcel2, vmProcesses, 1);
                    return true;
                case TRANSACTION_getProcessMemoryInfo /*13*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // createIntArray reads the length written by the Proxy's writeIntArray. A
                    // length of -1 gives the implementation null.
                    String processMemoryInfo = getProcessMemoryInfo(parcel.createIntArray());
                    parcel2.writeNoException();
                    parcel2.writeString(processMemoryInfo);
                    return true;
                case TRANSACTION_dispatchKeyCode /*14*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // A single int is read and passed straight to the implementation.
                    dispatchKeyCode(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_dispatchKeyEvent /*15*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // A 0 flag hands the implementation a null KeyEvent.
                    dispatchKeyEvent((KeyEvent) _Parcel.readTypedObject(parcel, KeyEvent.CREATOR));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_dispatchTouchEvent /*16*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Java evaluates arguments left to right, so the reads happen in wire order:
                    // int, int, flagged MotionEvent, float.
                    booleanResult = dispatchTouchEvent(parcel.readInt(), parcel.readInt(), (MotionEvent) _Parcel.readTypedObject(parcel, MotionEvent.CREATOR), parcel.readFloat());
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_resetupWindow /*17*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The flagged Surface is read first, then the four ints in order, as the Proxy
                    // wrote them for code 17.
                    booleanResult = resetupWindow((Surface) _Parcel.readTypedObject(parcel, Surface.CREATOR), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_removeWindow /*18*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The int argument is read, and the boolean result is written back as 1 or 0.
                    booleanResult = removeWindow(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_forceFlushFramebufferSurface /*19*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // No arguments are read for code 19, and only the header is written back.
                    forceFlushFramebufferSurface();
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_installPackageByApkPath /*20*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The string is read before the int. The Result is then written with a
                    // presence flag.
                    Result installPackageByApkPath = installPackageByApkPath(parcel.readString(), parcel.readInt());
                    parcel2.writeNoException();
                    _Parcel.writeTypedObject(parcel2, installPackageByApkPath, 1);
                    return true;
                case TRANSACTION_uninstallPackage /*21*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The string is read before the int, and the boolean result is returned as an
                    // int.
                    booleanResult = uninstallPackage(parcel.readString(), parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_launchApp /*22*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The string and int are read in wire order, and no result follows the header.
                    launchApp(parcel.readString(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_forceStopApp /*23*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Same reads as code 22 but dispatched to forceStopApp.
                    forceStopApp(parcel.readString(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getInstalledApkFilePaths /*24*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The flag is read into the shared z before the int, because the if statement
                    // runs before the call's own argument read.
                    if (parcel.readInt() != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    List installedApkFilePaths = getInstalledApkFilePaths(z, parcel.readInt());
                    parcel2.writeNoException();
                    // writeStringList writes -1 for a null list, so the Proxy's
                    // createStringArrayList returns null.
                    parcel2.writeStringList(installedApkFilePaths);
                    return true;
                case TRANSACTION_getInstalledApkFilePath /*25*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The string is read, then the int. The reply string may be null.
                    String installedApkFilePath = getInstalledApkFilePath(parcel.readString(), parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeString(installedApkFilePath);
                    return true;
                case TRANSACTION_getRunningUserPackageNames /*26*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // One int is read, and a string list that may be null is written back.
                    List runningUserPackageNames = getRunningUserPackageNames(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeStringList(runningUserPackageNames);
                    return true;
                case TRANSACTION_getRunningTasks /*27*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // One int is read, and the single result string is written back.
                    String runningTasks = getRunningTasks(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeString(runningTasks);
                    return true;
                case TRANSACTION_importFile /*28*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Both strings are read in order, then the callback binder.
                    booleanResult = importFile(parcel.readString(), parcel.readString(), IVMOSEngineEventCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_exportFile /*29*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Same reads as code 28, dispatched to exportFile.
                    booleanResult = exportFile(parcel.readString(), parcel.readString(), IVMOSEngineEventCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_getScreenshotBitmap /*30*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The Bitmap is written with flag 1 and a presence flag, and null becomes a
                    // lone 0.
                    Bitmap screenshotBitmap = getScreenshotBitmap();
                    parcel2.writeNoException();
                    _Parcel.writeTypedObject(parcel2, screenshotBitmap, 1);
                    return true;
                case TRANSACTION_getScreenshotBitmapFromSurface /*31*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Same reply layout as code 30 under code 31.
                    Bitmap screenshotBitmapFromSurface = getScreenshotBitmapFromSurface();
                    parcel2.writeNoException();
                    _Parcel.writeTypedObject(parcel2, screenshotBitmapFromSurface, 1);
                    return true;
                case TRANSACTION_takeScreenshot /*32*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The result is written as a plain string, which may be null.
                    String takeScreenshot = takeScreenshot();
                    parcel2.writeNoException();
                    parcel2.writeString(takeScreenshot);
                    return true;
                case TRANSACTION_echoPropertyInRom /*33*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The reads follow wire order: int, string, int.
                    echoPropertyInRom(parcel.readInt(), parcel.readString(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_echoPropertyStringInRom /*34*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The int is read, then the two strings, in wire order.
                    echoPropertyStringInRom(parcel.readInt(), parcel.readString(), parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_registerContentObserver /*35*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The != 0 test decodes the boolean inline, after both strings have been read.
                    registerContentObserver(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_unregisterContentObserver /*36*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // One string is read and passed on.
                    unregisterContentObserver(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_echoBackKeycodeInjectInRom /*37*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // No arguments are read, and the boolean is written back as 1 or 0.
                    booleanResult = echoBackKeycodeInjectInRom();
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_getFps /*38*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // i again holds the int result before it is written.
                    i = getFps();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_enableFpsStats /*39*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The shared z is set from the flag before the call.
                    if (parcel.readInt() != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    enableFpsStats(z);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getLastPostedBufferTime /*40*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Written with writeLong, so the Proxy must read it with readLong.
                    long lastPostedBufferTime = getLastPostedBufferTime();
                    parcel2.writeNoException();
                    parcel2.writeLong(lastPostedBufferTime);
                    return true;
                case TRANSACTION_getDisplayInfo /*41*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    int[] displayInfo = getDisplayInfo();
                    parcel2.writeNoException();
                    // writeIntArray writes -1 for a null array, which the Proxy turns back into
                    // null.
                    parcel2.writeIntArray(displayInfo);
                    return true;
                case TRANSACTION_sendTextToClipboard /*42*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The string may be null and is passed on as received.
                    sendTextToClipboard(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_sendTextToInputMethod /*43*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Same single-string read as code 42.
                    sendTextToInputMethod(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setAudioTrackMute /*44*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The shared z is reused for the mute flag.
                    if (parcel.readInt() != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    setAudioTrackMute(z);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_adjustVolume /*45*/:
                    // z2 here and z3 in code 49 are separate flags declared in their own cases.
                    // Like z they are visible to later cases, but each is only set and read where
                    // it is declared.
                    boolean z2;
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // i is reused to hold the first argument. It is read before the boolean flag
                    // and the last int.
                    i = parcel.readInt();
                    if (parcel.readInt() != 0) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    adjustVolume(i, z2, parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getStreamVolumeLevel /*46*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The int argument is read, and the result array is written with its length.
                    int[] streamVolumeLevel = getStreamVolumeLevel(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeIntArray(streamVolumeLevel);
                    return true;
                case TRANSACTION_adjustSteamMute /*47*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Both reads sit in the argument list, so the int is read before the boolean
                    // flag.
                    adjustSteamMute(parcel.readInt(), parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_startIntentFromIntent /*48*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The Intent comes with a presence flag, so startIntentFromIntent can receive
                    // null.
                    startIntentFromIntent((Intent) _Parcel.readTypedObject(parcel, Intent.CREATOR));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_requestSetSensorValue /*49*/:
                    boolean z3;
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The int, the float and then the flag are read in the order the Proxy wrote
                    // them.
                    int readInt2 = parcel.readInt();
                    float readFloat = parcel.readFloat();
                    if (parcel.readInt() != 0) {
                        z3 = true;
                    } else {
                        z3 = false;
                    }
                    requestSetSensorValue(readInt2, readFloat, z3);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_requestLocationChanged /*50*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The string is read first, then the flagged Location, then the int.
                    requestLocationChanged(parcel.readString(), (Location) _Parcel.readTypedObject(parcel, Location.CREATOR), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_initVMOS /*51*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // No arguments are read, and the boolean goes back as an int.
                    booleanResult = initVMOS();
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_setClipboardSyncEnabled /*52*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The shared z carries the sync flag into the call.
                    if (parcel.readInt() != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    setClipboardSyncEnabled(z);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setComponentEnabledSetting /*53*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Two strings and then two ints are read, matching the Proxy's order.
                    setComponentEnabledSetting(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_queryContentProvider /*54*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The reads follow the Proxy's order: flagged Uri, string array, string,
                    // string array, string. createStringArray returns null for a -1 length.
                    String queryContentProvider = queryContentProvider((Uri) _Parcel.readTypedObject(parcel, Uri.CREATOR), parcel.createStringArray(), parcel.readString(), parcel.createStringArray(), parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(queryContentProvider);
                    return true;
                case TRANSACTION_scanFile /*55*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Both arrays are read in order, and either may be null.
                    scanFile(parcel.createStringArray(), parcel.createStringArray());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_scanFileAsUser /*56*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The two arrays are read, then the int.
                    scanFileAsUser(parcel.createStringArray(), parcel.createStringArray(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_scanFileSync /*57*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Same reads as code 55, dispatched to scanFileSync.
                    scanFileSync(parcel.createStringArray(), parcel.createStringArray());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_exec /*58*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // One string in and one string out, and either may be null.
                    String exec = exec(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(exec);
                    return true;
                case TRANSACTION_setAudioTransformParams /*59*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Three doubles are read, left to right, in the order they were written.
                    setAudioTransformParams(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setPermissionGrantResults /*60*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // i serves as scratch once more, now holding the entry count that the Proxy
                    // wrote first.
                    i = parcel.readInt();
                    // A negative size marks a null map
                    Map<String, String> hashMap = i < 0 ? null : new HashMap<>();
                    // range(0, i) is empty when i is 0 or negative, so a null map is never written
                    // to. For a count of 2 it reads four strings, key then value each time. A
                    // repeated key would overwrite the earlier value.
                    IntStream.range(0, i).forEach(index -> hashMap.put(parcel.readString(), parcel.readString()));
                    setPermissionGrantResults(hashMap);
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_invokeServiceMethodInVm /*61*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Two strings and then two string arrays are read, in the Proxy's order.
                    String invokeServiceMethodInVm = invokeServiceMethodInVm(parcel.readString(), parcel.readString(), parcel.createStringArray(), parcel.createStringArray());
                    parcel2.writeNoException();
                    parcel2.writeString(invokeServiceMethodInVm);
                    return true;
                case TRANSACTION_sendBroadcast /*62*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The flagged Intent is read before the int.
                    sendBroadcast((Intent) _Parcel.readTypedObject(parcel, Intent.CREATOR), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setWallpaper /*63*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // One string is read and passed on.
                    setWallpaper(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_reinitializeDriver /*64*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Rebuilds the list written by writeStringList, and a -1 count gives null.
                    reinitializeDriver(parcel.createStringArrayList());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_setCellInfoList /*65*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Reads the layout from _Parcel.writeTypedList: a count, then a flag and
                    // fields for each element. A -1 count gives a null list, and a 0 flag gives a
                    // null element.
                    setCellInfoList(parcel.createTypedArrayList(SimulationCellInfo.CREATOR));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_getUserIds /*66*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // No arguments are read, and the array is written back with its length.
                    int[] userIds = getUserIds();
                    parcel2.writeNoException();
                    parcel2.writeIntArray(userIds);
                    return true;
                case TRANSACTION_createProfileForUser /*67*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The int result is stored in i before being written back.
                    i = createProfileForUser();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_setHostVideoSurface /*68*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The flagged Surface is read first, then two ints.
                    booleanResult = setHostVideoSurface((Surface) _Parcel.readTypedObject(parcel, Surface.CREATOR), parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_getVideoPunchRect /*69*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The array result is written back, and null becomes a -1 length.
                    int[] videoPunchRect = getVideoPunchRect();
                    parcel2.writeNoException();
                    parcel2.writeIntArray(videoPunchRect);
                    return true;
                case TRANSACTION_setHostVideoSurfaceForStream /*70*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The stream int is read before the Surface, unlike code 68, because that is
                    // the order the Proxy wrote them.
                    booleanResult = setHostVideoSurfaceForStream(parcel.readInt(), (Surface) _Parcel.readTypedObject(parcel, Surface.CREATOR), parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_getVideoPunchRects /*71*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // Same reply layout as code 69 under code 71.
                    int[] videoPunchRects = getVideoPunchRects();
                    parcel2.writeNoException();
                    parcel2.writeIntArray(videoPunchRects);
                    return true;
                case TRANSACTION_setKernelLogLevel /*72*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The requested level is read, and i then holds the int that setKernelLogLevel
                    // returns.
                    i = setKernelLogLevel(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_getKernelLogLevel /*73*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // No arguments are read, and the int result is written back.
                    i = getKernelLogLevel();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_fileRequest /*74*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // One string is read, and the answer string is written back.
                    String fileResponse = fileRequest(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(fileResponse);
                    return true;
                case TRANSACTION_dispatchPasteKeyEvent /*75*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The flagged KeyEvent is read, then the string.
                    dispatchPasteKeyEvent((KeyEvent) _Parcel.readTypedObject(parcel, KeyEvent.CREATOR), parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_retireIfIdle /*76*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // No arguments are read, and the boolean goes back as 1 or 0.
                    booleanResult = retireIfIdle();
                    parcel2.writeNoException();
                    parcel2.writeInt(booleanResult ? 1 : 0);
                    return true;
                case TRANSACTION_getAudioTrackMuteState /*77*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // The raw int is written back unchanged.
                    i = getAudioTrackMuteState();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case TRANSACTION_getInstalledApplicationMetadata /*78*/:
                    parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    // One int is read, and the result string is written back.
                    String installedApplicationMetadata = getInstalledApplicationMetadata(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeString(installedApplicationMetadata);
                    return true;
                // Answered without enforceInterface and without a reply header. The reply holds
                // only the descriptor string.
                case 1598968902:
                    parcel2.writeString(IVMOSEngine.DESCRIPTOR);
                    return true;
                default:
                    // Codes in the user transaction range are checked against the interface token as well
                    if (i >= 1 && i <= 16777215) {
                        parcel.enforceInterface(IVMOSEngine.DESCRIPTOR);
                    }
                    // Binder's own onTransact handles the codes it knows and returns false for the
                    // rest, which marks the code as unrecognized.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        /** Reads one key and value pair of a string map from the parcel. */
        static void fillMapEntry(Parcel parcel, Map map, int index) {
            // Reads the key before the value, the same order in which setPermissionGrantResults
            // writes each entry.
            map.put(parcel.readString(), parcel.readString());
        }
    }

    /**
     * Methods that declare RemoteException show it in their signature. Through Proxy, the methods
     * without that declaration still throw it, unchecked, via sneakyThrow.
     */
    void adjustSteamMute(int i, boolean z) throws RemoteException;

    void adjustVolume(int i, boolean z, int i2) throws RemoteException;

    int createProfileForUser();

    void dispatchKeyCode(int i);

    void dispatchKeyEvent(KeyEvent keyEvent);

    void dispatchPasteKeyEvent(KeyEvent keyEvent, String str);

    /**
     * Through Proxy, any nonzero reply decodes as true.
     */
    boolean dispatchTouchEvent(int i, int i2, MotionEvent motionEvent, float f);

    boolean echoBackKeycodeInjectInRom();

    void echoPropertyInRom(int i, String str, int i2);

    void echoPropertyStringInRom(int i, String str, String str2);

    void enableFpsStats(boolean z);

    /**
     * Through Proxy, the returned string is null whenever the server wrote null.
     */
    String exec(String str);

    boolean exportFile(String str, String str2, IVMOSEngineEventCallback iVMOSEngineEventCallback);

    String fileRequest(String str) throws RemoteException;

    void forceFlushFramebufferSurface();

    void forceStopApp(String str, int i);

    int getAudioTrackMuteState() throws RemoteException;

    int[] getDisplayInfo();

    int getEnginePid();

    int getFps() throws RemoteException;

    String getInstalledApkFilePath(String str, int i);

    /**
     * Through Proxy, a null list written by the server arrives as null, not as an empty list.
     */
    List<String> getInstalledApkFilePaths(boolean z, int i) throws RemoteException;

    String getInstalledApplicationMetadata(int i) throws RemoteException;

    int getKernelLogLevel() throws RemoteException;

    /**
     * Travels as a long in both directions. Changing the type on one side only would break
     * decoding.
     */
    long getLastPostedBufferTime() throws RemoteException;

    String getProcessMemoryInfo(int[] iArr);

    /**
     * Through Proxy, null and an empty list stay distinct: -1 becomes null and 0 becomes empty.
     */
    List<ProcessInfo> getProcesses();

    String getRunningTasks(int i) throws RemoteException;

    List<String> getRunningUserPackageNames(int i);

    Bitmap getScreenshotBitmap();

    Bitmap getScreenshotBitmapFromSurface() throws RemoteException;

    int getStatus() throws RemoteException;

    int[] getStreamVolumeLevel(int i);

    int[] getUserIds() throws RemoteException;

    int[] getVideoPunchRect();

    int[] getVideoPunchRects() throws RemoteException;

    /**
     * Declares RemoteException, so even a local implementation's callers must handle it.
     */
    int getVmPid() throws RemoteException;

    List<ProcessInfo> getVmProcesses();

    boolean importFile(String str, String str2, IVMOSEngineEventCallback iVMOSEngineEventCallback);

    boolean initVMOS();

    Result install(String str, boolean z, IVMOSEngineEventCallback iVMOSEngineEventCallback) throws RemoteException;

    Result installPackageByApkPath(String str, int i);

    String invokeServiceMethodInVm(String str, String str2, String[] strArr, String[] strArr2) throws RemoteException;

    /**
     * Through Proxy, a dead peer makes this throw instead of returning false.
     */
    boolean isConnected();

    boolean isEnginePrepared();

    void launchApp(String str, int i);

    /**
     * These parameter names differ from the ones in Proxy, which has no effect. Only position
     * decides the wire order.
     */
    String queryContentProvider(Uri uri, String[] strArr, String str2, String[] strArr2, String str3) throws RemoteException;

    void registerContentObserver(String str, String str2, boolean z) throws RemoteException;

    void reinitializeDriver(List<String> list) throws RemoteException;

    boolean removeWindow(int i);

    void requestLocationChanged(String str, Location location, int i);

    void requestSetSensorValue(int i, float f, boolean z);

    boolean resetupWindow(Surface surface, int i, int i2, int i3, int i4);

    boolean retireIfIdle() throws RemoteException;

    void scanFile(String[] strArr, String[] strArr2) throws RemoteException;

    void scanFileAsUser(String[] strArr, String[] strArr2, int i);

    void scanFileSync(String[] strArr, String[] strArr2);

    void sendBroadcast(Intent intent, int i) throws RemoteException;

    void sendTextToClipboard(String str);

    void sendTextToInputMethod(String str);

    void setAudioTrackMute(boolean z) throws RemoteException;

    void setAudioTransformParams(double d, double d2, double d3);

    /**
     * A null list or null entries survive the trip through the typed-list layout.
     */
    void setCellInfoList(List<SimulationCellInfo> list) throws RemoteException;

    void setClipboardSyncEnabled(boolean z);

    void setComponentEnabledSetting(String str, String str2, int i, int i2);

    boolean setHostVideoSurface(Surface surface, int i, int i2) throws RemoteException;

    boolean setHostVideoSurfaceForStream(int i, Surface surface, int i2, int i3);

    int setKernelLogLevel(int i) throws RemoteException;

    /**
     * A null map is allowed and is sent as a count of -1.
     */
    void setPermissionGrantResults(Map<String, String> map);

    void setWallpaper(String str) throws RemoteException;

    boolean shutdown() throws RemoteException;

    /**
     * A null config is allowed, and the implementation receives null.
     */
    Result start(VmConfig vmConfig, IVMOSEngineEventCallback iVMOSEngineEventCallback);

    void startIntentFromIntent(Intent intent);

    void syncStatus();

    String takeScreenshot() throws RemoteException;

    boolean uninstallPackage(String str, int i);

    void unregisterContentObserver(String str) throws RemoteException;

    /**
     * Through Proxy, the returned Result is null when the server wrote a 0 flag.
     */
    Result upgradeRom(String str, int i, boolean z, IVMOSEngineEventCallback iVMOSEngineEventCallback);

    /**
     * A do-nothing implementation: each query returns false, null or 0, and each void method
     * returns at once. Its asBinder returns null, so it cannot be sent to another process.
     */
    class Default implements IVMOSEngine {
        @Override
        public boolean exportFile(String str, String str2, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
            return false;
        }

        @Override
        public String getInstalledApkFilePath(String str, int i) {
            return null;
        }

        @Override
        public List<String> getInstalledApkFilePaths(boolean z, int i) {
            return null;
        }

        @Override
        public String getInstalledApplicationMetadata(int i) {
            return null;
        }

        @Override
        public boolean importFile(String str, String str2, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
            return false;
        }

        @Override
        public boolean retireIfIdle() {
            return false;
        }

        @Override
        public String takeScreenshot() {
            return null;
        }

        @Override
        public Result upgradeRom(String str, int i, boolean z, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
            return null;
        }

        /**
         * Returns null, the same value a Proxy gives when the server writes a 0 flag.
         */
        @Override
        public Result start(VmConfig vmConfig, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
            return null;
        }

        /**
         * A caller that sees 0 cannot tell this implementation apart from a server that returned
         * 0.
         */
        @Override
        public int getVmPid() {
            return 0;
        }

        @Override
        public List<ProcessInfo> getProcesses() {
            return null;
        }

        @Override
        public List<ProcessInfo> getVmProcesses() {
            return null;
        }

        @Override
        public int getEnginePid() {
            return 0;
        }

        @Override
        public String getProcessMemoryInfo(int[] iArr) {
            return null;
        }

        @Override
        public void dispatchKeyCode(int i) {
        }

        @Override
        public void dispatchKeyEvent(KeyEvent keyEvent) {
        }

        @Override
        public boolean dispatchTouchEvent(int i, int i2, MotionEvent motionEvent, float f) {
            return false;
        }

        @Override
        public boolean resetupWindow(Surface surface, int i, int i2, int i3, int i4) {
            return false;
        }

        @Override
        public boolean removeWindow(int i) {
            return false;
        }

        @Override
        public void forceFlushFramebufferSurface() {
        }

        @Override
        public Result installPackageByApkPath(String str, int i) {
            return null;
        }

        @Override
        public boolean uninstallPackage(String str, int i) {
            return false;
        }

        @Override
        public void launchApp(String str, int i) {
        }

        @Override
        public void forceStopApp(String str, int i) {
        }

        @Override
        public List<String> getRunningUserPackageNames(int i) {
            return null;
        }

        @Override
        public String getRunningTasks(int i) {
            return null;
        }

        @Override
        public Bitmap getScreenshotBitmap() {
            return null;
        }

        @Override
        public void echoPropertyInRom(int i, String str, int i2) {
        }

        @Override
        public void echoPropertyStringInRom(int i, String str, String str2) {
        }

        @Override
        public void registerContentObserver(String str, String str2, boolean z) {
        }

        @Override
        public void unregisterContentObserver(String str) {
        }

        @Override
        public boolean echoBackKeycodeInjectInRom() {
            return false;
        }

        @Override
        public void enableFpsStats(boolean z) {
        }

        /**
         * Returns 0, which through Proxy would equally be a real reply.
         */
        @Override
        public long getLastPostedBufferTime() {
            return 0;
        }

        @Override
        public void sendTextToClipboard(String str) {
        }

        @Override
        public void sendTextToInputMethod(String str) {
        }

        @Override
        public void setAudioTrackMute(boolean z) {
        }

        @Override
        public void adjustVolume(int i, boolean z, int i2) {
        }

        @Override
        public int[] getStreamVolumeLevel(int i) {
            return null;
        }

        @Override
        public void adjustSteamMute(int i, boolean z) {
        }

        @Override
        public void requestLocationChanged(String str, Location location, int i) {
        }

        @Override
        public boolean initVMOS() {
            return false;
        }

        @Override
        public void setClipboardSyncEnabled(boolean z) {
        }

        @Override
        public void setComponentEnabledSetting(String str, String str2, int i, int i2) {
        }

        @Override
        public String queryContentProvider(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
            return null;
        }

        @Override
        public void scanFile(String[] strArr, String[] strArr2) {
        }

        @Override
        public void scanFileAsUser(String[] strArr, String[] strArr2, int i) {
        }

        @Override
        public void scanFileSync(String[] strArr, String[] strArr2) {
        }

        @Override
        public String exec(String str) {
            return null;
        }

        @Override
        public void setAudioTransformParams(double d, double d2, double d3) {
        }

        @Override
        public void setPermissionGrantResults(Map<String, String> map) {
        }

        @Override
        public String invokeServiceMethodInVm(String str, String str2, String[] strArr, String[] strArr2) {
            return null;
        }

        @Override
        public void sendBroadcast(Intent intent, int i) {
        }

        @Override
        public void setWallpaper(String str) {
        }

        @Override
        public void reinitializeDriver(List<String> list) {
        }

        @Override
        public void setCellInfoList(List<SimulationCellInfo> list) {
        }

        @Override
        public int[] getUserIds() {
            return null;
        }

        @Override
        public int createProfileForUser() {
            return 0;
        }

        @Override
        public boolean setHostVideoSurface(Surface surface, int i, int i2) {
            return false;
        }

        @Override
        public int[] getVideoPunchRect() {
            return null;
        }

        @Override
        public boolean setHostVideoSurfaceForStream(int i, Surface surface, int i2, int i3) {
            return false;
        }

        @Override
        public int[] getVideoPunchRects() {
            return null;
        }

        @Override
        public int setKernelLogLevel(int i) {
            return 0;
        }

        @Override
        public int getKernelLogLevel() {
            return 0;
        }

        @Override
        public String fileRequest(String str) {
            return null;
        }

        @Override
        public void dispatchPasteKeyEvent(KeyEvent keyEvent, String str) {
        }

        @Override
        public int getAudioTrackMuteState() {
            return 0;
        }

        /**
         * Returns false without any round trip.
         */
        @Override
        public boolean isConnected() {
            return false;
        }

        /**
         * Always 0, whatever state a real engine would report.
         */
        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public boolean isEnginePrepared() {
            return false;
        }

        @Override
        public void syncStatus() {
        }

        @Override
        public Result install(String str, boolean z, IVMOSEngineEventCallback iVMOSEngineEventCallback) {
            return null;
        }

        @Override
        public boolean shutdown() {
            return false;
        }

        @Override
        public Bitmap getScreenshotBitmapFromSurface() {
            return null;
        }

        @Override
        public void requestSetSensorValue(int i, float f, boolean z) {
        }

        @Override
        public void startIntentFromIntent(Intent intent) {
        }

        @Override
        public int[] getDisplayInfo() {
            return null;
        }

        @Override
        public int getFps() {
            return 0;
        }

        /**
         * Returns null rather than a binder, so asInterface cannot be given this object through a
         * binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
