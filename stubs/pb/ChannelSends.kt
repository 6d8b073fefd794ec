package pb

import kotlinx.coroutines.channels.SendChannel

/**
 * Java's way to the real SendChannel.trySend, whose JVM name is mangled (the release build calls it p):
 * returns the real ChannelResult, boxed.
 */
object ChannelSends {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element)
}
