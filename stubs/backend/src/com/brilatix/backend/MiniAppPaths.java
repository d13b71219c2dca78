package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * Web mini-apps and the mini-app SDK (miniappsdk, bridge/miniappwebsdk). The mini-app pages and back-ends
 * are outside servers; this stand-in serves:
 * - GET mini-apps/sdk-demo[?app_uuid=..&gateway_id=..]: a small page whose script calls the app's JavaScript bridges (window.Android
 *   of the combined / SDK web views, window.ReactNativeWebView of the micro front-end) and shows the answers
 *   the app sends back (window events init_response, get_user_response, ...).
 * - POST api/mini-app-proxy/requests (MiniAppProxyService): the proxy. It makes the body's command (verb,
 *   base_url + rurl, params, Base64 JSON payload) on the mini-app back-end as the signed-in user and answers
 *   with that back-end's JSON. The only back-end it reaches is the one below (others: 502).
 * - the "notes" mini-app back-end at ROOT/mini-apps/notes: rurl "notes" (GET, optional param q; POST
 *   {text}) and "notes/{id}" (DELETE), notes kept per user in area "miniapps" {notes: []}.
 * - GET api/office-attendance/policy (OfficeProxyApiService.getAttendancePolicy): the company's agreements
 *   (area "officecapacity") as attendance terms {uuid, description, is_required, type}.
 */
final class MiniAppPaths {
    static final String NOTES_BACKEND = "mini-apps/notes";

    private MiniAppPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "mini-apps/sdk-demo", req -> {
            String appUuid = req.query.getOrDefault("app_uuid", "");
            String gatewayId = req.query.getOrDefault("gateway_id", "");
            String page = DEMO_PAGE.replace("%APP_UUID%", jsString(appUuid))
                    .replace("%GATEWAY_ID%", jsString(gatewayId));
            return new Backend.Response(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });

