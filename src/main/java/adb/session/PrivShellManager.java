/*
 * Runs shell commands over a wireless-debugging adb link to host and keeps the pairing state that
 * the link needs. pair must succeed first; it stores a paired flag and the peer pin in private
 * SharedPreferences. openSession finds the TLS connect port through mDNS, builds a connection from
 * the key store, builds the client on it with the stored pin, and returns both as a PairedSession.
 * execAll runs a command list over one session and closes it in finally. toShellException maps
 * failures from every stage to ShellError codes, and clearPairing removes what pair stored.
 */
package adb.session;


import android.content.Context;
import android.content.SharedPreferences;

import com.galtator.privshell.PairError;
import com.galtator.privshell.PairException;
import com.galtator.privshell.PrivShellKeyStore;
import com.galtator.privshell.ShellError;
import com.galtator.privshell.ShellException;

import java.io.Closeable;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import moe.shizuku.manager.adb.c_2;
import moe.shizuku.manager.adb.g_2;
import moe.shizuku.manager.adb.i_2;
import moe.shizuku.manager.adb.PairingClient;

import transport.MdnsDiscovery;
import transport.ShellConnection;
import transport.ShellPreconditions;

/**
 * 通过无线调试的 adb 连接执行 shell 命令：mDNS 发现端口 → 建立连接 → 校验对端 → 执行命令。
 * 配对状态保存在 SharedPreferences 中。
 */
public final class PrivShellManager implements Closeable {
    /**
     * Preference file that holds the paired flag and the peer pin; pair, isPaired and clearPairing
     * all use it.
     */
    private static final String STATE_PREFS = "vmos_priv_shell_state";
    static final String KEY_PAIRING_PEER_PIN = "peer_pin";

    public final Context context;
    public final PrivShellKeyStore keyStore;
    public final String host;
    public final SharedPreferences prefs;

