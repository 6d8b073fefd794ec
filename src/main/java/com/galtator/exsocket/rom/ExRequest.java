package com.galtator.exsocket.rom;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One message from the ROM to the engine, marshalled by RomSession's sender with a length prefix.
 * A query (type 0) carries its request code and a fresh serial, and is kept by serial until the
 * engine's reply comes back; a reply (type 1) to one of the engine's queries carries that query's
 * serial and an error code and is not kept. The caller writes the payload into mParcel after the
 * header.
 */
public class ExRequest {
    private static final AtomicInteger NEXT_SERIAL = new AtomicInteger();

    public final String mSerial;
    public final int mRequest;
    public final int mType;
    public Parcel mParcel;

    /** A query with the given request code. */
    public ExRequest(int request) {
        this.mSerial = String.valueOf(NEXT_SERIAL.incrementAndGet());
        this.mRequest = request;
        this.mType = 0;
        this.mParcel = Parcel.obtain();
        mParcel.writeInt(0);
        mParcel.writeInt(request);
        mParcel.writeString(mSerial);
    }

    /** The reply to the engine's query with this serial. */
    public ExRequest(String serial, int error) {
        this.mSerial = serial;
        this.mRequest = -1;
        this.mType = 1;
        this.mParcel = Parcel.obtain();
        mParcel.writeInt(1);
        mParcel.writeString(serial);
        mParcel.writeInt(error);
    }

    @Override
    public String toString() {
        return "ExRequest{serial=" + mSerial + ", request=" + mRequest + ", type=" + mType + "}";
    }
}