        b.route("POST", "api/mini-app-proxy/requests", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            if (!body.has("command") || !body.get("command").isJsonObject()) {
                throw new Backend.Failure(400, "command is required");
            }
            JsonObject command = body.getAsJsonObject("command");
            String verb = Json.required(command, "verb").toUpperCase();
            String baseUrl = Json.required(command, "base_url");
            String rurl = Json.required(command, "rurl").replaceFirst("^/+", "");
            String backend = baseUrl.replaceFirst("/+$", "");
            if (!backend.equals(Backend.root(req) + NOTES_BACKEND)) {
                throw new Backend.Failure(502, "mini-app back-end not reachable: " + baseUrl);
            }
            return notes(b, user, verb, rurl, stringMap(Json.object(command, "params")), payload(command));
        });

        b.route("GET", "api/office-attendance/policy", req -> {
            Users.current(b, req);
            String company = req.query.get("company_uuid");
            if (company == null || company.isBlank()) throw new Backend.Failure(400, "company_uuid is required");
            JsonArray terms = new JsonArray();
            for (JsonObject a : Json.objects(Json.array(b.area("officecapacity"), "agreements"))) {
                if (!company.equals(Json.str(a, "company_uuid"))) continue;
                String template = Json.str(a, "content_template");
                String placeholder = Json.str(a, "placeholder");
                String title = Json.str(a, "title");
                String description = template == null ? title
                        : placeholder == null ? template : template.replace(placeholder, title == null ? "" : title);
                JsonObject term = new JsonObject();
                term.addProperty("uuid", Json.str(a, "uuid"));
                term.addProperty("description", description);
                term.addProperty("is_required", Json.bool(a, "required", false));
                term.addProperty("type", "agreement");
                terms.add(term);
            }
            return new Backend.Response(200, terms);
        });
    }

    /** The notes mini-app back-end: the caller's notes. */
    private static Backend.Response notes(Backend b, JsonObject user, String verb, String rurl,
                                          Map<String, String> params, JsonElement payload) {
        JsonArray all = Json.array(b.area("miniapps"), "notes");
        String owner = Json.str(user, "uuid");
        if (rurl.equals("notes") && verb.equals("GET")) {
            String q = params.get("q");
            JsonArray mine = new JsonArray();
            for (JsonObject n : Json.objects(all)) {
                if (!owner.equals(Json.str(n, "user_uuid"))) continue;
                if (q != null && !Json.str(n, "text").toLowerCase().contains(q.toLowerCase())) continue;
                mine.add(Json.without(n, "user_uuid"));
            }
            return new Backend.Response(200, mine);
        }
        if (rurl.equals("notes") && verb.equals("POST")) {
            JsonObject in = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : null;
            String text = Json.required(in, "text");
            JsonObject note = new JsonObject();
            note.addProperty("id", Json.nextId(all));
            note.addProperty("user_uuid", owner);
            note.addProperty("text", text);
            note.addProperty("created_at", Backend.now());
            all.add(note);
            return new Backend.Response(201, Json.without(note, "user_uuid"));
        }
        if (rurl.startsWith("notes/") && verb.equals("DELETE")) {
            String id = rurl.substring("notes/".length());
            for (JsonObject n : Json.objects(all)) {
                if (id.equals(Json.str(n, "id")) && owner.equals(Json.str(n, "user_uuid"))) {
                    all.remove(n);
                    return new Backend.Response(200, Json.without(n, "user_uuid"));
                }
            }
            throw new Backend.Failure(404, "note not found: " + id);
        }
        throw new Backend.Failure(404, "no such mini-app path: " + verb + " " + rurl);
    }

    /** The command's payload: Base64 of its JSON (PayloadAdapter); null when absent. */
    private static JsonElement payload(JsonObject command) {
        String encoded = Json.str(command, "payload");
        if (encoded == null || encoded.isBlank()) return null;
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new Backend.Failure(400, "payload is not Base64 JSON");
        }
    }

    private static Map<String, String> stringMap(JsonObject o) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        if (o != null) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getValue().isJsonNull()) map.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return map;
    }

    /** A JavaScript string literal of the text, safe inside a script element. */
    private static String jsString(String text) {
        return Backend.GSON.toJson(text).replace("<", "\\u003c").replace(">", "\\u003e");
    }

    /**
     * The demo mini-app. With window.Android (combined / SDK web views, MiniAppWebSDK) it asks for the
     * user, the building, the buildings, the JWT and the payment methods on load, keeps a value in the
     * app's storage and reads it back, tokenizes the first card for the gateway_id of the query (when
     * given) and inits the web session for its app_uuid (when given); every answer the app sends (a window event whose detail is the
     * answer's JSON) is shown under its name. With window.ReactNativeWebView (micro front-end) it reports
     * navigation changes and can hide the footer or close the screen.
     */
    static final String DEMO_PAGE = """
            <!DOCTYPE html>
            <html>
            <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <title>Mini-app SDK demo</title>
            <style>
              body { font-family: sans-serif; margin: 16px; color: #222; }
              pre { background: #f2f2f2; padding: 8px; white-space: pre-wrap; word-break: break-all; }
              button { margin: 4px 4px 4px 0; }
            </style>
            </head>
            <body>
            <h3>Mini-app SDK demo</h3>
            <p id="bridge">Looking for the app's bridge...</p>
            <div id="sdk" style="display:none">
              <button id="user">User</button>
              <button id="building">Building</button>
              <button id="buildings">Buildings</button>
              <button id="jwt">JWT</button>
              <button id="payments">Payment methods</button>
              <input id="storage-value" value="hello from the mini-app">
              <button id="storage">Store and read back</button>
            </div>
            <div id="frontend" style="display:none">
              <button id="next">Next page</button>
              <button id="hide-footer">Hide footer</button>
              <button id="close">Close</button>
              <p id="page">Page 1</p>
            </div>
            <div id="answers"></div>
            <script>
            (function () {
              var appUuid = %APP_UUID%;
              var gatewayId = %GATEWAY_ID%;
              var sdk = window.Android;
              var frontend = window.ReactNativeWebView;
              var answers = document.getElementById('answers');
              function show(name, detail) {
                var box = document.getElementById('answer-' + name);
                if (!box) {
                  box = document.createElement('div');
                  box.id = 'answer-' + name;
                  box.innerHTML = '<b></b><pre></pre>';
                  box.firstChild.textContent = name;
                  answers.appendChild(box);
                }
                box.lastChild.textContent = typeof detail === 'string' ? detail : JSON.stringify(detail, null, 2);
              }
              ['init_response', 'get_jwt_response', 'get_user_response', 'get_building_response',
               'get_buildings_response', 'get_storage_response', 'get_payment_methods_response',
               'tokenize_card_response'].forEach(function (name) {
                window.addEventListener(name, function (event) { show(name, event.detail); });
              });
              function call(method, data) { sdk[method](JSON.stringify(data || {})); }
              function click(id, action) { document.getElementById(id).addEventListener('click', action); }
              if (sdk) {
                document.getElementById('bridge').textContent = 'Bridge: window.Android';
                document.getElementById('sdk').style.display = 'block';
                click('user', function () { call('getUser'); });
                click('building', function () { call('getBuilding'); });
                click('buildings', function () { call('getBuildings'); });
                click('jwt', function () { call('getJWT'); });
                click('payments', function () { call('getPaymentMethods'); });
                click('storage', function () {
                  call('setStorage', { key: 'demo', value: document.getElementById('storage-value').value });
                  call('getStorage', { key: 'demo' });
                });
                window.addEventListener('get_payment_methods_response', function (event) {
                  var cards = (event.detail && event.detail.cards) || [];
                  if (gatewayId && cards.length > 0) {
                    call('tokenizeCard', { card_id: cards[0].id, gateway_id: Number(gatewayId) });
                  }
                });
                if (appUuid) { call('init', { app_uuid: appUuid }); }
                call('getUser');
                call('getJWT');
              } else if (frontend) {
                document.getElementById('bridge').textContent = 'Bridge: window.ReactNativeWebView';
                document.getElementById('frontend').style.display = 'block';
                var page = 1;
                click('next', function () {
                  page += 1;
                  history.pushState({ page: page }, '', '#page' + page);
                  document.getElementById('page').textContent = 'Page ' + page;
                  frontend.postMessage('navigationStateChange');
                });
                window.addEventListener('popstate', function (event) {
                  page = (event.state && event.state.page) || 1;
                  document.getElementById('page').textContent = 'Page ' + page;
                });
                click('hide-footer', function () { frontend.hideBottomNavigationBar(''); });
                click('close', function () { frontend.finish(''); });
              } else {
                document.getElementById('bridge').textContent = 'No app bridge on this page.';
              }
            })();
            </script>
            </body>
            </html>
            """;
}
