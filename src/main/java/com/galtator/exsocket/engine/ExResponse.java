package com.galtator.exsocket.engine;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.exsocket.ArgsParcel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One message from the engine to a ROM (or a plugin session), marshalled by the session's sender
 * with a length prefix. Three kinds, told apart by the first int the ROM reads:
 * 0, the reply to a ROM query (its serial and an error code); 1, an unsolicited message with a
 * response code; 3, a query with a response code, a fresh serial and its arguments, kept by
 * serial until the ROM replies. An install query (code 3) names the host APK path in fileDscr so
 * the sender can pass its descriptors along. A boot-readiness query can be cancelled or given a
 * deadline on the System.nanoTime clock (0 for none) before it is sent.
 */
public class ExResponse {
    private static final AtomicInteger NEXT_SERIAL = new AtomicInteger();

    public final String mSerial;
    public final int mtype;
    public final int mresponse;
    public Parcel mParcel;
    public String fileDscr;
    public volatile boolean mReadinessCancelled;
    public volatile long mReadinessExpiresAtNanos;

    /** The reply to the ROM's query with this serial. */
    public ExResponse(String serial, int error) {
        this.mSerial = serial;
        this.mtype = 0;
        this.mresponse = -1;
        this.mParcel = Parcel.obtain();
        mParcel.writeInt(0);
        mParcel.writeString(serial);
        mParcel.writeInt(error);
    }

    /** An unsolicited message with this response code. */
    public ExResponse(int response) {
        this.mSerial = null;
        this.mtype = 1;
        this.mresponse = response;
        this.mParcel = Parcel.obtain();
        mParcel.writeInt(1);
        mParcel.writeInt(response);
    }

    /** A query with this response code and its arguments; the ROM answers with mSerial. */
    public ExResponse(int response, Parcelable args) {
        this.mSerial = String.valueOf(NEXT_SERIAL.incrementAndGet());
        this.mtype = 3;
        this.mresponse = response;
        if (args instanceof ArgsParcel) {
            this.fileDscr = ((ArgsParcel) args).mDesc;
        }
        this.mParcel = Parcel.obtain();
        mParcel.writeInt(3);
        mParcel.writeInt(response);
        mParcel.writeString(mSerial);
        mParcel.writeParcelable(args, 0);
    }

    /**
     * A query like the one above that carries a serial chosen by the caller, such as a
     * boot-readiness serial; the ROM answers with it.
     */
    public ExResponse(int response, String serial, Parcelable args) {
        this.mSerial = serial;
        this.mtype = 3;
        this.mresponse = response;
        this.mParcel = Parcel.obtain();
        mParcel.writeInt(3);
        mParcel.writeInt(response);
        mParcel.writeString(serial);
        mParcel.writeParcelable(args, 0);
    }

    @Override
    public String toString() {
        return "ExResponse{serial=" + mSerial + ", type=" + mtype + ", response=" + mresponse + "}";
    }
}
