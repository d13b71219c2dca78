/*
 * Answers every request by nesting the shuttle area's three flat arrays: routeView gathers a
 * route's paths by route_id, pathView gathers each path's stops by path_id, and stopView rebuilds
 * custom_schedule from the current date on every call, so the same stop gives different timestamps
 * after midnight in the server's zone. A path asked for under another route, or a stop under
 * another path, gives 404 even when its id exists.
 */
package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Shuttle routes (ShuttleApiService). State: data/shuttle.json {routes: [{id, name, description, status,
 * building_uuids}], paths: [{id, route_id, name, active, schedule, hide_details}], stops: [{id, path_id,
 * name, description, latitude, longitude, departures: ["HH:mm", ...]}]}. The answers put the paths into
 * their routes and the stops into their paths; a stop's custom_schedule is its departures of today and
 * tomorrow as timestamps (yyyy-MM-dd'T'HH:mm:ssZ, the server's time zone).
 * A path's id is what the app asks for: the route's id + "_inbound" or "_outbound" (inbound_id_format /
 * outbound_id_format of the app's strings).
 */
final class ShuttlePaths {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private ShuttlePaths() {
    }

    static void register(Backend b) {
        // The routes of the selected building (HqO-Building-UUID), else of all the user's buildings.
        b.route("GET", "api/shuttle/routes", req -> {
            JsonObject user = Users.current(b, req);
            String header = req.header("HqO-Building-UUID");
            List<String> buildings = header == null || header.isBlank() ? Users.buildingUuids(user) : List.of(header);
            JsonArray routes = new JsonArray();
            for (JsonObject route : Json.objects(array(b, "routes"))) {
                if (Json.strings(route, "building_uuids").stream().anyMatch(buildings::contains)) routes.add(routeView(b, route));
            }
            return new Backend.Response(200, Json.wrap("data", Json.wrap("routes", routes)));
        });

        b.route("GET", "api/shuttle/routes/{routeId}", req -> {
            Users.current(b, req);
            JsonObject route = Json.require(array(b, "routes"), "id", req.params.get("routeId"), "route");
            return new Backend.Response(200, Json.wrap("data", Json.wrap("route", routeView(b, route))));
        });

        b.route("GET", "api/shuttle/routes/{routeId}/paths/{pathId}", req -> {
            Users.current(b, req);
            JsonObject path = path(b, req.params.get("routeId"), req.params.get("pathId"));
            return new Backend.Response(200, Json.wrap("data", Json.wrap("path", pathView(b, path))));
        });

        b.route("GET", "api/shuttle/routes/{routeId}/paths/{pathId}/stops/{stopId}", req -> {
            Users.current(b, req);
            JsonObject path = path(b, req.params.get("routeId"), req.params.get("pathId"));
            JsonObject stop = Json.require(array(b, "stops"), "id", req.params.get("stopId"), "stop");
            if (!Json.str(path, "id").equals(Json.str(stop, "path_id"))) throw new Backend.Failure(404, "stop not on this path");
            return new Backend.Response(200, Json.wrap("data", Json.wrap("stop", stopView(stop))));
        });
    }

    private static JsonArray array(Backend b, String name) {
        return Json.array(b.area("shuttle"), name);
    }

    private static JsonObject path(Backend b, String routeId, String pathId) {
        Json.require(array(b, "routes"), "id", routeId, "route");
        JsonObject path = Json.require(array(b, "paths"), "id", pathId, "path");
        if (!routeId.equals(Json.str(path, "route_id"))) throw new Backend.Failure(404, "path not on this route");
        return path;
    }

    private static JsonObject routeView(Backend b, JsonObject route) {
        JsonObject view = Json.without(route, "building_uuids");
        JsonArray paths = new JsonArray();
        for (JsonObject p : Json.objects(array(b, "paths"))) {
            if (Json.str(route, "id").equals(Json.str(p, "route_id"))) paths.add(pathView(b, p));
        }
        view.add("paths", paths);
        return view;
    }

    private static JsonObject pathView(Backend b, JsonObject path) {
        JsonObject view = path.deepCopy();
        JsonArray stops = new JsonArray();
        for (JsonObject s : Json.objects(array(b, "stops"))) {
            if (Json.str(path, "id").equals(Json.str(s, "path_id"))) stops.add(stopView(s));
        }
        view.add("stops", stops);
        if (!view.has("custom_schedule")) view.add("custom_schedule", null);
        return view;
    }

    private static JsonObject stopView(JsonObject stop) {
        JsonObject view = Json.without(stop, "departures");
        List<String> departures = Json.strings(stop, "departures");
        view.add("schedule", Json.toArray(departures));
        JsonArray schedule = new JsonArray();
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        for (LocalDate day : new LocalDate[]{today, today.plusDays(1)}) {
            for (String departure : departures) {
                ZonedDateTime at = ZonedDateTime.of(day, LocalTime.parse(departure), zone);
                schedule.add(Json.wrap("time", new com.google.gson.JsonPrimitive(TIME.format(at))));
            }
        }
        view.add("custom_schedule", schedule);
        if (!view.has("vehicles")) view.add("vehicles", new JsonArray());
        return view;
    }
}
