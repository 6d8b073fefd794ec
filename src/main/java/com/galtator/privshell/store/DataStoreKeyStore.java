/*
 * Persists one Base64-encoded byte array under a single preferences key in a DataStore named
 * "vmos_priv_shell", turning the asynchronous RxJava3 DataStore into the synchronous
 * load/save/clear contract of PrivShellKeyStore. The constructor checks isAvailable first, so a
 * missing optional dependency surfaces as an IllegalStateException rather than a class-loading
 * error inside a later call. save with null and clear both remove the key, and load treats a
 * missing, empty or undecodable value as no key.
 */
package com.galtator.privshell.store;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava3.RxDataStore;

import com.galtator.privshell.PrivShellKeyStore;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

import io.reactivex.rxjava3.core.Single;
import io.sentry.config.a_2;

/**
 * {@link PrivShellKeyStore} 的 DataStore Preferences（RxJava3）实现。
 *
 * <p><b>可选模块</b>：{@code androidx.datastore:datastore-preferences-rxjava3} 在本模块是
 * {@code compileOnly}，要使用本类，宿主必须自行引入它。
 *
 * <p>使用阻塞式 {@code blockingGet()} 完成存取，与 {@link PrivShellKeyStore} 的同步接口一致。
 *
 * <p>{@link #isAvailable()} 在运行时探测所需 DataStore-RxJava3 类是否存在。
 */
public final class DataStoreKeyStore implements PrivShellKeyStore {

    public final RxDataStore dataStore;
    public final Key cipherKey;

    /**
     * @throws IllegalStateException 当所需 DataStore-RxJava3 类未在 classpath 中时（参见 {@link #isAvailable()}）
     */
    public DataStoreKeyStore(Context context) {
        if (!isAvailable()) {
            throw new IllegalStateException(
                    "DataStoreKeyStore 需要宿主自行引入 "
                            + "androidx.datastore:datastore-preferences-rxjava3"
                            + "（本模块只做 compileOnly）");
        }
        // The application context is used so the store does not keep an Activity or other
        // short-lived context alive.
        this.dataStore = new RxPreferenceDataStoreBuilder(
                context.getApplicationContext(), "vmos_priv_shell").build();
        // The key is built from the same name string that the MMKV and SharedPreferences stores
        // use for their entry.
        this.cipherKey = a_2.d0("adb_key_cipher");
    }

    /**
     * 探测必需的 DataStore-RxJava3 类是否存在于 classpath。
     */
    public static boolean isAvailable() {
        try {
            // The catch below takes Throwable so that linkage errors raised while loading these
            // classes also yield false, not only ClassNotFoundException.
            Class.forName("androidx.datastore.rxjava3.RxDataStore");
            Class.forName("androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Nullable
    @Override
    public byte[] load() {
        // Blocks the calling thread until DataStore emits its first snapshot of the stored
        // preferences.
        Preferences prefs = (Preferences) dataStore.data().firstOrError().blockingGet();
        String base64 = (String) prefs.get(cipherKey);
        if (base64 == null || base64.isEmpty()) return null;
        try {
            // NO_WRAP matches the flag used by save, so the stored text carries no line breaks.
            return Base64.decode(base64, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void save(@Nullable byte[] cipher) {
        if (cipher == null) {
            clear();
            return;
        }
        String base64 = Base64.encodeToString(cipher, Base64.NO_WRAP);
        // The transform copies the current snapshot, changes only the cipher key and returns the
        // copy; blockingGet makes save return only once the update has finished.
        dataStore.updateDataAsync(prefs -> {
            MutablePreferences mutable = ((Preferences) prefs).toMutablePreferences();
            mutable.set(cipherKey, base64);
            return Single.just(mutable);
        }).blockingGet();
    }

    @Override
    public void clear() {
        dataStore.updateDataAsync(prefs -> {
            MutablePreferences mutable = ((Preferences) prefs).toMutablePreferences();
            mutable.remove(cipherKey);
            return Single.just(mutable);
        }).blockingGet();
    }
}
