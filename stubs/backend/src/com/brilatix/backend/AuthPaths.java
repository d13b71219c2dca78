package com.brilatix.backend;

import com.google.gson.JsonObject;

/**
 * Sign-in of the app's AuthApiService: api/auth/login, api/auth/logout, api/auth/validate-email.
 * (register, auth/buildings and auth/guest-buildings belong to the sign-up area.) State: data/auth.json.
 */
final class AuthPaths {
    private AuthPaths() {
    }

    static void register(Backend b) {
        b.route("POST", "api/auth/login", req -> {
            JsonObject body = req.json();
            String email = Json.required(body, "email");
            String password = Json.str(body, "password");
            JsonObject user = Users.byEmail(b, email);
            if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
                throw new Backend.Failure(401, "wrong e-mail or password");
            }
            String now = Backend.now();
            user.addProperty("last_seen_at", now);
            JsonObject auth = new JsonObject();
            auth.addProperty("token", b.issueToken(Json.str(user, "email")));
            auth.add("user", Users.view(user));
            return new Backend.Response(200, auth);
        });

        // The app sends the raw token here (no "bearer"); Backend.user accepts both forms.
        b.route("POST", "api/auth/logout", req -> {
            String header = req.header("Authorization");
            if (header == null || header.isBlank()) throw new Backend.Failure(401, "no token");
            b.tokens.remove(header.replaceFirst("(?i)^bearer\\s+", "").trim());
            return new Backend.Response(204, null);
        });

        // The app reads the status: 403 = a known user (go to password), 200 = unknown e-mail of a domain
        // some building admits (go to sign-up), 401 = unknown e-mail of any other domain (guest buildings).
        b.route("POST", "api/auth/validate-email", req -> {
            String email = Json.required(req.json(), "email");
            int status;
            String message;
            if (Users.byEmail(b, email) != null) {
                status = 403;
                message = "User already exists";
            } else if (BuildingPaths.hasDomain(b, Users.domain(email))) {
                status = 200;
                message = "Email is available";
            } else {
                status = 401;
                message = "Email domain is not registered to any building";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", message);
            answer.addProperty("path", req.path);
            answer.addProperty("statusCode", status);
            answer.addProperty("timestamp", Backend.now());
            return new Backend.Response(status, answer);
        });
    }
}
