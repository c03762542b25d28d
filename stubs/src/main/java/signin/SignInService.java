/*
 * Stand-in for the sign-in service that the login window (003_login) opens: a plain HTTP server on
 * this machine, not a rebuild of the service. It accepts any user name without a password and
 * serves the pages that the window reads.
 */
package signin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Paths (a path containing NonDealer serves non-dealers):
 * <ul>
 * <li>/dealer/login, /NonDealer/login: the old sign-in system. Dealers get the meta tags
 * adfs_id_token and userid; non-dealers get the cookies Session-Cookie and username, or with
 * ?via=meta the meta tags sessionId and userid.</li>
 * <li>/entra/login, /entra/NonDealer/login: Entra sign-in, meta tags fdsp_token, user_id (dealers
 * only), user_name and fdrsVersionMsg.</li>
 * <li>/error?status=N&amp;message=M: an error body of Response, error, status (left out without
 * status) and message.</li>
 * <li>/unreachable: the "can't reach this page" body.</li>
 * </ul>
 * A login path signs in the user named by its userName parameter (what its form sends), or the
 * user whose SSO cookie it gets (single sign-on); else it shows the sign-in form. The dealer form
 * sends itself once a script (the window's) fills in its user name field; a name typed into it is
 * sent with Enter or the Sign in button.
 */
public final class SignInService {

    /** Session token to user name, for every sign-in since the start. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();

    private final HttpServer server;

    private SignInService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the given port of this machine (0 picks a free one). */
    public static SignInService start(int port) throws IOException {
        return new SignInService(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The user signed in with the given session token, null if none. */
    public String userOf(String token) {
        return sessions.get(token);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SignInService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Sign-in service stand-in on http://localhost:" + service.getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/error")) {
                String status = query.containsKey("status") ? "<status>" + query.get("status") + "</status>" : "";
                send(exchange, 200, "text/plain", "<Response><error>true</error>" + status
                        + "<message>" + query.getOrDefault("message", "") + "</message></Response>");
            } else if (path.equals("/unreachable")) {
                send(exchange, 200, "text/html", "<html><head><title>Error</title></head><body>"
                        + "<div class=\"mainContent\">Hmm, we can't reach this page.</div></body></html>");
            } else if (path.endsWith("/login")) {
                login(exchange, path, query);
            } else {
                send(exchange, 404, "text/plain", "Not found: " + path);
            }
        } finally {
            exchange.close();
        }
    }

    private void login(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        boolean entra = path.startsWith("/entra/");
        boolean dealer = !path.contains("NonDealer");
        String user = query.get("userName");
        String token = null;
        if (user == null || user.isEmpty()) {
            token = cookie(exchange, "SSO");
            user = token == null ? null : sessions.get(token);
        }
        if (user == null || user.isEmpty()) {
            send(exchange, 200, "text/html", dealer ? dealerForm() : "<html><head><title>Sign in</title></head><body>"
                    + "<div class=\"ibm-ci-data-container\"><form method=\"get\">"
                    + "<input id=\"userName\" name=\"userName\"><button>Sign in</button></form></div></body></html>");
            return;
        }
        if (token == null) {
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            sessions.put(token, user);
            exchange.getResponseHeaders().add("Set-Cookie", "SSO=" + token + "; Path=/; Max-Age=3600");
        }
        String metas;
        if (entra) {
            metas = meta("fdsp_token", token) + meta("user_id", dealer ? user : "") + meta("user_name", user)
                    + meta("fdrsVersionMsg", "");
        } else if (dealer) {
            metas = meta("adfs_id_token", token) + meta("userid", user);
        } else if ("meta".equals(query.get("via"))) {
            metas = meta("sessionId", token) + meta("userid", user);
        } else {
            exchange.getResponseHeaders().add("Set-Cookie", "Session-Cookie=" + token + "; Path=/");
            exchange.getResponseHeaders().add("Set-Cookie", "username=" + user + "; Path=/");
            metas = "";
        }
        send(exchange, 200, "text/html", "<html><head>" + metas + "</head><body>Signed in as "
                + escape(user) + "</body></html>");
    }

    private static String dealerForm() {
        return "<html><head><title>Sign in</title></head><body><div class=\"maincontainer\">"
                + "<form id=\"signin\" method=\"get\"><input id=\"userName\" name=\"userName\" oninput=\"typed = true\">"
                + "<button>Sign in</button></form></div>"
                + "<script>var typed = false; setInterval(function () {"
                + " if (!typed && document.getElementById('userName').value) document.getElementById('signin').submit();"
                + " }, 200);</script></body></html>";
    }

    private static String meta(String name, String content) {
        return "<meta name=\"" + name + "\" content=\"" + escape(content) + "\">";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String pair : header.split(";")) {
                String[] nameValue = pair.trim().split("=", 2);
                if (nameValue.length == 2 && nameValue[0].equals(name)) {
                    return nameValue[1];
                }
            }
        }
        return null;
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                parameters.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length == 2 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return parameters;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
