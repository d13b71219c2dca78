package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * Mobile access (door credentials): the building's mobile access configuration (MACApiService), the
 * credential of the signed-in user per building (MobileAccessApiService) and the STid credential server
 * (the app's StidApiService), which this stand-in plays too.
 * State: data/mobileaccess.json {
 *   buildings: [MACImplementationResponse + building_uuid, refused_emails, _stid_server],
 *   credentials: [{id, email, building_uuid, state ACTIVE|PENDING, card_number, credential_type}],
 *   device_setups: [DeviceSetupResponse + email, building_uuid],
 *   invitations: [UserInvitations + building_uuid],
 *   requests: [{id, email, building_uuid, created_date}],
 *   stid_cards: [{email, site_name, uuid}]}.
 * refused_emails are the people the building refuses mobile access (403). _stid_server makes the answered
 * ui_metadata.server_name this stand-in's own root, so the app's STid calls come here.
 */
final class MobileAccessPaths {
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private MobileAccessPaths() {
    }

    static void register(Backend b) {
        // The mobile access configuration of a building (which vendor, onboarding flow, texts).
        b.route("GET", "api/verticals/MOBILE_ACCESS_CREDENTIALING/BUILDING/{buildingUuid}/ui-metadata", req -> {
            JsonObject user = Users.current(b, req);
            String buildingUuid = req.params.get("buildingUuid");
            Users.requireBuilding(user, buildingUuid);
            JsonObject config = requireConfig(b, buildingUuid);
            JsonObject answer = Json.pick(config, "enabled", "integration_name", "app_name", "app_key", "ui_metadata");
            if (Json.bool(config, "_stid_server", false) && answer.get("ui_metadata").isJsonObject()) {
                answer.getAsJsonObject("ui_metadata").addProperty("server_name", Backend.root(req));
            }
            return new Backend.Response(200, answer);
        });

        // Starts the device setup of the caller in the building of the request (header HqO-Building-UUID,
        // else the caller's default building): a new invitation code and a pending credential.
        b.route("POST", "api/mobile-access/device-setup", req -> {
            JsonObject user = Users.current(b, req);
            String email = Json.str(user, "email");
            String buildingUuid = req.header("HqO-Building-UUID");
            if (buildingUuid == null || buildingUuid.isBlank()) buildingUuid = Json.str(user, "default_building_uuid");
            Users.requireBuilding(user, buildingUuid);
            JsonObject config = requireConfig(b, buildingUuid);
            requireNotRefused(config, email);

            JsonArray credentials = credentials(b);
            JsonObject credential = credentialOf(b, email, buildingUuid);
            if (credential == null) {
                credential = new JsonObject();
                credential.addProperty("id", Json.nextId(credentials));
                credential.addProperty("email", email);
                credential.addProperty("building_uuid", buildingUuid);
                credential.addProperty("card_number", String.valueOf(100000 + Json.nextId(credentials)));
                credential.addProperty("credential_type", Json.str(config, "app_key"));
                credentials.add(credential);
            }
            credential.addProperty("state", "PENDING");

            JsonArray setups = Json.array(area(b), "device_setups");
            Instant now = Instant.now();
            JsonObject setup = new JsonObject();
            setup.addProperty("id", Json.nextId(setups));
            setup.addProperty("invitationCode", UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
            setup.addProperty("status", "PENDING");
            setup.addProperty("createdDate", DATE.format(now));
            setup.addProperty("expirationDate", DATE.format(now.plus(7, ChronoUnit.DAYS)));
            setup.add("credential", credentialView(credential));
            setup.addProperty("email", email);
            setup.addProperty("building_uuid", buildingUuid);
            setups.add(setup);
            return new Backend.Response(200, Json.without(setup, "email", "building_uuid"));
        });

        // The device has redeemed the code: credential_id is the id of the caller's device setup or of
        // the caller's invitation, whose credential becomes active.
        b.route("PUT", "api/mobile-access/buildings/{buildingUuid}/device-setup", req -> {
            JsonObject user = Users.current(b, req);
            String email = Json.str(user, "email");
            String buildingUuid = req.params.get("buildingUuid");
            Users.requireBuilding(user, buildingUuid);
            requireNotRefused(requireConfig(b, buildingUuid), email);
            String credentialId = idText(Json.required(req.json(), "credential_id"));

            JsonObject setup = ownedBy(Json.array(area(b), "device_setups"), credentialId, email);
            JsonObject invitation = setup == null ? ownedBy(Json.array(area(b), "invitations"), credentialId, email) : null;
            if (setup == null && invitation == null) {
                throw new Backend.Failure(404, "no device setup or invitation of yours: " + credentialId);
            }
            if (setup != null) {
                setup.addProperty("status", "COMPLETED");
            } else {
                removeById(Json.array(area(b), "invitations"), credentialId);
            }
            JsonObject credential = credentialOf(b, email, buildingUuid);
            if (credential == null) {
                JsonArray credentials = credentials(b);
                credential = new JsonObject();
                credential.addProperty("id", Json.nextId(credentials));
                credential.addProperty("email", email);
                credential.addProperty("building_uuid", buildingUuid);
                credential.addProperty("card_number", String.valueOf(100000 + Json.nextId(credentials)));
                credential.addProperty("credential_type", Json.str(requireConfig(b, buildingUuid), "app_key"));
                credentials.add(credential);
            } else if (setup != null) {
                // The setup may have been started for another building of the caller.
                credential.addProperty("building_uuid", buildingUuid);
            }
            credential.addProperty("state", "ACTIVE");
            removeRequests(b, email, buildingUuid);
            return new Backend.Response(204, null);
        });

        // The state of the caller's credential in the building: ACTIVE, PENDING, REQUESTED (access was
        // requested and nothing issued yet), or data null when there is none.
        b.route("GET", "api/mobile-access/buildings/{buildingUuid}/card-status", req -> {
            JsonObject user = Users.current(b, req);
            String email = Json.str(user, "email");
            String buildingUuid = req.params.get("buildingUuid");
            Users.requireBuilding(user, buildingUuid);
            JsonObject credential = credentialOf(b, email, buildingUuid);
            String state = credential != null ? Json.str(credential, "state")
                    : requestOf(b, email, buildingUuid) != null ? "REQUESTED" : null;
            JsonElement data = state == null ? JsonNull.INSTANCE : Json.wrap("state", new JsonPrimitive(state));
            return new Backend.Response(200, Json.wrap("data", data));
        });

        // The invitations the building's access control system has sent the caller.
        b.route("GET", "api/mobile-access/buildings/{buildingUuid}/invitations", req -> {
            JsonObject user = Users.current(b, req);
            String email = Json.str(user, "email");
            String buildingUuid = req.params.get("buildingUuid");
            Users.requireBuilding(user, buildingUuid);
            requireNotRefused(requireConfig(b, buildingUuid), email);
            JsonArray list = new JsonArray();
            for (JsonObject invitation : Json.objects(Json.array(area(b), "invitations"))) {
                if (email.equalsIgnoreCase(Json.str(invitation, "email"))
                        && buildingUuid.equals(Json.str(invitation, "building_uuid"))) {
                    list.add(Json.without(invitation, "building_uuid"));
                }
            }
            return new Backend.Response(200, Json.wrap("data", list));
        });

        // The caller asks the building for mobile access; the request is stored for the building team.
        b.route("POST", "api/mobile-access/buildings/{buildingUuid}/requests", req -> {
            JsonObject user = Users.current(b, req);
            String email = Json.str(user, "email");
            String buildingUuid = req.params.get("buildingUuid");
            Users.requireBuilding(user, buildingUuid);
            requireNotRefused(requireConfig(b, buildingUuid), email);
            JsonObject credential = credentialOf(b, email, buildingUuid);
            if (credential != null && "ACTIVE".equals(Json.str(credential, "state"))) {
                throw new Backend.Failure(409, "you already have mobile access in this building");
            }
            JsonArray requests = Json.array(area(b), "requests");
            JsonObject request = new JsonObject();
            request.addProperty("id", Json.nextId(requests));
            request.addProperty("email", email);
            request.addProperty("building_uuid", buildingUuid);
            request.addProperty("created_date", Backend.now());
            requests.add(request);
            return new Backend.Response(204, null);
        });

        // STid credential server: the UUID of the caller's virtual card at a site. Authorized by the
        // building's metadata access token, not by a user token.
        b.route("GET", "api/v3/uuid", req -> {
            String site = req.query.get("site");
            String config = req.query.get("config");
            String email = req.query.get("email");
            if (site == null || site.isBlank() || email == null || email.isBlank()) {
                throw new Backend.Failure(400, "site and email are required");
            }
            JsonObject building = null;
            for (JsonObject candidate : Json.objects(Json.array(area(b), "buildings"))) {
                JsonObject metadata = candidate.get("ui_metadata") != null && candidate.get("ui_metadata").isJsonObject()
                        ? candidate.getAsJsonObject("ui_metadata") : null;
                if (metadata != null && site.equals(Json.str(metadata, "site_name"))
                        && (config == null || config.isEmpty() || config.equals(Json.str(metadata, "config_name")))) {
                    building = candidate;
                }
            }
            if (building == null) throw new Backend.Failure(404, "no such site: " + site);
            String token = Json.str(building.getAsJsonObject("ui_metadata"), "access_token");
            if (token == null || !token.equals(req.header("Authorization"))) {
                throw new Backend.Failure(401, "wrong access token");
            }
            requireNotRefused(building, email);
            JsonObject card = null;
            for (JsonObject candidate : Json.objects(Json.array(area(b), "stid_cards"))) {
                if (email.equalsIgnoreCase(Json.str(candidate, "email")) && site.equals(Json.str(candidate, "site_name"))) {
                    card = candidate;
                }
            }
            if (card == null) throw new Backend.Failure(404, "no STid card for " + email + " at " + site);
            JsonObject answer = new JsonObject();
            answer.addProperty("UUID", Json.str(card, "uuid"));
            answer.addProperty("ServerName", Backend.root(req));
            return new Backend.Response(200, answer);
        });
    }

    static JsonObject area(Backend b) {
        return b.area("mobileaccess");
    }

    private static JsonArray credentials(Backend b) {
        return Json.array(area(b), "credentials");
    }

    /** The building's mobile access configuration; 404 when mobile access is not offered there. */
    private static JsonObject requireConfig(Backend b, String buildingUuid) {
        return Json.require(Json.array(area(b), "buildings"), "building_uuid", buildingUuid,
                "mobile access configuration of building");
    }

    private static void requireNotRefused(JsonObject config, String email) {
        for (String refused : Json.strings(config, "refused_emails")) {
            if (refused.equalsIgnoreCase(email)) throw new Backend.Failure(403, "mobile access refused");
        }
    }

    private static JsonObject credentialOf(Backend b, String email, String buildingUuid) {
        for (JsonObject credential : Json.objects(credentials(b))) {
            if (email.equalsIgnoreCase(Json.str(credential, "email"))
                    && buildingUuid.equals(Json.str(credential, "building_uuid"))) {
                return credential;
            }
        }
        return null;
    }

    private static JsonObject requestOf(Backend b, String email, String buildingUuid) {
        for (JsonObject request : Json.objects(Json.array(area(b), "requests"))) {
            if (email.equalsIgnoreCase(Json.str(request, "email"))
                    && buildingUuid.equals(Json.str(request, "building_uuid"))) {
                return request;
            }
        }
        return null;
    }

    private static void removeRequests(Backend b, String email, String buildingUuid) {
        JsonArray requests = Json.array(area(b), "requests");
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject request = requests.get(i).getAsJsonObject();
            if (email.equalsIgnoreCase(Json.str(request, "email"))
                    && buildingUuid.equals(Json.str(request, "building_uuid"))) {
                requests.remove(i);
            }
        }
    }

    /** An id as the state writes it: the app sends back a number it read untyped, e.g. 3.0 for 3. */
    private static String idText(String id) {
        try {
            return new java.math.BigDecimal(id).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return id;
        }
    }

    /** The object of the array with this id that belongs to the e-mail, or null. */
    private static JsonObject ownedBy(JsonArray array, String id, String email) {
        JsonObject o = Json.find(array, "id", id);
        return o != null && email.equalsIgnoreCase(Json.str(o, "email")) ? o : null;
    }

    private static void removeById(JsonArray array, String id) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (id.equals(Json.str(array.get(i).getAsJsonObject(), "id"))) array.remove(i);
        }
    }

    /** The credential as the app reads it (Credential JSON). */
    private static JsonObject credentialView(JsonObject credential) {
        JsonObject view = new JsonObject();
        view.add("id", credential.get("id"));
        view.addProperty("partNumber", "");
        view.addProperty("partnumberFriendlyName", "");
        view.addProperty("cardNumber", Json.str(credential, "card_number"));
        view.addProperty("status", Json.str(credential, "state"));
        view.addProperty("credentialType", Json.str(credential, "credential_type"));
        view.addProperty("isSuspend", false);
        return view;
    }
}
