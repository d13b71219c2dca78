package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Home screen content, events, offers and posts (HomeScreenContentApiService). State: data/content.json
 * {categories: [{uuid, name, weight, building_uuids, content_uuids}], events: [EventPost + building_uuids],
 * offers: [OfferData + building_uuids], posts: [PostData + building_uuids, attachable_uuid]}; an item may be
 * flagged spotlight / promoted. The home lists are computed: a category holds those of its content_uuids
 * that are items of the building, published and not over, as CategoryInfo of type event_post, offer or post.
 */
final class ContentPaths {
    static final String TYPE_EVENT = "event_post";
    static final String TYPE_OFFER = "offer";
    static final String TYPE_POST = "post";

    private static final String[] PRIVATE = {"building_uuids", "spotlight", "promoted", "attachable_uuid"};

    private ContentPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/buildings/{buildingUuid}/home-content", req -> {
            String building = building(b, req);
            JsonArray all = categories(b, building, item -> true);
            int offset = req.intQuery("offset", 0);
            int limit = req.intQuery("limit", -1);
            JsonArray page = Backend.page(all, offset, limit);
            return new Backend.Response(200, contentData(page, all.size(), Backend.paging(req, all.size(), offset, limit)));
        });

        b.route("GET", "api/buildings/{buildingUuid}/home-content/categories", req -> {
            JsonArray all = categories(b, building(b, req), item -> true);
            return new Backend.Response(200, contentData(all, all.size(), null));
        });

        b.route("GET", "api/buildings/{buildingUuid}/home-content/spotlight", req -> {
            JsonArray all = categories(b, building(b, req), item -> Json.bool(item, "spotlight", false));
            return new Backend.Response(200, contentData(all, all.size(), null));
        });

        // The building's promoted items, newest first (the app shows the first).
        b.route("GET", "api/buildings/{buildingUuid}/home-content/promoted", req -> {
            String building = building(b, req);
            List<JsonObject> promoted = new ArrayList<>();
            for (String kind : new String[]{"events", "offers", "posts"}) {
                for (JsonObject item : Json.objects(Json.array(area(b), kind))) {
                    if (Json.bool(item, "promoted", false) && visible(item, building)) promoted.add(item);
                }
            }
            promoted.sort(Comparator.comparing((JsonObject i) -> String.valueOf(startOf(i))).reversed());
            JsonArray contents = new JsonArray();
            for (JsonObject item : promoted) contents.add(info(b, item));
            return new Backend.Response(200, Json.wrap("data", Json.wrap("contents", contents)));
        });

        b.route("GET", "api/events/{eventUuid}", req -> {
            Users.current(b, req);
            return new Backend.Response(200, Json.wrap("data", eventView(event(b, req.params.get("eventUuid")))));
        });

        // RSVP: adds the user to the event's attendants; refused when the event takes no RSVP or is full.
        b.route("POST", "api/buildings/{buildingUuid}/events/{eventUuid}/attendance", req -> {
            JsonObject user = Users.current(b, req);
            String building = req.params.get("buildingUuid");
            BuildingPaths.requireBuilding(b, building);
            JsonObject event = event(b, req.params.get("eventUuid"));
            if (!Json.strings(event, "building_uuids").contains(building)) {
                throw new Backend.Failure(404, "event not in building " + building);
            }
            if (!Json.bool(event, "rsvp_enabled", false)) throw new Backend.Failure(409, "this event takes no RSVP");
            String end = Json.str(event, "end_at");
            if (end != null && isPast(end)) throw new Backend.Failure(409, "the event is over");
            List<String> attendants = Json.strings(event, "attendants");
            String uuid = Json.str(user, "uuid");
            if (!attendants.contains(uuid)) {
                Long capacity = Json.lng(event, "capacity");
                if (capacity != null && attendants.size() >= capacity) throw new Backend.Failure(409, "the event is full");
                attendants.add(uuid);
                event.add("attendants", Json.toArray(attendants));
                event.addProperty("updated_at", Backend.now());
            }
            return new Backend.Response(200, Json.wrap("data", eventView(event)));
        });

        b.route("DELETE", "api/events/{eventUuid}/attendance", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject event = event(b, req.params.get("eventUuid"));
            List<String> attendants = Json.strings(event, "attendants");
            if (attendants.remove(Json.str(user, "uuid"))) {
                event.add("attendants", Json.toArray(attendants));
                event.addProperty("updated_at", Backend.now());
            }
            return new Backend.Response(200, Json.wrap("data", eventView(event)));
        });

        b.route("GET", "api/offers/{offerUuid}", req -> {
            Users.current(b, req);
            JsonObject offer = Json.require(Json.array(area(b), "offers"), "uuid", req.params.get("offerUuid"), "offer");
            JsonObject view = Json.without(offer, PRIVATE);
            view.addProperty("num_claims", Json.strings(offer, "claimers").size());
            return new Backend.Response(200, Json.wrap("data", view));
        });

        b.route("GET", "api/posts/{postUuid}", req -> {
            Users.current(b, req);
            JsonObject post = Json.require(Json.array(area(b), "posts"), "uuid", req.params.get("postUuid"), "post");
            return new Backend.Response(200, Json.wrap("data", postView(b, post)));
        });
    }

    static JsonObject area(Backend b) {
        return b.area("content");
    }

    /** The path's building, which must exist and be one of the signed-in user's. */
    private static String building(Backend b, Backend.Request req) {
        JsonObject user = Users.current(b, req);
        String building = req.params.get("buildingUuid");
        BuildingPaths.requireBuilding(b, building);
        Users.requireBuilding(user, building);
        return building;
    }

    private static JsonObject event(Backend b, String uuid) {
        return Json.require(Json.array(area(b), "events"), "uuid", uuid, "event");
    }

    private static JsonObject eventView(JsonObject event) {
        JsonObject view = Json.without(event, PRIVATE);
        List<String> attendants = Json.strings(event, "attendants");
        view.add("attendants", Json.toArray(attendants));
        view.addProperty("user_count", attendants.size());
        return view;
    }

    /** A post with its attachable (an event, offer or company named by attachable_uuid) filled in. */
    private static JsonObject postView(Backend b, JsonObject post) {
        JsonObject view = Json.without(post, PRIVATE);
        String type = Json.str(post, "attachable_type");
        String uuid = Json.str(post, "attachable_uuid");
        JsonObject target = null;
        JsonObject attachable = new JsonObject();
        if (uuid != null && type != null) {
            if (type.equalsIgnoreCase("EventPost")) {
                target = Json.find(Json.array(area(b), "events"), "uuid", uuid);
            } else if (type.equalsIgnoreCase("Offer")) {
                target = Json.find(Json.array(area(b), "offers"), "uuid", uuid);
            } else if (type.equalsIgnoreCase("Company")) {
                target = CompaniesPaths.byUuid(b, uuid);
            }
        }
        if (target != null) {
            for (String name : new String[]{"uuid", "title", "name", "image_url", "start_at", "end_at", "description",
                    "subtitle", "rsvp_enabled", "description_title"}) {
                JsonElement e = target.get(name);
                if (e != null) attachable.add(name, e.deepCopy());
            }
            if (!attachable.has("image_url") && target.has("logo_url")) attachable.add("image_url", target.get("logo_url"));
            attachable.addProperty("type", type);
            view.add("attachable", attachable);
            view.add("attachable_id", target.has("id") ? target.get("id") : JsonNull.INSTANCE);
        } else if (!view.has("attachable")) {
            view.add("attachable", JsonNull.INSTANCE);
        }
        return view;
    }

    /** The building's categories (by weight) with their visible contents that pass the filter; empty ones left out. */
    private static JsonArray categories(Backend b, String building, Predicate<JsonObject> filter) {
        List<JsonObject> categories = Json.objects(Json.array(area(b), "categories")).stream()
                .filter(c -> Json.strings(c, "building_uuids").contains(building))
                .sorted(Comparator.comparingLong(c -> {
                    Long w = Json.lng(c, "weight");
                    return w == null ? Long.MAX_VALUE : w;
                }))
                .collect(Collectors.toList());
        JsonArray answer = new JsonArray();
        for (JsonObject c : categories) {
            JsonArray contents = new JsonArray();
            for (String uuid : Json.strings(c, "content_uuids")) {
                JsonObject item = item(b, uuid);
                if (item != null && visible(item, building) && filter.test(item)) contents.add(info(b, item));
            }
            if (contents.size() == 0) continue;
            JsonObject category = new JsonObject();
            category.addProperty("uuid", Json.str(c, "uuid"));
            category.addProperty("name", Json.str(c, "name"));
            category.add("contents", contents);
            answer.add(category);
        }
        return answer;
    }

    private static JsonObject contentData(JsonArray categories, int total, JsonObject paging) {
        JsonObject answer = new JsonObject();
        answer.add("data", Json.wrap("categories", categories));
        answer.addProperty("total", total);
        answer.addProperty("count", categories.size());
        answer.add("paging", paging);
        return answer;
    }

    /** The event, offer or post with this uuid, or null. */
    private static JsonObject item(Backend b, String uuid) {
        for (String kind : new String[]{"events", "offers", "posts"}) {
            JsonObject item = Json.find(Json.array(area(b), kind), "uuid", uuid);
            if (item != null) return item;
        }
        return null;
    }

    private static String typeOf(Backend b, JsonObject item) {
        if (holds(Json.array(area(b), "events"), item)) return TYPE_EVENT;
        if (holds(Json.array(area(b), "offers"), item)) return TYPE_OFFER;
        return TYPE_POST;
    }

    private static boolean holds(JsonArray array, JsonObject item) {
        for (JsonElement e : array) if (e == item) return true;
        return false;
    }

    /** Published (posts, events) or active (offers), in the building, and not over yet. */
    private static boolean visible(JsonObject item, String building) {
        if (!Json.strings(item, "building_uuids").contains(building)) return false;
        if (!Json.bool(item, "is_published", true) || !Json.bool(item, "active", true)) return false;
        String end = Json.str(item, "end_at") != null ? Json.str(item, "end_at") : Json.str(item, "expires_at");
        return end == null || !isPast(end);
    }

    private static boolean isPast(String time) {
        try {
            return Instant.parse(time).isBefore(Instant.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String startOf(JsonObject item) {
        return Json.str(item, "start_at") != null ? Json.str(item, "start_at") : Json.str(item, "active_at");
    }

    /** An item as a home screen entry (CategoryInfo JSON). */
    private static JsonObject info(Backend b, JsonObject item) {
        String type = typeOf(b, item);
        JsonObject info = new JsonObject();
        info.addProperty("uuid", Json.str(item, "uuid"));
        info.addProperty("active", Json.bool(item, TYPE_OFFER.equals(type) ? "active" : "is_published", true));
        info.addProperty("type", type);
        info.addProperty("title", Json.str(item, "title"));
        info.addProperty("subtitle", Json.str(item, "subtitle"));
        info.addProperty("description_title", Json.str(item, "description_title"));
        info.addProperty("image_url", Json.str(item, "image_url"));
        info.addProperty("start_at", startOf(item));
        info.addProperty("rsvp_enabled", TYPE_EVENT.equals(type) ? Json.bool(item, "rsvp_enabled", false) : null);
        info.addProperty("message", Json.str(item, "message"));
        return info;
    }
}
