package transport;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.galtator.privshell.PrivShellKeyStore;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import moe.shizuku.manager.adb.AdbProtocol;
import moe.shizuku.manager.adb.i_2;

/**
 * The local end of wireless debugging: the adb RSA key (kept in the key store encrypted with the
 * AndroidKeyStore key "_adbkey_encryption_key_"), its self-signed certificate, and the sockets opened to
 * {@link #host}; close() closes those sockets. With {@code createKey} false a missing or unreadable key
 * fails with {@link i_2}; pairing passes true and gets a new key.
 */
public final class ShellConnection implements Closeable {
    static final String ENCRYPTION_KEY_ALIAS = "_adbkey_encryption_key_";

    public final String host;
    public final KeyPair keyPair;
    public final X509Certificate certificate;
    private final List<Socket> sockets = new ArrayList<>();

    public ShellConnection(PrivShellKeyStore keyStore, String host, boolean createKey) {
        this.host = host;
        KeyPair loaded;
        try {
            byte[] cipher = keyStore.load();
            if (cipher == null && !createKey) {
                throw new IllegalStateException("no adb key stored");
            }
            loaded = cipher == null ? null : decrypt(cipher);
        } catch (Exception e) {
            if (!createKey) {
                throw new i_2("本地没有可用密钥", e);
            }
            loaded = null;
        }
        if (loaded == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                loaded = generator.generateKeyPair();
                keyStore.save(encrypt(loaded.getPrivate().getEncoded()));
            } catch (Exception e) {
                throw new i_2("无法生成密钥", e);
            }
        }
        this.keyPair = loaded;
        this.certificate = AdbProtocol.selfSigned(loaded, "adb");
    }

    /** The key in adb's public-key form, as pairing hands it to the device. */
    public byte[] adbPublicKey() {
        return AdbProtocol.adbPublicKey((RSAPublicKey) keyPair.getPublic(), "privshell@" + android.os.Build.MODEL);
    }

    /** Opens a TCP connection to host:port; it is closed with this connection. */
    public synchronized Socket open(int port) throws IOException {
        Socket socket = new Socket();
        sockets.add(socket);
        socket.connect(new InetSocketAddress(host, port), 10_000);
        socket.setSoTimeout(15_000);
        return socket;
    }

    @Override
    public synchronized void close() {
        for (Socket socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
        sockets.clear();
    }

    private static SecretKey encryptionKey() throws Exception {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        androidKeyStore.load(null);
        if (!androidKeyStore.containsAlias(ENCRYPTION_KEY_ALIAS)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(ENCRYPTION_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        }
        return (SecretKey) androidKeyStore.getKey(ENCRYPTION_KEY_ALIAS, null);
    }

    private static byte[] encrypt(byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey());
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(plain);
        byte[] out = new byte[1 + iv.length + sealed.length];
        out[0] = (byte) iv.length;
        System.arraycopy(iv, 0, out, 1, iv.length);
        System.arraycopy(sealed, 0, out, 1 + iv.length, sealed.length);
        return out;
    }

    private static KeyPair decrypt(byte[] stored) throws Exception {
        int ivLength = stored[0];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, encryptionKey(),
                new GCMParameterSpec(128, Arrays.copyOfRange(stored, 1, 1 + ivLength)));
        byte[] plain = cipher.doFinal(stored, 1 + ivLength, stored.length - 1 - ivLength);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(plain));
        RSAPrivateCrtKey crt = (RSAPrivateCrtKey) privateKey;
        return new KeyPair(factory.generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent())), privateKey);
    }
}
