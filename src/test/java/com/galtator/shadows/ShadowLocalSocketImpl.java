package com.galtator.shadows;

import android.net.LocalSocketAddress;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.StandardProtocolFamily;
import java.net.URLEncoder;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Robolectric has no local sockets: this shadow of android.net.LocalSocketImpl (under LocalSocket and
 * LocalServerSocket) runs them over the JDK's Unix domain socket channels. Filesystem names are the
 * paths given; abstract and reserved names, which the JDK does not bind, are files of one temporary
 * folder, free again once their socket is closed. A server bound through a LocalSocket is handed to
 * LocalServerSocket(FileDescriptor) by its descriptor object. Socket options are accepted and not
 * applied (reads do not time out). Descriptors set for sending go with the next write and are handed, as
 * the same objects (every process shares this JVM), to the peer's getAncillaryFileDescriptors: a
 * connecting socket binds to a name of its own first, which is the accepted socket's remote address.
 */
@Implements(className = "android.net.LocalSocketImpl", isInAndroidSdk = false)
public class ShadowLocalSocketImpl {
    private static final Map<FileDescriptor, ShadowLocalSocketImpl> BY_DESCRIPTOR =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static final Set<Path> OPEN_NAMES = Collections.synchronizedSet(new HashSet<>());
    private static Path namesFolder;
    /** Descriptors sent and not yet taken, by connection (the connecting end's name) and direction. */
    private static final Map<String, FileDescriptor[]> SENT = new ConcurrentHashMap<>();
    private static final AtomicInteger CONNECTIONS = new AtomicInteger();

    private FileDescriptor descriptor;
    private ServerSocketChannel server;
    private SocketChannel channel;
    private Path name;
    private InputStream input;
    private FileDescriptor[] outbound;
    /** The connection's key with the direction this end sends in (">" from the connecting end), or null. */
    private String sendKey;
    private String receiveKey;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void __constructor__(FileDescriptor fd) {
        descriptor = fd;
        ShadowLocalSocketImpl bound = BY_DESCRIPTOR.get(fd);
        if (bound != null) {
            server = bound.server;
            channel = bound.channel;
            name = bound.name;
        }
    }

    @Implementation
    public void create(int sockType) {
        if (descriptor == null) {
            descriptor = new FileDescriptor();
            BY_DESCRIPTOR.put(descriptor, this);
        }
    }

    private static synchronized Path pathOf(LocalSocketAddress address) throws IOException {
        if (address.getNamespace() == LocalSocketAddress.Namespace.FILESYSTEM) {
            return Path.of(address.getName());
        }
        return namesFolder().resolve(address.getNamespace().name().charAt(0) + URLEncoder.encode(address.getName(), StandardCharsets.UTF_8));
    }

    private static synchronized Path namesFolder() throws IOException {
        if (namesFolder == null) {
            namesFolder = Files.createTempDirectory("lsock");
            namesFolder.toFile().deleteOnExit();
        }
        return namesFolder;
    }

    @Implementation
    public void bind(LocalSocketAddress endpoint) throws IOException {
        Path path = pathOf(endpoint);
        if (endpoint.getNamespace() != LocalSocketAddress.Namespace.FILESYSTEM) {
            if (!OPEN_NAMES.add(path)) {
                throw new IOException("Address already in use: " + endpoint.getName());
            }
            name = path;
            Files.deleteIfExists(path);
        }
        server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
        server.bind(UnixDomainSocketAddress.of(path), 50);
    }

    @Implementation
    protected void listen(int backlog) throws IOException {
        if (server == null) {
            throw new IOException("socket not bound");
        }
    }

    @Implementation
    protected void accept(@ClassName("android.net.LocalSocketImpl") Object accepted) throws IOException {
        ShadowLocalSocketImpl other = Shadow.extract(accepted);
        other.channel = server.accept();
        other.create(0);
        String peer = other.channel.getRemoteAddress().toString();
        if (!peer.isEmpty()) {
            other.sendKey = peer + "<";
            other.receiveKey = peer + ">";
        }
    }

