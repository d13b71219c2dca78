package com.brilatix.backend;

import com.google.gson.JsonObject;

/**
 * The servers (farms) the app may switch to (FarmsApiService): api/farms, read before sign-in. State: area
 * "signup" (data/signup.json), member "farms": [Farm {url, description}].
 */
final class FarmPaths {
    private FarmPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/farms", req -> {
            JsonObject area = b.area("signup");
            return new Backend.Response(200, Json.array(area, "farms"));
        });
    }
}
