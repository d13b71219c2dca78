/*
 * Stand-in for the deep-link service that the Branch SDK (io.branch.sdk.android:library, the real package) talks
 * to: a small working replacement of the paths the SDK calls, in area "branch" (data/branch.json: the app's link
 * domain, the links issued beforehand by code, and the service's own TLS certificate for localhost).
 * - v1/url creates a short link: stores the link's data under a new code and answers https://DOMAIN/CODE.
 * - v1/install and v1/open start a session: when the app was opened with a link of this service
 *   (android_app_link_url), the data stored for it, as the SDK reads it ("data" as a JSON string, with
 *   "+clicked_branch_link"); a link it never issued, or none, gives no link data.
 * The SDK only speaks HTTPS (its API address must be https and it opens HttpsURLConnections), so these paths are
 * also served over TLS on LINK_PORT (the app's setting branch_api_url names it), answered by the first listening
 * backend of this JVM; this JVM, which runs the app in the tests and AppLauncher, trusts the certificate.
 */
package com.brilatix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class BranchPaths {
    static final int LINK_PORT = 8443;
    private static final char[] KEYSTORE_PASSWORD = "linkservice".toCharArray();
    private static final String CODE_CHARS = "abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<Backend> BACKENDS = new CopyOnWriteArrayList<>();
    private static HttpsServer front;

    private BranchPaths() {
    }

    static void register(Backend b) {
        b.route("POST", "v1/url", req -> {
            JsonObject body = req.json();
            JsonObject data = new JsonObject();
            JsonElement given = body.get("data");
            if (given != null && given.isJsonPrimitive()) given = JsonParser.parseString(given.getAsString());
            if (given != null && given.isJsonObject()) data = given.getAsJsonObject().deepCopy();
            for (String property : new String[] {"channel", "feature", "campaign"}) {
                if (body.has(property)) data.add("~" + property, body.get(property));
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 11; i++) code.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
            JsonObject branch = b.area("branch");
            Json.object(branch, "links").add(code.toString(), data);
            return new Backend.Response(200, Json.wrap("url", new JsonPrimitive("https://" + Json.str(branch, "domain") + "/" + code)));
        });
        b.route("POST", "v1/install", req -> session(b, req.json(), true));
        b.route("POST", "v1/open", req -> session(b, req.json(), false));
        BACKENDS.add(b);
        startFront(b.area("branch"));
    }

    private static Backend.Response session(Backend b, JsonObject body, boolean install) {
        JsonObject branch = b.area("branch");
        String opened = Json.str(body, "android_app_link_url");
        JsonObject data = null;
        if (opened != null) {
            URI uri = URI.create(opened);
            if (Json.str(branch, "domain").equalsIgnoreCase(uri.getHost()) && uri.getPath() != null) {
                JsonElement stored = Json.object(branch, "links").get(uri.getPath().replaceFirst("^/", ""));
                if (stored != null) {
                    data = stored.getAsJsonObject().deepCopy();
                    data.addProperty("~referring_link", opened);
                }
            }
        }
        JsonObject params = data == null ? new JsonObject() : data;
        params.addProperty("+clicked_branch_link", data != null);
        params.addProperty("+is_first_session", install);
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", UUID.randomUUID().toString());
        answer.addProperty("identity_id", body.has("identity_id") ? Json.str(body, "identity_id") : UUID.randomUUID().toString());
        answer.addProperty("device_fingerprint_id",
                body.has("device_fingerprint_id") ? Json.str(body, "device_fingerprint_id") : UUID.randomUUID().toString());
        // The identity's own link, which the SDK keeps as the base of its long links.
        answer.addProperty("link", "https://" + Json.str(branch, "domain") + "/a/" + Json.str(body, "branch_key")
                + "?%24identity_id=" + answer.get("identity_id").getAsString());
        answer.addProperty("data", params.toString());
        return new Backend.Response(200, answer);
    }

    /** Serves the backend over TLS on LINK_PORT, once a JVM (while another run holds the port, its server answers). */
    private static synchronized void startFront(JsonObject branch) {
        if (front != null) return;
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(new ByteArrayInputStream(Base64.getDecoder().decode(Json.str(branch, "keystore"))), KEYSTORE_PASSWORD);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("PKIX");
            keyManagers.init(keys, KEYSTORE_PASSWORD);
            SSLContext server = SSLContext.getInstance("TLS");
            server.init(keyManagers.getKeyManagers(), null, null);
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("links", keys.getCertificate(keys.aliases().nextElement()));
            TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
            trust.init(trusted);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());

            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), LINK_PORT), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(server));
            https.createContext("/", BranchPaths::relay);
            https.start();
            front = https;
        } catch (IOException busy) {
            System.err.println("link service: port " + LINK_PORT + " not available here: " + busy.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException("link service certificate", e);
        }
    }

    /** Hands a request that came over TLS to the first backend of this JVM that listens, which answers it. */
    private static void relay(HttpExchange exchange) throws IOException {
        for (Backend b : BACKENDS) {
            if (!b.listening()) continue;
            b.serve(exchange);
            return;
        }
        exchange.sendResponseHeaders(503, -1);
        exchange.close();
    }
}
