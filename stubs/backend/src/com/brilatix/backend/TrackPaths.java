/*
 * Appends each posted event with its properties, two headers and the signed-in caller's e-mail, or
 * null; answers 204.
 */
package com.brilatix.backend;

import com.google.gson.JsonObject;

/**
 * Analytics events (TrackApiService), kept in area "track" (data/track.json {events: []}) with the sender
 * when the caller is signed in.
 */
final class TrackPaths {
    private TrackPaths() {
    }

    static void register(Backend b) {
        b.route("POST", "api/track/events", req -> {
            JsonObject body = req.json();
            JsonObject event = new JsonObject();
            event.addProperty("event_type", Json.required(body, "event_type"));
            event.add("properties", body.has("properties") ? body.get("properties").deepCopy() : new JsonObject());
            String user;
            try {
                user = b.user(req);
            } catch (Backend.Failure signedOut) {
                user = null;
            }
            event.addProperty("user_email", user);
            event.addProperty("anonymous_id", req.header("Anonymous-Id"));
            event.addProperty("building_uuid", req.header("HqO-Building-UUID"));
            event.addProperty("received_at", Backend.now());
            Json.array(b.area("track"), "events").add(event);
            return new Backend.Response(204, null);
        });
    }
}
