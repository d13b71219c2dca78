package com.brilatix.backend;

import com.google.gson.JsonObject;

/**
 * The safety organizations of buildings (OrganizationApiService). State: data/zensarix.json
 * {organizations: [Organization + building_uuid]}. An organization serves the building of its
 * building_uuid, and also the one of its alt_building_uuid when set.
 */
final class ZensarixPaths {
    private ZensarixPaths() {
    }

    static void register(Backend b) {
        // The organization of one of the caller's buildings; 404 when the building has none.
        b.route("GET", "api/buildings/{buildingUuid}/organization", req -> {
            JsonObject user = Users.current(b, req);
            String uuid = req.params.get("buildingUuid");
            BuildingPaths.requireBuilding(b, uuid);
            Users.requireBuilding(user, uuid);
            JsonObject organization = byBuilding(b, uuid);
            if (organization == null) throw new Backend.Failure(404, "no organization for building: " + uuid);
            return new Backend.Response(200, Json.without(organization, "building_uuid"));
        });
    }

    /** The organization serving this building, leaving out deleted ones; null when there is none. */
    static JsonObject byBuilding(Backend b, String buildingUuid) {
        for (JsonObject o : Json.objects(Json.array(b.area("zensarix"), "organizations"))) {
            if (Json.str(o, "deleted_at") != null) continue;
            if (buildingUuid.equals(Json.str(o, "building_uuid")) || buildingUuid.equals(Json.str(o, "alt_building_uuid"))) {
                return o;
            }
        }
        return null;
    }
}
