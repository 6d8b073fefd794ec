/*
 * Carries length-prefixed Parcel frames in both directions over one local socket connection. The
 * constructor starts two threads. The sender drains a blocking queue of ExResponse objects and
 * writes each one as a 4-byte big-endian length followed by the marshalled parcel bytes. The
 * receiver reads frames of the same shape, rebuilds them into a Parcel and posts a Message
 * carrying a map of fields to the supplied Handler. Closing the session closes the socket and
 * signals both workers. The receiver also closes the session itself when its loop ends, so either
 * side stopping takes down the whole connection.
 */
package com.galtator.exsocket.plugin;

import android.net.LocalSocket;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;

import com.galtator.exsocket.engine.ExResponse;
import com.galtator.exsocket.utils.CloseUtils;
import com.galtator.exsocket.utils.LogUtil;

import id.HashMixer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class PluginSession implements Closeable {
    private LocalSocket mLocalSocket;
    private Sender mSender;
    private DataReceiver mDataReceiver;
    private String mSessionName;

    public PluginSession(LocalSocket socket, Handler msgHandler, String name) {
        mLocalSocket = socket;
        mSender = new Sender(mLocalSocket);
        mSessionName = name;
        // The sender thread starts before the receiver, so queued responses can flow as soon as
        // the session exists; both threads share the one socket.
        new Thread(mSender, HashMixer.concat("PluginSender-", name)).start();
        mDataReceiver = new DataReceiver(mLocalSocket, msgHandler, this);
        new Thread(mDataReceiver, HashMixer.concat("PluginReceiver-", name)).start();
    }

    @Override
    public void close() {
        if (PluginSessionCtr.isLog()) {
            LogUtil.d("exvmosplugin", "session close ");
        }
        // Closing the socket first can unblock a receiver waiting in read, which then leaves its
        // loop; the sender is woken through its queue instead.
        CloseUtils.close(mLocalSocket);
        CloseUtils.close(mSender);
        CloseUtils.close(mDataReceiver);
    }

    public void sendData(ExResponse response) {
        mSender.sendData(response);
    }

    public static class Sender implements Runnable, Closeable {
        private LocalSocket mSocket;
        private LinkedBlockingQueue<ExResponse> mReqQueue;
        /**
         * Reused 4-byte header buffer, written only by the sender thread inside run.
         */
        private byte[] dataLength;
        private boolean mIsClose = false;

        public Sender(LocalSocket socket) {
            dataLength = new byte[4];
            mReqQueue = new LinkedBlockingQueue<>();
            mSocket = socket;
        }

        @Override
        public void close() {
            mIsClose = true;
            // Queues a placeholder item so a thread blocked in take() wakes up, sees the flag and
            // leaves the loop without writing it.
            sendData(new ExResponse(0));
        }

        @Override
        public void run() {
            OutputStream os = null;
            try {
                os = mSocket.getOutputStream();
                while (!mIsClose) {
                    ExResponse nextdata = mReqQueue.take();
                    if (nextdata != null && !mIsClose) {
                        byte[] data = nextdata.mParcel.marshall();
                        // Big-endian length prefix: a 300-byte parcel gives header bytes 0, 0, 1,
                        // 44, since 300 is 256 plus 44.
                        dataLength[0] = (byte) (data.length >> 24 & 0xFF);
                        dataLength[1] = (byte) (data.length >> 16 & 0xFF);
                        dataLength[2] = (byte) (data.length >> 8 & 0xFF);
                        dataLength[3] = (byte) (data.length & 0xFF);
                        os.write(dataLength);// 发送长度
                        os.write(data);// 发送数据
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A write failure ends the loop and closes the stream, but the queue is left as
                // is, so later sendData calls still enqueue.
                CloseUtils.close(os);
                if (PluginSessionCtr.isLog()) {
                    LogUtil.d("exvmosplugin", "session Sender close ");
                }
            }
        }

        public void sendData(ExResponse response) {
            try {
                // The queue is unbounded, so put never waits for space; an interrupt here drops
                // the response after printing the trace.
                mReqQueue.put(response);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static class DataReceiver implements Runnable, Closeable {
        private LocalSocket mSocket;
        private Handler mHandler;
        private PluginSession mSession;
        private boolean mIsClose = false;

        public DataReceiver(LocalSocket socket, Handler handler, PluginSession session) {
            mSocket = socket;
            mHandler = handler;
            mSession = session;
        }

        @Override
        public void close() {
            mIsClose = true;
        }

        @Override
        public void run() {
            InputStream is = null;
            try {
                is = mSocket.getInputStream();
                while (!mIsClose) {
                    byte[] buff = readMessage(is);
                    if (null == buff) {
                        break;
                    }

                    // Each frame gets a fresh Parcel, rewound to position 0 so reads start at the
                    // first field, and recycled once processed.
                    Parcel parcel = Parcel.obtain();
                    int len = buff.length;
                    parcel.unmarshall(buff, 0, len);
                    parcel.setDataPosition(0);
                    processResponse(parcel);
                    parcel.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                CloseUtils.close(is);
                // Whatever ends the loop (end of stream, a negative length or an exception), the
                // whole session is closed, which also stops the sender.
                mSession.close();
                if (PluginSessionCtr.isLog()) {
                    LogUtil.d("exvmosplugin", "session DataReceiver close ");
                }
            }
        }

        private void processResponse(Parcel parcel) {
            // The first int selects the request kind; only 0 is handled, and any other value drops
            // the frame silently.
            int requestID = parcel.readInt();
            switch (requestID) {
                case 0:
                    try {
                        // Exceptions from a malformed frame are caught here, so one bad message
                        // does not end the receiver loop.
                        processRomQuerry(parcel, requestID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        private void processRomQuerry(Parcel parcel, int requestID) {
            // After the request id the layout is: response type int, serial string, then
            // type-specific fields, read in exactly this order; moving any read shifts every later
            // field.
            int responseType = parcel.readInt();
            String serial = parcel.readString();
            Message msg = mHandler.obtainMessage();
            msg.what = responseType;
            Map<String, Object> map = new HashMap<>();
            switch (responseType) {
                case 9://登记会话
                    int romID = parcel.readInt();
                    String processName = parcel.readString();
                    map.put("romId", romID);
                    map.put("processName", processName);
                    // The session itself is passed on so the handler can register it under this
                    // rom id and process name.
                    map.put("session", mSession);
                    break;
                case 15://转发数据
                    int action = parcel.readInt();
                    int romId = parcel.readInt();
                    String sn = serial;
                    String data = parcel.readString();
                    map.put("action", action);
                    map.put("romId", romId);
                    map.put("serial", sn);
                    map.put("data", data);
                    break;
                default:
                    break;
            }
            // Types other than 9 and 15 still post a message, with an empty map.
            msg.obj = map;
            msg.sendToTarget();
        }

        private byte[] readMessage(InputStream is) throws IOException {
            byte[] lengthByte = new byte[4];

            // read may return fewer bytes than asked, so this loop repeats until all 4 header
            // bytes arrive; a negative count means the peer closed.
            int toread = lengthByte.length;
            int offset = 0;
            do {
                int count = is.read(lengthByte, offset, toread);
                if (count < 0) {
                    if (PluginSessionCtr.isLog()) {
                        LogUtil.d("exvmosplugin", "length read fail");
                    }
                    return null;
                }
                offset += count;
                toread -= count;
            } while (toread > 0);

            int length = (((lengthByte[0] & 0xFF) << 24)
                    | ((lengthByte[1] & 0xFF) << 16)
                    | ((lengthByte[2] & 0xFF) << 8) | (lengthByte[3] & 0xFF));

            // A header with its top bit set decodes as negative and is rejected, which also ends
            // the session.
            if (length < 0) {
                if (PluginSessionCtr.isLog()) {
                    LogUtil.d("exvmosplugin", "data length invalid");
                }
                return null;
            }

            // Buffers are capped at 8192 bytes, so a 20000-byte body is read as 8192, 8192 and
            // 3616. A zero length gives an empty array without any read.
            ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(length, 8192));
            byte[] chunk = new byte[Math.min(length, 8192)];
            toread = length;
            while (toread > 0) {
                int count = is.read(chunk, 0, Math.min(toread, chunk.length));
                if (count < 0) {
                    if (PluginSessionCtr.isLog()) {
                        LogUtil.d("exvmosplugin", "data read fail");
                    }
                    return null;
                }
                body.write(chunk, 0, count);
                toread -= count;
            }

            return body.toByteArray();
        }
    }
}