    @Implementation
    protected void connect(LocalSocketAddress address, int timeout) throws IOException {
        SocketChannel opened = SocketChannel.open(StandardProtocolFamily.UNIX);
        try {
            name = namesFolder().resolve("c" + CONNECTIONS.incrementAndGet());
            opened.bind(UnixDomainSocketAddress.of(name));
            opened.connect(UnixDomainSocketAddress.of(pathOf(address)));
        } catch (IOException e) {
            opened.close();
            Files.deleteIfExists(name);
            name = null;
            throw e;
        }
        channel = opened;
        sendKey = name + ">";
        receiveKey = name + "<";
    }

    /** The socket's input, read ahead by a thread so that available() counts what has arrived. */
    @Implementation
    protected synchronized InputStream getInputStream() throws IOException {
        if (input == null) {
            input = new Received(connected());
        }
        return input;
    }

    private static final class Received extends InputStream implements Runnable {
        private final SocketChannel channel;
        private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
        private boolean ended;

        Received(SocketChannel channel) {
            this.channel = channel;
            buffer.flip();
            Thread pump = new Thread(this, "local-socket-input");
            pump.setDaemon(true);
            pump.start();
        }

        @Override
        public void run() {
            ByteBuffer chunk = ByteBuffer.allocate(8192);
            try {
                while (channel.read(chunk) >= 0) {
                    chunk.flip();
                    synchronized (this) {
                        while (buffer.remaining() + chunk.remaining() > buffer.capacity()) {
                            wait();
                        }
                        buffer.compact();
                        buffer.put(chunk);
                        buffer.flip();
                        notifyAll();
                    }
                    chunk.clear();
                }
            } catch (IOException | InterruptedException ignored) {
            }
            synchronized (this) {
                ended = true;
                notifyAll();
            }
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public synchronized int read(byte[] bytes, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            try {
                while (!buffer.hasRemaining() && !ended) {
                    wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new java.io.InterruptedIOException();
            }
            if (!buffer.hasRemaining()) {
                return -1;
            }
            int count = Math.min(length, buffer.remaining());
            buffer.get(bytes, offset, count);
            notifyAll();
            return count;
        }

        @Override
        public synchronized int available() {
            return buffer.remaining();
        }
    }

    @Implementation
    protected OutputStream getOutputStream() throws IOException {
        final SocketChannel out = connected();
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                FileDescriptor[] fds = outbound;
                if (fds != null && sendKey != null) {
                    outbound = null;
                    SENT.put(sendKey, fds);
                }
                ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, length);
                while (buffer.hasRemaining()) {
                    out.write(buffer);
                }
            }
        };
    }

    private SocketChannel connected() throws IOException {
        if (channel == null) {
            throw new IOException("socket not connected");
        }
        return channel;
    }

    @Implementation
    public void close() throws IOException {
        if (channel != null) {
            channel.close();
        }
        if (server != null) {
            server.close();
        }
        if (name != null) {
            Files.deleteIfExists(name);
            OPEN_NAMES.remove(name);
        }
        if (receiveKey != null) {
            SENT.remove(receiveKey);
        }
    }

    @Implementation
    protected void setFileDescriptorsForSend(FileDescriptor[] fds) {
        outbound = fds;
    }

    /** The set the peer sent last, once; null until another arrives. */
    @Implementation
    protected FileDescriptor[] getAncillaryFileDescriptors() {
        return receiveKey == null ? null : SENT.remove(receiveKey);
    }

    @Implementation
    protected int available() throws IOException {
        return getInputStream().available();
    }

    @Implementation
    protected void shutdownInput() throws IOException {
        connected().shutdownInput();
    }

    @Implementation
    protected void shutdownOutput() throws IOException {
        connected().shutdownOutput();
    }

    @Implementation
    protected FileDescriptor getFileDescriptor() {
        return descriptor;
    }

    @Implementation
    public Object getOption(int optID) {
        return 0;
    }

    @Implementation
    public void setOption(int optID, Object value) {
    }

    @Implementation
    public LocalSocketAddress getSockAddress() {
        return null;
    }
}
