package com.galtator.core;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.provider.VMOSProviderResolver;
import com.galtator.provider.VMOSProviderStore;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.GsonUtils;

class VmProviderHelper {
    private static int lastState;
    private static int state = 1;
    private static char radix = '\u0003';
    private static char[] alphabet = {};

    public VmProviderHelper() {
    }

    public static RomInfo loadRomInfo(int vmId) {
        lastState = (state + 97) % 128;
        RomInfo result = VMOSProviderResolver.findRomInfo(vmId);
        state = (lastState + 87) % 128;
        return result;
    }

    public static boolean updateVmStatus(int vmId, int status) {
        lastState = (state + 37) % 128;
        String uuid = VMOSProviderResolver.findVmUuidByVmId(vmId);
        if (uuid == null) {
            int i = lastState + 41;
            state = i % 128;
            return i % 2 == 0;
        }
        Context context = VMOSAppContext.getContext();
        int processClass = Process.getThreadPriority(0) + 20;
        int processClass2 = 120 - (processClass >> 6);
        int cursorWindowSize = ExpandableListView.getPackedPositionChild(0L);
        Uri providerUri = VMOSProviderStore.getProviderUri(context,
                decodeString((byte) processClass2, 7 - cursorWindowSize, "").intern());
        ContentValues cv = new ContentValues();
        cv.put("status", Integer.valueOf(status));
        int rows = context.getContentResolver().update(providerUri, cv, "uuid = ?", new String[]{uuid});
        if (rows > 0) {
            lastState = (state + 3) % 128;
            return true;
        }
        return false;
    }

    public static int getVmStatusCode(int vmId) {
        int i = state + 73;
        lastState = i % 128;
        if (i % 2 != 0) {
            VMOSProviderResolver.queryStatus(vmId);
            throw null;
        }
        int status = VMOSProviderResolver.queryStatus(vmId);
        int i2 = state + 61;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return status;
    }

    public static boolean saveEnvInfo(int vmId, VMOSEnvInfo info) {
        if (info == null) {
            state = (lastState + 13) % 128;
            return false;
        }
        Context context = VMOSAppContext.getContext();
        long realtime = SystemClock.elapsedRealtime();
        int zero = realtime < 0 ? -1 : realtime == 0 ? 0 : 1;
        int zero2 = 9 + zero;
        int indexOf = 1 - TextUtils.indexOf("", '0', 0);
        Uri providerUri = VMOSProviderStore.getProviderUri(context,
                decodeString((byte) zero2, indexOf, "").intern());
        ContentValues cv = new ContentValues();
        String json = GsonUtils.toJson(info);
        cv.put("default_env_info", json);
        cv.put("env_info", json);
        int rows = context.getContentResolver().update(providerUri, cv, "", new String[]{String.valueOf(vmId)});
        if (rows > 0) {
            int i = lastState + 99;
            state = i % 128;
            return i % 2 != 0;
        }
        return false;
    }

    public static boolean saveRomInfo(int vmId, RomInfo info) {
        if (info == null) {
            state = (lastState + 17) % 128;
            return false;
        }
        Context context = VMOSAppContext.getContext();
        int green = Color.green(0);
        int processClass = 10 - green;
        int gidForName = Process.getGidForName("");
        int i = gidForName + 3;
        Uri providerUri = VMOSProviderStore.getProviderUri(context,
                decodeString((byte) processClass, i, "").intern());
        ContentValues cv = new ContentValues();
        cv.put("", GsonUtils.toJson(info));
        int rows = context.getContentResolver().update(providerUri, cv, "", new String[]{String.valueOf(vmId)});
        if (rows > 0) {
            state = (lastState + 113) % 128;
            return true;
        }
        return false;
    }

    public static boolean saveDefaultEnvInfo(int vmId, VMOSEnvInfo info) {
        int i = lastState + 75;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (info == null) {
            return false;
        }
        Context context = VMOSAppContext.getContext();
        int indexOf = TextUtils.indexOf("", "", 0);
        int indexOf2 = 10 + indexOf;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int zero = zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1;
        int zero2 = 3 - zero;
        Uri providerUri = VMOSProviderStore.getProviderUri(context,
                decodeString((byte) indexOf2, zero2, "").intern());
        ContentValues cv = new ContentValues();
        cv.put("default_env_info", GsonUtils.toJson(info));
        int rows = context.getContentResolver().update(providerUri, cv, "", new String[]{String.valueOf(vmId)});
        if (rows == 1) {
            state = (lastState + 97) % 128;
            return true;
        }
        return false;
    }

