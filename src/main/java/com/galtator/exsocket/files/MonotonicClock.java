/*
 * Gives the file service a Clock based on monotonic System.nanoTime milliseconds.
 */
package com.galtator.exsocket.files;

public final class MonotonicClock implements GuestFileService.Clock {
    @Override public long now() { return GuestFileService.monotonicMillis(); }
}
