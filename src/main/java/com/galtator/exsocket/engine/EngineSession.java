/*
 * Runs one connection between the app and an engine instance, over a local socket or, when one is
 * given, a TCP socket, using three threads that share this object. The sender thread drains
 * mReqQueue and records in mResplist, by serial, each reply it expects. It then writes each
 * marshalled Parcel behind a 4-byte big-endian length, passing file descriptors for install
 * requests through native code. The receiver thread reads those frames back and decodes queries
 * and replies into ParsedTransfor objects or an Integer on mProcessDataQueue, which the processor
 * thread turns into messages for the main Handler. Any I/O failure goes to markDisconnected, which
 * runs once, drops queued and pending work, closes the sockets, stops the other threads and
 * reports the loss.
 */
package com.galtator.exsocket.engine;

import android.net.LocalSocket;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.util.ArrayMap;
import android.util.Pair;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.protocol.TcpFrameWriter;
import com.galtator.exsocket.utils.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * engine 和app 通信的session ，保留socket ，sender ，receiver 等处理
 */
public class EngineSession {
    static final int EX_MAX_BYTES = 8192;
    /**
     * Requests awaiting a reply, keyed by serial. The sender thread fills it;
     * findAndRemoveResponseFromList on the receiver thread, cancellation and markDisconnected
     * empty it. Every access synchronizes on the map itself, since ArrayMap is not thread-safe.
     */
    private ArrayMap<String, ExResponse> mResplist = new ArrayMap();
    /**
     * Rom id taken from the sign query (request 9). It stays 0 until that query arrives, and it is
     * what disconnect and reconnect messages carry in arg1.
     */
    private int mMyRomId;
    /**
     * Starts true and is flipped to false once, by markDisconnected. The sender and processor
     * loops test it before each item.
     */
    private final AtomicBoolean mConnected = new AtomicBoolean(true);
    /**
     * Makes send's "check connected, then enqueue" atomic against markDisconnected's "flip flag,
     * then drain queue". Without it, a request could be queued after the drain and its parcel
     * would never be recycled.
     */
    private final Object mConnectionLock = new Object();
    /**
     * Monotonic time of construction from System.nanoTime. It means something only when compared
     * with other nanoTime readings, such as the readiness deadlines the sender checks.
     */
    final long acceptedAtNanos = System.nanoTime();
    private int mSessionId;
    private String mSessionName;
    private Handler mMainHandler;
    /**
     * Unix-domain socket, used when no TCP socket is given. It is the only socket the
     * descriptor-passing path writes to.
     */
    private LocalSocket romSocket;
    /**
     * When non-null, this TCP socket carries both directions: the receiver reads from it and the
     * sender frames through TcpFrameWriter, so descriptor passing is skipped.
     */
    private Socket krnRomSocket;
    private ExReceiver mReceiver;
    private Thread mReceiverThread;
    private ExSender mSender;
    private Thread mSenderThread;
    private Thread mProcessorThread;
    /**
     * Outgoing requests. send enqueues them from any thread, and the sender thread is the only
     * consumer.
     */
    private LinkedBlockingQueue<ExResponse> mReqQueue = new LinkedBlockingQueue();
    /**
     * Items handed from the receiver thread to the processor thread: ParsedTransfor for queries
     * and replies, Integer for the sample query.
     */
    private LinkedBlockingQueue<Object> mProcessDataQueue = new LinkedBlockingQueue();
    /**
     * Native helper that gets the Unix socket descriptor, the descriptors to pass, their count and
     * the 4-byte length header. The sender treats a normal return as the header having been
     * written.
     */
    private static native int setFileDescriptorsForSend(int socketFd, int[] fds, int count, byte[] header);

    private OnDisconnectListener mDisconnectListener;

    static {
        // Loads the library that provides setFileDescriptorsForSend. This runs once, when the
        // class is initialized, so a missing library fails class loading before any session
        // exists.
        System.loadLibrary("native-lib");
    }

    /**
     * Receives the session, the rom id known at that time and a reason text. When a listener is
     * set, markDisconnected calls it instead of posting message 6018.
     */
    public interface OnDisconnectListener {
        void onDisconnected(EngineSession session, int romId, String reason);
    }

    /**
     * Runs on the sender thread. For each request it drops cancelled or expired ones, registers
     * replies it awaits, marshals the Parcel and writes the length and then the body. Any
     * exception disconnects the session and ends the thread.
     */
    public class ExSender implements Runnable {
        /**
         * Length header buffer reused for every request; only the sender thread touches it.
         */
        byte[] dataLength = new byte[4];

        private ExSender() {
        }

