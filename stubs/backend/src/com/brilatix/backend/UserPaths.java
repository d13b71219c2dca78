/*
 * Serves the signed-in user's routes by changing the stored records in place. Most handlers first
 * resolve the caller through Users.current, which answers 401 when no user matches the token. A
 * profile update adds building uuids only after BuildingPaths.requireBuilding accepts each one. A
 * password change pushes the replaced password onto previous_passwords. Device tokens are matched
 * by token and user id, then refreshed. Uploads are decoded, stored as base64 under a fresh uuid
 * name and served back by api/images/{name}.
 */
package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The signed-in user (UserInfoApiService): user info, profile update, password change, device tokens and
 * the profile image upload. Users live in the auth area (see Users); device tokens and uploaded images in
 * area "userinfo" (data/userinfo.json {device_tokens: [...], images: {}}).
 */
final class UserPaths {
    private UserPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/users/current", req -> new Backend.Response(200, Users.view(Users.current(b, req))));

        b.route("PUT", "api/users/current", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            List<String> buildings = Users.buildingUuids(user);
            for (String uuid : Json.strings(body, "buildings_uuid")) {
                BuildingPaths.requireBuilding(b, uuid);
                if (!buildings.contains(uuid)) buildings.add(uuid);
            }
            String defaultBuilding = Json.str(body, "default_building_uuid");
            if (defaultBuilding != null) {
                BuildingPaths.requireBuilding(b, defaultBuilding);
                if (!buildings.contains(defaultBuilding)) buildings.add(defaultBuilding);
                user.addProperty("default_building_uuid", defaultBuilding);
            }
            user.add("building_uuids", Json.toArray(buildings));
            copy(body, "avatar_url", user, "avatar_url");
            copy(body, "first_name", user, "first_name");
            copy(body, "last_name", user, "last_name");
            copy(body, "is_term_accepted", user, "terms_accepted");
            copy(body, "is_email_accepted", user, "email_accepted");
            if (Json.bool(body, "set_user_company", false) && Json.str(user, "company_uuid") == null) {
                JsonObject company = CompaniesPaths.byEmailDomain(b, Users.domain(Json.str(user, "email")));
                if (company != null) user.addProperty("company_uuid", Json.str(company, "uuid"));
            }
            String brand = req.header("signup_app_brand");
            if (brand != null && !brand.isBlank()) user.addProperty("signup_app_brand", brand);
            user.addProperty("updated_at", Backend.now());
            return new Backend.Response(200, Users.view(user));
        });

        // Password change: only the user's own id, only with the current password; a password used
        // before is refused with 409 and the body the app reads (message.message).
        b.route("PUT", "api/users/{userId}", req -> {
            JsonObject user = Users.current(b, req);
            if (!req.params.get("userId").equals(Json.str(user, "id"))) {
                throw new Backend.Failure(403, "not your user");
            }
            JsonObject body = req.json();
            String current = Json.required(body, "password");
            String next = Json.required(body, "new_password");
            if (!current.equals(Json.str(user, "password"))) {
                throw new Backend.Failure(400, "the current password is wrong");
            }
            List<String> previous = Json.strings(user, "previous_passwords");
            if (next.equals(current) || previous.contains(next)) {
                JsonObject message = new JsonObject();
                message.addProperty("statusCode", 409);
                message.addProperty("message", "This password has been used before. Please choose a new one.");
                message.addProperty("error", "Conflict");
                JsonObject error = new JsonObject();
                error.addProperty("statusCode", 409);
                error.addProperty("timestamp", Backend.now());
                error.addProperty("path", req.path);
                error.add("message", message);
                return new Backend.Response(409, error);
            }
            previous.add(current);
            user.add("previous_passwords", Json.toArray(previous));
            user.addProperty("password", next);
            user.addProperty("updated_at", Backend.now());
            JsonObject status = new JsonObject();
            status.addProperty("status", "success");
            return new Backend.Response(200, status);
        });

        // Registers (or refreshes) a push token of the user's device.
        b.route("POST", "api/device-tokens", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            String token = Json.required(body, "device_token");
            JsonArray tokens = Json.array(b.area("userinfo"), "device_tokens");
            JsonObject entry = null;
            for (JsonObject t : Json.objects(tokens)) {
                if (token.equals(Json.str(t, "device_token")) && Json.str(user, "id").equals(Json.str(t, "user_id"))) {
                    entry = t;
                }
            }
            String now = Backend.now();
            if (entry == null) {
                entry = new JsonObject();
                long id = Json.nextId(tokens);
                entry.addProperty("id", id);
                entry.addProperty("device_token", token);
                entry.addProperty("user_id", Json.lng(user, "id"));
                entry.addProperty("arn", "local:push-endpoint/" + id);
                entry.addProperty("created_at", now);
                tokens.add(entry);
            }
            entry.addProperty("platform", Json.str(body, "platform"));
            entry.addProperty("app_uuid", Json.str(body, "app_uuid"));
            String brand = req.header("HqO-App-Brand");
            entry.addProperty("app_brand", brand != null ? brand : Json.str(user, "signup_app_brand"));
            entry.addProperty("enabled", true);
            entry.addProperty("updated_at", now);
            return new Backend.Response(200, entry);
        });

        // The app sends the JPEG as base64 text in the form field base64_image; the answer's path is the
        // image's path on this server, which the app puts in its image URL (default_image_url_builder).
        b.route("POST", "api/images/upload", req -> {
            Users.current(b, req);
            String content = formField(req, "base64_image");
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(content.trim());
            } catch (IllegalArgumentException e) {
                throw new Backend.Failure(400, "base64_image is not base64");
            }
            if (image.length == 0) throw new Backend.Failure(400, "empty image");
            String name = UUID.randomUUID() + ".jpg";
            Json.object(b.area("userinfo"), "images").addProperty(name, Base64.getEncoder().encodeToString(image));
            JsonObject answer = new JsonObject();
            answer.addProperty("path", "api/images/" + name);
            return new Backend.Response(200, answer);
        });

        // The content's pictures: a plain placeholder of one colour a name, so that the seeded URLs load.
        b.route("GET", "images/{name}", req -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(0x404040 | (req.params.get("name").hashCode() & 0x7F7F7F)));
            g.fillRect(0, 0, 64, 48);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", out);
            } catch (java.io.IOException e) {
                throw new Backend.Failure(500, e.getMessage());
            }
            return new Backend.Response(200, out.toByteArray(), "image/png");
        });

        b.route("GET", "api/images/{name}", req -> {
            JsonElement stored = Json.object(b.area("userinfo"), "images").get(req.params.get("name"));
            if (stored == null) throw new Backend.Failure(404, "no such image");
            return new Backend.Response(200, Base64.getDecoder().decode(stored.getAsString()), "image/jpeg");
        });
    }

    private static void copy(JsonObject from, String name, JsonObject to, String as) {
        JsonElement e = from.get(name);
        if (e != null && !e.isJsonNull()) to.add(as, e.deepCopy());
    }

    /** The text of a field of a multipart/form-data body; 400 when it is not there. */
    static String formField(Backend.Request req, String field) {
        String type = req.header("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!m.find()) throw new Backend.Failure(400, "not a multipart body");
        for (String part : req.body.split(Pattern.quote("--" + m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            if (!headers.matches("(?is).*name=\"" + Pattern.quote(field) + "\".*")) continue;
            String value = part.substring(split + 4);
            return value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
        }
        throw new Backend.Failure(400, field + " is required");
    }
}
