package com.brilatix.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Sessions of web apps for the signed-in user (WebIdentityApiService), kept in area "webidentity"
 * (data/webidentity.json {sessions: []}). The building must be one of the user's.
 */
final class WebIdentityPaths {
    private WebIdentityPaths() {
    }

    static void register(Backend b) {
        b.route("POST", "api/web-apps/{appUuid}/sessions", req -> {
            JsonObject user = Users.current(b, req);
            String building = Json.required(req.json(), "building_uuid");
            BuildingPaths.requireBuilding(b, building);
            Users.requireBuilding(user, building);
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("app_uuid", req.params.get("appUuid"));
            session.addProperty("user_uuid", Json.str(user, "uuid"));
            session.addProperty("building_uuid", building);
            session.addProperty("created_at", Backend.now());
            Json.array(b.area("webidentity"), "sessions").add(session);
            return new Backend.Response(200, Json.wrap("data", Json.wrap("session", Json.pick(session, "token"))));
        });
    }
}
