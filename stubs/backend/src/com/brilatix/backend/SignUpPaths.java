/*
 * Registration checks the address shape, a password of at least 8 characters and an unused
 * address, then the building: a missing user_type_id means tenant, a guest needs a building marked
 * guest and anyone else needs a matching e-mail domain. mailCode draws 1000 plus nextInt(9000), so
 * every code lies in 1000 to 9999 and has four digits, stores it with its sent time on the user
 * and appends the mail to the outbox. checkCode fails with 422 when no code is stored, when a sent
 * time exists and is over 24 hours old, or when the trimmed code differs, and removes both fields
 * on success, so a code works once. The code and resend routes for password reset behave the same.
 * The reset route checks the password length before the code, so a short password leaves the code
 * unused.
 */
package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.List;
import java.util.UUID;

/**
 * Sign-up, e-mail verification and password reset: api/auth/register, api/auth/buildings and
 * api/auth/guest-buildings (AuthApiService), api/users/current/verification-code and api/users/current/verify
 * (VerifyApiService), api/auth/password-reset/code, .../code/resend and api/auth/password-reset
 * (ForgotPasswordApiService).
 * Users are the shared records of Users (area "auth"), buildings those of BuildingPaths (area "buildings";
 * a building admits the e-mail domains of its "email_domains", a "guest" one admits anybody as a guest).
 * The four-digit codes this area mails are kept on the user record, in the private members
 * "_verification_code" / "_reset_code" with "_verification_code_sent_at" / "_reset_code_sent_at"; a code
 * lasts 24 hours (one the seed data holds, without a sent time, does not expire) and a new one replaces the old. Every mail is appended to area "signup"
 * (data/signup.json), member "outbox": {to, kind ("verification" or "password_reset"), code, sent_at}.
 */
final class SignUpPaths {
    static final long CODE_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;
    static final int USER_TYPE_TENANT = 1;
    static final int USER_TYPE_GUEST = 2;
    private static final SecureRandom RANDOM = new SecureRandom();

    private SignUpPaths() {
    }

