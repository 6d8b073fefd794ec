package transport;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds a DNS-SD service of the given type (such as {@code _adb-tls-connect._tcp}) by multicast DNS: it
 * asks for the type's PTR records once a second, with the unicast-response bit, and hands each SRV record
 * of that type to the listener with the address its A record gives (else the responder's). The queries go
 * to 224.0.0.251:5353 unless the setting {@code app.adb.mdns} (host:port) names another responder.
 */
public final class MdnsDiscovery {
    public interface Listener {
        void onPort(int port);

        default void onService(String host, int port) {
            onPort(port);
        }
    }

    private static final int TYPE_A = 1;
    private static final int TYPE_PTR = 12;
    private static final int TYPE_SRV = 33;

    public final Context context;
    public final String serviceType;
    public final Listener listener;
    private volatile boolean running;
    private DatagramSocket socket;
    private WifiManager.MulticastLock multicastLock;

    public MdnsDiscovery(Context context, String serviceType, Listener listener) {
        this.context = context;
        this.serviceType = serviceType;
        this.listener = listener;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(1000);
        } catch (IOException e) {
            running = false;
            return;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            multicastLock = wifi.createMulticastLock("mdns");
            multicastLock.acquire();
        }
        Thread thread = new Thread(() -> run(socket), "mdns " + serviceType);
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (socket != null) {
            socket.close();
        }
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
    }

    private void run(DatagramSocket socket) {
        String name = serviceType + ".local";
        byte[] query = query(name);
        long nextQuery = 0;
        byte[] buffer = new byte[9000];
        try {
            InetSocketAddress responder = responder();
            while (running) {
                if (System.currentTimeMillis() >= nextQuery) {
                    socket.send(new DatagramPacket(query, query.length, responder));
                    nextQuery = System.currentTimeMillis() + 1000;
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException again) {
                    continue;
                }
                read(ByteBuffer.wrap(packet.getData(), 0, packet.getLength()), name, packet.getAddress());
            }
        } catch (Exception stopped) {
            // the socket was closed by stop(), or the network is gone
        }
    }

    private static InetSocketAddress responder() throws IOException {
        String setting = System.getProperty("app.adb.mdns", "224.0.0.251:5353");
        int colon = setting.lastIndexOf(':');
        return new InetSocketAddress(InetAddress.getByName(setting.substring(0, colon)),
                Integer.parseInt(setting.substring(colon + 1)));
    }

    private static byte[] query(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0});
        writeName(out, name);
        out.writeBytes(new byte[]{0, TYPE_PTR, (byte) 0x80, 1});
        return out.toByteArray();
    }

    static void writeName(ByteArrayOutputStream out, String name) {
        for (String label : name.split("\\.")) {
            byte[] bytes = label.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.writeBytes(bytes);
        }
        out.write(0);
    }

    private void read(ByteBuffer packet, String name, InetAddress from) {
        try {
            packet.position(4);
            int questions = packet.getShort() & 0xffff;
            int records = (packet.getShort() & 0xffff) + (packet.getShort() & 0xffff) + (packet.getShort() & 0xffff);
            for (int i = 0; i < questions; i++) {
                readName(packet);
                packet.position(packet.position() + 4);
            }
            Map<String, Integer> ports = new HashMap<>();
            Map<String, String> targets = new HashMap<>();
            Map<String, String> addresses = new HashMap<>();
            for (int i = 0; i < records; i++) {
                String owner = readName(packet);
                int type = packet.getShort() & 0xffff;
                packet.position(packet.position() + 6);
                int length = packet.getShort() & 0xffff;
                int end = packet.position() + length;
                if (type == TYPE_SRV && owner.toLowerCase().endsWith("." + name.toLowerCase())) {
                    packet.position(packet.position() + 4);
                    ports.put(owner, packet.getShort() & 0xffff);
                    targets.put(owner, readName(packet));
                } else if (type == TYPE_A && length == 4) {
                    byte[] address = new byte[4];
                    packet.get(address);
                    addresses.put(owner, InetAddress.getByAddress(address).getHostAddress());
                }
                packet.position(end);
            }
            for (Map.Entry<String, Integer> service : ports.entrySet()) {
                String host = addresses.get(targets.get(service.getKey()));
                listener.onService(host != null ? host : from.getHostAddress(), service.getValue());
            }
        } catch (RuntimeException | IOException malformed) {
            // not a DNS answer this reader understands
        }
    }

    static String readName(ByteBuffer packet) {
        StringBuilder name = new StringBuilder();
        int resume = -1;
        int jumps = 0;
        while (true) {
            int length = packet.get() & 0xff;
            if (length == 0) {
                break;
            }
            if ((length & 0xc0) == 0xc0) {
                int pointer = ((length & 0x3f) << 8) | (packet.get() & 0xff);
                if (resume < 0) {
                    resume = packet.position();
                }
                if (++jumps > 32) {
                    throw new IllegalArgumentException("name loop");
                }
                packet.position(pointer);
                continue;
            }
            byte[] label = new byte[length];
            packet.get(label);
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(label, StandardCharsets.UTF_8));
        }
        if (resume >= 0) {
            packet.position(resume);
        }
        return name.toString();
    }
}
