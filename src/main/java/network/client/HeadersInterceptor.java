package network.client;

import app.coroutines.t_2;

import androidx.lifecycle.x0_2;

import app.binder.DeviceIdentity;

import bc.h_2;

import kotlin.ranges.IntProgression;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.vmos.ui.w_2;

import wb.d0_2;
import wb.q_2;
import wb.r_2;
import wb.s_2;

import app.vm2.x1_2;

import za.j_2;

/**
 * Runs one of two header strategies chosen by mode; the same class is registered twice rather than
 * split into two interceptors.
 */
public final class HeadersInterceptor implements s_2 {
    public final int mode;
    public final NetworkClientMetadata metadata;

    public HeadersInterceptor(NetworkClientMetadata metadata, int mode) {
        this.mode = mode;
        this.metadata = metadata;
    }

    // Mode 0 adds the client metadata headers, any other mode attaches the device ID.
    @Override
    public final d0_2 a(h_2 chain) {
        switch (this.mode) {
            case 0: {
                x0_2 headers = chain.e.k();

                headers.o("X-App-Version-Code", String.valueOf(NetworkClientMetadata.APP_VERSION_CODE));
                headers.o("X-App-Version-Name", NetworkClientMetadata.APP_VERSION_NAME);
                headers.o("X-SDK-Version-Code", String.valueOf(this.metadata.sdkVersionCode));
                headers.o("X-SDK-Version-Name", this.metadata.sdkVersionName);
                headers.o("X-App-Package", this.metadata.packageName);
                headers.o("X-App-Channel", NetworkClientMetadata.APP_CHANNEL);
                headers.o("X-Android-SDK_INT", String.valueOf(this.metadata.androidApiLevel));
                headers.o("X-ABI", this.metadata.abi);

                headers.o("Accept-Language", (String) this.metadata.languageTag.create());

                // A fresh UUID is generated on every pass through the chain, so each retry or
                // follow-up carries its own request ID.
                String uuid = UUID.randomUUID().toString();
                j_2.f(uuid, "toString(...)");
                headers.o("X-Request-ID", uuid);
                return chain.b(new bh.x0_2(headers));
            }
            default:
                return deviceHeader_intercept(chain);
        }
    }

    private d0_2 deviceHeader_intercept(h_2 chain) {
        bh.x0_2 request = chain.e;
        r_2 url = (r_2) request.d;
        r_2 baseUrl = this.metadata.apiBaseUrl;

        // Caller-supplied device and installation headers are always removed first, so they reach
        // only the API origin and only with the value set below.
        x0_2 headers = request.k();
        ((t_2) headers.c).j("X-Device-ID");
        ((t_2) headers.c).j("X-Installation-ID");

        q_2 urlBuilder = url.g();
        // installation_id is always stripped from the URL, whatever the host.
        urlBuilder.e("installation_id");

        List list = url.g;
        Set queryNames = list == null ? w_2.a : queryParameterNames(list);

        // Read from the original URL before removal, so a caller's device_id placeholder is
        // refilled with the real ID instead of dropped.
        boolean contains = queryNames.contains("device_id");
        urlBuilder.e("device_id");

        // The device ID is only attached when scheme, host and port match the API base URL
        if (j_2.b(url.a, baseUrl.a) && j_2.b(url.d, baseUrl.d) && url.e == baseUrl.e) {
            String deviceId = (String) metadata.deviceId.create();

            // A null ID sends the request without it; an invalid one fails the whole request.
            if (deviceId != null) {
                if (DeviceIdentity.isValidId(deviceId)) {
                    headers.o("X-Device-ID", deviceId);

                    if (contains) {
                        urlBuilder.a("device_id", deviceId);
                    }
                } else {
                    throw new IllegalArgumentException("Device ID is invalid");
                }
            }
        }

        // The rebuilt URL is always applied, so stripped parameters are gone even for foreign
        // hosts.
        headers.a_4 = urlBuilder.b();

        return chain.b(new bh.x0_2(headers));
    }

    // Names sit at the even indices of the alternating name/value list
    private static Set queryParameterNames(List encodedQuery) {
        // Half the list size with load factor 1.0 fits every name without rehashing; duplicate
        // names collapse and first-seen order is kept.
        LinkedHashSet unbounded = new LinkedHashSet(encodedQuery.size() / 2, 1.0f);

        IntProgression range = x1_2.z0(x1_2.G0(0, encodedQuery.size()), 2);
        int first = range.a;
        int last = range.b;
        int step = range.c;

        // An empty range skips the loop and yields an empty set; the equality check makes last
        // inclusive.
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

        Set immutableSet = Collections.unmodifiableSet(unbounded);
        j_2.f(immutableSet, "unmodifiableSet(...)");

        return immutableSet;
    }
}
