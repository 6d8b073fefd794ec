package com.galtator.exsocket.engine;

import static com.galtator.exsocket.ExConstants.DEBUG_LOG;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.IEnginService;
import com.galtator.exsocket.IEngineDataCallback;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.protocol.KeyEventPacket;
import com.galtator.exsocket.protocol.PasteKeyEventPacket;
import com.galtator.exsocket.utils.LogUtil;

import java.util.List;

/**
 * Client side of the engine exchange service. It binds to the service, keeps the connection state,
 * and turns calls into events or queries for a given ROM. Almost every call does nothing, or
 * returns null, while the service is not connected. Remote failures are printed rather than
 * thrown.
 */
public class ExEngineServer {

    private static final String MODULE_ENG = "exvmoseng";

    private Context mContext;
    protected boolean mEnginConnected = false;
    protected IEnginService mEnginService;
    private ExchangeEnginServiceConnection mConnection;
    private final ArrayMap<OnEngineMessageListener, EngineCallbackWrapper> mListeners = new ArrayMap<>();
    private final Object mLock = new Object();
    private final ArrayMap<Integer, OnEngineConnectListener> mConnListeners = new ArrayMap<>();
    private final Object mConnLock = new Object();
    private Object mBackLock = new Object();
    private boolean isHome = false;
    private SparseArray<Boolean> mConnectedRomArr = new SparseArray<>();

