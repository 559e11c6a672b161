// Stand-in for the app's remote hosts (remote config, app catalogue, the video site's player
// config and files): HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443, answering GETs from the
// files under stubs/data/<host>/<path>. Names reach it through -Djdk.net.hosts.file=stubs/hosts,
// and HTTPS is trusted through target/stand-in.p12 (see pom.xml and stubs/stand-in-cert.sh).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServers {
    /** Where the answers live: stubs/data/<host>/<path>. */
    public static final Path DATA = Paths.get("stubs", "data");
    /** Key store of the HTTPS server (made by stubs/stand-in-cert.sh). */
    public static final Path KEY_STORE = Paths.get("target", "stand-in.p12");
    public static final String KEY_STORE_PASSWORD = "changeit";

    private static final Pattern PLAYER_CONFIG = Pattern.compile("/video/([\\w-]+)/config");
    private static final Pattern SIZE_FILE = Pattern.compile("(\\d+)x(\\d+)\\.mp4");

    /** A system property, not a field: each Robolectric sandbox loads this class anew. */
    private static final String STARTED = "standin.servers.started";

    private StandInServers() {
    }

    /**
     * Starts both servers once per JVM; later calls do nothing. A busy port throws
     * IllegalStateException("port 80 is busy: ...").
     */
    public static synchronized void start() {
        if (Boolean.getBoolean(STARTED)) {
            return;
        }
        HttpServer http = null;
        HttpsServer https = null;
        try {
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            http = HttpServer.create();
            bind(http, new InetSocketAddress(loopback, 80));
            https = HttpsServer.create();
            bind(https, new InetSocketAddress(loopback, 443));
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (HttpServer server : new HttpServer[] {http, https}) {
                server.createContext("/", StandInServers::handle);
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "stand-in-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
            }
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            for (HttpServer server : new HttpServer[] {http, https}) {
                if (server != null) {
                    server.stop(0);
                }
            }
            if (e instanceof IllegalStateException) {
                throw (IllegalStateException) e;
            }
            throw new IllegalStateException("stand-in servers could not start: " + e, e);
        }
        System.setProperty(STARTED, "true");
    }

    private static void bind(HttpServer server, InetSocketAddress address) throws IOException {
        try {
            server.bind(address, 0);
        } catch (BindException e) {
            String message = String.valueOf(e.getMessage());
            String problem = message.contains("in use") ? " is busy: " : " cannot be bound (binding it needs root): ";
            throw new IllegalStateException("port " + address.getPort() + problem + message, e);
        }
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        char[] password = KEY_STORE_PASSWORD.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keyStore, password);
        // "TLS", not a named provider: under Robolectric Conscrypt is installed first.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            // Only GET is answered: every other method, HEAD included, gets 405 "GET only", where
            // a general web server answers HEAD with the headers a GET would have.
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "GET only\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = host(exchange);
            String path = exchange.getRequestURI().getPath();
            Matcher config = PLAYER_CONFIG.matcher(path);
            if ("player.vimeo.com".equals(host) && config.matches()) {
                byte[] body = playerConfig(config.group(1));
                if (body == null) {
                    notFound(exchange);
                } else {
                    send(exchange, 200, "application/json", body);
                }
                return;
            }
            Path file = file(host, path);
            if (file == null || !Files.isRegularFile(file)) {
                notFound(exchange);
                return;
            }
            send(exchange, 200, contentType(file), Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    /** The Host header without its port, lower case. */
    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            return "";
        }
        int colon = host.lastIndexOf(':');
        if (colon >= 0 && host.indexOf(']') < colon) {
            host = host.substring(0, colon);
        }
        return host.toLowerCase();
    }

    /** stubs/data/<host>/<path>, or null if the name would leave that folder. */
    private static Path file(String host, String path) {
        if (host.isEmpty() || host.contains("/") || host.startsWith(".")) {
            return null;
        }
        Path root = DATA.resolve(host).normalize();
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        return file.startsWith(root) ? file : null;
    }

    /** The player config built from stubs/data/player.vimeo.com/video/<id>/<W>x<H>.mp4; null if no such folder. */
    private static byte[] playerConfig(String id) throws IOException {
        Path folder = file("player.vimeo.com", "/video/" + id);
        if (folder == null || !Files.isDirectory(folder)) {
            return null;
        }
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.list(folder)) {
            files.map(f -> f.getFileName().toString()).filter(n -> SIZE_FILE.matcher(n).matches()).sorted().forEach(names::add);
        }
        // The config is built from the file names alone: each <W>x<H>.mp4 in the folder gives one
        // progressive entry with just url, width and height, in name order (so "1280x720.mp4"
        // sorts before "640x360.mp4"). The real player config has many more fields than these.
        StringBuilder json = new StringBuilder("{\"request\":{\"files\":{\"progressive\":[");
        for (int i = 0; i < names.size(); i++) {
            Matcher size = SIZE_FILE.matcher(names.get(i));
            size.matches();
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"url\":\"https://player.vimeo.com/video/").append(id).append('/').append(names.get(i))
                    .append("\",\"width\":").append(size.group(1))
                    .append(",\"height\":").append(size.group(2)).append('}');
        }
        json.append("]}}}");
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            return "application/json";
        } else if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
