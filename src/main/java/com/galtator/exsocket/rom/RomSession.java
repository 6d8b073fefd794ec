/*
 * Runs one two-way message session with a peer over either a TCP socket or a local socket, using a
 * sender thread and a receiver thread that the constructor starts. Callers queue ExRequest objects
 * through send; the sender thread marshals each request's Parcel, records requests whose mType is
 * not 1 by serial in mReqlist, and writes the bytes as a length-prefixed frame. The receiver
 * thread reads length-prefixed frames, unmarshals them into Parcels and routes each by its leading
 * type int to the solicited, unsolicited or query handlers, which build ParsedTransfor results and
 * put them on the caller-supplied response queue. Solicited replies are matched to pending
 * requests by serial, and the heartbeat helpers count requests still pending when checked. Either
 * thread finishing, or an outside call, runs closeSocket once, which stops both loops, clears the
 * queues, closes the sockets and fires the disconnect callback.
 */
package com.galtator.exsocket.rom;

import android.net.LocalSocket;
import android.os.Parcel;
import android.system.Os;
import android.util.ArrayMap;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.protocol.TcpFrameWriter;
import com.galtator.exsocket.utils.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class RomSession {

    /**
     * Upper bound on the payload length readExMessage accepts; a larger declared length ends the
     * receive loop and with it the session. Outgoing frames are not checked against it.
     */
    static final int EX_MAX_BYTES = 8192;
    /**
     * Pending requests keyed by serial, filled by the sender thread just before writing and
     * emptied by findAndRemoveRequestFromList. Every access locks on the map itself, because the
     * sender, the receiver and heartbeat callers all touch it. A second request with the same
     * serial replaces the first entry.
     */
    private ArrayMap<String, ExRequest> mReqlist = new ArrayMap<>();

    /**
     * Outgoing requests; send puts onto it from any thread and the sender thread takes from it one
     * at a time, so frames go out in queue order.
     */
    private LinkedBlockingQueue<ExRequest> mReqQueue = new LinkedBlockingQueue<>();

    /**
     * Caller-supplied sink for every non-null ParsedTransfor built from incoming frames;
     * closeSocket clears it, so results not yet consumed are dropped.
     */
    private LinkedBlockingQueue<Object> mResponseQueue;

    /**
     * Copied into romId of most ParsedTransfor results and written into the first request the
     * sender thread queues (see sendSignRomID).
     */
    private int mRomId = 1;
    private LocalSocket romSocket;
    private Socket krnRomSocket;
    private final Runnable onDisconnected;
    /**
     * Makes sure the onDisconnected callback runs at most once, however many paths reach
     * notifyDisconnected.
     */
    private final java.util.concurrent.atomic.AtomicBoolean disconnectNotified =
        new java.util.concurrent.atomic.AtomicBoolean();
    /**
     * Makes closeSocket a one-shot: only the first caller to flip it from false to true runs the
     * teardown.
     */
    private final java.util.concurrent.atomic.AtomicBoolean socketClosed =
        new java.util.concurrent.atomic.AtomicBoolean();

    /**
     * Heartbeat miss counter, raised by getHeartBeatTimeoutCount and reset by
     * clearPongTimeoutCount, both under mLock.
     */
    int mPongCount;
    /**
     * Loop flag for both threads; volatile so that closeSocket setting it false on one thread is
     * seen by the other thread's loop check.
     */
    private volatile boolean running = true;
    private final Object mLock = new Object();
    private Thread mSenderThread;
    private Thread mReceiverThread;
    private ExSender mSender;
    private ExReceiver mReceiver;
    private String mSessionName;

    /**
     * Same as the full constructor but with no disconnect callback.
     */
    public RomSession(LocalSocket socket, Socket socket1, String name, LinkedBlockingQueue obtainResponseQueue,
                      int romId) {
        this(socket, socket1, name, obtainResponseQueue, romId, null);
    }

    /**
     * At least one socket must be usable: when socket1 (krnRomSocket) is non-null both threads use
     * it, otherwise both use the LocalSocket. The sockets should already be connected, because the
     * threads begin reading and writing before this constructor returns.
     */
    public RomSession(LocalSocket socket, Socket socket1, String name, LinkedBlockingQueue obtainResponseQueue,
                      int romId, Runnable onDisconnected) {
        this.onDisconnected = onDisconnected;
        mRomId = romId;
        mResponseQueue = obtainResponseQueue;
        mSessionName = name;
        this.romSocket = socket;
        this.krnRomSocket = socket1;

        // Threads start inside the constructor, so the sender may already be writing the rom-id
        // request while the caller is still holding the new object.
        mSender = new ExSender();
        mSenderThread = new Thread(mSender, "ExSender " + mSessionName);
        mSenderThread.start();

        mReceiver = new ExReceiver();
        mReceiverThread = new Thread(mReceiver, "ExReceiver " + mSessionName);
        mReceiverThread.start();
    }

    /**
     * Looks up and removes the pending request in one locked step, so a serial can be claimed only
     * once: a later reply or heartbeat check for the same serial gets null.
     */
    private ExRequest findAndRemoveRequestFromList(String serial) {
        ExRequest rr;
        synchronized (mReqlist) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", (mSessionName + "findAndRemoveRequestFromList " + serial + " in "
                        + mReqlist));
            }
            rr = mReqlist.get(serial);
            if (rr != null) {
                mReqlist.remove(serial);
            }
        }
        if (ExConstants.DEBUG_LOG) {
            StringBuilder sb = new StringBuilder();
            sb.append(mSessionName)
                    .append(" find ")
                    .append(serial)
                    .append(" as  ")
                    .append(rr)
                    .append(",remove from ")
                    .append(mReqlist);
            LogUtil.d("exvmosR", sb.toString());
        }
        return rr;
    }

    /**
     * The compareAndSet runs even when no callback is set, so the flag is consumed on the first
     * disconnect either way. A RuntimeException from the callback is caught and only its class
     * name logged, so teardown in closeSocket continues.
     */
    private void notifyDisconnected() {
        if (disconnectNotified.compareAndSet(false, true) && onDisconnected != null) {
            try {
                onDisconnected.run();
            } catch (RuntimeException exception) {
                LogUtil.e(
                    "exvmosR",
                    "Failed to clear file session; type=" + exception.getClass().getSimpleName());
            }
        }
    }

    /**
     * The first int of every frame selects the handler: 0 solicited reply, 1 unsolicited event, 3
     * unsolicited query. Any other type is read and dropped with no result.
     */
    private void processResponse(Parcel p) {
        int type = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", mSessionName + " processResponse type: " + type);
        }
        if (type == 1) {
            processUnsolicited(p, type);
        } else if (type == 3) {
            processUnsolicitedQuerry(p, type);
        } else if (type == 0) {
            processSolicited(p, type);
        }
    }

    /**
     * Reads serial then error code, claims the matching pending request, and builds a result only
     * when a request was found and either the error is 0 or the Parcel still holds unread data.
     * Example: serial "7" with error 5 and nothing after it is claimed from mReqlist but produces
     * no result.
     */
    private ExRequest processSolicited(Parcel p, int type) {
        String sn = p.readString();
        int error = p.readInt();
        ExRequest rr;
        if (ExConstants.DEBUG_LOG) {
            StringBuilder sb = new StringBuilder();
            sb.append(mSessionName)
                    .append(" processSolicited serial: ")
                    .append(sn)
                    .append(",error:")
                    .append(error);
            LogUtil.d("exvmosR", sb.toString());
        }
        // Removing here means a later getHeartBeatTimeoutCount for the same serial finds nothing
        // and so does not count a miss.
        rr = findAndRemoveRequestFromList(sn);
        if (rr == null && ExConstants.DEBUG_LOG) {
            StringBuilder sb = new StringBuilder();
            sb.append(mSessionName).append("Unexpected solicited response! sn: ")
                    .append(sn)
                    .append(" error: ")
                    .append(error);
            LogUtil.d("exvmosR", sb.toString());
        }
        Object ret = null;
        if (rr != null && ((error == 0) || p.dataAvail() > 0)) {
            try {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "processSolicited " + rr.mRequest);
                }
                // Dispatch uses the code stored on the original request, not anything in the
                // reply; only codes 8 and 25 build anything, and 25 returns null, so only code 8
                // reaches the response queue.
                switch (rr.mRequest) {
                    case 8:
                        ret = responseHeartBeat(type, rr.mRequest, sn, error, p);
                        break;
                    case 25:
                        ret = responseTest(p);
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                LogUtil.e("exvmosR", mSessionName + " processSolicited failed; sn=" + sn
                        + " type=" + ex.getClass().getSimpleName());
            }
        }
        // An interrupt while putting drops the result; the handling thread carries on.
        if (ret != null) {
            try {
                mResponseQueue.put(ret);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return rr;
    }

    /**
     * Unsolicited frames carry only a response code and, for most codes, an ArgsParcel; no serial
     * is read, so results use serial "0".
     */
    private void processUnsolicited(Parcel p, int type) {
        int response = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " processUnsolicited response " + response);
        }
        Object ret = null;
        try {
            switch (response) {
                case 62:
                    ret = responseReconnectSocket(type, response);
                    break;
                case 48:
                case 49:
                case 51:
                case 54:
                case 55:
                case 65:
                    ret = responseUnsolicitedDesc(type, response, p);
                    break;
                case 22:
                    ret = responseOpenNote(type, response, "0", p);
                    break;
                case 16:
                    ret = responseScreenCapture(type, response, "0", p);
                    break;
                case 17:
                    ret = responseClipCopyCut(type, response, "0", p);
                    break;
                case 10:
                    ret = responseScanFile(type, response, "0", p);
                    break;
                case -25:
                    ret = responseUnsilTest(p);
                    break;
                case 1:
                    ret = responseXpandNitificationBar(type, response, "0", p);
                    break;
                // Any code not listed falls here and is still parsed as an ArgsParcel, so an
                // unknown code yields a result rather than being ignored.
                default:
                    ret = responseExecuteShell(type, response, "0", p);
                    break;
            }
        } catch (Exception ex) {
        }
        // A parse failure inside the switch is swallowed, leaving ret null, so a bad frame is
        // skipped without ending the session.
        if (ret != null) {
            try {
                mResponseQueue.put(ret);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Query frames carry a response code followed by the serial, read in that order, which is then
     * passed into the result so the consumer can pair it with its question.
     */
    private void processUnsolicitedQuerry(Parcel p, int type) {
        int response = p.readInt();
        String serial = p.readString();
        if (ExConstants.DEBUG_LOG) {
            StringBuilder sb = new StringBuilder();
            sb.append(" processUnsolicitedQuerry response ")
                    .append(response)
                    .append(",serial:")
                    .append(serial);
            LogUtil.d("exvmosR",sb.toString());
        }
        Object ret = null;
        try {
            switch (response) {
                case 6:
                    ret = responseUnsolSetProperty(type, response, serial, p);
                    break;
                case 38:
                case 59:
                case 61:
                    ret = responseUnsolReadDisplayInfo(type, response, serial, p);
                    break;
                case 13:
                    ret = responseUnsolUnInstallApk(type, response, serial, p);
                    break;
                case 43:
                    ret = responseStringParams(type, response, serial, p);
                    break;
                case 3:
                    ret = responseUnsolInstallApk(type, response, serial, p);
                    break;
                case 118:
                    ret = responseUnsolReadRomPkg(type, response, serial, p);
                    break;
                case 2:
                    ret = responseUnsolReadRomPkgList(type, response, serial, p);
                    break;
                case 4:
                    ret = responseUnsolQueryFilesByType(type, response, serial, p);
                    break;
                case 29:
                    ret = responseUnsolQueryInstallQueue(type, response, serial, p);
                    break;
                case 23:
                    ret = responseUnsolQueryLaunchApp(type, response, serial, p);
                    break;
                // This code produces no queued result; its handler instead sends a reply request
                // back through the sender queue.
                case -26:
                    ret = responseUnsolQurryTest(serial, p);
                    break;
                case 5:
                    ret = responseUnsolQueryFilesByLike(type, response, serial, p);
                    break;
                case 16:
                case 44:
                case 45:
                case 46:
                case 47:
                case 50:
                case 52:
                case 53:
                case 63:
                case 64:
                case 66:
                    ret = responseDesc(type, response, serial, p);
                    break;
                case 36:
                    ret = responseUnsolStartRomIntent(type, response, serial, p);
                    break;
                case 41:
                    ret = responseStartRomIntentFromJson(type, response, serial, p);
                    break;
                case 39:
                    ret = responseTransferFileInRomInside(type, response, serial, p);
                    break;
                // Unlisted query codes are read past their header and dropped with no result.
                default:
                    break;
            }
        } catch (Exception e) {
        }
        // Same delivery rule as the other handlers: only non-null results are queued, and an
        // interrupt drops the result.
        if (ret != null) {
            try {
                mResponseQueue.put(ret);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads one frame: a 4-byte big-endian length, then exactly that many bytes. Returns null on
     * end of stream at either stage or on a length outside 0..EX_MAX_BYTES, which the receiver
     * treats as the end of the session. A length of 0 yields an empty array.
     */
    private byte[] readExMessage(InputStream is) throws IOException {
        byte[] buffer;
        byte[] leBuf = new byte[4];
        int messageLength = 0;

        {
            int remaining = leBuf.length;

            // InputStream.read may return fewer bytes than asked for, so the loop keeps reading
            // into the unfilled tail until all four header bytes arrive.
            do {
                int countRead = is.read(leBuf, leBuf.length - remaining,
                        remaining);

                if (countRead < 0) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", mSessionName
                                + " Hit EOS reading message length");
                    }
                    return null;
                }

                remaining -= countRead;
            } while (remaining > 0);
        }


        // Big-endian decode with each byte masked to 0..255 so sign extension cannot leak into the
        // high bits. Example: bytes 00 00 01 00 give 256.
        messageLength = ((leBuf[0] & 0xff) << 24)
                | ((leBuf[1] & 0xff) << 16)
                | ((leBuf[2] & 0xff) << 8)
                | (leBuf[3] & 0xff);

        // A header with the top bit set decodes to a negative int and is rejected here, as is
        // anything over 8192 bytes.
        if (messageLength < 0 || messageLength > EX_MAX_BYTES) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", mSessionName
                        + " Invalid message length: " + messageLength);
            }
            return null;
        }

        // Allocated only after the range check, so one frame never takes more than EX_MAX_BYTES of
        // payload memory.
        buffer = new byte[messageLength];

        {
            int remaining = buffer.length;

            // Same partial-read loop as the header; with length 0 it runs once, reading 0 bytes,
            // and exits.
            do {
                int countRead = is.read(buffer, buffer.length - remaining,
                        remaining);
                if (countRead < 0) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", mSessionName
                                + " Hit EOS reading message.  messageLength="
                                + messageLength + " remaining=" + remaining);
                    }
                    return null;
                }

                remaining -= countRead;
            } while (remaining > 0);
        }

        return buffer;
    }

    // 剪贴板,复制、剪切
    private Object responseClipCopyCut(int type, int response, String Serial, Parcel p) {
        // Reads the ArgsParcel and passes only its mDesc on; romId is not set on this result.
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        return new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, -1, -1);
    }

    /**
     * Shared handler for many query codes: passes mDesc and mEvent through and tags the result
     * with this session's rom id. Debug logging is skipped for code 64 only.
     */
    private Object responseDesc(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG && response != 64) {
            LogUtil.d("exvmosR", "responseDesc " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, Serial, 0,
                args.mDesc, args.mEvent, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    /**
     * Unsolicited counterpart of responseDesc: carries mDesc and mNum with serial "0" and no rom
     * id.
     */
    private Object responseUnsolicitedDesc(int type, int response, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        return new ParsedTransfor(type, response, -1, "0", 0, args.mDesc, args.mNum, -1);
    }

    /**
     * Reached for every unsolicited code not matched earlier, so its ArgsParcel read is what
     * consumes the payload of those frames.
     */
    private Object responseExecuteShell(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        return new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, -1, -1);
    }

    /**
     * Unlike the other builders, the request code goes in the third constructor argument with -1
     * in the second, and the reply's error code is carried through instead of 0.
     */
    private Object responseHeartBeat(int type, int response, String Serial,
                                     int error, Parcel p) {
        ParsedTransfor transfor = new ParsedTransfor(type, -1, response, Serial, error, null, -1, -1);
        return transfor;
    }

    private Object responseOpenNote(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        return new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, -1, -1);
    }

    /**
     * Builds a result from the code alone; no payload is read for this event.
     */
    private Object responseReconnectSocket(int type, int response) {
        ParsedTransfor transfor = new ParsedTransfor(type, response, -1, "0", 0, null, -1, -1);
        return transfor;
    }

    private Object responseScanFile(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        return new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, -1, -1);
    }

    /**
     * Does not read the Parcel, so any payload after the code is ignored.
     */
    private Object responseScreenCapture(int type, int response, String Serial, Parcel p) {
        return new ParsedTransfor(type, response, -1, Serial, 0, null, -1, -1);
    }

    private Object responseStartRomIntentFromJson(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseStartRomIntentFromJson " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, args.mEvent, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    /**
     * Same shape as responseDesc; reached by query code 43.
     */
    private Object responseStringParams(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG && response != 64) {
            LogUtil.d("exvmosR", "responseStringParams " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, args.mEvent, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    /**
     * Reads an int and a string only to log them; the null return means nothing is queued.
     */
    private Object responseTest(Parcel p) {
        int data = p.readInt();
        String text = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", data + " responseTest " + text);
        }
        return null;
    }

    /**
     * Passes mDesc only, tagged with this session's rom id.
     */
    private Object responseTransferFileInRomInside(int type, int response, String serial,
                                                   Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolUnInstallApk " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mDesc, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    /**
     * Like responseTest but for unsolicited code -25; always returns null, so nothing is queued.
     */
    private Object responseUnsilTest(Parcel p) {
        int data = p.readInt();
        String text = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " responseUnsilTest data " + data + " txt " + text);
        }
        return null;
    }

    /**
     * Gathers file descriptors to attach to the result as exterList. Over TCP it opens the path in
     * args.mKrnDesc itself, if that file exists; over the local socket it takes the descriptors
     * that arrived with the most recent read.
     */
    private Object responseUnsolInstallApk(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "get bdescriptor responseUnsolInstallApk  ");
        }
        FileDescriptor[] arr = null;

        try {
            // A TCP socket cannot carry descriptors, so the kernel-side path from the ArgsParcel
            // is opened locally instead.
            if (krnRomSocket != null) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "responseUnsolInstallApk : args.mDesc = "
                            + args.mDesc + " args.mKrnDesc = " + args.mKrnDesc);
                }
                File file = new File(args.mKrnDesc);
                if (file.exists()) {
                    FileDescriptor fd = Os.open(args.mKrnDesc, 0, 0);
                    if (fd != null) {
                        arr = new FileDescriptor[1];
                        arr[0] = fd;
                    }
                }
            } else {
                // This relies on the receiver thread having just read the frame that carried these
                // descriptors, since ancillary descriptors belong to the latest read on the
                // LocalSocket.
                arr = romSocket.getAncillaryFileDescriptors();
            }

            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "getAncillaryFileDescriptors arr is : " + arr);
            }
            // The reflective lookup of the raw descriptor number serves only the debug log; the
            // descriptors themselves are not changed.
            if (arr != null) {
                @SuppressWarnings("JavaReflectionMemberAccess")
                Method method = FileDescriptor.class.getMethod("getInt$");
                method.setAccessible(true);

                for (FileDescriptor fd : arr) {
                    Integer newDescriptor = (Integer) method.invoke(fd);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "get FileDescriptor: " + newDescriptor);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "lchdsc responseUnsolInstallApk " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mDesc, args.mNum, -1);
        // A null array becomes a null exterList, not an empty list, so consumers must check for
        // null.
        parsedTransfor.exterList = arr != null ? Arrays.asList(arr) : null;
        parsedTransfor.romId = mRomId;
        return parsedTransfor;

    }

    private Object responseUnsolQueryFilesByLike(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolQueryFilesByLike " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    /**
     * Unlike most handlers, passes mNum where others pass mDesc.
     */
    private Object responseUnsolQueryFilesByType(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolQueryFilesByType " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mNum, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolQueryInstallQueue(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolQueryInstallQueue " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mDesc, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolQueryLaunchApp(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolQueryLaunchApp " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, args.mEvent, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    /**
     * Answers query code -26 by queuing a new ExRequest built with the same serial and 100, then
     * returns null so nothing goes to the response queue.
     */
    private Object responseUnsolQurryTest(String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsilQurryTest " + args.toString());
        }
        // Queued, not written directly, so this runs on the receiver thread without blocking on
        // the socket.
        ExRequest rParcel = new ExRequest(serial, 100);
        send(rParcel);
        return null;
    }

    /**
     * Shared by query codes 38, 59 and 61; passes mNum, tagged with the rom id.
     */
    private Object responseUnsolReadDisplayInfo(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", args + " responseUnsolReadDisplayInfo " + mRomId);
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mNum, -1, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolReadRomPkg(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", args + " responseUnsolReadRomPkg " + mRomId);
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mDesc, args.mNum, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolReadRomPkgList(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", args + " responseUnsolReadRomPkgList " + mRomId);
        }
        // Passes mNum and mEvent, tagged with the rom id.
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mNum, args.mEvent, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolSetProperty(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolSetProperty --------------" + args.toString());
        }
        // The only handler that fills all three value slots, from mDesc, mNum and mEvent.
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mDesc, args.mNum, args.mEvent);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolStartRomIntent(int type, int response, String Serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolStartRomIntent " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, Serial, 0, args.mDesc, args.mEvent, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseUnsolUnInstallApk(int type, int response, String serial, Parcel p) {
        ArgsParcel args = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "responseUnsolUnInstallApk " + args.toString());
        }
        ParsedTransfor parsedTransfor = new ParsedTransfor(type, response, -1, serial, 0, args.mDesc, args.mNum, -1);
        parsedTransfor.romId = mRomId;
        return parsedTransfor;
    }

    private Object responseXpandNitificationBar(int type, int response, String Serial, Parcel p) {
        return new ParsedTransfor(type, response, -1, Serial, 0, null, -1, -1);
    }

    /**
     * Queues a request with code 9 whose payload is this session's rom id; the sender thread calls
     * it on start-up, so it goes out ahead of anything queued after that point.
     */
    private void sendSignRomID() {
        ExRequest rr = new ExRequest(9);
        int myid = mRomId;
        rr.mParcel.writeInt(myid);
        send(rr);
    }

    /**
     * Resets the miss counter to 0 under mLock.
     */
    public void clearPongTimeoutCount(String serial) {
        synchronized (mLock) {
            mPongCount = 0;
            if (ExConstants.DEBUG_LOG) {
                StringBuilder sb = new StringBuilder();
                sb.append("processHeartBeat ")
                        .append(serial)
                        .append(" pong")
                        .append(" mPongCount ")
                        .append(mPongCount);
                LogUtil.d("exvmosR", sb.toString());
            }
        }
    }

    /**
     * Alias for closeSocket.
     */
    public void closeRomSocket() {
        closeSocket();
    }

    /**
     * Safe to call repeatedly and from either worker thread: the compareAndSet lets only the first
     * call through, and the method lock keeps callers from interleaving.
     */
    public synchronized void closeSocket() {
        if (!socketClosed.compareAndSet(false, true)) {
            return;
        }
        // Cleared first so both loops stop at their next check, whatever happens during the rest
        // of the teardown.
        running = false;
        // Runs before the queues are cleared and the sockets closed, so the callback sees the
        // session as still holding its resources.
        notifyDisconnected();
        try {
            // Dropping queued requests and pending entries means any reply still in flight will
            // not match a request.
            if (mReqQueue != null) {
                mReqQueue.clear();
            }
            if (mResponseQueue != null) {
                mResponseQueue.clear();
            }
            if (mReqlist != null) {
                synchronized (mReqlist) {
                    mReqlist.clear();
                }
            }
            // Closing the sockets unblocks a receiver stuck in read, which then ends and calls
            // closeSocket again, returning at once.
            if (romSocket != null) {
                romSocket.close();
            }
            if (krnRomSocket != null) {
                krnRomSocket.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The interrupt wakes a sender blocked in take; the current thread is skipped because
            // interrupting itself would only set its own flag.
            if (mSenderThread != null && mSenderThread != Thread.currentThread()) {
                mSenderThread.interrupt();
            }
            if (mReceiverThread != null && mReceiverThread != Thread.currentThread()) {
                mReceiverThread.interrupt();
            }
        }
    }

    /**
     * Claims the pending request for this serial; if it was still pending, no reply arrived in
     * time, so the miss counter goes up. If the reply already removed it, the count is returned
     * unchanged.
     */
    public int getHeartBeatTimeoutCount(String serial) {
        ExRequest rr = findAndRemoveRequestFromList(serial);
        if (rr != null) {
            synchronized (mLock) {
                mPongCount++;
                if (mPongCount >= 2) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "pong timeout too many times, to close sokcet, and reconnect");
                    }
                }
            }
        }
        // Reaching 2 or more only logs; acting on the returned count is left to the caller.
        return mPongCount;
    }

    /**
     * Hands the request to the sender thread. Each ExRequest can be sent only once, because the
     * sender recycles its Parcel and sets mParcel to null after marshalling.
     */
    public void send(ExRequest rr) {
        try {
            mReqQueue.put(rr);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads frames until end of stream, a bad length, an IO error or running turning false,
     * turning each frame into a Parcel for processResponse on this thread.
     */
    public class ExReceiver implements Runnable {
        @Override
        public void run() {
            try {
                InputStream input;
                // Must pick the same socket the sender uses: the TCP socket when present,
                // otherwise the LocalSocket.
                if (krnRomSocket != null) {
                    input = krnRomSocket.getInputStream();
                } else {
                    input = romSocket.getInputStream();
                }

                while (running) {
                    byte[] buffer = readExMessage(input);
                    if (null == buffer) {
                        break;
                    }
                    // A fresh Parcel per frame, recycled after handling, so handlers must not keep
                    // the Parcel past processResponse.
                    Parcel p = Parcel.obtain();
                    p.unmarshall(buffer, 0, buffer.length);
                    // unmarshall leaves the read position at the end of the data, so it is reset
                    // to 0 before the type int is read.
                    p.setDataPosition(0);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", mSessionName + " Read packet: " + buffer.length + " bytes");
                    }
                    processResponse(p);
                    p.recycle();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                // However the loop ends, the session is torn down, which also stops the sender.
                closeSocket();
            }
        }
    }

    /**
     * Writes queued requests until running is false; on start-up it first queues the rom-id
     * request.
     */
    public class ExSender implements Runnable {
        /**
         * Scratch header reused for every frame; only this thread writes it, so no locking is
         * needed.
         */
        byte[] dataLength = new byte[4];

        private ExSender() {}

        @Override
        public void run() {
            try {
                OutputStream output;
                try {
                    if (krnRomSocket != null) {
                        output = krnRomSocket.getOutputStream();
                    } else {
                        output = romSocket.getOutputStream();
                    }
                    // Called after the stream is obtained, so a failure to get the stream skips it
                    // and goes straight to closeSocket.
                    sendSignRomID();
                    while (true) {
                        try {
                            if (!running) {
                                break;
                            }
                            // Blocks until a request arrives; closeSocket interrupts this thread
                            // to wake it.
                            ExRequest rr = mReqQueue.take();
                            if (null == rr) {
                                continue;
                            }

                            // Registered before the write so that a reply arriving quickly still
                            // finds its request. Requests with mType 1 are never registered, so no
                            // reply or heartbeat check can match them.
                            if (rr.mType != 1) {
                                synchronized (mReqlist) {
                                    if (ExConstants.DEBUG_LOG) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(mSessionName)
                                                .append(" append ")
                                                .append(rr.mSerial);
                                        LogUtil.d("exvmosR", sb.toString());
                                    }
                                    mReqlist.put(rr.mSerial, rr);
                                }
                            }
                            // Marshalling first fixes the byte length written into the header
                            // below.
                            byte[] data = rr.mParcel.marshall();
                            // The Parcel is released and cleared here, which is why an ExRequest
                            // cannot be sent twice.
                            rr.mParcel.recycle();
                            rr.mParcel = null;
                            // Big-endian length prefix, the same layout readExMessage decodes.
                            // Example: a 300-byte payload gives 00 00 01 2C.
                            dataLength[0] = (byte) ((data.length >> 24) & 0xff);
                            dataLength[1] = (byte) ((data.length >> 16) & 0xff);
                            dataLength[2] = (byte) ((data.length >> 8) & 0xff);
                            dataLength[3] = (byte) (data.length & 0xff);

                            // Over TCP, framing is left to TcpFrameWriter and the local header is
                            // not written.
                            if (krnRomSocket != null) {
                                TcpFrameWriter.write(output, data);
                            } else {
                                output.write(dataLength);
                                output.write(data);
                            }
                        } catch (Exception ex) {
                            // An interrupt after shutdown ends the loop; an interrupt while still
                            // running is only logged and the loop continues.
                            if (!running && ex instanceof InterruptedException) {
                                break;
                            }
                            // A write or stream failure tears the session down; running then reads
                            // false and the loop exits on its next pass. Other exceptions are
                            // logged and the next request is processed.
                            if (ex instanceof IOException) {
                                closeSocket();
                            }
                            if (ExConstants.DEBUG_LOG) {
                                LogUtil.e("exvmosR", "rom socket error " + ex.getMessage());
                            }
                            ex.printStackTrace();
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } finally {
                // Guarantees teardown even when obtaining the stream fails before the loop starts.
                closeSocket();
            }
        }
    }

}
