/*
 * Bundles ten single-argument functions picked by a variant number: two-digit hex formatting of
 * bytes, host LAN interface filtering and address picking, engine client lookup and a null test on
 * it, counter creation and event-count formatting, a non-positive test on integers, and conversion
 * of a MockLocation into an Android Location. Each call casts its argument to the type its variant
 * expects, so an argument of another type throws ClassCastException.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.location.Location;
import android.os.SystemClock;

import com.galtator.event.VMOSEvent;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.vm.model.MockLocation;
import support.StringOutlines;

public final class VmsdkLambdas implements Function1 {
    public final int variant;

    public VmsdkLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                // Masking with 0xff turns the byte into 0 to 255 before formatting, so -1 gives ff
                // and 10 gives 0a.
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) o).byteValue() & 0xff)}, 1));
            case 1:
                {
                    HostLanNetwork hostLanNetwork = (HostLanNetwork) o;
                    Intrinsics.checkNotNullParameter(hostLanNetwork, "it");
                    boolean wifiOrEthernet = hostLanNetwork.wifi;
                    boolean eligible = false;
                    // Only Wi-Fi or Ethernet networks without VPN or cellular transport qualify; a
                    // null or blank interface name makes the network ineligible.
                    if ((wifiOrEthernet || hostLanNetwork.ethernet) && !hostLanNetwork.vpn && !hostLanNetwork.cellular) {
                        String interfaceName = hostLanNetwork.interfaceName;
                        if (interfaceName != null) {
                            Locale locale = Locale.ROOT;
                            String lowerName = StringOutlines.lowerCase(locale, "ROOT", interfaceName, locale,
                                    "toLowerCase(...)");
                            if (StringsKt.isBlank(lowerName)) {
                                lowerName = null;
                            }
                            if (lowerName != null) {
                                // Loopback, tunnel and virtual interfaces are not a host LAN
                                Iterable prefixes = (Iterable) CollectionsKt.listOf(new String[]{"lo", "tun", "tap",
                                        "ppp", "rmnet", "ccmni", "pdp", "veth", "dummy", "virbr", "docker", "br-",
                                        "vbox", "vmnet", "clat", "ipsec"});
                                // The lower-cased name is matched with startsWith, so wlan0 passes
                                // while tun0 and br-lan return false at once; reaching the end of
                                // the list with no match breaks out to set eligible.
                                scan: {
                                    if (!(prefixes instanceof Collection) || !((Collection) prefixes).isEmpty()) {
                                        Iterator iterator = prefixes.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break scan;
                                            }
                                        } while (!StringsKt.startsWith(lowerName, (String) iterator.next(), false));
                                        return eligible;
                                    }
                                }
                                eligible = true;
                            }
                        }
                    }
                    return eligible;
                }
            case 2:
                {
                    HostLanNetwork hostLanNetwork = (HostLanNetwork) o;
                    Intrinsics.checkNotNullParameter(hostLanNetwork, "it");
                    // Yields null when the network has no addresses.
                    return CollectionsKt.firstOrNull(hostLanNetwork.addresses);
                }
            case 3:
                {
                    int engineId = (Integer) o;
                    // Looks the engine client up by numeric id through the SDK singleton; variant
                    // 7 tests such a result for null.
                    return VMOS.get().findEngineClient(engineId);
                }
            case 4:
                Intrinsics.checkNotNullParameter((Integer) o, "it");
                // Gives a fresh counter at zero for any key; the key itself is only checked for
                // null.
                return new AtomicInteger();
            case 5:
                {
                    Map.Entry entry = (Map.Entry) o;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
                    Integer event = (Integer) key;
                    Object value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                    AtomicInteger count = (AtomicInteger) value;
                    // Formats one map entry as the event's valueToString name, an equals sign and
                    // the current count, so an event counted 3 times yields its name followed by
                    // =3.
                    return VMOSEvent.valueToString(event) + "=" + count.get();
                }
            case 6:
                {
                    Object[] args = new Object[1];
                    Byte value = (Byte) o;
                    args[0] = value;
                    value.byteValue();
                    // Formatter renders a negative Byte as its unsigned value, so this yields the
                    // same two hex digits as variant 0.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 7:
                return (VMOSEngineClient) o == null;
            case 8:
                // True for zero and negative values.
                return ((Integer) o).intValue() <= 0;
            default:
                {
                    MockLocation mockLocation = (MockLocation) o;
                    Intrinsics.checkNotNullParameter(mockLocation, "it");
                    // Builds a gps-provider fix with altitude 0 and stamps both the current
                    // wall-clock time and the elapsed-realtime nanos, which a Location needs to
                    // count as complete.
                    Location location = new Location("gps");
                    location.setLatitude(mockLocation.latitude);
                    location.setLongitude(mockLocation.longitude);
                    location.setAltitude(0.0);
                    location.setAccuracy(mockLocation.accuracyMeters);
                    location.setTime(System.currentTimeMillis());
                    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                    return location;
                }
        }
    }
}
