/*
 * Function reference to ErrorHelper.connectAdbEndpoint(String, int) that probes a TCP endpoint.
 * invoke connects a fresh socket to the host and port with a 500 ms timeout, then closes it and
 * returns Unit when the connect succeeds. Otherwise the connect exception escapes to the caller.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.gallarel.PluginDialogs;
import java.net.InetSocketAddress;
import java.net.Socket;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import za.Intrinsics;

public final class AdbConnectFunction extends FunctionReferenceImpl implements Function2 {
    public static final AdbConnectFunction INSTANCE = new AdbConnectFunction(2, ErrorHelper.class, "connectAdbEndpoint", "connectAdbEndpoint(Ljava/lang/String;I)V", 1);

    public AdbConnectFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            String str = (String) obj;
            // The second argument must be a Number; its int value is the port, and a value outside
            // 0 to 65535 makes InetSocketAddress throw.
            int intValue = ((Number) obj2).intValue();
            Intrinsics.checkNotNullParameter(str, "p0");
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(str, intValue), 500);
            } catch (Throwable e) {
                // Close the socket, then pass the connect failure on.
                PluginDialogs.closeWithSuppressed(socket, e);
                throw e;
            }
            socket.close();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception such as IOException leaves invoke
        // without being wrapped.
        throw (T) thrown;
    }
}