        public void run() {
            try {
                while (EngineSession.this.mConnected.get()) {
                    try {
                        // take blocks until work arrives. When markDisconnected interrupts this
                        // thread, take throws InterruptedException, which the catch below turns
                        // into the end of the loop.
                        ExResponse request = EngineSession.this.mReqQueue.take();
                        if (request == null) {
                            continue;
                        }
                        // A deadline of 0 means there is none. A request is dropped when cancelled
                        // or when its deadline is at or before now: with a deadline of now+2 s it
                        // is still sent at now+1 s but dropped at now+3 s. A dropped request only
                        // has its parcel recycled.
                        if (request.mReadinessCancelled || request.mReadinessExpiresAtNanos != 0L && request.mReadinessExpiresAtNanos <= System.nanoTime()) {
                            EngineSession.this.recycleRejectedResponse(request);
                            continue;
                        }
                        // Only requests with mtype 3 go into mResplist, so only their replies can
                        // be matched in processRomResponse. Other requests are sent without
                        // tracking.
                        if (request.mtype == 3) {
                            synchronized (EngineSession.this.mResplist) {
                                // Cancellation is checked again while holding the map lock, the
                                // same lock cancelBootReadinessRequest takes. A request cancelled
                                // after the first check is therefore not registered after its
                                // cancel has already run.
                                if (request.mReadinessCancelled) {
                                    EngineSession.this.recycleRejectedResponse(request);
                                    continue;
                                }
                                if (ExConstants.DEBUG_LOG) {
                                    LogUtil.e("exvmoseng", EngineSession.this.mSessionName + " append " + request.mSerial);
                                }

                                // The entry is registered before any byte is written, so a reply
                                // that arrives at once still finds it.
                                EngineSession.this.mResplist.put(request.mSerial, request);
                            }
                        }

                        // The parcel is recycled and cleared right after marshalling. A later
                        // recycleRejectedResponse on this request then finds null and does not
                        // recycle it twice.
                        byte[] msg = request.mParcel.marshall();
                        request.mParcel.recycle();
                        request.mParcel = null;

                        // Big-endian 4-byte length, the layout readExMessage decodes. A 300-byte
                        // message gives 0, 0, 1, 44, because 1*256+44 = 300.
                        this.dataLength[0] = (byte) ((msg.length >> 24) & 255);
                        this.dataLength[1] = (byte) ((msg.length >> 16) & 255);
                        this.dataLength[2] = (byte) ((msg.length >> 8) & 255);
                        this.dataLength[3] = (byte) (
                                msg.length & 255);

                        // TCP path: TcpFrameWriter writes the whole frame, so the header built
                        // above and the descriptor passing below are both skipped.
                        if (EngineSession.this.krnRomSocket != null) {
                            TcpFrameWriter.write(EngineSession.this.krnRomSocket.getOutputStream(),msg);
                            continue;
                        }


                        // the length header is written on the stream unless it went out with the file descriptors
                        boolean setFd = true;
                        // Requests with mresponse 3 carry a path in fileDscr whose files are
                        // opened and passed as descriptors. Every other request falls through to a
                        // plain write.
                        if (request.mresponse == 3) {
                            // Every opened stream is kept here so the finally block can close it,
                            // whether or not the send succeeds.
                            ArrayList<FileInputStream> apkStreams = new ArrayList<FileInputStream>();
                            try {
                                // Leaving this labelled block early, when the path is missing or
                                // no files match, keeps setFd true. The request then still goes
                                // out with a normal header and no descriptors.
                                sendFds:
                                {
                                    ArrayList FDStreamList = new ArrayList();
                                    File apk = new File(request.fileDscr);

                                    if (!apk.exists()) {
                                        break sendFds;
                                    }

                                    if (apk.isDirectory()) {
                                        if (ExConstants.DEBUG_LOG) {
                                            LogUtil.d("exvmoseng", request.fileDscr + ">>>> " + apk.getAbsolutePath());
                                        }
                                        // A directory is reduced to its entries whose lower-cased
                                        // name ends in .apk or .apks, so X.APK is included too.
                                        // Each entry is opened and its descriptor collected.
                                        File[] versionList = apk.listFiles(new FilenameFilter() {
                                            public boolean accept(File dir, String name) {
                                                return name.toLowerCase().endsWith(".apk") || name.toLowerCase().endsWith(".apks");
                                            }
                                        });
                                        int count = versionList.length;

                                        for (int index = 0; index < count; ++index) {
                                            File version = versionList[index];
                                            FileInputStream versionStream = new FileInputStream(version);
                                            apkStreams.add(versionStream);
                                            FDStreamList.add(versionStream.getFD());
                                        }
                                    } else {
                                        // A plain file is sent as one descriptor, whatever its
                                        // extension.
                                        FileInputStream apkStream = new FileInputStream(apk);
                                        apkStreams.add(apkStream);
                                        FDStreamList.add(apkStream.getFD());
                                    }

                                    // A directory without matching files leaves the list empty,
                                    // and the request falls back to the plain write.
                                    if (FDStreamList.isEmpty()) {
                                        break sendFds;
                                    }

                                    FileDescriptor[] fdStreamArray = new FileDescriptor[FDStreamList.size()];
                                    int[] fdTextArray = new int[FDStreamList.size()];
                                    Integer fd1 = null;

                                    // Each FileDescriptor is turned into its integer value through
                                    // the hidden getInt$ method, found by reflection, because the
                                    // native call takes raw ints.
                                    for (int i = 0; i < fdStreamArray.length; ++i) {
                                        fdStreamArray[i] = (FileDescriptor) FDStreamList.get(i);
                                        Method getIntMethod = FileDescriptor.class.getMethod("getInt$", (Class[]) null);
                                        getIntMethod.setAccessible(true);
                                        fd1 = (Integer) getIntMethod.invoke(fdStreamArray[i], (Object[]) null);
                                        if (ExConstants.DEBUG_LOG) {
                                            LogUtil.d("exvmoseng", fd1 + "===get apk fd====" + request.fileDscr + " ");
                                        }
                                        fdTextArray[i] = fd1.intValue();
                                    }

                                    Method getIntMethod1 = FileDescriptor.class.getMethod("getInt$", (Class[]) null);
                                    getIntMethod1.setAccessible(true);
                                    // The Unix socket's own descriptor is read the same way.
                                    // Descriptors can travel only over a Unix-domain socket, which
                                    // is why the TCP path has already continued above.
                                    Integer unixSocketfd = (Integer) getIntMethod1.invoke(EngineSession.this.romSocket.getFileDescriptor(), (Object[]) null);
                                    // Passes all descriptors in one call together with the length
                                    // header. From here on the header counts as sent.
                                    setFileDescriptorsForSend(unixSocketfd.intValue(), fdTextArray, fdTextArray.length, this.dataLength);
                                    setFd = false;
                                    try {
                                        if (ExConstants.DEBUG_LOG) {
                                            LogUtil.e("exvmoseng", "setFileDescriptorsForSend success! ");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while opening files, reflecting or in the native
                                // call restores setFd. The header is then written on the stream
                                // below, and the body still goes out.
                                e.printStackTrace();
                                setFd = true;
                            } finally {
                                // Streams are closed only after the native call has returned, so
                                // the descriptors stayed open while they were handed over.
                                for (FileInputStream apkStream : apkStreams) {
                                    try {
                                        apkStream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }

                        // Writes the header unless the descriptor path already sent it, then the
                        // body. A write failure reaches the catch below and disconnects the
                        // session.
                        OutputStream os = EngineSession.this.romSocket.getOutputStream();
                        if (setFd) {
                            os.write(this.dataLength);
                        }
                        os.write(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure on any single request ends the whole sender: the session is
                        // marked disconnected and this thread returns.
                        EngineSession.this.markDisconnected(e);
                        return;
                    }
                }

            } catch (Exception e) {
                // Reached only by an exception outside the inner try. markDisconnected returns at
                // once if the session is already down.
                e.printStackTrace();
                EngineSession.this.markDisconnected(e);
            }
        }
    }

    /**
     * Runs on the processor thread and turns each queued item into a message for mMainHandler, so
     * the receiver thread never waits on handler work. Items are posted in the order they were
     * queued.
     */
    public class DataProcessor implements Runnable {
        public void run() {
            while (EngineSession.this.mConnected.get()) {
                try {
                    // Blocks until the receiver thread queues something. An interruption from
                    // markDisconnected ends the loop through the catch at the bottom.
                    Object result = EngineSession.this.mProcessDataQueue.take();
                    if (result != null) {
                        if (result instanceof ParsedTransfor) {
                            ParsedTransfor data = (ParsedTransfor) result;
                            int type = data.type;
                            int response = data.response;
                            int request = data.request;
                            // Response code 64 is kept out of debug logging, here and in
                            // responseDataInRom.
                            if (ExConstants.DEBUG_LOG && response != 64) {
                                LogUtil.d("exvmoseng", "take item form transfor queue " + data);
                            }

                            Message msg;
                            // Type 0 items are queries from the engine and are dispatched on their
                            // request code. Codes without a case here, such as 25, post nothing
                            // from this switch.
                            if (type == 0) {
                                switch (request) {
                                    case 7:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6002;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 8:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6006;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    // Code 9 is the only query that does not pass the
                                    // ParsedTransfor itself. It sends the rom id in arg1 and a
                                    // Pair of this session and the serial as obj, so the handler
                                    // can answer on the right session.
                                    case 9:
                                        msg = Message.obtain();
                                        msg.arg1 = data.romId;
                                        msg.what = 6007;
                                        msg.obj = new Pair(EngineSession.this, data.serial);
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 11:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6008;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 12:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6009;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 14:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6011;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 15:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6012;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 18:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6013;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 19:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6014;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 20:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6015;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    // Codes 26, 27 and 37 share message 6008 with code 11, so the
                                    // handler cannot tell them apart by what alone.
                                    case 26:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6008;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 27:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6008;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 37:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6008;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 40:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6024;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 42:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6026;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                }
                            } else if (type == 1) {
                                switch (response) {
                                    case 2:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6004;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 3:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6001;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 4:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6005;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 5:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6000;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 6:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6003;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 13:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6010;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 23:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6017;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 29:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6019;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 36:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6020;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 38:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6021;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 39:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6023;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 41:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6025;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 43:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6027;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 44:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6028;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 45:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6029;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                        break;
                                    case 46:
                                        // From here on, the sendMessage helper is used, which also
                                        // stores this session in sourceSession before posting. The
                                        // cases above post without setting it.
                                        EngineSession.this.sendMessage(data, 6030);
                                        break;
                                    case 47:
                                        EngineSession.this.sendMessage(data, 6031);
                                        break;
                                    case 50:
                                        EngineSession.this.sendMessage(data, 6032);
                                        break;
                                    case 52:
                                        EngineSession.this.sendMessage(data, 6033);
                                        break;
                                    case 53:
                                        EngineSession.this.sendMessage(data, 6034);
                                        break;
                                    // Code 59 posts two messages, 6036 and then 6037; 6037 is the
                                    // same message that code 61 produces.
                                    case 59:
                                        EngineSession.this.sendMessage(data, 6036);
                                        EngineSession.this.sendMessage(data, 6037);
                                        break;
                                    // The default case sits in the middle, but switch matching
                                    // ignores order, so 61, 63, 64, 66 and 118 are still reached.
                                    default:
                                        break;
                                    case 61:
                                        EngineSession.this.sendMessage(data, 6037);
                                        break;
                                    case 63:
                                        EngineSession.this.sendMessage(data, 6039);
                                        break;
                                    case 64:
                                        EngineSession.this.sendMessage(data, 6090);
                                        break;
                                    case 66:
                                        EngineSession.this.sendMessage(data, 6091);
                                        break;
                                    case 118:
                                        msg = Message.obtain();
                                        msg.obj = data;
                                        msg.what = 6022;
                                        EngineSession.this.mMainHandler.sendMessage(msg);
                                }
                            }
                        }

                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmoseng", "processParsedMsg reuslt " + result);
                        }

                        // An Integer comes only from romSampleReqQuery. It is answered with
                        // message 100, whose object is built from this session's id, not from the
                        // rom id inside the Integer: session id 5 gives ExFileParcel("5").
                        if (result instanceof Integer) {
                            if (ExConstants.DEBUG_LOG) {
                                LogUtil.d("exvmoseng", "processParsedMsg reuslt2 " + result);
                            }

                            Message msg = Message.obtain();
                            msg.obj = new ExFileParcel("" + EngineSession.this.mSessionId);
                            msg.what = 100;
                            EngineSession.this.mMainHandler.sendMessage(msg);
                        }
                    }
                } catch (InterruptedException e) {

                        // On interruption, the interrupt flag is restored only if the session
                        // still counts as connected. Either way the loop ends, so the processor
                        // thread does not resume.
                        if (EngineSession.this.mConnected.get()) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                }
            }

        }
    }

    /**
     * Runs on the receiver thread. It reads frames until end of stream or an error, unpacks each
     * frame into a Parcel and decodes it on this same thread.
     */
    public class ExReceiver implements Runnable {
        public void run() {
            try {
                // Uses the TCP socket whenever one was given, the same choice the sender makes.
                InputStream is = EngineSession.this.krnRomSocket != null
                        ? EngineSession.this.krnRomSocket.getInputStream()
                        : EngineSession.this.romSocket.getInputStream();
                while (true) {
                    byte[] receData = EngineSession.this.readExMessage(is);
                    // null stands for end of stream, a cut-off frame or a rejected length, and
                    // each of these ends the session.
                    if (receData == null) {
                        EngineSession.this.markDisconnected(new IOException("guest socket reached end-of-stream"));
                        return;
                    }

                    // A Parcel is obtained per frame and recycled after decoding. Decoders
                    // therefore return new ParsedTransfor objects built from values they read, not
                    // the Parcel itself.
                    Parcel respData = Parcel.obtain();
                    respData.unmarshall(receData, 0, receData.length);
                    // The position is reset to 0 so that reading starts at the type field of the
                    // unmarshalled bytes.
                    respData.setDataPosition(0);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.e("exvmoseng", EngineSession.this.mSessionName + " Read packet: " + receData.length + " bytes");
                    }

                    EngineSession.this.processResponse(respData);
                    respData.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Socket errors land here, including those caused by markDisconnected closing the
                // socket under a blocked read. The second markDisconnected call returns at once.
                EngineSession.this.markDisconnected(e);
            }
        }
    }

    /**
     * Builds the session and starts its threads right away. The sockets and name are stored before
     * the sender and receiver start, since both read the socket fields immediately. The processor
     * thread starts first and needs only mMainHandler and mSessionId, which are already set.
     */
    public EngineSession(LocalSocket romSocket, Socket krnRomSocket, String name, Handler handler, int sessionId, OnDisconnectListener listener) {
        this.mSessionId = sessionId;
        this.mMainHandler = handler;
        this.mDisconnectListener = listener;
        //1. 单线程解析engine 数据
        this.mProcessorThread = new Thread(new DataProcessor(), "ExProcessor " + name);
        this.mProcessorThread.start();
        //2. 保存socket
        this.mSessionName = name;
        this.romSocket = romSocket;
        this.krnRomSocket = krnRomSocket;
        //3. 启动发送数据队列
        this.mSender = new ExSender();
        this.mSenderThread = new Thread(this.mSender, "ExSender " + this.mSessionName);
        this.mSenderThread.start();
        //4. 启动socket 读取数据线程
        this.mReceiver = new ExReceiver();
        this.mReceiverThread = new Thread(this.mReceiver, "ExReceiver " + this.mSessionName);
        this.mReceiverThread.start();
    }

    /**
     * Queues a request for the sender thread. It returns false for null, for a disconnected
     * session or for a refused offer. In the last two cases the request's parcel is recycled here,
     * so the caller must not reuse it after a false result.
     */
    public boolean send(ExResponse request) {
        if (request == null) {
            return false;
        } else {
            // Holding mConnectionLock makes the connected check and the offer a single step with
            // respect to markDisconnected's drain.
            synchronized (this.mConnectionLock) {
                if (!this.mConnected.get()) {
                    this.recycleRejectedResponse(request);
                    return false;
                } else {
                    boolean accepted = this.mReqQueue.offer(request);
                    if (!accepted) {
                        this.recycleRejectedResponse(request);
                    }
                    return accepted;
                }
            }
        }
    }

    /**
     * Cancels both given requests the same way. Each of them may still be in the queue, registered
     * for a reply, or already answered.
     */
    public void cancelBootReadinessRequests(ExResponse afterDecodeRequest, ExResponse bindWorerRequest) {
        this.cancelBootReadinessRequest(afterDecodeRequest);
        this.cancelBootReadinessRequest(bindWorerRequest);
    }

    public boolean isConnected() {
        return this.mConnected.get();
    }

    /**
     * Sets the flag first, so the sender drops the request if it takes it later. The map entry is
     * removed only when it is this very object, so another request with the same serial stays in
     * place. If the request was still queued, it is removed and its parcel recycled here.
     */
    private void cancelBootReadinessRequest(ExResponse request) {
        request.mReadinessCancelled = true;
        synchronized (this.mResplist) {
            if (this.mResplist.get(request.mSerial) == request) {
                this.mResplist.remove(request.mSerial);
            }
        }

        if (this.mReqQueue.remove(request)) {
            this.recycleRejectedResponse(request);
        }
    }

    /**
     * Looks up and removes under the map lock in one step, so each reply matches at most one
     * pending request. A second reply with the same serial finds nothing.
     */
    private ExResponse findAndRemoveResponseFromList(String serial) {
        ExResponse response = null;
        synchronized (this.mResplist) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmoseng", this.mSessionName + "findAndRemoveRequestFromList " + serial + " in " + this.mResplist);
            }

            response = this.mResplist.get(serial);
            if (response != null) {
                this.mResplist.remove(serial);
            }
        }

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", this.mSessionName + " find " + serial + " as  " + response + ",remove from " + this.mResplist);
        }

        return response;
    }

    /**
     * Every frame starts with an int type: 0 is a query from the engine and 1 is a reply to one of
     * this app's requests. Any other type is ignored.
     */
    private void processResponse(Parcel p) {
        int type = p.readInt();
        if (type == 0) {
            this.processRomQuerry(p, type);
        } else if (type == 1) {
            this.processRomResponse(p, type);
        }

    }

    /**
     * Query layout after the type: an int request code, then a string serial, then fields specific
     * to each handler. Each handler gets 0 as request and the code as response, so the
     * ParsedTransfor it builds carries the code as its third argument.
     */
    private void processRomQuerry(Parcel p, int type) {
        Object processResp = null;
        int request = p.readInt();
        String query = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", this.mSessionName + " processRomQuerry type: " + type + " serial " + query + " request " + request);
        }

        // An unknown code leaves processResp null, and the frame is dropped silently.
        switch (request) {
            case 7:
                processResp = this.processRomReportInstallStatus(type, query, 0, request, p);
                break;
            case 8:
                processResp = this.processRomPing(type, query, 0, request, p);
                break;
            case 9:
                processResp = this.processRomSign(type, query, 0, request, p);
                break;
            case 11:
                processResp = this.processInvokeTransfer(type, query, 0, request, p);
                break;
            case 12:
                processResp = this.processInvokeSettings(type, query, 0, request, p);
                break;
            case 14:
                processResp = this.processRomReportUnInstallStatus(type, query, 0, request, p);
                break;
            case 15:
                processResp = this.processTraceEvent(type, query, 0, request, p);
                break;
            case 18:
                processResp = this.processRomClip(type, query, 0, request, p);
                break;
            case 19:
                processResp = this.processRomVolumeMute(type, query, 0, request, p);
                break;
            case 20:
                processResp = this.processRomCommonCmd(type, query, 0, request, p);
                break;
            case 25:
                processResp = this.romSampleReqQuery(p, type);
                break;
            case 26:
                processResp = this.processInvokeTransfer(type, query, 0, request, p);
                break;
            case 27:
                processResp = this.processInvokeTransfer(type, query, 0, request, p);
                break;
            case 37:
                processResp = this.processInvokeTransfer(type, query, 0, request, p);
                break;
            case 40:
                processResp = this.processRomReportTransferFileInRomInsideStatus(type, query, 0, request, p);
                break;
            case 42:
                processResp = this.processInvokeCustom(type, query, 0, request, p);
                break;
            default:
                break;
        }

        // put blocks only if the queue is full. An interrupt here loses this item and only prints
        // the trace.
        if (processResp != null) {
            try {
                this.mProcessDataQueue.put(processResp);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns a request's parcel to the pool once. A null request or an already cleared parcel is
     * ignored, so repeated calls do no harm.
     */
    private void recycleRejectedResponse(ExResponse request) {
        if (request != null && request.mParcel != null) {
            request.mParcel.recycle();
            request.mParcel = null;
        }

    }

    /**
     * Tears the session down once: compareAndSet lets only the first caller through, so failures
     * on both sender and receiver produce a single report. The flag flips and the queue drains
     * under mConnectionLock, then pending replies are dropped, the sockets closed to unblock reads
     * and the other threads interrupted, before the loss is reported.
     */
    private void markDisconnected(Exception cause) {
        synchronized (this.mConnectionLock) {
            if (!this.mConnected.compareAndSet(true, false)) {
                return;
            }

            // Each drained request has its parcel recycled. A request the sender has already taken
            // is no longer in the queue and is not touched here.
            for (ExResponse pending = this.mReqQueue.poll(); pending != null; pending = this.mReqQueue.poll()) {
                this.recycleRejectedResponse(pending);
            }
        }

        // Pending requests are forgotten without any reply being posted for them.
        synchronized (this.mResplist) {
            this.mResplist.clear();
        }

        // Errors from close are ignored so that the rest of the teardown always runs.
        try {
            if (this.romSocket != null) {
                this.romSocket.close();
            }
        } catch (Exception ignored) {
        }

        try {
            if (this.krnRomSocket != null) {
                this.krnRomSocket.close();
            }
        } catch (Exception ignored) {
        }

        // The calling thread is never interrupted here; it is already leaving through its own
        // catch.
        if (this.mSenderThread != null && this.mSenderThread != Thread.currentThread()) {
            this.mSenderThread.interrupt();
        }

        if (this.mReceiverThread != null && this.mReceiverThread != Thread.currentThread()) {
            this.mReceiverThread.interrupt();
        }

        if (this.mProcessorThread != null && this.mProcessorThread != Thread.currentThread()) {
            this.mProcessorThread.interrupt();
        }

        // The exception message becomes the reason text, and "socket closed" is used when there is
        // no cause or no message. End of stream, for example, gives "guest socket reached
        // end-of-stream".
        String reason = cause != null && cause.getMessage() != null ? cause.getMessage() : "socket closed";
        // The listener takes priority. Message 6018, with the rom id in arg1 and the reason as
        // obj, is posted only when no listener was set.
        if (this.mDisconnectListener != null) {
            this.mDisconnectListener.onDisconnected(this, this.mMyRomId, reason);
        } else if (this.mMainHandler != null) {
            Message msg = this.mMainHandler.obtainMessage(6018);
            msg.arg1 = this.mMyRomId;
            msg.obj = reason;
            msg.sendToTarget();
        }
    }


    /**
     * Reply layout after the type: a string serial, an int error, then fields that depend on the
     * original request's mresponse. Each decoder gets error as its request argument and mresponse
     * as its response argument.
     */
    private void processRomResponse(Parcel p, int type) {
        String serial = p.readString();
        int error = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", this.mSessionName + " processRomResponse type: " + type + " serial " + serial + " error " + error);
        }

        // A reply with no pending entry, because it was never tracked, was cancelled or was
        // already answered, is logged and discarded.
        ExResponse request = this.findAndRemoveResponseFromList(serial);
        if (request == null) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmoseng", this.mSessionName + "Unexpected solicited response! sn: " + serial + " error: " + error);
            }

        } else {
            Object result = null;
            // A reply is decoded when error is 0, or when payload bytes remain despite an error.
            // An error reply with no payload produces no item, and nothing is posted for it.
            if (error == 0 || p.dataAvail() > 0) {
                // Any exception while decoding, such as a short or malformed payload, is swallowed
                // below and leaves result null. The reply is then dropped even though its pending
                // entry is already removed.
                try {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", "processRomResponse " + request.mresponse);
                    }

                    // Several codes share one decoder, responseDataInRom, whose payload has the
                    // shape: int rom id, int status, string.
                    switch (request.mresponse) {
                        case 2:
                            result = this.responseReadPkgFromRom(type, serial, error, request.mresponse, p);
                            break;
                        case 3:
                            result = this.responseInstallApkInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 4:
                            result = this.responseQueryFilesByTypeInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 5:
                            result = this.responseQueryFilesByLikeInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 6:
                            result = this.responseSetProperInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 13:
                            result = this.responseUnInstallApkInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 23:
                            result = this.responseQueryLaunchAppInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 29:
                            result = this.responseQueryInstallQueueInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 36:
                            result = this.responseQueryStartIntentInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 38:
                            result = this.responseReadDisplayInfoFromRom(type, serial, error, request.mresponse, p);
                            break;
                        case 39:
                            result = this.responseTransferFileInRomInside(type, serial, error, request.mresponse, p);
                            break;
                        case 41:
                            result = this.responseQueryStartIntentFromJson(type, serial, error, request.mresponse, p);
                            break;
                        case 16:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 50:
                        case 52:
                        case 53:
                        case 59:
                        case 61:
                        case 63:
                        case 64:
                        case 66:
                            result = this.responseDataInRom(type, serial, error, request.mresponse, p);
                            break;
                        case 118:
                            result = this.responseReadPkgFilepathFromRom(type, serial, error, request.mresponse, p);
                            break;
                        // Code 43 is the only other code accepted, and it reads just the rom id
                        // and a status. Any other code returns at once with nothing queued.
                        default:
                            if (request.mresponse != 43){
                                return;
                            }

                            result = this.responseNullData(type, serial, error, request.mresponse, p);
                    }
                } catch (Exception ignored) {
                }
            }

            if (result != null) {
                try {
                    this.mProcessDataQueue.put(result);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Sample query: reads an int rom id and a string, logs them and returns the rom id boxed. The
     * processor thread turns that Integer into message 100.
     */
    private Object romSampleReqQuery(Parcel data, int type) {
        int romId = data.readInt();
        String value = data.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", this.mSessionName + " processRomQuerry EX_ROM_REQUEST_TEST: " + romId + " txt " + value);
        }

        return Integer.valueOf(romId);
    }


    /**
     * Reads the rom id and an ArgsParcel, using ArgsParcel's class loader so the parcelable type
     * can be resolved. It wraps them with the request code as the third constructor argument.
     */
    private Object processRomReportInstallStatus(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processRomReportInstallStatus " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Same layout as the install status report: an int rom id, then an ArgsParcel.
     */
    private Object processRomReportTransferFileInRomInsideStatus(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processRomReportTransferFileInRomInsideStatus " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Reads the same two fields as the install status report; only the log text differs.
     */
    private Object processRomReportUnInstallStatus(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processRomReportUnInstallStatus " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Rom id then ArgsParcel, wrapped like the other status reports.
     */
    private Object processRomClip(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processRomClip " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Rom id then ArgsParcel; the ArgsParcel becomes the item's payload.
     */
    private Object processRomVolumeMute(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processRomVolumeMute " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Rom id then ArgsParcel, passed through unchanged as the payload.
     */
    private Object processRomCommonCmd(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processRomCommonCmd " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Same two fields as the other reports; the result goes to message 6012 in the processor.
     */
    private Object processTraceEvent(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processTraceEvent " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * A ping carries only the rom id, so the item's payload is null.
     */
    private Object processRomPing(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, null, -1, -1);
        transfor.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", romId + " processRomPing " + transfor);
        }

        return transfor;
    }

    /**
     * Besides building the item, stores the rom id in mMyRomId; from then on, disconnect and
     * reconnect messages carry it. The boxed rom id is also the item's payload.
     */
    private Object processRomSign(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, romId, -1, -1);
        transfor.romId = romId;
        this.mMyRomId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", "processRomSign " + transfor);
        }

        return transfor;
    }


    /**
     * Reads rom id and ArgsParcel like the reports, but the item's payload is the boxed rom id.
     */
    private Object processInvokeTransfer(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, romId, -1, -1);
        transfor.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", "processInvokeTransfer " + transfor);
        }

        return transfor;
    }

    /**
     * Same reading and payload as processInvokeTransfer, for code 12.
     */
    private Object processInvokeSettings(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, romId, -1, -1);
        transfor.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", "processInvokeSettings " + transfor);
        }

        return transfor;
    }

    /**
     * The payload here is the ArgsParcel's mDesc field rather than the whole parcel.
     */
    private Object processInvokeCustom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArgsParcel data = p.readParcelable(ArgsParcel.class.getClassLoader());
        ParsedTransfor transfor = new ParsedTransfor(type, 0, response, serial, request, data.mDesc, -1, -1);
        transfor.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmoseng", "processInvokeCustom " + transfor);
        }

        return transfor;
    }

