/*
 * Behaves according to the kind fixed at construction. c passes a double through one of several
 * transfer curves or returns it unchanged. wrapBinder turns an IBinder into a native-process
 * interface of the kind's type, preferring an in-process implementation over a proxy. a, b and
 * cancel act the same for every kind.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

import vm.nativeprocess.INativeProcess;
import vm.nativeprocess.INativeProcessManager;
import vm.nativeprocess.INativeProcessPool;
import vm.nativeprocess.NativeProcessManagerProxy;
import vm.nativeprocess.NativeProcessPoolProxy;
import vm.nativeprocess.NativeProcessProxy;

public final class DispatchAdapter implements NetworkType {
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns its argument unchanged for every kind.
     */
    public float a(float f) {
        return f;
    }

    @Override
    public boolean b() {
        // True for every kind.
        return true;
    }

    public double c(double d) {
        // Kinds 7 and 8 work on the magnitude and restore the sign with copySign, so a negative
        // input gives the negated result of its absolute value. Kinds 9 to 12 hand d and a static
        // field of t1.d_2 to its static methods. Any other kind, including the 0 that
        // DefaultAdapterHolder uses, returns d unchanged.
        switch (this.kind) {
            case 7: {
                // Extended sRGB transfer: linear to encoded, mirrored for negative values
                double magnitude;
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Example: d = -0.5 is at or above the threshold, so pow(0.5, 0.41667) ≈ 0.7492,
                // minus 0.05213 gives 0.6970, divided by 0.94787 gives ≈ 0.7354, and the sign is
                // restored to give ≈ -0.7354. For d = 0.001, below the threshold, the result is
                // 0.001 / 0.0774 ≈ 0.0129.
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, d);
            }
            case 8: {
                // Extended sRGB transfer: encoded to linear, mirrored for negative values
                double magnitude;
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Example: d = 0.5 is at or above 0.04045, so 0.94787 * 0.5 + 0.05213 = 0.5261,
                // and 0.5261^2.4 ≈ 0.2140. d = -0.5 gives ≈ -0.2140.
                return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, d);
            }
            case 9:
                return t1.d_2.b(t1.d_2.c, d);
            case 10:
                return t1.d_2.a(t1.d_2.c, d);
            case 11:
                return t1.d_2.d(t1.d_2.d, d);
            case 12:
                return t1.d_2.c(t1.d_2.d, d);
            default:
                return d;
        }
    }

    public void cancel() {
    }

    // Returns the local interface for the binder, or a proxy around the remote binder
    public Object wrapBinder(IBinder iBinder) {
        // Kind 21 resolves a process interface and kind 22 a pool interface. Every other kind,
        // including 0, resolves the manager interface.
        switch (this.kind) {
            case 21: {
                IInterface local = iBinder.queryLocalInterface("com.galtator.plus.core.vmhost.INativeProcess");
                // A local object of some other interface type also falls through to a new proxy,
                // whose remote field is set to the raw binder.
                if (local == null || !(local instanceof INativeProcess)) {
                    NativeProcessProxy nativeProcessProxy = new NativeProcessProxy();
                    nativeProcessProxy.remote = iBinder;
                    return nativeProcessProxy;
                }
                return (INativeProcess) local;
            }
            case 22: {
                IInterface local = iBinder.queryLocalInterface("com.galtator.plus.core.vmhost.INativeProcessPool");
                if (local == null || !(local instanceof INativeProcessPool)) {
                    NativeProcessPoolProxy nativeProcessPoolProxy = new NativeProcessPoolProxy();
                    nativeProcessPoolProxy.remote = iBinder;
                    return nativeProcessPoolProxy;
                }
                return (INativeProcessPool) local;
            }
            default: {
                IInterface local = iBinder.queryLocalInterface("com.galtator.plus.core.vmhost.INativeProcessManager");
                if (local == null || !(local instanceof INativeProcessManager)) {
                    NativeProcessManagerProxy nativeProcessManagerProxy = new NativeProcessManagerProxy();
                    nativeProcessManagerProxy.remote = iBinder;
                    return nativeProcessManagerProxy;
                }
                return (INativeProcessManager) local;
            }
        }
    }
}
