package com.galtator.exsocket.utils;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.util.SparseLongArray;
import android.view.KeyEvent;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.KeyEventPacket;

public class SystemApiUtils {

    private static final Instrumentation inst = new Instrumentation();

    /**
     * Key code to the down time of its current press. The entry is removed on ACTION_UP so the
     * next press starts with a fresh time.
     */
    private static final SparseLongArray keyDownTimes = new SparseLongArray();

    public static void sendKeyEventSync(int action,int keyCode){
        sendKeyEventSync(new KeyEventPacket(action,keyCode,0,0,0,0,0));
    }

    /**
     * Synchronized because keyDownTimes is shared static state and SparseLongArray is not
     * thread-safe.
     */
    public static synchronized void sendKeyEventSync(KeyEventPacket keyEventPacket){
        int action = keyEventPacket.action;
        int keyCode = keyEventPacket.keyCode;
        String actionStr = actionToString(action);
        String keyCodeStr = KeyEvent.keyCodeToString(keyCode);
        if(ExConstants.DEBUG_LOG){
            LogUtil.d("exvmosR","invoke key event [" + keyCodeStr + "(" + actionStr + ")] start");
        }
        long now = SystemClock.uptimeMillis();
        // A key with no recorded press falls back to now, so an ACTION_UP without a DOWN gets
        // downTime equal to its event time.
        long downTime = keyDownTimes.get(keyCode,now);
        if (action == KeyEvent.ACTION_DOWN) {
            // Auto-repeats (repeatCount > 0) keep the first press time so the system sees one
            // continuous hold. Only a fresh press resets it.
            if(keyEventPacket.repeatCount == 0){
                downTime = now;
            }
            keyDownTimes.put(keyCode,downTime);
        }else if(action == KeyEvent.ACTION_UP){
            keyDownTimes.delete(keyCode);
        }

        final KeyEvent event = new KeyEvent(downTime, now, action, keyCode, keyEventPacket.repeatCount, keyEventPacket.metaState, -1, keyEventPacket.scanCode,keyEventPacket.flags,keyEventPacket.source);
        // Blocks until the event is dispatched. Instrumentation forbids calling this from the main
        // thread.
        inst.sendKeySync(event);
        if(ExConstants.DEBUG_LOG){
            LogUtil.d("exvmosR","invoke key event [" + keyCodeStr + "(" + actionStr + ")] finished -> " + (SystemClock.uptimeMillis() - now) + "ms");
        }
    }

    public static String actionToString(int action) {
        switch (action) {
            case KeyEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case KeyEvent.ACTION_UP:
                return "ACTION_UP";
            case KeyEvent.ACTION_MULTIPLE:
                return "ACTION_MULTIPLE";
            default:
                return Integer.toString(action);
        }
    }

    public static void sendKeyCodeSync(int keyCode){
        String keyCodeStr = KeyEvent.keyCodeToString(keyCode);
        if(ExConstants.DEBUG_LOG){
            LogUtil.d("exvmosR","invoke key code [" + keyCodeStr + "] start");
        }
        long now = SystemClock.uptimeMillis();
        inst.sendKeyDownUpSync(keyCode);
        if(ExConstants.DEBUG_LOG){
            LogUtil.d("exvmosR","invoke key code [" + keyCodeStr + "] finished -> " + (SystemClock.uptimeMillis() - now) + "ms");
        }
    }

}