    /**
     * The install reply puts its string first and the rom id second, the reverse of most replies;
     * this order must match what the engine writes.
     */
    private Object responseInstallApkInRom(int type, String serial, int request, int response, Parcel p) {
        String data = p.readString();
        int romId = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseInstallApkInRom data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * String then rom id, the same order as the install reply.
     */
    private Object responseUnInstallApkInRom(int type, String serial, int request, int response, Parcel p) {
        String data = p.readString();
        int romId = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseUnInstallApkInRom data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Reads rom id and an int status. The payload is an empty string and the status is the seventh
     * constructor argument.
     */
    private Object responseQueryStartIntentFromJson(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        int status = p.readInt();
        ParsedTransfor data = new ParsedTransfor(type, response, 0, serial, request, "", status, -1);
        data.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", " responseQueryStartIntentFromJson  data " + data);
        }

        return data;
    }

    /**
     * Same fields and argument order as responseQueryStartIntentFromJson, for code 36.
     */
    private Object responseQueryStartIntentInRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        int status = p.readInt();
        ParsedTransfor data = new ParsedTransfor(type, response, 0, serial, request, "", status, -1);
        data.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", " responseQueryStartIntentInRom  data " + data);
        }

        return data;
    }

    /**
     * Reads rom id, a string, uid and a visibility int. visible is the seventh argument, uid the
     * eighth, and the string is also stored as likeCondition.
     */
    private Object responseQueryLaunchAppInRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        String data = p.readString();
        int uid = p.readInt();
        int visible = p.readInt();
        ParsedTransfor transData = new ParsedTransfor(type, response, 0, serial, request, data, visible, uid);
        transData.likeCondition = data;
        transData.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", " responseQueryLaunchAppInRom  data " + transData);
        }

        return transData;
    }

    /**
     * The payload string is a JSON array of strings, each wrapped in an ExFileParcel: ["a","b"]
     * gives two entries. On a parse error the entries built so far are kept, and the trailing
     * query string is still read and stored as likeCondition.
     */
    private Object responseQueryInstallQueueInRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArrayList data = new ArrayList();

        try {
            String value = p.readString();
            JSONArray array = new JSONArray(value);
            int size = array.length();

            for (int i = 0; i < size; ++i) {
                String e = array.getString(i);
                ExFileParcel parcel = new ExFileParcel(e);
                data.add(parcel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String query = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", query + " responseQueryInstallQueueInRom  data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, -1, -1);
        transfor.likeCondition = query;
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Same string-then-rom-id order as the install reply.
     */
    private Object responseSetProperInRom(int type, String serial, int request, int response, Parcel p) {
        String data = p.readString();
        int romId = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseQueryFilesByLike  data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }


    /**
     * Reads rom id, media type and a Parcel-written list of ExFileParcel; the media type is the
     * seventh constructor argument.
     */
    private Object responseQueryFilesByTypeInRom(int type, String serial, int request, int response, Parcel p) {
        ArrayList data = new ArrayList();
        int romId = p.readInt();
        int mediaType = p.readInt();
        p.readList(data, ExFileParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseQueryFilesByTypeInRom data mediaType " + mediaType + "," + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, mediaType, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Reads rom id, status and a string, in that order; the status is the seventh argument.
     */
    private Object responseReadDisplayInfoFromRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        int status = p.readInt();
        String data = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseReadDisplayInfoFromRom data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, status, -1);
        transfor.romId = romId;
        return transfor;

    }

    /**
     * String first, then rom id, like the install and uninstall replies.
     */
    private Object responseTransferFileInRomInside(int type, String serial, int request, int response, Parcel p) {
        String data = p.readString();
        int romId = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseUnInstallApkInRom data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, -1, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Shared decoder for many response codes: rom id, status, then a string payload.
     */
    private Object responseDataInRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        int status = p.readInt();
        String data = p.readString();
        if (ExConstants.DEBUG_LOG && response != 64) {
            LogUtil.d("exvmoseng", romId + " responseDataInRom data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, status, -1);
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Used only for code 43. The payload is always an empty string, and only rom id and status are
     * read.
     */
    private Object responseNullData(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        int status = p.readInt();
        ParsedTransfor data = new ParsedTransfor(type, response, 0, serial, request, "", status, -1);
        data.romId = romId;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", " responseNullData  data " + data);
        }

        return data;
    }
    /**
     * Same layout as responseDataInRom, kept as its own method for code 118.
     */
    private Object responseReadPkgFilepathFromRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        int status = p.readInt();
        String data = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseReadPkgFilepathFromRom data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, status, -1);
        transfor.romId = romId;
        return transfor;
    }




    /**
     * Reads rom id and status, then a JSON array string whose elements are each wrapped in an
     * ExFileParcel. A parse error leaves the list as far as it got, possibly empty, and the item
     * is still returned.
     */
    private Object responseReadPkgFromRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        int status = p.readInt();
        ArrayList data = new ArrayList();

        try {
            String ex = p.readString();
            JSONArray array = new JSONArray(ex);
            int size = array.length();

            for (int i = 0; i < size; ++i) {
                data.add(new ExFileParcel(array.getString(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", romId + " responseReadPkgFromRom data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, status, -1);
        transfor.romId = romId;
        return transfor;
    }




    /**
     * Reads rom id, a Parcel-written list of ExFileParcel, then the query string, which is stored
     * as likeCondition.
     */
    private Object responseQueryFilesByLikeInRom(int type, String serial, int request, int response, Parcel p) {
        int romId = p.readInt();
        ArrayList data = new ArrayList();
        p.readList(data, ExFileParcel.class.getClassLoader());
        String query = p.readString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", query + " responseQueryFilesByLike  data " + data);
        }

        ParsedTransfor transfor = new ParsedTransfor(type, response, 0, serial, request, data, -1, -1);
        transfor.likeCondition = query;
        transfor.romId = romId;
        return transfor;
    }

    /**
     * Posts the item under the given whate and records this session as its source, so the handler
     * knows which session it came from.
     */
    private void sendMessage(ParsedTransfor data, int whate) {
        data.sourceSession = this;
        Message msg = Message.obtain();
        msg.obj = data;
        msg.what = whate;
        this.mMainHandler.sendMessage(msg);
    }

    /**
     * Asks the handler to reconnect by posting message 6038, with the rom id in arg1 and no
     * object.
     */
    private void sendReconnectSocketMsg() {
        Message message=Message.obtain();
        message.what=6038;
        message.arg1=this.mMyRomId;
        this.mMainHandler.sendMessage(message);
    }


    /**
     * Reads one frame: a 4-byte big-endian length, then that many bytes. It returns null on end of
     * stream at any point or on a rejected length; read errors propagate as IOException.
     */
    private byte[] readExMessage(InputStream recv) throws IOException {
        byte[] lengthData = new byte[4];
        int offset = 0;
        int remaining = lengthData.length;
        int readLen;
        // read may return fewer bytes than asked, so it is called until the header is full. A
        // blocking read returns at least one byte or -1, so the loop does not spin.
        do {
            readLen = recv.read(lengthData, offset, remaining);
            if (readLen < 0) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.e("exvmoseng", this.mSessionName + " Hit EOS reading message length");
                }
                return null;
            }
            offset += readLen;
            remaining -= readLen;
        } while (remaining > 0);

        // Masking each byte with 255 undoes sign extension: 0x00 0x00 0x01 0x2C gives 256+44 =
        // 300. A first byte of 0x80 or more makes the int negative.
        int headp = (((lengthData[0] & 255) << 24) + ((lengthData[1] & 255) << 16)
                + ((lengthData[2] & 255) << 8) + ((lengthData[3] & 255) << 0));
        // 10485760 is 10 MiB. A negative or larger length asks the handler to reconnect this rom
        // (message 6038) and ends the read as if the stream had closed.
        if (headp < 0 || headp > 10485760) {
            sendReconnectSocketMsg();
            return null;
        }

        // A length of 0 is accepted: the array is empty, the loop runs once with a length of 0,
        // and an empty frame is returned.
        byte[] receData = new byte[headp];
        offset = 0;
        remaining = headp;
        do {
            readLen = recv.read(receData, offset, remaining);
            // End of stream in the middle of the body drops the partial frame and returns null,
            // which the receiver treats as a closed connection.
            if (readLen < 0) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.e("exvmoseng", this.mSessionName + " Hit EOS reading message.  messageLength=" + headp + " remaining=" + remaining);
                }
                return null;
            }
            offset += readLen;
            remaining -= readLen;
        } while (remaining > 0);

        return receData;
    }

}
