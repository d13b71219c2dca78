package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Companies of a building (CompaniesApiService). State: data/companies.json {companies: [Company +
 * building_uuids, email_domains]}; email_domains tie users to their company (UserUpdate.set_user_company).
 */
final class CompaniesPaths {
    private CompaniesPaths() {
    }

    static void register(Backend b) {
        // types: comma separated company types (the app joins them with ", "); no limit/offset = all.
        b.route("GET", "api/buildings/{buildingUuid}/companies", req -> {
            Users.current(b, req);
            String building = req.params.get("buildingUuid");
            BuildingPaths.requireBuilding(b, building);
            String typesQuery = req.query.get("types");
            Set<String> types = typesQuery == null || typesQuery.isBlank() ? Set.of()
                    : Arrays.stream(typesQuery.split(",")).map(String::trim).filter(t -> !t.isEmpty())
                    .map(String::toUpperCase).collect(Collectors.toSet());
            List<JsonObject> matching = Json.objects(companies(b)).stream()
                    .filter(c -> Json.strings(c, "building_uuids").contains(building))
                    .filter(c -> types.isEmpty() || types.contains(String.valueOf(Json.str(c, "type")).toUpperCase()))
                    .sorted(Comparator.comparing(c -> String.valueOf(Json.str(c, "name")).toLowerCase()))
                    .collect(Collectors.toList());
            JsonArray all = new JsonArray();
            for (JsonObject c : matching) all.add(view(c));
            int offset = req.intQuery("offset", 0);
            int limit = req.intQuery("limit", -1);
            JsonArray page = Backend.page(all, offset, limit);
            JsonObject answer = new JsonObject();
            answer.add("data", Json.wrap("companies", page));
            answer.addProperty("total", all.size());
            answer.addProperty("count", page.size());
            answer.add("paging", Backend.paging(req, all.size(), offset, limit));
            return new Backend.Response(200, answer);
        });

        b.route("GET", "api/companies/{companyUuid}", req -> {
            Users.current(b, req);
            JsonObject company = Json.require(companies(b), "uuid", req.params.get("companyUuid"), "company");
            return new Backend.Response(200, Json.wrap("data", view(company)));
        });
    }

    static JsonArray companies(Backend b) {
        return Json.array(b.area("companies"), "companies");
    }

    static JsonObject byUuid(Backend b, String uuid) {
        return Json.find(companies(b), "uuid", uuid);
    }

    /** The company whose people have e-mails of this domain, or null. */
    static JsonObject byEmailDomain(Backend b, String domain) {
        for (JsonObject c : Json.objects(companies(b))) {
            for (String d : Json.strings(c, "email_domains")) if (d.equalsIgnoreCase(domain)) return c;
        }
        return null;
    }

    /** A company as the app reads it (Company JSON). */
    static JsonObject view(JsonObject company) {
        return Json.without(company, "building_uuids", "email_domains");
    }
}
