package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Amenities of a building by category (AmenitiesApiService). State: data/amenities.json {categories:
 * [AmenityCategory + building_uuids]}; a page is a slice of the building's categories by category_weight,
 * each with its amenities by amenity_weight.
 */
final class AmenitiesPaths {
    private AmenitiesPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/buildings/{buildingUuid}/amenities", req -> {
            Users.current(b, req);
            String building = req.params.get("buildingUuid");
            BuildingPaths.requireBuilding(b, building);
            List<JsonObject> categories = Json.objects(Json.array(b.area("amenities"), "categories")).stream()
                    .filter(c -> Json.strings(c, "building_uuids").contains(building))
                    .sorted(Comparator.comparingLong(c -> weight(c, "category_weight")))
                    .collect(Collectors.toList());
            JsonArray all = new JsonArray();
            for (JsonObject c : categories) {
                JsonObject category = Json.without(c, "building_uuids", "amenities");
                JsonArray amenities = new JsonArray();
                Json.objects(Json.array(c, "amenities")).stream()
                        .sorted(Comparator.comparingLong(a -> weight(a, "amenity_weight")))
                        .forEach(a -> amenities.add(a.deepCopy()));
                category.add("amenities", amenities);
                all.add(category);
            }
            int offset = req.intQuery("offset", 0);
            int limit = req.intQuery("limit", -1);
            JsonArray page = Backend.page(all, offset, limit);
            JsonObject answer = new JsonObject();
            answer.add("data", Json.wrap("amenities", page));
            answer.addProperty("total", all.size());
            answer.addProperty("count", page.size());
            answer.add("paging", Backend.paging(req, all.size(), offset, limit));
            return new Backend.Response(200, answer);
        });
    }

    private static long weight(JsonObject o, String name) {
        Long w = Json.lng(o, name);
        return w == null ? Long.MAX_VALUE : w;
    }
}
