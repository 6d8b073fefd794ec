/*
 * Reads and sets a kernel log level through raw Binder calls to an engine service. Every outcome
 * is folded into one int: a valid level, or a negative errno constant. set validates the level
 * before any call. Both methods share transact, which writes the interface token and the optional
 * level, then checks the reply's size and value.
 */
package com.galtator.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.system.OsConstants;

import com.galtator.model.KernelLogLevel;

public final class KernelLogLevelTransport {

    private KernelLogLevelTransport() {}

    public static int get(IBinder binder) {
        // Engine transaction code for reading the kernel log level
        return transact(binder, 73, 0, false);
    }

    public static int set(IBinder binder, int level) {
        if (!KernelLogLevel.isValid(level)) {
            // An invalid level is rejected here and never reaches the engine.
            return -OsConstants.EINVAL;
        }
        // Engine transaction code for setting the kernel log level
        return transact(binder, 72, level, true);
    }

    private static int transact(IBinder binder, int code, int level, boolean input) {
        if (binder == null) {
            return -OsConstants.ENOTCONN;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.galtator.core.IVMOSEngine");
            if (input) {
                data.writeInt(level);
            }
            // transact returns false when the remote side does not handle the code, and that case
            // is reported as unsupported.
            if (!binder.transact(code, data, reply, 0)) {
                return -OsConstants.ENOTSUP;
            }
            // A reply shorter than one int cannot even hold the exception header, so it is refused
            // before readException.
            if (reply.dataAvail() < Integer.BYTES) {
                return -OsConstants.EPROTO;
            }
            reply.readException();
            // After the header exactly one int must remain, and any other byte count counts as a
            // protocol mismatch.
            if (reply.dataAvail() != Integer.BYTES) {
                return -OsConstants.EPROTO;
            }
            int result = reply.readInt();
            // Accept a valid level or a negative errno value
            if (!KernelLogLevel.isValid(result) && (result >= 0 || result < -4095)) {
                return -OsConstants.EPROTO;
            }
            return result;
        } catch (RemoteException e) {
            // A dead or unreachable service surfaces as RemoteException and maps to not connected.
            return -OsConstants.ENOTCONN;
        } catch (SecurityException e) {
            // This clause must come before the RuntimeException clause, because SecurityException
            // is itself a RuntimeException.
            return -OsConstants.EACCES;
        } catch (RuntimeException e) {
            return -OsConstants.EPROTO;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
