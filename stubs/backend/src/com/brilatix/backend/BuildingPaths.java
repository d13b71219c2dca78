package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Buildings, their themes and traits (BuildingsPublicApiService, ThemeApiService, TraitsApiService).
 * State: data/buildings.json {buildings: [Building + email_domains, guest], themes: [Theme + building_uuid],
 * traits: [Trait + building_uuids]}. email_domains are the e-mail domains whose people may join a building;
 * guest marks buildings open to anyone.
 */
final class BuildingPaths {
    private BuildingPaths() {
    }

    static void register(Backend b) {
        // The buildings of the signed-in user; the user's default one is UserInfo.default_building_uuid.
        b.route("GET", "api/buildings", req -> {
            JsonObject user = Users.current(b, req);
            JsonArray list = new JsonArray();
            for (String uuid : Users.buildingUuids(user)) {
                JsonObject building = byUuid(b, uuid);
                if (building != null) list.add(view(building));
            }
            return new Backend.Response(200, list);
        });

        // Branding, also read before sign-in (splash), so no token is needed.
        b.route("GET", "api/buildings/{buildingUuid}/theme", req -> {
            String uuid = req.params.get("buildingUuid");
            requireBuilding(b, uuid);
            JsonObject theme = Json.require(Json.array(area(b), "themes"), "building_uuid", uuid, "theme of building");
            JsonObject answer = Json.without(theme, "building_uuid");
            answer.addProperty("buildingUuid", uuid);
            return new Backend.Response(200, answer);
        });

        // The utility buttons of the building, ordered, without those outside the app version's range.
        b.route("GET", "api/buildings/{buildingUuid}/traits", req -> {
            JsonObject user = Users.current(b, req);
            String uuid = req.params.get("buildingUuid");
            requireBuilding(b, uuid);
            Users.requireBuilding(user, uuid);
            String appVersion = req.header("HqO-App-Version");
            List<JsonObject> traits = Json.objects(Json.array(area(b), "traits")).stream()
                    .filter(t -> Json.strings(t, "building_uuids").contains(uuid))
                    .filter(t -> inRange(appVersion, Json.str(t, "min_version"), Json.str(t, "max_version")))
                    .sorted(Comparator.comparingLong(t -> orderOf(t)))
                    .collect(Collectors.toList());
            JsonArray buttons = new JsonArray();
            for (JsonObject t : traits) buttons.add(Json.without(t, "building_uuids"));
            return new Backend.Response(200, Json.wrap("data", Json.wrap("utility_buttons", buttons)));
        });
    }

    static JsonObject area(Backend b) {
        return b.area("buildings");
    }

    static JsonObject byUuid(Backend b, String uuid) {
        return Json.find(Json.array(area(b), "buildings"), "uuid", uuid);
    }

    /** The building; 404 when there is none with this uuid. */
    static JsonObject requireBuilding(Backend b, String uuid) {
        return Json.require(Json.array(area(b), "buildings"), "uuid", uuid, "building");
    }

    /** A building as the app reads it (Building JSON). */
    static JsonObject view(JsonObject building) {
        return Json.without(building, "email_domains", "guest");
    }

    /** Whether some building admits people of this e-mail domain. */
    static boolean hasDomain(Backend b, String domain) {
        for (JsonObject building : Json.objects(Json.array(area(b), "buildings"))) {
            for (String d : Json.strings(building, "email_domains")) {
                if (d.equalsIgnoreCase(domain)) return true;
            }
        }
        return false;
    }

    private static long orderOf(JsonObject trait) {
        Long order = Json.lng(trait, "order");
        return order == null ? Long.MAX_VALUE : order;
    }

    /** Whether version lies within [min, max]; a missing bound or an unknown version does not exclude. */
    static boolean inRange(String version, String min, String max) {
        if (version == null || version.isBlank()) return true;
        if (min != null && !min.isBlank() && compareVersions(version, min) < 0) return false;
        return max == null || max.isBlank() || compareVersions(version, max) <= 0;
    }

    static int compareVersions(String a, String b) {
        String[] pa = a.split("[.\\-]");
        String[] pb = b.split("[.\\-]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? number(pa[i]) : 0;
            int y = i < pb.length ? number(pb[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
