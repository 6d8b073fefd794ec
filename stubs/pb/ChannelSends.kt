package pb

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * Java's way to the real SendChannel.trySend and ReceiveChannel.tryReceive, whose JVM names are mangled (the release build calls it p):
 * returns the real ChannelResult, boxed.
 */
object ChannelSends {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element)

    /** tryReceive().getOrNull(): the next buffered element, null when none is there (the release build's poll). */
    @JvmStatic
    fun pollOrNull(channel: ReceiveChannel<Any?>): Any? = channel.tryReceive().getOrNull()
}
