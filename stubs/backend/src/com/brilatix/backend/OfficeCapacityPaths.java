package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.UUID;

/**
 * Office attendance requests (OfficeCapacityApiService). State: data/officecapacity.json {priorities,
 * approval_statuses: [{id, name, description}], agreements: [OfficeAgreement + company_uuid], capacities:
 * [{building_uuid, company_uuid (optional), capacity}], requests: [OfficeRequest]}. A new request is
 * Pending; the metadata counts the Approved requests of the date against the capacity.
 */
final class OfficeCapacityPaths {
    private OfficeCapacityPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/office-attendance/requests", req -> {
            Users.current(b, req);
            String date = req.query.get("date");
            JsonArray list = new JsonArray();
            for (JsonObject r : Json.objects(array(b, "requests"))) {
                if (matches(r, "date_requested", date) && matches(r, "user_uuid", req.query.get("user_uuid"))
                        && matches(r, "company_uuid", req.query.get("company_uuid"))
                        && matches(r, "building_uuid", req.query.get("building_uuid"))
                        && Json.str(r, "deleted_at") == null) {
                    list.add(r.deepCopy());
                }
            }
            return new Backend.Response(200, list);
        });

        // A request of the signed-in user for a day in one of their buildings; every required agreement
        // of the company must be accepted, and one request a user, building and day.
        b.route("POST", "api/office-attendance/requests", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            String building = Json.required(body, "building_uuid");
            BuildingPaths.requireBuilding(b, building);
            Users.requireBuilding(user, building);
            String company = Json.required(body, "company_uuid");
            if (CompaniesPaths.byUuid(b, company) == null) throw new Backend.Failure(404, "company not found: " + company);
            String date = Json.required(body, "date_requested");
            try {
                LocalDate.parse(date);
            } catch (DateTimeParseException e) {
                throw new Backend.Failure(400, "date_requested is not yyyy-MM-dd: " + date);
            }
            Long priority = Json.lng(body, "priority_id");
            if (priority == null || Json.find(array(b, "priorities"), "id", String.valueOf(priority)) == null) {
                throw new Backend.Failure(400, "unknown priority_id: " + priority);
            }
            List<String> accepted = Json.strings(body, "agreements");
            for (JsonObject agreement : Json.objects(array(b, "agreements"))) {
                if (company.equals(Json.str(agreement, "company_uuid")) && Json.bool(agreement, "required", false)
                        && !accepted.contains(Json.str(agreement, "uuid"))) {
                    throw new Backend.Failure(422, "agreement not accepted: " + Json.str(agreement, "title"));
                }
            }
            String userUuid = Json.str(user, "uuid");
            for (JsonObject r : Json.objects(array(b, "requests"))) {
                if (userUuid.equals(Json.str(r, "user_uuid")) && building.equals(Json.str(r, "building_uuid"))
                        && date.equals(Json.str(r, "date_requested")) && Json.str(r, "deleted_at") == null) {
                    throw new Backend.Failure(409, "there is already a request for " + date);
                }
            }
            String now = Backend.now();
            JsonObject request = new JsonObject();
            request.addProperty("uuid", UUID.randomUUID().toString());
            request.addProperty("user_uuid", userUuid);
            request.addProperty("user_first_name", Json.str(user, "first_name"));
            request.addProperty("user_last_name", Json.str(user, "last_name"));
            request.addProperty("company_uuid", company);
            request.addProperty("building_uuid", building);
            request.addProperty("date_requested", date);
            request.addProperty("arrival_time", Json.str(body, "arrival_time"));
            request.addProperty("priority_id", priority);
            request.addProperty("reason", Json.str(body, "reason"));
            request.addProperty("department", Json.str(body, "department"));
            request.addProperty("approval_status_id", statusId(b, "Pending"));
            request.add("agreements", Json.toArray(accepted));
            request.addProperty("created_at", now);
            request.addProperty("updated_at", now);
            request.add("deleted_at", null);
            array(b, "requests").add(request);
            return new Backend.Response(200, request);
        });

        b.route("GET", "api/office-attendance/agreements", req -> {
            Users.current(b, req);
            String company = req.query.get("company_uuid");
            if (company == null || company.isBlank()) throw new Backend.Failure(400, "company_uuid is required");
            JsonArray list = new JsonArray();
            for (JsonObject a : Json.objects(array(b, "agreements"))) {
                if (company.equals(Json.str(a, "company_uuid"))) list.add(Json.without(a, "company_uuid"));
            }
            return new Backend.Response(200, list);
        });

        b.route("GET", "api/office-attendance/priorities", req -> {
            Users.current(b, req);
            return new Backend.Response(200, array(b, "priorities"));
        });

        b.route("GET", "api/office-attendance/approval-statuses", req -> {
            Users.current(b, req);
            return new Backend.Response(200, array(b, "approval_statuses"));
        });

        // Capacity of the building (the company's share when one is set) and the approved requests of the date.
        b.route("GET", "api/office-attendance/requests/metadata", req -> {
            Users.current(b, req);
            String date = req.query.get("date");
            String building = req.query.get("building_uuid");
            String company = req.query.get("company_uuid");
            Long capacity = null;
            for (JsonObject c : Json.objects(array(b, "capacities"))) {
                if (building == null || !building.equals(Json.str(c, "building_uuid"))) continue;
                String of = Json.str(c, "company_uuid");
                if (of == null && capacity == null) capacity = Json.lng(c, "capacity");
                if (of != null && of.equals(company)) capacity = Json.lng(c, "capacity");
            }
            long approved = statusId(b, "Approved");
            long count = Json.objects(array(b, "requests")).stream()
                    .filter(r -> matches(r, "date_requested", date) && matches(r, "building_uuid", building)
                            && matches(r, "company_uuid", company) && Json.str(r, "deleted_at") == null)
                    .filter(r -> Long.valueOf(approved).equals(Json.lng(r, "approval_status_id")))
                    .count();
            JsonObject answer = new JsonObject();
            answer.addProperty("building_capacity", capacity);
            answer.addProperty("approved_requests_count", count);
            return new Backend.Response(200, answer);
        });
    }

    private static JsonArray array(Backend b, String name) {
        return Json.array(b.area("officecapacity"), name);
    }

    /** A filter of the query: no value matches everything. */
    private static boolean matches(JsonObject o, String key, String value) {
        return value == null || value.isBlank() || value.equals(Json.str(o, key));
    }

    private static long statusId(Backend b, String name) {
        for (JsonObject s : Json.objects(array(b, "approval_statuses"))) {
            if (name.equalsIgnoreCase(Json.str(s, "name"))) return Json.lng(s, "id");
        }
        throw new Backend.Failure(500, "no approval status " + name);
    }
}
