/*
 * Wraps one native SoundTouch processor addressed by the handle that newInstance returns. Each
 * public method passes that handle to its native counterpart, and close releases it and zeroes the
 * field, so no method should be called after close.
 */
package com.galtator.core.utils;

/**
 * SoundTouch Android JNI 封装类
 *
 */

public final class SoundTouch
{

    private long nativeHandle = 0;

    public SoundTouch()
    {
        nativeHandle = newInstance();
    }

    public void putBytes(byte[] c)
    {
        // Passes half the byte length as the count, as for 2-byte samples; an odd trailing byte is
        // not counted.
        putBytes(nativeHandle, c, c.length / 2);
    }

    public int getBytes(byte[] c)
    {
        // Returns what the native side reports, given a capacity of half the array length.
        return getBytes(nativeHandle, c, c.length / 2);
    }

    public void setRate(double p)
    {
        setRate(nativeHandle, p);
    }

    public void setTempo(double p)
    {
        setTempo(nativeHandle, p);
    }

    public void setPitchSemiTones(double p)
    {
        setPitchSemiTones(nativeHandle, p);
    }

    public void flush()
    {
        flush(nativeHandle);
    }

    public void claer()
    {
        clear(nativeHandle);
    }

    public void close()
    {
        deleteInstance(nativeHandle);
        nativeHandle = 0;
    }

    private static final native long newInstance();

    private final native void deleteInstance(long handle);

    private final native void putBytes(long handle, byte[] c, int l);

    private final native int getBytes(long handle, byte[] c, int l);

    private final native void setPitchSemiTones(long handle, double p);

    private final native void setRate(long handle, double r);

    private final native void setTempo(long handle, double t);

    private final native void flush(long handle);

    private final native void clear(long handle);
}
