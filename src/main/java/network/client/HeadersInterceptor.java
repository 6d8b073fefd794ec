/*
 * OkHttp interceptor whose behaviour is chosen by the mode given at construction; both behaviours
 * read a shared NetworkClientMetadata. Mode 0 stamps each request with app, SDK, platform and ABI
 * headers, an Accept-Language value from a supplier and a fresh random request ID, then passes the
 * request on. Any other mode strips incoming device and installation identifiers from both headers
 * and query. It then re-adds the device ID only for requests aimed at the configured API origin.
 */
package network.client;


import okhttp3.Request;

import app.binder.DeviceIdentity;

import okhttp3.Interceptor;

import kotlin.ranges.IntProgression;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import la.w_2;

import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import app.vm2.x1_2;

import za.j_2;

public final class HeadersInterceptor implements Interceptor {
    public final int mode;
    public final NetworkClientMetadata metadata;

    public HeadersInterceptor(NetworkClientMetadata metadata, int mode) {
        this.mode = mode;
        this.metadata = metadata;
    }

    // Mode 0 adds the client metadata headers, any other mode attaches the device ID.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        switch (this.mode) {
            case 0: {
                // header() replaces any existing value with the same name rather than appending,
                // so these values overwrite whatever an earlier stage set.
                Request.Builder headers = chain.request().newBuilder();

                headers.header("X-App-Version-Code", String.valueOf(NetworkClientMetadata.APP_VERSION_CODE));
                headers.header("X-App-Version-Name", NetworkClientMetadata.APP_VERSION_NAME);
                headers.header("X-SDK-Version-Code", String.valueOf(this.metadata.sdkVersionCode));
                headers.header("X-SDK-Version-Name", this.metadata.sdkVersionName);
                headers.header("X-App-Package", this.metadata.packageName);
                headers.header("X-App-Channel", NetworkClientMetadata.APP_CHANNEL);
                headers.header("X-Android-SDK_INT", String.valueOf(this.metadata.androidApiLevel));
                headers.header("X-ABI", this.metadata.abi);

                // The supplier is queried on every request rather than once at construction; the
                // cast expects it to yield a String.
                headers.header("Accept-Language", (String) this.metadata.languageTag.create());

                // Each pass through this interceptor gets a new random ID.
                String uuid = UUID.randomUUID().toString();
                j_2.f(uuid, "toString(...)");
                headers.header("X-Request-ID", uuid);
                return chain.proceed(headers.build());
            }
            default:
                return deviceHeader_intercept(chain);
        }
    }

    private Response deviceHeader_intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl baseUrl = this.metadata.apiBaseUrl;

        Request.Builder headers = request.newBuilder();
        // Incoming identifier headers are always dropped; if the origin check fails or the
        // supplier returns null, the request leaves with neither header.
        headers.removeHeader("X-Device-ID");
        headers.removeHeader("X-Installation-ID");

        HttpUrl.Builder urlBuilder = url.newBuilder();
        urlBuilder.removeAllQueryParameters("installation_id");
        // The names come from the original url, which the builder's removals do not change. The
        // device_id flag is therefore read before removal, so the parameter can be put back with
        // the current value.
        Set queryNames = url.queryParameterNames();

        boolean contains = queryNames.contains("device_id");
        urlBuilder.removeAllQueryParameters("device_id");

        // The device ID is only attached when scheme, host and port match the API base URL
        if (j_2.b(url.scheme(), baseUrl.scheme()) && j_2.b(url.host(), baseUrl.host()) && url.port() == baseUrl.port()) {
            // A null device ID sends the request without it, while a non-null ID failing
            // DeviceIdentity.isValidId throws instead of sending. For example, ?device_id=old&x=1
            // on the API host becomes ?x=1&device_id=<current>, since the re-added parameter goes
            // at the end.
            String deviceId = (String) metadata.deviceId.create();

            if (deviceId != null) {
                if (DeviceIdentity.isValidId(deviceId)) {
                    headers.header("X-Device-ID", deviceId);

                    if (contains) {
                        urlBuilder.addQueryParameter("device_id", deviceId);
                    }
                } else {
                    throw new IllegalArgumentException("Device ID is invalid");
                }
            }
        }

        // The URL is always rebuilt, so installation_id is stripped even for requests to other
        // hosts.
        headers.url(urlBuilder.build());

        return chain.proceed(headers.build());
    }

    // Names sit at the even indices of the alternating name/value list
    private static Set queryParameterNames(List encodedQuery) {
        // Capacity of half the list size at load factor 1.0 fits one name per pair; the linked set
        // keeps first-seen order and drops repeats, so [a,1,b,2,a,3] yields {a,b}.
        LinkedHashSet unbounded = new LinkedHashSet(encodedQuery.size() / 2, 1.0f);

        IntProgression range = x1_2.z0(x1_2.G0(0, encodedQuery.size()), 2);
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();

        // The loop runs only when the range is non-empty in its direction, and it stops only on
        // first == last, so last must be reachable from first by whole steps.
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                Object item = encodedQuery.get(first);
                j_2.d(item);
                unbounded.add(item);

                if (first == last) {
                    break;
                }
                first += step;
            }
        }

        // Callers get a read-only view of the collected names.
        Set immutableSet = Collections.unmodifiableSet(unbounded);
        j_2.f(immutableSet, "unmodifiableSet(...)");

        return immutableSet;
    }
}
