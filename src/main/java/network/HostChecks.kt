package network

import app.home.screen.AppUtils

/** Whether [host] is a dotted IPv4 address an ADB address may be built from. */
fun isValidHost(host: String): Boolean = AppUtils.isValidIpv4Address(host)
