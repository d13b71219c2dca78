package com.brilatix.backend;

import com.google.gson.JsonObject;

/**
 * Texts by language (LocalizationApiService), read without sign-in. State: data/localization.json
 * {"en-US": {key: text}, ...}; the code is matched ignoring case and "_" / "-".
 */
final class LocalizationPaths {
    private LocalizationPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/localizations/{languageCode}", req -> {
            String wanted = normal(req.params.get("languageCode"));
            JsonObject all = b.area("localization");
            for (String code : all.keySet()) {
                if (normal(code).equals(wanted)) return new Backend.Response(200, all.get(code));
            }
            throw new Backend.Failure(404, "no localization for " + req.params.get("languageCode"));
        });
    }

    private static String normal(String code) {
        return code.trim().replace('_', '-').toLowerCase();
    }
}
