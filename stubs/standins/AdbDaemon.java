// Stand-in for the device's adb daemon with wireless debugging on, which these machines lack. On loopback it
// serves: the pairing port (TLS 1.3 + SPAKE2 with the six-digit code it shows, pairingCode(); a wrong code
// gets the connection closed), the connect port (CNXN, STLS, TLS 1.3 that only admits keys paired before,
// then "shell:" streams), and an mDNS responder that answers PTR queries for _adb-tls-pairing._tcp (while
// the pairing dialog is open) and _adb-tls-connect._tcp with the ports. It sets the settings the app reads
// instead of the device's own addresses: app.adb.host (127.0.0.1) and app.adb.mdns (the responder). It also
// installs the device keystore stand-in (DeviceKeyStore). The shell records every command (commands()) and
// what "device_config put" changes (deviceConfig()); "device_config get" reads it back ("null" when unset);
// other commands print "not found" as sh does.
package standins;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Cipher;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import moe.shizuku.manager.adb.AdbProtocol;
import moe.shizuku.manager.adb.PairingClient;
import moe.shizuku.manager.adb.Spake2;
import org.conscrypt.Conscrypt;

public final class AdbDaemon implements AutoCloseable {
    private final InetAddress loopback = InetAddress.getByName("127.0.0.1");
    private final KeyPair deviceKey;
    private final X509Certificate deviceCertificate;
    private final String pairingCode;
    private final SSLServerSocket pairingServer;
    private final ServerSocket connectServer;
    private final DatagramSocket mdns;
    private final Set<String> pairedKeys = ConcurrentHashMap.newKeySet();
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private final Map<String, String> deviceConfig = new ConcurrentHashMap<>();
    private volatile boolean pairingOpen = true;

    public AdbDaemon() throws Exception {
        DeviceKeyStore.install();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        deviceKey = generator.generateKeyPair();
        deviceCertificate = AdbProtocol.selfSigned(deviceKey, "adbd");
        pairingCode = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        pairingServer = (SSLServerSocket) AdbProtocol.tls(deviceKey, deviceCertificate, PairingClient.ANY_PEER)
                .getServerSocketFactory().createServerSocket(0, 8, loopback);
        pairingServer.setWantClientAuth(true);
        connectServer = new ServerSocket(0, 8, loopback);
        mdns = new DatagramSocket(0, loopback);
        System.setProperty("app.adb.host", "127.0.0.1");
        System.setProperty("app.adb.mdns", "127.0.0.1:" + mdns.getLocalPort());
        serve("adbd pairing", () -> {
            while (true) {
                Socket socket = pairingServer.accept();
                serve("adbd pair", () -> pair((SSLSocket) socket));
            }
        });
        serve("adbd connect", () -> {
            while (true) {
                Socket socket = connectServer.accept();
                serve("adbd session", () -> session(socket));
            }
        });
        serve("adbd mdns", this::answerQueries);
    }

    /** The code the pairing dialog shows. */
    public String pairingCode() {
        return pairingCode;
    }

    public int pairingPort() {
        return pairingServer.getLocalPort();
    }

    public int connectPort() {
        return connectServer.getLocalPort();
    }

    /** Every shell command run, oldest first. */
    public List<String> commands() {
        return commands;
    }

    /** What "device_config put" set, by "namespace/key". */
    public Map<String, String> deviceConfig() {
        return deviceConfig;
    }

    /** Closes the pairing dialog: the pairing port stops listening and is no longer announced. */
    public void closePairing() throws IOException {
        pairingOpen = false;
        pairingServer.close();
    }

    @Override
    public void close() throws IOException {
        closePairing();
        connectServer.close();
        mdns.close();
        System.clearProperty("app.adb.mdns");
    }

    private interface Job {
        void run() throws Exception;
    }

