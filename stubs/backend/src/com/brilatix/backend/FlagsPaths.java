package com.brilatix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the feature flag service that the flag client (stubs/sdk/com/launchdarkly) asks: flags/evaluate
 * answers the values of every flag for the user in the body ({key, email, custom: {name: value}}), as
 * {flag: value}. State: data/flags.json {flags: {FLAG: {value, buildings: {uuid: value}, users: {key or e-mail:
 * value}}}}. A flag's value for a user is the one given for the user (by key, then by e-mail), else the one
 * given for one of the building uuids among the user's custom attributes, else its value.
 */
final class FlagsPaths {
    private FlagsPaths() {
    }

    static void register(Backend b) {
        b.route("POST", "flags/evaluate", req -> {
            JsonObject user = req.json();
            JsonObject custom = Json.object(user, "custom");
            JsonObject flags = Json.object(b.area("flags"), "flags");
            JsonObject answer = new JsonObject();
            for (String name : flags.keySet()) {
                JsonObject flag = flags.get(name).getAsJsonObject();
                JsonElement value = pick(Json.object(flag, "users"), Json.str(user, "key"), Json.str(user, "email"));
                if (value == null) {
                    JsonObject buildings = Json.object(flag, "buildings");
                    for (String attribute : custom.keySet()) {
                        value = pick(buildings, Json.str(custom, attribute));
                        if (value != null) break;
                    }
                }
                answer.add(name, value != null ? value.deepCopy() : flag.get("value"));
            }
            return new Backend.Response(200, answer);
        });
    }

    /** The value given under the first of the keys that the map holds; null when it holds none. */
    private static JsonElement pick(JsonObject values, String... keys) {
        for (String key : keys) {
            if (key != null && !key.isEmpty() && values.has(key)) return values.get(key);
        }
        return null;
    }
}
