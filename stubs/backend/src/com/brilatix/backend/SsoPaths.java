package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Single sign-on (SsoApiService): api/sso/domains/{domain} and api/sso/authenticate. The sign-in service of
 * the providers is not rebuilt: this stand-in answers for the e-mail domains of area "signup"
 * (data/signup.json), member "sso_domains": {domain: {sso_required, oidc_providers: [OIDCProvider],
 * saml_providers: [SamlProvider]}}. Looking a domain up opens a transaction (member "sso_transactions",
 * {uuid: {domain, created_at}}); authenticating with it signs in the user of that domain, whose account is
 * made (confirmed, with no building and no password) on the first SSO sign-in. A transaction is used once.
 */
final class SsoPaths {
    private SsoPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/sso/domains/{domain}", req -> {
            String domain = req.params.get("domain").trim().toLowerCase();
            JsonObject config = domainConfig(b, domain);
            if (config == null) throw new Backend.Failure(404, "no single sign-on for " + domain);
            String transaction = UUID.randomUUID().toString();
            JsonObject record = new JsonObject();
            record.addProperty("domain", domain);
            record.addProperty("created_at", Backend.now());
            Json.object(area(b), "sso_transactions").add(transaction, record);

            JsonObject answer = new JsonObject();
            answer.addProperty("transaction_uuid", transaction);
            answer.add("oidc_providers", Json.array(config, "oidc_providers").deepCopy());
            answer.add("saml_providers", Json.array(config, "saml_providers").deepCopy());
            answer.addProperty("sso_required", Json.bool(config, "sso_required", false));
            return new Backend.Response(200, answer);
        });

        b.route("POST", "api/sso/authenticate", req -> {
            JsonObject body = req.json();
            String email = Json.required(body, "email").trim();
            String transaction = Json.required(body, "transaction_uuid");
            JsonObject transactions = Json.object(area(b), "sso_transactions");
            if (!transactions.has(transaction)) throw new Backend.Failure(401, "unknown sign-on transaction");
            JsonObject record = transactions.remove(transaction).getAsJsonObject();
            if (!Users.domain(email).equals(Json.str(record, "domain"))) {
                throw new Backend.Failure(401, "the sign-on was not made for " + email);
            }

            JsonObject user = Users.byEmail(b, email);
            if (user == null) {
                JsonArray users = Users.all(b);
                String now = Backend.now();
                user = new JsonObject();
                user.addProperty("id", Json.nextId(users));
                user.addProperty("uuid", UUID.randomUUID().toString());
                user.addProperty("email", email);
                user.addProperty("confirmed", 1);
                user.addProperty("created_at", now);
                user.addProperty("updated_at", now);
                user.addProperty("terms_accepted", false);
                user.add("previous_passwords", new JsonArray());
                user.add("building_uuids", new JsonArray());
                user.addProperty("_sso", true);
                users.add(user);
            }
            user.addProperty("last_seen_at", Backend.now());
            JsonObject auth = new JsonObject();
            auth.addProperty("token", b.issueToken(Json.str(user, "email")));
            auth.add("user", Users.view(user));
            return new Backend.Response(200, auth);
        });
    }

    static JsonObject area(Backend b) {
        return b.area("signup");
    }

    private static JsonObject domainConfig(Backend b, String domain) {
        JsonObject domains = Json.object(area(b), "sso_domains");
        for (String name : domains.keySet()) {
            if (name.equalsIgnoreCase(domain) && domains.get(name).isJsonObject()) return domains.getAsJsonObject(name);
        }
        return null;
    }
}
