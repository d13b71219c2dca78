package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Brand configuration read before sign-in: the runtime configs (WhitelabelBaseUrlApiService) and the
 * update blocker entries (UpdateBlockerApiService). State: data/whitelabel.json {runtime_configs: {BRAND:
 * {apiDomain}}, update_blocker: [UpdateBlockerWhitelabel]}. Each brand's config is answered as a JSON
 * string (the app parses it again); an apiDomain of null is this server's own root.
 */
final class WhitelabelPaths {
    private WhitelabelPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/whitelabel/runtime-configs", req -> {
            JsonObject answer = new JsonObject();
            JsonObject configs = Json.object(b.area("whitelabel"), "runtime_configs");
            for (String brand : configs.keySet()) {
                JsonObject config = configs.get(brand).getAsJsonObject().deepCopy();
                JsonElement domain = config.get("apiDomain");
                if (domain == null || domain.isJsonNull()) config.addProperty("apiDomain", Backend.root(req));
                answer.addProperty(brand, Backend.GSON.toJson(config));
            }
            return new Backend.Response(200, answer);
        });

        b.route("GET", "api/update-blocker/whitelabels", req -> {
            String brand = req.query.get("brand_identifier");
            if (brand == null || brand.isBlank()) throw new Backend.Failure(400, "brand_identifier is required");
            JsonArray list = new JsonArray();
            for (JsonObject w : Json.objects(Json.array(b.area("whitelabel"), "update_blocker"))) {
                if (brand.equalsIgnoreCase(Json.str(w, "brand_identifier"))) list.add(w.deepCopy());
            }
            return new Backend.Response(200, Json.wrap("data", Json.wrap("whitelabels", list)));
        });
    }
}
