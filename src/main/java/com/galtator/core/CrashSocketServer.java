/*
 * Accepts connections on an Android local socket named after the VM id, and hands each connection
 * to a CrashMessageReader that runs on the same executor. Each reader turns the incoming bytes
 * into text messages and recognises three tags: app crash, ANR and native crash. It extracts a
 * process name and details, reading ANR trace or tombstone files from inside the VM root. It then
 * passes the result both to the StatusReporter and to EngineEventDispatcher as event 1008 with a
 * crash_type of app, anr or native. stopListening closes the server socket and every reader. The
 * stopped flag covers a stop that arrives before the socket exists.
 */
package com.galtator.core;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Bundle;

import com.galtator.env.VMOSEnvironment;
import com.galtator.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CrashSocketServer {

    /**
     * Created lazily under the class lock in getInstance, with a CrashLogReporter preset.
     */
    private static CrashSocketServer instance;

    /**
     * Volatile because the executor thread assigns it while stopListening reads and closes it from
     * the caller's thread.
     */
    private volatile LocalServerSocket serverSocket;
    private volatile boolean stopped;
    /**
     * The copy-on-write list lets stopListening iterate and clear it while the accept loop keeps
     * adding readers.
     */
    private final List<CrashMessageReader> readers = new CopyOnWriteArrayList<>();

    private StatusReporter reporter;
    private int vmId;

    /**
     * Holds only the most recently accepted reader. That reader is also in readers, so
     * stopListening closes it twice, and close tolerates this.
     */
    private CrashMessageReader activeReader;

    public static final String SOCKET_NAME = "LOONG_SOCKET_NAME";

    public static synchronized CrashSocketServer getInstance() {
        if (instance == null) {
            instance = new CrashSocketServer();
            instance.setReporter(new CrashLogReporter());
        }
        return instance;
    }

    public CrashSocketServer() {}

    public void setReporter(StatusReporter reporter) {
        this.reporter = reporter;
    }

    public void startListening(final ExecutorService executor, final int containerId) {
        this.vmId = containerId;
        // Reset so the same instance can listen again after an earlier stopListening.
        stopped = false;
        executor.execute(new Runnable() {
            public void run() {
                try {
                    String prefix = "vmos";
                    // The name is "vmos", the formatted VM id, ":" and SOCKET_NAME. If creation
                    // fails, serverSocket stays as it was, and when it is null the loop below
                    // exits at once.
                    serverSocket = new LocalServerSocket(prefix + VMOSEnvironment.formatVmId(containerId) + ":" + SOCKET_NAME);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If stopListening ran before the socket was assigned, it found null and closed
                // nothing. Closing here makes the accept below fail, so the loop ends.
                if (stopped && serverSocket != null) {
                    try {
                        serverSocket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                boolean working = true;
                while (working) {
                    try {
                        if (serverSocket != null){
                            // Blocks until a guest connects. Once the server socket is closed,
                            // accept throws and the catch ends the loop.
                            LocalSocket socket = serverSocket.accept();
                            activeReader = new CrashMessageReader(socket, vmId);
                            readers.add(activeReader);
                            // Readers run on the same executor as this accept loop, which occupies
                            // a thread for as long as it listens. The executor therefore needs
                            // further threads for readers to run at all.
                            executor.execute(activeReader);
                            continue;
                        }
                        working = false;
                    } catch (IOException e) {
                        // accept fails at once and for good once stopListening closed the server
                        // socket: the loop ends instead of spinning.
                        working = false;
                    }

                }
            }
        });
    }

    /**
     * stopped is set first so that a socket created after this point is closed by the listening
     * task itself.
     */
    public void stopListening() {
        stopped = true;
        if (serverSocket != null){
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (activeReader != null){
            activeReader.close();
        }
        for (CrashMessageReader reader : readers) {
            reader.close();
        }
        readers.clear();
    }

    /**
     * Although it extends Thread, it is run as a task on the executor. As an inner class it uses
     * the outer reporter field directly.
     */
    public class CrashMessageReader extends Thread {
        static final String CRASH_TAG = "VMOS_APP_CRASH";
        static final String CRASH_CODE = "101";
        static final String ANR_TAG = "VMOS_APP_ANR";
        static final String ANR_CODE = "102";
        static final String NATIVE_CRASH_TAG = "VMOS_APP_NATIVE_CRASH";
        static final String NATIVE_CRASH_CODE = "103";
        private final String errorLabel = "SocketForError";
        /**
         * close clears this and also closes the socket, so a blocked read fails and run exits.
         */
        boolean running = true;
        int vmId;
        LocalSocket socket;
        InputStream input;

        public CrashMessageReader(LocalSocket socket, int vmId) {
            this.socket = socket;
            this.vmId = vmId;
            try {
                this.input = socket.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Resolves an absolute guest path under the VM root directory, or returns null when the
         * canonical form leaves that root, for example through ".." or a symbolic link. Appending
         * the separator stops a sibling directory from passing the prefix test: root "/r/vm1"
         * would otherwise accept "/r/vm10/x".
         */
        private File resolveGuestFile(String guestPath) {
            File root = VMOSEnvironment.getVmRootDir(vmId);
            File file = new File(root, guestPath);
            try {
                String rootPath = root.getCanonicalPath();
                if (!rootPath.endsWith(File.separator)) {
                    rootPath = rootPath + File.separator;
                }
                if (!file.getCanonicalPath().startsWith(rootPath)) {
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
            return file;
        }

        /**
         * Messages use "##" as a field separator after the tag. An app crash is tag##name##stack.
         * An ANR is tag##name##tracePath##info. A native crash is tag##tombstonePath. A message
         * whose separators are missing is ignored.
         */
        private void handleMessage(String message) {
            if(message.contains(CRASH_TAG)){
                // If "##" is absent, indexOf gives -1 and index becomes 1. The second search then
                // finds nothing and the message is dropped. Example:
                // "VMOS_APP_CRASH##com.x##trace" gives index 16 and index2 21, so appName is
                // "com.x" and the stack is "trace".
                int index = message.indexOf("##") + 2;
                int index2 = message.indexOf("##", index);
                if(index2 != -1){
                    String appName = message.substring(index, index2);
                    if(reporter != null){
                        reporter.report(CRASH_CODE, message.substring(index2 + 2), appName, vmId);
                    }

                    Bundle data = new Bundle();
                    data.putString("crash_type", "app");
                    data.putString("stack_trace", message.substring(index2 + 2));
                    data.putString("process_name", appName);
                    EngineEventDispatcher.notifyAsyncSuccess(1008, data);
                }
            } else if(message.contains(ANR_TAG)){
                int index = message.indexOf("##") + 2;
                int index2 = message.indexOf("##", index);
                // index3 is searched from just past index2. When index2 is -1 the search start is
                // meaningless, but the check below rejects that case.
                int index3 = message.indexOf("##", index2 + 2);
                if(index2 != -1 && index3 != -1){
                    String info = message.substring(index3 + 2);
                    String appName = message.substring(index, index2);
                    String anrTraceFile = message.substring(index2 + 2, index3);

                    // Only absolute guest paths are resolved. Otherwise the info text is reported
                    // alone.
                    if(anrTraceFile.startsWith("/")){
                        File file = resolveGuestFile(anrTraceFile);
                        if(file != null && file.exists()){
                            // A trace file of 1 MiB or more is left out, and only the info text is
                            // sent.
                            if(file.length() < 1024 * 1024){
                                String content = null;
                                try {
                                    content = FileUtils.readFileToString(file);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                info = info + "\n------------------------------------anr trace content------------------------------------\n";
                                info = info + content;
                            }
                        }
                    }
                    String content1 = info;
                    String content2 = appName;
                    if(reporter != null){
                        reporter.report(ANR_CODE, content1, content2, vmId);
                    }

                    Bundle data = new Bundle();
                    data.putString("crash_type", "anr");
                    data.putString("stack_trace", content1);
                    data.putString("process_name", content2);
                    EngineEventDispatcher.notifyAsyncSuccess(1008, data);
                }
            } else if(message.contains(NATIVE_CRASH_TAG)){
                int index = message.indexOf("##");
                if(index != -1){
                    // Everything after the first "##" is taken as the tombstone path.
                    String typifiedGuestPath = message.substring(index + 2);
                    if(typifiedGuestPath.startsWith("/")){
                        String content = null;
                        File file = resolveGuestFile(typifiedGuestPath);
                        if(file != null && file.exists()){
                            if(file.length() < 1024 * 1024){
                                try {
                                    content = FileUtils.readFileToString(file);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Captures the process name that follows ">>> " up to a colon or
                                // whitespace. For example, ">>> com.example.app <<<" yields
                                // "com.example.app". If no match is found, or the file is missing,
                                // too large or unreadable, nothing is reported for the native
                                // crash.
                                String regex = ">>> ([\\.a-zA-Z0-9_]+)[:\\s]";
                                Pattern pattern = Pattern.compile(regex);
                                if(content != null){
                                    Matcher matcher = pattern.matcher(content);
                                    if(matcher.find()){
                                        content = "------------------------------------tombstone content------------------------------------\n" + content;
                                        if(reporter != null){
                                            reporter.report(NATIVE_CRASH_CODE, content, matcher.group(1), vmId);
                                        }

                                        Bundle data = new Bundle();
                                        data.putString("crash_type", "native");
                                        data.putString("stack_trace", content);
                                        data.putString("process_name", matcher.group(1));
                                        EngineEventDispatcher.notifyAsyncSuccess(1008, data);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            try {
                while (running) {
                    // Blocks for the first byte of a message. End of stream means the peer closed,
                    // which ends the reader.
                    int single = input.read();
                    if (single < 0) {
                        socket.close();
                        break;
                    }
                    try {
                        // Messages carry no length or terminator. Whatever bytes are available
                        // about 50 ms after the first byte form one message.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The extra slot holds the byte already read. With nothing available the array
                    // has length 1, the read of zero bytes returns 0, and the message is that
                    // single byte.
                    byte[] content = new byte[input.available() + 1];
                    content[0] = (byte) single;
                    int re = input.read(content, 1, content.length - 1);
                    if (re < 0) {
                        socket.close();
                        break;
                    }
                    handleMessage(new String(content, StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                close();
            }
        }

        /**
         * Errors are swallowed so that close can be called repeatedly, as stopListening does for
         * activeReader.
         */
        public void close() {
            running = false;
            try {
                socket.close();
            } catch (IOException e) {
            }
            try {
                input.close();
            } catch (IOException e) {
            }
        }
    }
}
