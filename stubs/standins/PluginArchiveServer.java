// Stand-in for the guest plugins' download host (the CDN KernelPluginArchives downloads archives from),
// which can't be had here: a loopback HTTPS server (the app's client only takes HTTPS) that answers
// GET plugin/{type}/minapi25/{file} with the archive published under that path (publish(), or files
// in {dir}/plugin/{type}/minapi25/ when built over a folder), 404 otherwise. Its certificate is made
// at start for 127.0.0.1; a client trusts it through trustingSocketFactory(). It sets app.plugin.url,
// the setting the app's archive download reads. The app pins each archive's SHA-256, so an archive
// served here is checked and refused unless it is the pinned one.
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class PluginArchiveServer implements AutoCloseable {
    private static final char[] PASSWORD = "standin".toCharArray();

    private final HttpsServer server;
    private final X509Certificate certificate;
    private final Map<String, byte[]> archives = new ConcurrentHashMap<>();
    private final File dir;

    public PluginArchiveServer(File dir) throws Exception {
        this.dir = dir;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=127.0.0.1");
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 60_000L),
                new Date(now + 86_400_000L), name, keys.getPublic());
        builder.addExtension(Extension.subjectAlternativeName, false,
                new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        certificate = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));

        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setKeyEntry("server", keys.getPrivate(), PASSWORD, new X509Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.setProperty("app.plugin.url", baseUrl() + "plugin/");
    }

    public PluginArchiveServer() throws Exception {
        this(null);
    }

    /** https://127.0.0.1:port/ */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Publishes an archive of a plugin type under the file name the app asks for. */
    public void publish(String type, String fileName, byte[] archive) {
        archives.put("/plugin/" + type + "/minapi25/" + fileName, archive.clone());
    }

    /** A socket factory whose connections trust this server's certificate (and only it). */
    public SSLSocketFactory trustingSocketFactory() throws Exception {
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("plugin-archive-server", certificate);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] archive = "GET".equals(exchange.getRequestMethod()) ? archives.get(path) : null;
        if (archive == null && dir != null && "GET".equals(exchange.getRequestMethod()) && !path.contains("..")) {
            File file = new File(dir, path);
            if (file.isFile()) {
                archive = Files.readAllBytes(file.toPath());
            }
        }
        if (archive == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, archive.length == 0 ? -1 : archive.length);
        exchange.getResponseBody().write(archive);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