    public void clip(int romId, String content) {
        if (!mEnginConnected || mEnginService == null) {
            return;
        }

        try {
            ArgsParcel args = new ArgsParcel(romId, content);
            mEnginService.dispatchEventToRomWithArgs(romId, 17, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendKeyEvent(int romId, KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        int keyCode = keyEvent.getKeyCode();
        int metaState = keyEvent.getMetaState();
        int repeatCount = keyEvent.getRepeatCount();
        int source = keyEvent.getSource();
        int flags = keyEvent.getFlags();
        int scanCode = keyEvent.getScanCode();
        // Copies the event's fields into a KeyEventPacket and sends its encoded form through the
        // private sendKeyEvent with event 48. The KeyEvent must not be null.
        KeyEventPacket keyEventPacket = new KeyEventPacket(
                action, keyCode, metaState, repeatCount, source, flags, scanCode);

        sendKeyEvent(romId, keyEventPacket.encode());
    }

    /**
     * Sends a key event together with paste data to the ROM.
     *
     * @throws RemoteException if the engine transport is unavailable
     */
    public void sendPasteKeyEvent(int romId, KeyEvent keyEvent, String data) throws RemoteException {
        int action = keyEvent.getAction();
        int keyCode = keyEvent.getKeyCode();
        int metaState = keyEvent.getMetaState();
        int repeatCount = keyEvent.getRepeatCount();
        int source = keyEvent.getSource();
        int flags = keyEvent.getFlags();
        int scanCode = keyEvent.getScanCode();
        KeyEventPacket keyEventPacket = new KeyEventPacket(
                action, keyCode, metaState, repeatCount, source, flags, scanCode);

        PasteKeyEventPacket pasteKeyEventPacket = new PasteKeyEventPacket(keyEventPacket, data);

        // The same type value is used as the event code and as the first ArgsParcel argument.
        int type = 65;

        // Unlike the other senders, this one throws when not connected instead of returning
        // silently.
        if (mEnginConnected && mEnginService != null) {
            mEnginService.dispatchEventToRomWithArgs(romId, type, new ArgsParcel(type, romId, pasteKeyEventPacket.encode()));
        } else {
            throw new RemoteException("Engine transport unavailable");
        }
    }

    /**
     * Sends encoded key data as event 48. Does nothing when not connected, and remote failures are
     * only printed.
     */
    private void sendKeyEvent(int romId, String keyEventData) {
        if (!mEnginConnected || mEnginService == null) {
            return;
        }

        try {
            ArgsParcel args = new ArgsParcel(romId, keyEventData);
            mEnginService.dispatchEventToRomWithArgs(romId, 48, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void addOnEngineConnectListener(
            OnEngineConnectListener listener) {
        if (DEBUG_LOG) {
            LogUtil.d(MODULE_ENG, "Attempted to addOnEngineConnectListener enginListener " + listener);
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener connect  may not be null");
        }
        if (DEBUG_LOG) {
            LogUtil.d(MODULE_ENG, "Attempted to addOnEngineConnectListener>>>");
        }

        synchronized (mConnLock) {
            // Connect listeners are keyed by hashCode, not by identity. A second listener with the
            // same hashCode as a stored one is ignored, and removing either one removes the stored
            // entry.
            if (mConnListeners.get(listener.hashCode()) == null) {
                try {
                    mConnListeners.put(listener.hashCode(), listener);
                } catch (Exception e) {
                    if (DEBUG_LOG) {
                        LogUtil.d(MODULE_ENG, "Error in addOnEngineConnectListener." + e);
                    }
                }
            } else {
                if (DEBUG_LOG) {
                    LogUtil.d(MODULE_ENG, "Attempted to add engine connect listener twice, ignoring.");
                }
            }
        }
    }

    /**
     * Add Engine listener
     *
     * @param listener OnEngineMessageListener
     */
    public void addOnEngineMessageListener(int romId, OnEngineMessageListener listener) {
        if (DEBUG_LOG) {
            LogUtil.d(MODULE_ENG, "rom:" + romId + " addOnEngineMessageListener" + mEnginConnected + "   >>>>  " + mEnginService);
        }
        // When not connected this does nothing, and nothing is remembered. Listeners added before
        // the service connects are never registered. A null listener is only rejected when
        // connected.
        if (mEnginConnected && mEnginService != null) {
            if (listener == null) {
                throw new IllegalArgumentException("listener may not be null");
            }

            synchronized (mLock) {
                // Duplicates are found with the listener's equals and hashCode. A listener already
                // present for any ROM is not registered for a second romId.
                if (mListeners.get(listener) == null) {
                    EngineCallbackWrapper wrapper = new EngineCallbackWrapper(listener);
                    try {
                        // Registration happens at the service first. The local map is only updated
                        // when it succeeds, so a failed registration leaves no entry and the same
                        // listener can be added again.
                        mEnginService.registerEngineDataCallback(romId, wrapper.mStub);
                        mListeners.put(listener, wrapper);
                    } catch (RemoteException e) {
                        if (DEBUG_LOG) {
                            LogUtil.d(MODULE_ENG, "Error in addOnEngineMessageListener." + e);
                        }
                    }
                } else {
                    if (DEBUG_LOG) {
                        LogUtil.d(MODULE_ENG, "Attempted to add engine listener twice, ignoring.");
                    }
                }
            }
        }

    }

    private void notifyEngineConnectEvent() {
        synchronized (mConnLock) {
            // Unlike the disconnect path, no exception is caught here. An exception from one
            // listener skips the listeners after it and propagates into onServiceConnected.
            for (OnEngineConnectListener entry : mConnListeners.values()) {
                entry.onEngineConnected();
            }
        }
    }

    private void notifyEngineDisConnectEvent() {
        synchronized (mConnLock) {
            for (OnEngineConnectListener entry : mConnListeners.values()) {
                try {
                    // Each listener is guarded, so one failing listener does not stop the others
                    // from being told.
                    entry.onEngineDisconnected();
                } catch (Exception e) {
                    Log.d(MODULE_ENG, "Error in onEngineDisconnected.", e);
                }
            }
        }
    }

    public void connectEnginExchangeService(Class cls) {
        if (DEBUG_LOG) {
            LogUtil.d(MODULE_ENG, "connectEnginExchangeService enginconnected " + mEnginConnected);
        }
        // Binds only while no connection is reported. Each call replaces mConnection, so only the
        // last connection object is kept for unbinding. initContext must have been called first.
        if (!mEnginConnected) {
            Intent bIntent = new Intent(mContext, cls);
            mConnection = new ExchangeEnginServiceConnection();
            // A false return only gets logged. mEnginConnected stays false, and callers are not
            // told.
            if (!mContext.bindService(bIntent, mConnection, Context.BIND_AUTO_CREATE)) {
                if (DEBUG_LOG) {
                    LogUtil.d(MODULE_ENG, "Failed to connect to EnginExchangeService.");
                }
            }
        }

    }

    public class ExchangeEnginServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (DEBUG_LOG) {
                LogUtil.d(MODULE_ENG, "EnginExchangeService onServiceConnected.");
            }
            // The flag is set before the service reference, and cleared after it on disconnect.
            // For a short time another thread can see the flag as true while the reference is
            // still null. Every call checks both for this reason.
            mEnginConnected = true;
            mEnginService = IEnginService.Stub.asInterface(service);
            // Listeners run on the thread that delivers onServiceConnected, while mConnLock is
            // held.
            notifyEngineConnectEvent();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (DEBUG_LOG) {
                LogUtil.d(MODULE_ENG, "EnginExchangeService onServiceDisconnected.");
            }
            mEnginService = null;
            mEnginConnected = false;
            notifyEngineDisConnectEvent();
        }
    }

    public String queryBootReadiness(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
            String requestBootReadiness = mEnginService.queryRomForReusltWithArgs(romId,
                    66, new ArgsParcel(0, "1"));
            return requestBootReadiness;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String queryBootReadinessCompatible(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
            String requestBootReadiness = mEnginService.queryRomForReusltWithArgs(romId,
                    -6601, new ArgsParcel(0, "1"));
            return requestBootReadiness;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void queryRomForReuslt(int romId, int type) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.queryRomForReuslt(romId, type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void sampleEngQurryRulstFromRom(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.queryRomForReuslt(romId, -26);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void dispatchSampleEventToRom(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.dispatchEventToRom(romId, -25);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Remove Engine listener
     *
     * @param listener Engine message listener
     */
    public void removeOnEngineMessageListener(int romId, OnEngineMessageListener listener) {
        if (DEBUG_LOG) {
            LogUtil.d(MODULE_ENG, "rom:" + romId + ",removeOnEngineMessageListener" + mEnginConnected + "   >>>>  " + mEnginService);
        }
        if (mEnginConnected && mEnginService != null) {
            if (listener == null) {
                throw new IllegalArgumentException("listener may not be null");
            }
            synchronized (mLock) {
                // The wrapper is taken out of the map before unregistering. If the remote call
                // fails, the local entry is already gone. When not connected, the map is left
                // unchanged.
                EngineCallbackWrapper wrapper = mListeners.remove(listener);
                if (DEBUG_LOG) {
                    LogUtil.d(MODULE_ENG, "removeOnEngineMessageListener wrapper  >>>>  " + wrapper);
                }
                if (wrapper != null) {
                    try {
                        mEnginService.unregisterEngineDataCallback(romId, wrapper.mStub);
                    } catch (RemoteException e) {
                        if (DEBUG_LOG) {
                            LogUtil.d(MODULE_ENG, "Error in removeOnEngineMessageListener." + e);
                        }
                    }
                }
            }
        }

    }

    /**
     * Remove engine connect listener
     */
    public void removeOnEngineConnectListener(
            OnEngineConnectListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener may not be null");
        }
        if (DEBUG_LOG) {
            LogUtil.d(MODULE_ENG, "Attempted to removeOnEngineConnectListener");
        }
        synchronized (mConnLock) {
            // Removal also goes by hashCode. A listener that was never added but shares a hashCode
            // with a stored one removes that stored listener.
            OnEngineConnectListener entry = mConnListeners
                    .remove(listener.hashCode());
        }
    }

    public String setGnssStatus(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(60, content, content);
                String retParcel = mEnginService.queryPluginForResultWithArgs(romId,
                        new String[]{"system_server"}, 1, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Pairs one OnEngineMessageListener with the binder stub registered at the engine. The stub,
     * not the listener, is the identity the service knows, so the same wrapper must be kept to
     * unregister later.
     */
    public final class EngineCallbackWrapper {
        private final OnEngineMessageListener mListener;
        private final IEngineDataCallback.Stub mStub = new IEngineDataCallback.Stub() {

            @Override
            public void onReceiveMessage(int romId, int what, int arg1, List objs) {
                if (DEBUG_LOG) {
                    LogUtil.d(MODULE_ENG, "OnEngineMessageListener capture >>>>>>." + romId + " list " + objs);
                }
                mListener.onReceiveMessage(romId, what, arg1, objs);
            }

            @Override
            public void onReceiveResult(ResultParcel parcel) {
                // Results with response 64 are left out of the debug log, but still go to the
                // listener.
                if (DEBUG_LOG && parcel.response != 64) {
                    LogUtil.d(MODULE_ENG, "onReceiveResult center result>>>>>>." + parcel);
                }
                // The listener sees the result before the connected-ROM table and the back-key
                // state are updated, so it cannot rely on them reflecting this parcel yet.
                mListener.onReceiveResult(parcel);
                // Response 9 marks the ROM as connected, which dispatchBackBlock requires before
                // it will wait for a back-key reply.
                if (parcel.response == 9) {
                    mConnectedRomArr.put(parcel.romId, true);
                }
                // Response 24 removes the mark. A 24 for a ROM that was never marked is ignored.
                if (parcel.response == 24 && mConnectedRomArr.indexOfKey(parcel.romId) >= 0) {
                    mConnectedRomArr.remove(parcel.romId);
                }
                notifyBackComsumed(parcel);
            }
        };

        public EngineCallbackWrapper(OnEngineMessageListener listener) {
            mListener = listener;
        }
    }

    public interface OnEngineMessageListener {
        void onReceiveMessage(int romId, int what, int arg1, List objs);

        void onReceiveResult(ResultParcel parcel);
    }


    /**
     * Engine service connected interface
     */
    public interface OnEngineConnectListener {
        /**
         * This method is invoked when onServiceConnected
         */
        public void onEngineConnected();

        public void onEngineDisconnected();
    }

    public String setHostWallpaper(int romId, boolean isOpen) {
        if (mEnginConnected && mEnginService != null) {
            try {
                // Builds a one-field JSON body. For example, isOpen true gives {"enabled":true}.
                ArgsParcel argsParcel = new ArgsParcel(0, "{\"enabled\":" + isOpen + "}");
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId, 63, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String installAppInRom(int romId, String path, String uri, int type) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(type, path, uri);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId, 3, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void deliveryCmd(int romId, int type, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(romId, content);
                mEnginService.dispatchEventToRomWithArgs(romId, type, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String exec(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId, 46, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String fileRequest(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
            return mEnginService.queryRomForReusltWithArgs(romId, 64, new ArgsParcel(0, content));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void queryInsallQueue(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                mEnginService.queryRomForReusltWithArgs(romId, 29, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String requestLocationChanged(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(56, content, content);
                String retParcel = mEnginService.queryPluginForResultWithArgs(romId,
                        new String[]{"system_server"}, 1, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String seWifiScanResult(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(58, content, content);
                // This one also goes to "system_server", but with code 3.
                String retParcel = mEnginService.queryPluginForResultWithArgs(romId, new String[]{"system_server"}, 3, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void queryAllFilesByType(int romId, int type) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel retParcel = new ArgsParcel(type, null);
                mEnginService.queryRomForReusltWithArgs(romId, 4, retParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void emitEvent(ResultParcel result) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.emitEvent(result);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void queryAllFilesByLike(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                mEnginService.queryRomForReusltWithArgs(romId, 5, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void scanRomFile(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel args = new ArgsParcel(romId, content);
                mEnginService.dispatchEventToRomWithArgs(romId, 10, args);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String getUserIds(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId, 59, new ArgsParcel(0, null));
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getRunningTasks(int romId, int maxNum) {
        if (mEnginConnected && mEnginService != null) {
            try {
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId, 52,
                        new ArgsParcel(0, String.valueOf(maxNum), String.valueOf(maxNum)));
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String queryContentProvider(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId, 44, new ArgsParcel(0, content));
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void registerContentObserver(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.queryRomForReusltWithArgs(romId, 50, new ArgsParcel(romId, content, content));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void unregisterContentObserver(int romId, String content) {
        // Only the service reference is checked here, not mEnginConnected.
        if (mEnginService == null) {
            return;
        }
        try {
            mEnginService.dispatchEventToRomWithArgs(romId, 51, new ArgsParcel(romId, content, content));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendBroadcast(int romId, String content, int flags) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.dispatchEventToRomWithArgs(romId, 54, new ArgsParcel(flags, content, content));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setWallpaper(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content, content);
                mEnginService.dispatchEventToRomWithArgs(romId, 55, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void sendKeyCode(int romId, int keycode) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel args = new ArgsParcel(romId, String.valueOf(keycode), String.valueOf(keycode));
                mEnginService.dispatchEventToRomWithArgs(romId, 49, args);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    //backfunction =============================================================================/
    public boolean echoBackKeycodeInjectInRom(int romId) {
        // The property request has to go out before the wait below, because its reply is what
        // wakes dispatchBackBlock.
        echoPropertyInRom(romId, 3, "key_vmos_back_code_inject", 1);
        boolean result = dispatchBackBlock(romId, "key_vmos_back_code_inject");
        return result;
    }

    private boolean dispatchBackBlock(int romId, String key) {

        if ("key_vmos_back_code_inject".equals(key)) {
            try {
                // The ROM must have reported response 9 (see onReceiveResult) and not since
                // reported 24; otherwise no wait happens and false is returned at once.
                if (mConnectedRomArr.indexOfKey(romId) >= 0 && mConnectedRomArr.get(romId)) {
                    synchronized (mBackLock) {
                        try {
                            // Waits at most 100 ms for notifyBackComsumed to post a home state.
                            // wait releases mBackLock, so the binder callback can enter the same
                            // monitor. If no reply arrives in time, the value left by the last
                            // reply is used, and it starts as false.
                            mBackLock.wait(100);
                            isHome = this.isHome;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupted wait counts as "not handled".
                            return false;
                        }
                        // True means the ROM reported it is not on the home screen, so the back
                        // key is treated as handled in the ROM.
                        return !isHome;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    private void notifyBackComsumed(ResultParcel result) {
        // Only results with response 20 and mediaType 3 carry the back-key answer. Data "1" means
        // home; any other value, including null, means not home.
        if (result.response == 20 && result.mediaType == 3) {

            synchronized (mBackLock) {
                this.isHome = "1".equals(result.data);
                // notifyAll wakes every caller waiting in dispatchBackBlock, not just one, so
                // overlapping back requests all see the same answer.
                mBackLock.notifyAll();
            }
        }
    }

    //backfunction=============================end

    public void sendKeyEvent(int romId, int keyCode, int action) {
        // Encodes the key as "keyCode_action". For example, keyCode 4 with action 1 is sent as
        // "4_1".
        sendKeyEvent(romId, keyCode + "_" + action);
    }

    /**
     * True only when both the connected flag and the service reference are set. See
     * onServiceConnected for why the two can differ.
     */
    public boolean isConnected() {
        boolean result = false;

        if (mEnginConnected && mEnginService != null) {
            result = true;
        }
        return result;
    }


    public void initContext(Context context) {
        this.mContext = context;
    }

    public void startEnginExchangeService(Class enginCls) {
        if (DEBUG_LOG) {
            LogUtil.d(MODULE_ENG, "startEnginExchangeService enginconnected " + mEnginConnected);
        }
        if (!mEnginConnected) {
            Intent intent = new Intent(mContext, enginCls);
            try {

                // startService returns null when the service cannot be found. That case is only
                // logged.
                if (mContext.startService(intent) == null) {
                    if (DEBUG_LOG) {
                        LogUtil.d(MODULE_ENG, "Failed to start EnginExchangeService");
                    }

                }
            } catch (Exception ne) {
                ne.printStackTrace();
            }
        }

    }

    public void stopEnginExchangeService(Class enginCls) {
        Intent intent = new Intent(mContext, enginCls);
        mContext.stopService(intent);
    }

    public void unbindEnginExchangeService() {
        // Unbinds only while connected and a connection object exists. The connected flag and
        // service reference are not changed here.
        if (mEnginConnected && mConnection != null) {
            mContext.unbindService(mConnection);
        }
    }

    public void echoPropertyInRom(int romId, int requestType, String key, int value) {

        if (!mEnginConnected || mEnginService == null) {

            return;
        }

        try {
            // The int overload passes key and value as separate ArgsParcel arguments instead of
            // one joined string.
            ArgsParcel args = new ArgsParcel(requestType, value, key);
            mEnginService.queryRomForReusltWithArgs(romId, 6, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void echoPropertyInRom(int romId, int requestType, String key, String value) {

        if (!mEnginConnected || mEnginService == null) {

            return;
        }

        try {
            // The value is sent as "key=value". For example, key "a" with value "1" gives "a=1".
            // mEvent is also set to requestType.
            ArgsParcel args = new ArgsParcel(requestType, key + "=" + value);
            args.mEvent = requestType;
            mEnginService.queryRomForReusltWithArgs(romId, 6, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String invokeServiceMethodInVm(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, String.valueOf(content), String.valueOf(content));
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId, 53, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String scanFile(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId,
                        45, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String setCellInfo(int romId, String content) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content, content);
                String retParcel = mEnginService.queryPluginForResultWithArgs(romId,
                        new String[]{"com.android.phone"}, 57, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getProcessMemoryInfo(int romId, String content) {

        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId,
                        47, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setComponentEnabledSetting(int romId, String content) {

        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                mEnginService.queryRomForReusltWithArgs(romId,
                        43, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void startIntentFromJSON(int romId, String content) {

        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                mEnginService.queryRomForReusltWithArgs(romId,
                        41, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void startRomIntent(int romId, String content) {

        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, content);
                mEnginService.queryRomForReusltWithArgs(romId,
                        36, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void takeScreenshot(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.dispatchEventToRom(romId, 16);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void xpandNotificationBar(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
                mEnginService.dispatchEventToRom(romId, 1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String createProfileForUser(int romId) {

        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, null);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId,
                        61, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void launchApp(int romId, String pkgName, int launchFlags) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(launchFlags, 0, pkgName);
                mEnginService.queryRomForReusltWithArgs(romId, 23, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String readRomsPkg(int romId, String content, int mediaType) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(mediaType, content);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId,
                        118, argsParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void transferFileInRomInside(int romId, String fromPath, String toPath) {
        if (mEnginConnected && mEnginService != null) {
            try {
                // Both paths are joined with ";". For example, "/a" and "/b" become "/a;/b", so a
                // path that contains ";" cannot be told apart from the separator.
                String transArgs = fromPath + ";" + toPath;
                ArgsParcel argsParcel = new ArgsParcel(0, transArgs);
                mEnginService.queryRomForReusltWithArgs(romId,
                        39, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String readDisplayInfo(int romId) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(0, null);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId,
                        38, argsParcel);
                // Logged with Log.d whether or not DEBUG_LOG is set.
                Log.d(MODULE_ENG, "onReceiveResult generate uuid " + retParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void uninstallAppInRom(int romId, String pkg, int type) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(type, pkg);
                mEnginService.queryRomForReusltWithArgs(romId,
                        13, argsParcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String readRomsPkgList(int romId, int flags, int type) {
        if (mEnginConnected && mEnginService != null) {
            try {
                ArgsParcel argsParcel = new ArgsParcel(type, flags, null);
                String retParcel = mEnginService.queryRomForReusltWithArgs(romId,
                        2, argsParcel);
                // Logged with Log.d whether or not DEBUG_LOG is set.
                Log.d(MODULE_ENG, "onReceiveResult generate uuid " + retParcel);
                return retParcel;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