    public PrivShellManager(Context context, PrivShellKeyStore keyStore, String host) {
        this.context = context;
        this.keyStore = keyStore;
        this.host = host;
        // Opened once in MODE_PRIVATE; the same host is used for pairing and for sessions.
        this.prefs = context.getSharedPreferences(STATE_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Left empty because the manager opens nothing that outlives a call; each session is closed by
     * execAll or by whoever called openSession.
     */
    @Override
    public void close() {
    }

    /**
     * 打开一次会话：发现端口 + 建连 + 用保存的 peer pin 校验对端（{@link c_2#j(String)}）。
     * 失败时关闭已创建的对象，并由 {@link #toShellException(int, Throwable)} 分类。
     */
    public PairedSession openSession() throws ShellException {
        ShellPreconditions.check();
        int port = discoverPort();
        // discoverPort returns -1 on timeout, so any non-positive port means no service was seen.
        if (port <= 0) {
            throw new ShellException(ShellError.PORT_NOT_FOUND, "没搜到调试端口，确认无线调试仍然打开");
        }
        ShellConnection connection = null;
        c_2 adbClient = null;
        try {
            // Built with false here, whereas pair builds it with true.
            connection = new ShellConnection(keyStore, host, false);
            adbClient = new c_2(port, connection);
            // Passes null when no pin has been stored, for example before pair has succeeded.
            adbClient.j(prefs.getString(KEY_PAIRING_PEER_PIN, null));
            return new PairedSession(connection, adbClient);
        } catch (Throwable failure) {
            // The exception is built before cleanup so it classifies the original failure; -1
            // marks the connect stage.
            ShellException shellError = toShellException(-1, failure);
            // Only objects that were actually created are closed, the client before the
            // connection.
            if (adbClient != null) {
                try {
                    adbClient.close();
                } catch (Throwable closeFailure) {
                    // 忽略：失败路径兜底
                }
            }
            if (connection != null) {
                try {
                    connection.close();
                } catch (Throwable closeFailure) {
                    // 忽略：失败路径兜底
                }
            }
            throw shellError;
        }
    }

    /**
     * 在同一会话中依次执行多条命令，返回每条命令的 stdout（无输出记为空串）。
     * 失败时抛 {@link ShellException}，其中带有出错命令的序号。
     */
    public String[] execAll(String[] commands) {
        // Entries after a failing command stay null, but the array is returned only when every
        // command succeeds.
        String[] results = new String[commands.length];
        int index = 0;
        PairedSession session = null;
        try {
            try {
                session = openSession();
                // index doubles as the failing command's number; for example, if the second of
                // three commands throws, the exception carries 1.
                while (index < commands.length) {
                    byte[] stdout = session.adbClient.l(commands[index]);
                    // A null stdout becomes "" and any other output is decoded as UTF-8.
                    results[index] = (stdout == null) ? "" : new String(stdout, StandardCharsets.UTF_8);
                    index += 1;
                }
                return results;
            } catch (moe.shizuku.manager.adb.h_2 outputTooLarge) {
                // 单条命令输出超过上限
                throw sneakyThrow(new ShellException(ShellError.OUTPUT_TOO_LARGE, "输出超过上限，请改用 exec(cmd, OutputStream)", index, outputTooLarge));
            } catch (ShellException shellError) {
                // Errors from openSession are rethrown as is, so they keep their own code instead
                // of being rewrapped with a command index.
                throw sneakyThrow(shellError);
            } catch (Throwable runtimeError) {
                throw sneakyThrow(toShellException(index, runtimeError));
            }
        } finally {
            // session is null when openSession threw, and openSession has already closed its
            // partial objects in that case.
            if (session != null) {
                try {
                    session.close();
                } catch (Throwable closeFailure) {
                    // 忽略：兜底关闭
                }
            }
        }
    }

    /**
     * 清除配对状态：删除本地标记与 peer pin，清空密钥库，并删除 AndroidKeyStore 中的加密密钥。
     * 清除失败均被忽略。
     */
    public void clearPairing() {
        // Both keys are removed in one edit; apply writes them asynchronously.
        prefs.edit().remove("paired").remove(KEY_PAIRING_PEER_PIN).apply();
        try {
            // Failures are swallowed so the AndroidKeyStore step still runs.
            keyStore.clear();
        } catch (Throwable keyClearError) {
            // 忽略：不影响后续步骤
        }
        try {
            KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore has to be loaded with a null parameter before aliases can be
            // queried.
            androidKeyStore.load(null);
            boolean containsAlias = androidKeyStore.containsAlias("_adbkey_encryption_key_");
            if (containsAlias) {
                androidKeyStore.deleteEntry("_adbkey_encryption_key_");
            }
        } catch (Throwable androidKeyStoreError) {
            // 忽略：清除失败
        }
    }

    /**
     * 通过 mDNS 发现 {@code _adb-tls-connect._tcp} 服务的端口；15 秒内未发现则返回 -1。
     */
    public int discoverPort() throws ShellException {
        // -1 is the not-found sentinel; compareAndSet keeps only the first positive port, and
        // later callbacks are ignored.
        final AtomicInteger foundPort = new AtomicInteger(-1);
        final CountDownLatch discovered = new CountDownLatch(1);
        MdnsDiscovery.Listener l = port -> {
            if (port > 0 && foundPort.compareAndSet(-1, port)) {
                discovered.countDown();
            }
        };
        MdnsDiscovery discovery = new MdnsDiscovery(context, "_adb-tls-connect._tcp", l);
        discovery.start();
        try {
            // The boolean result of await is ignored; after a timeout, foundPort still holds -1,
            // and that value is returned.
            discovered.await(15_000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interrupted) {
            // Restores the interrupt flag that await cleared before reporting the cancellation.
            Thread.currentThread().interrupt();
            throw new ShellException(ShellError.IO, "已取消", -1, interrupted);
        } finally {
            // Discovery is stopped on every exit: found, timeout or interrupt.
            discovery.stop();
        }
        return foundPort.get();
    }

    /**
     * 把底层异常归类为 {@link ShellException}；{@code exitCode} 为出错命令的序号，-1 表示连接阶段。
     */
    public static ShellException toShellException(int exitCode, Throwable failure) {
        // Treats interruption as a cancellation and sets the interrupt flag again for the caller.
        if (failure instanceof InterruptedException) {
            Thread.currentThread().interrupt();
            return new ShellException(ShellError.IO, "已取消", exitCode, failure);
        }
        // String.valueOf turns a null message into "null", so the contains check never hits a
        // null.
        String msg = String.valueOf(failure.getMessage());
        // The message is checked before the type checks, so a failure whose own message holds the
        // mismatch text becomes PEER_MISMATCH even if it is an IOException.
        if (msg.contains("公钥不匹配")) {
            return new ShellException(ShellError.PEER_MISMATCH, "对端公钥与首次配对时不一致", exitCode, failure);
        }
        // SocketTimeoutException is an IOException, so it has to be tested before the IOException
        // branch below.
        if (failure instanceof SocketTimeoutException) {
            return new ShellException(ShellError.TIMEOUT, "超时", exitCode, failure);
        }
        if (failure instanceof i_2) {
            return new ShellException(ShellError.NOT_READY, "本地没有可用密钥", exitCode, failure);
        }
        if (failure instanceof IOException || failure instanceof g_2) {
            return new ShellException(ShellError.IO, "执行失败: " + msg, exitCode, failure);
        }
        // Uses failure's toString, which includes the class name, because the type did not match
        // any known case.
        return new ShellException(ShellError.UNKNOWN, "执行失败: " + failure, exitCode, failure);
    }

    /** 已配对且本地密钥仍在。 */
    public boolean isPaired() {
        // Both must hold: the stored flag and a key that the key store can still load.
        return prefs.getBoolean("paired", false) && keyStore.load() != null;
    }

    /**
     * 用配对码与无线调试的配对端口配对：本地密钥（没有就新建）交给设备，记下设备公钥的 pin 并标记已配对。
     */
    public void pair(int port, String code) throws PairException {
        // try-with-resources closes the connection after pairing, on success and on failure alike.
        try (ShellConnection connection = new ShellConnection(keyStore, host, true)) {
            String pin = new PairingClient(host, port, code, connection.keyPair, connection.certificate,
                    connection.adbPublicKey()).pair();
            // The flag and the pin are written only after pair returns a pin without throwing.
            prefs.edit().putBoolean("paired", true).putString(KEY_PAIRING_PEER_PIN, pin).apply();
        } catch (PairingClient.Rejected rejected) {
            throw new PairException(PairError.CODE_REJECTED, "配对码不正确", rejected);
        } catch (ConnectException refused) {
            // A refused connection means nothing is listening on the given pairing port.
            throw new PairException(PairError.PORT_NOT_FOUND, "配对端口没有打开", refused);
        } catch (Throwable failure) {
            // Catches everything else, including runtime errors, as an IO failure carrying the
            // message.
            throw new PairException(PairError.IO, "配对失败: " + failure.getMessage(), failure);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception is thrown without being declared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // branch.
        throw (T) thrown;
    }

}
