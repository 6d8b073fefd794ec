package q8

import kotlinx.coroutines.channels.ReceiveChannel

/** The non-suspending receive of VmHelpers.pollOnce (tryReceive's value, or null). */
object ChannelPolls {
    @JvmStatic
    fun pollOnce(channel: ReceiveChannel<*>): Any? = channel.tryReceive().getOrNull()
}
