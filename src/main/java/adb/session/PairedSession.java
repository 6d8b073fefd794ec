/*
 * Bundles one connection with the client object opened on it, so callers release both through a
 * single close. close shuts the client first, then the connection, skips null fields, and swallows
 * each failure so the second close still runs.
 */
package adb.session;

import java.io.Closeable;

import moe.shizuku.manager.adb.c_2;

import transport.ShellConnection;

/**
 * 一次已建立的 adb 会话：持有底层连接和在其上打开的 adb 客户端，关闭时两者一并关闭。
 */
public final class PairedSession implements Closeable {
    public final c_2 adbClient;
    public final ShellConnection connection;

    public PairedSession(ShellConnection connection, c_2 adbClient) {
        this.connection = connection;
        this.adbClient = adbClient;
    }

    @Override
    public void close() {
        if (adbClient != null) {
            try {
                adbClient.close();
            } catch (Throwable closeFailure) {
                // 忽略：兜底关闭
            }
        }
        if (connection != null) {
            try {
                connection.close();
            } catch (Throwable closeFailure) {
                // 忽略：兜底关闭
            }
        }
    }
}
