/*
 * Interceptor step that checks the call's state flags, takes a connection from the call's exchange
 * finder and wraps a codec for it in a new i2_2 exchange. It stores that exchange on the call and
 * proceeds with a copy of the chain that carries it. The codec is dc.q_2 when connection.i is
 * non-null; otherwise it is cc.h_2 over the connection's buffered streams, after timeouts are
 * applied.
 */
package app.net;

import app.core.i2_2;
import app.core.j2_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.RealBufferedSource;
import okio.Timeout;
import okio.RealBufferedSink;

import okhttp3.Response;

public final class RequestConnector implements okhttp3.Interceptor {
    public static final RequestConnector INSTANCE = new RequestConnector();

    @Override
    public final Response a(bc.h_2 chain) {
        try {
            o_2 call = chain.a;
            synchronized (call) {
                // Both checks hold the call's lock, so they see one consistent set of flags: y1
                // must be true and Z, Y, x1 and w1 must all be false.
                if (!call.y1) {
                    throw new IllegalStateException("released");
                }
                if (call.Z || call.Y || call.x1 || call.w1) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            h_2 exchangeFinder = call.t;
            za.j_2.d(exchangeFinder);
            p_2 connection = exchangeFinder.a();
            okhttp3.OkHttpClient client = call.a;
            // Throws NullPointerException here if exchangeFinder.a() returned null.
            connection.getClass();
            int readTimeout = chain.g;
            j2_2 streams = connection.h;
            dc.p_2 http2Connection = connection.i;
            bc.f_2 codec;
            if (http2Connection != null) {
                codec = new dc.q_2(client, connection, chain, http2Connection);
            } else {
                // The read timeout comes from chain.g and the write timeout from chain.h, both in
                // milliseconds; they are set only on the cc.h_2 path.
                connection.e.setSoTimeout(readTimeout);
                Timeout sourceTimeout = ((RealBufferedSource) streams.c).source.timeout();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                sourceTimeout.timeout(readTimeout, unit);
                ((RealBufferedSink) streams.d).sink.timeout().timeout(chain.h, unit);
                codec = new cc.h_2(client, connection, streams);
            }
            i2_2 exchange = new i2_2(call, exchangeFinder, codec);
            call.X = exchange;
            call.A1 = exchange;
            // Setting Y and Z under the same lock means a second pass through this method fails
            // the earlier check.
            synchronized (call) {
                call.Y = true;
                call.Z = true;
            }
            // Cancellation is checked only after the exchange is stored on the call, so a canceled
            // call still has X and A1 set.
            if (call.z1) {
                throw new IOException("Canceled");
            }
            return bc.h_2.a(chain, 0, exchange, null, 2097149).b(chain.e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