    static void register(Backend b) {
        // The buildings people of an e-mail domain may join; the app sends the domain (a whole address works too).
        b.route("GET", "api/auth/buildings", req -> {
            String domain = Users.domain(req.query.get("email"));
            JsonArray list = new JsonArray();
            for (JsonObject building : buildings(b)) {
                if (admitsDomain(building, domain)) list.add(signupBuilding(building));
            }
            return new Backend.Response(200, list);
        });

        b.route("GET", "api/auth/guest-buildings", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject building : buildings(b)) {
                if (Json.bool(building, "guest", false)) list.add(signupBuilding(building));
            }
            return new Backend.Response(200, list);
        });

        // A new, unconfirmed account; a verification code is mailed and the caller is signed in.
        b.route("POST", "api/auth/register", req -> {
            JsonObject body = req.json();
            String email = Json.required(body, "email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Backend.Failure(422, "not an e-mail address: " + email);
            String password = Json.required(body, "password");
            if (password.length() < 8) throw new Backend.Failure(422, "the password needs at least 8 characters");
            String firstName = Json.required(body, "first_name").trim();
            String lastName = Json.required(body, "last_name").trim();
            if (Users.byEmail(b, email) != null) throw new Backend.Failure(409, "User already exists");

            JsonObject building = requestedBuilding(b, body);
            Long typeValue = Json.lng(body, "user_type_id");
            int userType = typeValue == null ? USER_TYPE_TENANT : typeValue.intValue();
            if (userType == USER_TYPE_GUEST) {
                if (!Json.bool(building, "guest", false)) throw new Backend.Failure(403, "the building takes no guests");
            } else if (!admitsDomain(building, Users.domain(email))) {
                throw new Backend.Failure(403, "the building does not admit " + Users.domain(email));
            }

            JsonArray users = Users.all(b);
            String now = Backend.now();
            String buildingUuid = Json.str(building, "uuid");
            JsonObject user = new JsonObject();
            user.addProperty("id", Json.nextId(users));
            user.addProperty("uuid", UUID.randomUUID().toString());
            user.addProperty("first_name", firstName);
            user.addProperty("last_name", lastName);
            user.addProperty("email", email);
            user.addProperty("avatar_url", Json.str(body, "avatar_url"));
            user.addProperty("confirmed", 0);
            user.addProperty("created_at", now);
            user.addProperty("updated_at", now);
            user.addProperty("default_building_uuid", buildingUuid);
            user.addProperty("terms_accepted", Json.bool(body, "is_term_accepted", false));
            user.addProperty("email_accepted", Json.bool(body, "is_email_accepted", false));
            user.addProperty("password", password);
            user.add("previous_passwords", new JsonArray());
            user.add("building_uuids", Json.toArray(List.of(buildingUuid)));
            user.addProperty("_user_type_id", userType);
            users.add(user);
            mailCode(b, user, "verification");

            JsonObject answer = new JsonObject();
            answer.addProperty("token", b.issueToken(email));
            answer.add("user", signUpUser(user));
            return new Backend.Response(200, answer);
        });

        // E-mail verification of the signed-in caller.
        b.route("POST", "api/users/current/verification-code", req -> {
            JsonObject user = Users.current(b, req);
            if (isConfirmed(user)) throw new Backend.Failure(409, "the account is already verified");
            mailCode(b, user, "verification");
            return new Backend.Response(204, null);
        });

        b.route("POST", "api/users/current/verify", req -> {
            JsonObject user = Users.current(b, req);
            checkCode(user, "verification", Json.required(req.json(), "code"));
            user.addProperty("confirmed", 1);
            user.addProperty("updated_at", Backend.now());
            return new Backend.Response(204, null);
        });

        // Password reset, signed out: a code to the address, then the new password with that code.
        b.route("POST", "api/auth/password-reset/code", req -> {
            mailCode(b, requireUser(b, req), "password_reset");
            return new Backend.Response(204, null);
        });

        b.route("POST", "api/auth/password-reset/code/resend", req -> {
            mailCode(b, requireUser(b, req), "password_reset");
            return new Backend.Response(204, null);
        });

        b.route("POST", "api/auth/password-reset", req -> {
            JsonObject body = req.json();
            JsonObject user = requireUser(b, req);
            String password = Json.required(body, "password");
            if (password.length() < 8) throw new Backend.Failure(422, "the password needs at least 8 characters");
            checkCode(user, "password_reset", Json.required(body, "code"));
            String old = Json.str(user, "password");
            if (old != null) Json.array(user, "previous_passwords").add(old);
            user.addProperty("password", password);
            user.addProperty("updated_at", Backend.now());
            return new Backend.Response(204, null);
        });
    }

    static Iterable<JsonObject> buildings(Backend b) {
        return Json.objects(Json.array(BuildingPaths.area(b), "buildings"));
    }

    /** Whether people of this e-mail domain may join the building. */
    static boolean admitsDomain(JsonObject building, String domain) {
        for (String d : Json.strings(building, "email_domains")) {
            if (d.equalsIgnoreCase(domain)) return true;
        }
        return false;
    }

    /** A building as the sign-up screens read it (SignupBuilding JSON). */
    static JsonObject signupBuilding(JsonObject building) {
        return Json.pick(building, "id", "uuid", "name", "image_url");
    }

    /** The building of a sign-up request, by building_uuid or else building_id; 422 when there is none. */
    private static JsonObject requestedBuilding(Backend b, JsonObject body) {
        String uuid = Json.str(body, "building_uuid");
        Long id = Json.lng(body, "building_id");
        for (JsonObject building : buildings(b)) {
            if (uuid != null ? uuid.equals(Json.str(building, "uuid")) : id != null && id.equals(Json.lng(building, "id"))) {
                return building;
            }
        }
        throw new Backend.Failure(422, "unknown building: " + (uuid != null ? uuid : id));
    }

    /** The user of the request body's e-mail; 404 when nobody has that address. */
    private static JsonObject requireUser(Backend b, Backend.Request req) {
        String email = Json.required(req.json(), "email");
        JsonObject user = Users.byEmail(b, email);
        if (user == null) throw new Backend.Failure(404, "no account for " + email);
        return user;
    }

    static boolean isConfirmed(JsonObject user) {
        Long confirmed = Json.lng(user, "confirmed");
        return confirmed != null && confirmed != 0;
    }

    /** The sign-up answer's user (SignUpAuthUser JSON: confirmed and test are booleans there). */
    static JsonObject signUpUser(JsonObject user) {
        JsonObject view = Json.pick(Users.view(user), "avatar_url", "created_at", "email", "first_name",
                "hero_image_url", "id", "last_name", "signup_app_brand", "slug", "updated_at", "uuid");
        view.addProperty("confirmed", isConfirmed(user));
        view.addProperty("test", false);
        view.add("password", JsonNull.INSTANCE);
        return view;
    }

    /** Issues a new code of this kind for the user (the old one stops working) and mails it. */
    static int mailCode(Backend b, JsonObject user, String kind) {
        int code = 1000 + RANDOM.nextInt(9000);
        String sentAt = Backend.now();
        user.addProperty("_" + kind + "_code", String.valueOf(code));
        user.addProperty("_" + kind + "_code_sent_at", Instant.now().toEpochMilli());
        JsonObject mail = new JsonObject();
        mail.addProperty("to", Json.str(user, "email"));
        mail.addProperty("kind", kind);
        mail.addProperty("code", code);
        mail.addProperty("sent_at", sentAt);
        Json.array(b.area("signup"), "outbox").add(mail);
        return code;
    }

    /** 422 unless the code is the user's current, unexpired one of this kind; a right code is used up. */
    static void checkCode(JsonObject user, String kind, String code) {
        String expected = Json.str(user, "_" + kind + "_code");
        Long sentAt = Json.lng(user, "_" + kind + "_code_sent_at");
        if (expected == null) throw new Backend.Failure(422, "no code was sent");
        if (sentAt != null && Instant.now().toEpochMilli() - sentAt > CODE_LIFETIME_MILLIS) throw new Backend.Failure(422, "the code has expired");
        if (!expected.equals(code.trim())) throw new Backend.Failure(422, "wrong code");
        user.remove("_" + kind + "_code");
        user.remove("_" + kind + "_code_sent_at");
    }
}
