package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The users of the backend stand-in, shared by every area: area "auth" (data/auth.json), member "users".
 * A user record holds the UserInfo JSON members plus private ones that never leave the server:
 * "password", "previous_passwords", "building_uuids" (the buildings the user belongs to) and any member
 * whose name starts with "_".
 */
final class Users {
    private Users() {
    }

    static JsonArray all(Backend b) {
        return Json.array(b.area("auth"), "users");
    }

    /** The user with this e-mail (ignoring case), or null. */
    static JsonObject byEmail(Backend b, String email) {
        if (email == null) return null;
        for (JsonObject u : Json.objects(all(b))) {
            if (email.trim().equalsIgnoreCase(Json.str(u, "email"))) return u;
        }
        return null;
    }

    static JsonObject byUuid(Backend b, String uuid) {
        return Json.find(all(b), "uuid", uuid);
    }

    /** The signed-in caller's record; 401 without a valid token or when the user is gone. */
    static JsonObject current(Backend b, Backend.Request request) {
        JsonObject user = byEmail(b, b.user(request));
        if (user == null) throw new Backend.Failure(401, "not signed in");
        return user;
    }

    /** The user as the app reads it (UserInfo / UserAuth JSON): the record without its private members. */
    static JsonObject view(JsonObject user) {
        JsonObject copy = Json.without(user, "password", "previous_passwords", "building_uuids");
        for (String name : user.keySet()) if (name.startsWith("_")) copy.remove(name);
        return copy;
    }

    /** The uuids of the buildings the user belongs to. */
    static List<String> buildingUuids(JsonObject user) {
        return Json.strings(user, "building_uuids");
    }

    /** 403 unless the building is one of the user's. */
    static void requireBuilding(JsonObject user, String buildingUuid) {
        if (buildingUuid == null || !buildingUuids(user).contains(buildingUuid)) {
            throw new Backend.Failure(403, "not a building of this user: " + buildingUuid);
        }
    }

    /** The domain of an e-mail address (after the last "@"), lower case. */
    static String domain(String email) {
        return email == null ? "" : email.substring(email.lastIndexOf('@') + 1).trim().toLowerCase();
    }
}
