package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Name of kotlinx.coroutines.channels.ChannelKt in the release build: create(capacity) is Channel(capacity). */
public final class ChannelFactory {
    private ChannelFactory() {}

    public static Channel create(int capacity) { return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null); }
}
