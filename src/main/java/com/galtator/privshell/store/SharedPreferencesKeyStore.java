/*
 * Keeps the key bytes as Base64 text under "adb_key_cipher" in the private SharedPreferences file
 * "vmos_priv_shell", using only platform APIs and no optional dependency.
 */
package com.galtator.privshell.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.galtator.privshell.PrivShellKeyStore;

/**
 * {@link PrivShellKeyStore} 的零依赖 {@link android.content.SharedPreferences} 实现。
 *
 * <p>以 {@link Base64} 编码密钥：SharedPreferences 是文本存储，原始密文含任意字节。
 */
public final class SharedPreferencesKeyStore implements PrivShellKeyStore {

    private static final String PREFS_NAME = "vmos_priv_shell";
    private static final String KEY = "adb_key_cipher";

    public final SharedPreferences prefs;

    public SharedPreferencesKeyStore(Context context) {
        this.prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public byte[] load() {
        String base64 = prefs.getString(KEY, null);
        // An empty array is saved as "", so it reads back here as null rather than as byte[0].
        if (base64 == null || base64.isEmpty()) return null;
        try {
            return Base64.decode(base64, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // 存储的数据已损坏 —— 视作无密钥可复用
            return null;
        }
    }

    @Override
    public void save(@Nullable byte[] cipher) {
        if (cipher == null) {
            clear();
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after save already sees the new value.
        prefs.edit().putString(KEY, Base64.encodeToString(cipher, Base64.NO_WRAP)).apply();
    }

    @Override
    public void clear() {
        prefs.edit().remove(KEY).apply();
    }
}