    public static boolean saveEnvAndProperties(int vmId, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        if (envInfo == null && propertyInfo == null) {
            lastState = (state + 85) % 128;
            return false;
        }
        Context context = VMOSAppContext.getContext();
        int myTid = Process.myTid();
        int zero = myTid >> 22;
        int processClass = 10 - zero;
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        int zero2 = 2 - (keyRepeatDelay >> 16);
        Uri providerUri = VMOSProviderStore.getProviderUri(context,
                decodeString((byte) processClass, zero2, "").intern());
        ContentValues cv = new ContentValues();
        if (envInfo != null) {
            lastState = (state + 67) % 128;
            cv.put("env_info", GsonUtils.toJson(envInfo));
        }
        if (propertyInfo != null) {
            int i3 = lastState + 123;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                cv.put("property_info", GsonUtils.toJson(propertyInfo));
                throw null;
            }
            cv.put("property_info", GsonUtils.toJson(propertyInfo));
        }
        int rows = context.getContentResolver().update(providerUri, cv, "", new String[]{String.valueOf(vmId)});
        if (rows > 0) {
            lastState = (state + 79) % 128;
            return true;
        }
        return false;
    }

    public static VMOSEnvInfo loadDefaultEnvInfo(int vmId) {
        int i = state + 49;
        lastState = i % 128;
        int i2 = i % 2;
        VMOSEnvInfo result = VMOSProviderResolver.queryObject(vmId, "default_env_info", VMOSEnvInfo.class);
        if (i2 != 0) {
            throw null;
        }
        lastState = (state + 5) % 128;
        return result;
    }

    public static IBinder fetchEngineBinder(Context ownerContext, int vmId, String sessionId) {
        Bundle extras = new Bundle();
        extras.putInt("", vmId);
        extras.putAll(EngineProcessGuard.getStubBundle());
        if (sessionId != null) {
            lastState = (state + 69) % 128;
            extras.putString("session_id", sessionId);
        }
        Uri authUri = VMOSProviderStore.getBaseUri(VMOSAppContext.getContext());
        Bundle response = ownerContext.getContentResolver().call(authUri, "getEngineCallback", null, extras);
        if (response == null) {
            int i2 = lastState + 11;
            state = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return null;
        }
        return response.getBinder("engine_callback_binder");
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(byte shift, int length, String encoded) {
        char[] src = encoded != null ? encoded.toCharArray() : null;
        String returnValue;
        synchronized (SettingsContent.LOCK) {
            char[] trail = alphabet;
            char lead = radix;
            char[] out = new char[length];
            int rounds;
            if (length % 2 != 0) {
                rounds = length - 1;
                out[rounds] = (char) (src[rounds] - shift);
            } else {
                rounds = length;
            }
            if (rounds > 1) {
                SettingsContent.counter = 0;
                while (SettingsContent.counter < rounds) {
                    int mod1 = src[SettingsContent.counter];
                    int mod2 = src[SettingsContent.counter + 1];
                    if (mod1 == mod2) {
                        out[SettingsContent.counter] = (char) (mod1 - shift);
                        out[SettingsContent.counter + 1] = (char) (mod2 - shift);
                    } else {
                        int divide1 = mod1 / lead;
                        int remain1 = mod1 % lead;
                        int divide2 = mod2 / lead;
                        int remain2 = mod2 % lead;
                        if (remain1 == remain2) {
                            int hm1 = ((divide1 + lead) - 1) % lead;
                            int hm2 = ((divide2 + lead) - 1) % lead;
                            out[SettingsContent.counter] = trail[(hm1 * lead) + remain1];
                            out[SettingsContent.counter + 1] = trail[(hm2 * lead) + remain2];
                        } else if (divide1 == divide2) {
                            int vm1 = ((remain1 + lead) - 1) % lead;
                            int vm2 = ((remain2 + lead) - 1) % lead;
                            out[SettingsContent.counter] = trail[(divide1 * lead) + vm1];
                            out[SettingsContent.counter + 1] = trail[(divide2 * lead) + vm2];
                        } else {
                            out[SettingsContent.counter] = trail[(divide1 * lead) + remain2];
                            out[SettingsContent.counter + 1] = trail[(divide2 * lead) + remain1];
                        }
                    }
                    SettingsContent.counter += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                out[index] = (char) (out[index] ^ 0x359a);
            }
            returnValue = new String(out);
        }
        return returnValue;
    }
}
