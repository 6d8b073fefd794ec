@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pb

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * Name of kotlinx.coroutines.channels' non-suspending channel calls in the release build, for Java callers
 * (the library's own members carry mangled JVM names). Each hands on to the real member; trySend returns
 * the ChannelResult's value as the release build sees it (Unit on success, else a ChannelResult.Failed
 * or ChannelResult.Closed), pollOrNull the element received or null.
 */
object ChannelSends {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun trySend(channel: SendChannel<*>, element: Any?): Any? = (channel as SendChannel<Any?>).trySend(element).holder

    @JvmStatic
    fun pollOrNull(channel: ReceiveChannel<Any?>): Any? = channel.tryReceive().getOrNull()
}
