package callback;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The callbacks waiting on a key that several callers may ask at once (a screenshot, the volume
 * level). Each register adds one to the queue; the engine result handler takes them off under
 * this object's lock and answers them.
 */
public final class OutputAppender {
    public final ConcurrentLinkedQueue<Callback> queue = new ConcurrentLinkedQueue<>();
}
