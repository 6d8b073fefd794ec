/*
 * Listens on a filesystem-namespace local socket and turns each accepted connection into a
 * PluginSession. A session announces itself with a type 9 message and is then kept in a two-level
 * table keyed by rom id and process name. Type 15 messages are repackaged as a ResultParcel and
 * posted to the main handler as message 6035. Outgoing requests go through send, which looks up
 * the named sessions for one rom and queues the same response on each. Registration runs on the
 * main handler's looper thread, while send reads the same ConcurrentHashMap tables from whichever
 * thread calls it.
 */
package com.galtator.exsocket.plugin;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.ExResponse;
import com.galtator.exsocket.utils.CloseUtils;
import com.galtator.exsocket.utils.LogUtil;

import id.HashMixer;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginSessionCtr implements Runnable {
    private Handler mMainHandler;
    private Handler mPluginHandler;
    private String mSocketDir;
    private String mServerName = "ex_plugin";
    private LocalServerSocket mServerSocket;
    private LocalSocket m_socket;
    private boolean mIsClose;
    /**
     * The outer key is the rom id and the inner key is the process name, so at most one session is
     * kept for each pair.
     */
    private ConcurrentHashMap<Integer, ConcurrentHashMap<String, PluginSession>> mSessionMap = new ConcurrentHashMap<>();

    public PluginSessionCtr(String socketDir, Handler handler) {
        mSocketDir = socketDir;
        mMainHandler = handler;
        // Bound to the main handler's looper, so messages posted by session receiver threads are
        // handled on that looper's thread.
        mPluginHandler = new Handler(handler.getLooper(), mHandlerCallback);

    }

    private Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 9:
                    cacheSession(msg);
                    break;
                case 15:
                    handlerTranceEvent(msg, msg.what);
                default:
                    break;
            }
            return true;
        }
    };


    /**
     * Registers a session announced by a type 9 frame; any session already held under the same rom
     * id and process name is closed before it is replaced, which ends its threads and connection.
     */
    private void cacheSession(Message msg) {
        Map<String, Object> data = (Map<String, Object>) msg.obj;
        int romID = (int) data.get("romId");
        String processname = (String) data.get("processName");
        if (isLog()) {
            LogUtil.d("exvmosplugin",  "cacheSession  romID :" + romID + " processName: " + processname);
        }
        PluginSession session = (PluginSession) data.get("session");
        ConcurrentHashMap<String, PluginSession> romTable = mSessionMap.get(romID);
        // The per-rom table is created on the first registration for that rom id.
        if (romTable == null) {
            romTable = new ConcurrentHashMap<>();
            mSessionMap.put(romID, romTable);
        }

        PluginSession oldSession = romTable.get(processname);
        CloseUtils.close(oldSession);

        romTable.put(processname, session);
    }

    private void handlerTranceEvent(Message msg,int responseType) {
        Map<String, Object> data = (Map<String, Object>) msg.obj;
        int action = (int) data.get("action");
        int romId = (int) data.get("romId");
        String sn = (String) data.get("serial");
        String sdata = (String) data.get("data");
        if (isLog()) {
            LogUtil.d("exvmosplugin", "action: "+ action + " data : " + sdata );
        }
        // The forwarded event keeps the frame's rom id, response type, action, data string and
        // serial; the remaining ResultParcel arguments are fixed here.
        Message m = mMainHandler.obtainMessage(6035);
        ResultParcel resultParcel = new ResultParcel(romId, responseType, 0, -1, action, null, sdata, sn);
        m.obj = resultParcel;
        m.sendToTarget();
    }

    public static boolean isLog() {
        return ExConstants.DEBUG_LOG;
    }


    /**
     * 执行query请求
     */
    public String queryRomForReuslt(int romID, String[] sessionNames, int token, Parcelable date) {
        // Returns the serial of the ExResponse built here whether or not any session received it,
        // because send reports nothing back.
        ExResponse response = new ExResponse(token, date);
        send(romID, sessionNames, response);
        return response.mSerial;
    }

    @Override
    public void run() {
        try {
            m_socket = new LocalSocket(LocalSocket.SOCKET_STREAM);
            if (isLog()) {
                LogUtil.d("exvmosplugin", "server " + mSocketDir + mServerName);
            }
            File file = new File(mSocketDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The path is a plain concatenation, so mSocketDir needs a trailing separator to place
            // the socket inside that directory. A leftover socket file is deleted because binding
            // to an existing path fails.
            file = new File(mSocketDir + mServerName);
            if (file.exists()) {
                file.delete();
                if (isLog()) {
                    LogUtil.d("exvmosplugin", "server socket file exists");
                }
            }

            m_socket.bind(new LocalSocketAddress(mSocketDir + mServerName, LocalSocketAddress.Namespace.FILESYSTEM));
            // The bound descriptor is wrapped as the listening server socket.
            mServerSocket = new LocalServerSocket(m_socket.getFileDescriptor());

            //不停监听连接，直到关闭
            while (!mIsClose) {
                if (isLog()) {
                    LogUtil.d("exvmosplugin", "ready");
                }
                LocalSocket requestSocket = mServerSocket.accept();
                if (requestSocket != null) {
                    // The new session is not stored here. It enters mSessionMap only after it
                    // sends its type 9 registration frame, and until then send cannot reach it.
                    new PluginSession(requestSocket, mPluginHandler, "exvmosplugin");
                    if (isLog()) {
                        LogUtil.d("exvmosplugin", "server socket accept suc");
                    }
                } else {
                    if (isLog()) {
                        LogUtil.d("exvmosplugin", "server socket error");
                    }
                }
            }

        } catch (Exception e) {
            // Any failure in bind or accept ends the accept loop for good, and no new connections
            // are taken after that.
            e.printStackTrace();
            if (isLog()) {
                LogUtil.d("exvmosplugin", "server socket error ");
            }
        }

    }

    public void send(int romID, String[] name, ExResponse response) {
        if (isLog()) {
            LogUtil.d("exvmosplugin", HashMixer.startBuilder(romID, "session send ", " mSessionMap ").append(mSessionMap).toString());
        }

        ConcurrentHashMap<String, PluginSession> romTable = mSessionMap.get(romID);
        if (romTable != null) {
            // Each named session gets the same ExResponse object; names with no registered session
            // are only logged.
            for (String sessionName : name) {
                PluginSession session = romTable.get(sessionName);
                if (session != null) {
                    session.sendData(response);
                } else {
                    if (isLog()) {
                        LogUtil.d("exvmosplugin", "session lost romId: " + romID + "  processName:" + sessionName);
                    }
                }
            }
        } else {
            if (isLog()) {
                LogUtil.d("exvmosplugin", "session lost romId: " + romID );
            }
        }
    }

    public  void startSession(){
        // run blocks in accept, so it is started on its own thread.
        new Thread(this).start();
    }

}