    private static void serve(String name, Job job) {
        Thread thread = new Thread(() -> {
            try {
                job.run();
            } catch (Exception closed) {
                // the socket or the daemon was closed
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void pair(SSLSocket socket) throws Exception {
        try (socket) {
            socket.startHandshake();
            byte[] exported = Conscrypt.exportKeyingMaterial(socket, PairingClient.EXPORT_LABEL, null, 64);
            byte[] code = pairingCode.getBytes(StandardCharsets.UTF_8);
            byte[] password = new byte[code.length + exported.length];
            System.arraycopy(code, 0, password, 0, code.length);
            System.arraycopy(exported, 0, password, code.length, exported.length);
            Spake2 spake = new Spake2(false, password);
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            byte[] clientMessage = PairingClient.readPacket(in, PairingClient.SPAKE2_MSG);
            PairingClient.writePacket(out, PairingClient.SPAKE2_MSG, spake.message());
            byte[] key = PairingClient.aesKey(spake.finish(clientMessage));
            byte[] info;
            try {
                info = PairingClient.seal(key, PairingClient.readPacket(in, PairingClient.PEER_INFO), Cipher.DECRYPT_MODE);
            } catch (PairingClient.Rejected wrongCode) {
                return;
            }
            String text = new String(info, 1, info.length - 1, StandardCharsets.UTF_8);
            pairedKeys.add(text.substring(0, text.indexOf(' ')));
            byte[] guid = new byte[PairingClient.PEER_INFO_SIZE];
            guid[0] = 1;
            byte[] name = "adb-standin-0001".getBytes(StandardCharsets.UTF_8);
            System.arraycopy(name, 0, guid, 1, name.length);
            PairingClient.writePacket(out, PairingClient.PEER_INFO, PairingClient.seal(key, guid, Cipher.ENCRYPT_MODE));
        }
    }

    private final X509TrustManager pairedOnly = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            String key = new String(AdbProtocol.adbPublicKey((RSAPublicKey) chain[0].getPublicKey(), "x"), StandardCharsets.UTF_8);
            if (!pairedKeys.contains(key.substring(0, key.indexOf(' ')))) {
                throw new CertificateException("adb key not paired");
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    private void session(Socket plain) throws Exception {
        try (plain) {
            if (AdbProtocol.read(plain.getInputStream()).command != AdbProtocol.A_CNXN) {
                return;
            }
            AdbProtocol.write(plain.getOutputStream(), AdbProtocol.A_STLS, AdbProtocol.A_STLS_VERSION, 0, new byte[0]);
            if (AdbProtocol.read(plain.getInputStream()).command != AdbProtocol.A_STLS) {
                return;
            }
            SSLSocket tls = (SSLSocket) AdbProtocol.tls(deviceKey, deviceCertificate, pairedOnly).getSocketFactory()
                    .createSocket(plain, "127.0.0.1", plain.getPort(), true);
            tls.setUseClientMode(false);
            tls.setNeedClientAuth(true);
            tls.startHandshake();
            InputStream in = tls.getInputStream();
            OutputStream out = tls.getOutputStream();
            AdbProtocol.write(out, AdbProtocol.A_CNXN, AdbProtocol.A_VERSION, AdbProtocol.MAX_PAYLOAD,
                    "device::ro.product.name=standin;features=shell_v2".getBytes(StandardCharsets.UTF_8));
            int nextId = 1;
            while (true) {
                AdbProtocol.Message open = AdbProtocol.read(in);
                String service = new String(open.payload, StandardCharsets.UTF_8).replace("\u0000", "");
                if (open.command != AdbProtocol.A_OPEN || !service.startsWith("shell:")) {
                    AdbProtocol.write(out, AdbProtocol.A_CLSE, 0, open.arg0, new byte[0]);
                    continue;
                }
                int id = nextId++;
                AdbProtocol.write(out, AdbProtocol.A_OKAY, id, open.arg0, new byte[0]);
                byte[] output = shell(service.substring("shell:".length())).getBytes(StandardCharsets.UTF_8);
                if (output.length > 0) {
                    AdbProtocol.write(out, AdbProtocol.A_WRTE, id, open.arg0, output);
                    AdbProtocol.read(in);
                }
                AdbProtocol.write(out, AdbProtocol.A_CLSE, id, open.arg0, new byte[0]);
                AdbProtocol.read(in);
            }
        }
    }

    private String shell(String command) {
        commands.add(command);
        String[] words = command.trim().split("\\s+");
        if (words[0].equals("device_config") && words.length == 5 && words[1].equals("put")) {
            deviceConfig.put(words[2] + "/" + words[3], words[4]);
            return "";
        }
        if (words[0].equals("device_config") && words.length == 4 && words[1].equals("get")) {
            return deviceConfig.getOrDefault(words[2] + "/" + words[3], "null") + "\n";
        }
        return "/system/bin/sh: " + words[0] + ": inaccessible or not found\n";
    }

    private void answerQueries() throws IOException {
        byte[] buffer = new byte[1500];
        while (true) {
            DatagramPacket query = new DatagramPacket(buffer, buffer.length);
            mdns.receive(query);
            ByteBuffer packet = ByteBuffer.wrap(query.getData(), 0, query.getLength());
            packet.position(12);
            StringBuilder name = new StringBuilder();
            for (int length = packet.get(); length > 0; length = packet.get()) {
                byte[] label = new byte[length];
                packet.get(label);
                name.append(name.length() > 0 ? "." : "").append(new String(label, StandardCharsets.UTF_8));
            }
            String type = name.toString();
            int port = type.equals("_adb-tls-connect._tcp.local") ? connectPort()
                    : type.equals("_adb-tls-pairing._tcp.local") && pairingOpen ? pairingPort() : -1;
            if (port > 0) {
                byte[] answer = answer(type, port);
                mdns.send(new DatagramPacket(answer, answer.length, query.getSocketAddress()));
            }
        }
    }

    /** PTR type → instance, SRV instance → port on standin.local, A standin.local → 127.0.0.1. */
    private static byte[] answer(String type, int port) {
        String instance = "adb-standin-0001." + type;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{0, 0, (byte) 0x84, 0, 0, 0, 0, 1, 0, 0, 0, 2});
        record(out, type, 12, name(instance));
        ByteArrayOutputStream srv = new ByteArrayOutputStream();
        srv.writeBytes(new byte[]{0, 0, 0, 0, (byte) (port >> 8), (byte) port});
        srv.writeBytes(name("standin.local"));
        record(out, instance, 33, srv.toByteArray());
        record(out, "standin.local", 1, new byte[]{127, 0, 0, 1});
        return out.toByteArray();
    }

    private static void record(ByteArrayOutputStream out, String owner, int type, byte[] data) {
        out.writeBytes(name(owner));
        out.writeBytes(new byte[]{0, (byte) type, 0, 1, 0, 0, 0, 120, (byte) (data.length >> 8), (byte) data.length});
        out.writeBytes(data);
    }

    private static byte[] name(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String label : name.split("\\.")) {
            byte[] bytes = label.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.writeBytes(bytes);
        }
        out.write(0);
        return out.toByteArray();
    }
}
