/*
 * Stores the key bytes as a raw binary value in the MMKV instance with ID "vmos_priv_shell", with
 * no text encoding step. The constructor fails early unless the availability check passes and MMKV
 * returns an instance, so load, save and clear use the field without further checks.
 */
package com.galtator.privshell.store;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.galtator.privshell.PrivShellKeyStore;

/**
 * {@link PrivShellKeyStore} 的 MMKV 实现 —— 密钥以二进制数据块直接存储。
 *
 * <p><b>可选模块</b>：{@code com.tencent:mmkv} 在本模块是 {@code compileOnly}。要使用本类，
 * 宿主必须自行引入它。
 *
 * <p>构造函数要求 MMKV 已初始化（见 {@link com.tencent.mmkv.MMKV#initialize}）。
 */
public final class MmkvKeyStore implements PrivShellKeyStore {

    private static final String MMKV_ID = "vmos_priv_shell";
    private static final String KEY = "adb_key_cipher";

    public final MMKV mmkv;

    /**
     * @throws IllegalStateException 当所需类不可用（见 {@link #isAvailable()}）或 MMKV 尚未初始化时
     */
    public MmkvKeyStore() {
        if (!isAvailable()) {
            throw new IllegalStateException(
                    "MmkvKeyStore 需要宿主自行引入 com.tencent:mmkv（本模块只做 compileOnly）");
        }
        MMKV instance = MMKV.mmkvWithID(MMKV_ID);
        // A null instance is taken to mean that MMKV.initialize has not been called yet.
        if (instance == null) {
            throw new IllegalStateException("MMKV 尚未 initialize，请先调用 MMKV.initialize(context)");
        }
        this.mmkv = instance;
    }

    /**
     * 探测所需类能否加载。
     */
    public static boolean isAvailable() {
        try {
            Class.forName("");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Nullable
    @Override
    public byte[] load() {
        byte[] cipher = mmkv.decodeBytes(KEY);
        // An empty array counts as absent, so saving new byte[0] reads back as null.
        return (cipher == null || cipher.length == 0) ? null : cipher;
    }

    @Override
    public void save(@Nullable byte[] cipher) {
        // null never reaches encode; it deletes the entry exactly as clear does.
        if (cipher == null) {
            clear();
            return;
        }
        mmkv.encode(KEY, cipher);
    }

    @Override
    public void clear() {
        mmkv.removeValueForKey(KEY);
    }
}
