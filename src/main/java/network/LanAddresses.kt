package network

import app.coroutines.KeyComparator
import app.vm2.FileHelpers
import com.galtator.plus.core.vmsdk.internal.HostLanNetwork
import com.galtator.plus.core.vmsdk.internal.VmsdkLambdas

/**
 * The host's LAN address among [this] networks: active networks first, only Wi-Fi or Ethernet
 * ones on a real interface, each network's first address, the first valid IPv4 of those.
 */
@Suppress("UNCHECKED_CAST")
fun List<HostLanNetwork>.firstAvailableString(): String? {
    val eligible = VmsdkLambdas(1)
    val firstAddress = VmsdkLambdas(2)
    val addresses = sortedWith(KeyComparator(5) as Comparator<HostLanNetwork>)
        .filter { eligible.invoke(it) == true }
        .mapNotNullTo(ArrayList()) { firstAddress.invoke(it) }
    return FileHelpers.firstAvailableString(addresses)
}
