package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The community forum (CommunityForumApiService). The building comes from the HqO-Building-UUID header
 * (the user's default building when it is empty). State: data/communityforum.json {categories: [{id, uuid,
 * name}], posts: [CommunityForumPost members + building_uuid], replies, profiles: [CommunityForumProfile +
 * user_uuid], acceptances: [{user_uuid}], emails: [sent e-mails], emailed: [{post_uuid, user_uuid,
 * emailed_at}]}. sender_info, reply_count and emailed_at (per viewer) are computed.
 */
final class CommunityForumPaths {
    private CommunityForumPaths() {
    }

    static void register(Backend b) {
        // Newest first; category_uuid filters (the app sends the category's name in it, so a name
        // matches too); next is set while more posts follow.
        b.route("GET", "api/community-forum/posts", req -> {
            JsonObject user = Users.current(b, req);
            String building = building(b, req, user);
            String categoryUuid = req.query.get("category_uuid");
            Long categoryId = null;
            if (categoryUuid != null && !categoryUuid.isBlank()) {
                categoryId = Json.lng(category(b, categoryUuid), "id");
            }
            Long category = categoryId;
            List<JsonObject> posts = Json.objects(array(b, "posts")).stream()
                    .filter(p -> building.equals(Json.str(p, "building_uuid")))
                    .filter(p -> category == null || category.equals(Json.lng(p, "category_id")))
                    .sorted(Comparator.comparing((JsonObject p) -> String.valueOf(Json.str(p, "created_at"))).reversed())
                    .collect(Collectors.toList());
            JsonArray all = new JsonArray();
            for (JsonObject p : posts) all.add(postView(b, p, user));
            return new Backend.Response(200, pagedList(req, all));
        });

        b.route("GET", "api/community-forum/categories", req -> {
            Users.current(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject c : Json.objects(array(b, "categories"))) list.add(Json.pick(c, "id", "uuid", "name"));
            return new Backend.Response(200, list);
        });

        // Only users who accepted the forum terms may post.
        b.route("POST", "api/community-forum/posts", req -> {
            JsonObject user = Users.current(b, req);
            requireAcceptance(b, user);
            String building = building(b, req, user);
            JsonObject body = req.json();
            String categoryName = Json.required(body, "category_name");
            JsonObject category = byName(b, categoryName);
            if (category == null) throw new Backend.Failure(404, "category not found: " + categoryName);
            String now = Backend.now();
            JsonObject post = new JsonObject();
            post.addProperty("uuid", UUID.randomUUID().toString());
            post.addProperty("category_id", Json.lng(category, "id"));
            post.addProperty("sender_uuid", Json.str(user, "uuid"));
            // The app asks only for the message; the subject line may be left empty.
            String subject = Json.str(body, "subject");
            post.addProperty("subject", subject == null ? "" : subject);
            post.addProperty("body", Json.required(body, "body"));
            post.addProperty("created_at", now);
            post.addProperty("updated_at", now);
            post.addProperty("building_uuid", building);
            array(b, "posts").add(post);
            return new Backend.Response(200, postView(b, post, user));
        });

        // Only the sender deletes a post; its replies go with it.
        b.route("DELETE", "api/community-forum/posts/{postUuid}", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject post = Json.require(array(b, "posts"), "uuid", req.params.get("postUuid"), "post");
            if (!Json.str(user, "uuid").equals(Json.str(post, "sender_uuid"))) throw new Backend.Failure(403, "not your post");
            array(b, "posts").remove(post);
            String uuid = Json.str(post, "uuid");
            Json.objects(array(b, "replies")).stream().filter(r -> uuid.equals(Json.str(r, "post_uuid")))
                    .forEach(r -> array(b, "replies").remove(r));
            return new Backend.Response(204, null);
        });

        b.route("GET", "api/community-forum/profile", req -> {
            JsonObject user = Users.current(b, req);
            return new Backend.Response(200, profile(b, user));
        });

        b.route("PUT", "api/community-forum/profile", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            JsonObject stored = Json.find(array(b, "profiles"), "user_uuid", Json.str(user, "uuid"));
            if (stored == null) {
                stored = profile(b, user);
                stored.addProperty("user_uuid", Json.str(user, "uuid"));
                array(b, "profiles").add(stored);
            }
            for (String name : new String[]{"first_name", "last_name", "email", "avatar_url", "is_name_hidden", "is_contactable"}) {
                if (body.has(name) && !body.get(name).isJsonNull()) stored.add(name, body.get(name).deepCopy());
            }
            return new Backend.Response(204, null);
        });

        b.route("GET", "api/community-forum/acceptances", req -> {
            Users.current(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject a : Json.objects(array(b, "acceptances"))) list.add(Json.pick(a, "user_uuid"));
            return new Backend.Response(200, list);
        });

        // The signed-in user accepts the forum terms (for themselves only).
        b.route("PUT", "api/community-forum/acceptances", req -> {
            JsonObject user = Users.current(b, req);
            String uuid = Json.required(req.json(), "user_uuid");
            if (!uuid.equals(Json.str(user, "uuid"))) throw new Backend.Failure(403, "one accepts only for oneself");
            if (Json.find(array(b, "acceptances"), "user_uuid", uuid) == null) {
                JsonObject acceptance = new JsonObject();
                acceptance.addProperty("user_uuid", uuid);
                acceptance.addProperty("accepted_at", Backend.now());
                array(b, "acceptances").add(acceptance);
            }
            return new Backend.Response(204, null);
        });

        // Oldest first.
        b.route("GET", "api/community-forum/posts/{postUuid}/replies", req -> {
            JsonObject user = Users.current(b, req);
            String postUuid = Json.str(Json.require(array(b, "posts"), "uuid", req.params.get("postUuid"), "post"), "uuid");
            List<JsonObject> replies = Json.objects(array(b, "replies")).stream()
                    .filter(r -> postUuid.equals(Json.str(r, "post_uuid")))
                    .sorted(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "created_at"))))
                    .collect(Collectors.toList());
            JsonArray all = new JsonArray();
            for (JsonObject r : replies) all.add(replyView(b, r, user));
            return new Backend.Response(200, pagedList(req, all));
        });

        b.route("POST", "api/community-forum/posts/{postUuid}/replies", req -> {
            JsonObject user = Users.current(b, req);
            requireAcceptance(b, user);
            JsonObject post = Json.require(array(b, "posts"), "uuid", req.params.get("postUuid"), "post");
            String now = Backend.now();
            JsonObject reply = new JsonObject();
            reply.addProperty("uuid", UUID.randomUUID().toString());
            reply.addProperty("post_uuid", Json.str(post, "uuid"));
            reply.addProperty("sender_uuid", Json.str(user, "uuid"));
            reply.addProperty("body", Json.required(req.json(), "body"));
            reply.addProperty("created_at", now);
            reply.addProperty("updated_at", now);
            array(b, "replies").add(reply);
            return new Backend.Response(200, replyView(b, reply, user));
        });

        b.route("DELETE", "api/community-forum/replies/{replyUuid}", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject reply = Json.require(array(b, "replies"), "uuid", req.params.get("replyUuid"), "reply");
            if (!Json.str(user, "uuid").equals(Json.str(reply, "sender_uuid"))) throw new Backend.Failure(403, "not your reply");
            array(b, "replies").remove(reply);
            return new Backend.Response(204, null);
        });

        // E-mails a forum member; only members who chose to be contactable can be written to.
        b.route("POST", "api/community-forum/emails", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            String to = Json.required(body, "to");
            JsonObject recipient = Users.byEmail(b, to);
            if (recipient == null || !Json.bool(profile(b, recipient), "is_contactable", false)) {
                throw new Backend.Failure(403, "this member cannot be contacted");
            }
            JsonObject email = new JsonObject();
            email.addProperty("from", Json.str(user, "email"));
            email.addProperty("to", Json.str(recipient, "email"));
            email.addProperty("subject", Json.str(body, "subject"));
            email.addProperty("body", Json.required(body, "body"));
            email.addProperty("sent_at", Backend.now());
            array(b, "emails").add(email);
            return new Backend.Response(204, null);
        });

        // An e-mail written from a member's profile names no post: then no post is marked.
        b.route("PUT", "api/community-forum/posts/emailed-status", req -> {
            JsonObject user = Users.current(b, req);
            String postUuid = Json.str(req.json(), "post_uuid");
            if (postUuid == null || postUuid.isBlank()) {
                JsonObject none = new JsonObject();
                none.add("post_uuid", JsonNull.INSTANCE);
                none.add("emailed_at", JsonNull.INSTANCE);
                return new Backend.Response(200, none);
            }
            Json.require(array(b, "posts"), "uuid", postUuid, "post");
            JsonObject mark = emailedMark(b, postUuid, Json.str(user, "uuid"));
            if (mark == null) {
                mark = new JsonObject();
                mark.addProperty("post_uuid", postUuid);
                mark.addProperty("user_uuid", Json.str(user, "uuid"));
                mark.addProperty("emailed_at", Backend.now());
                array(b, "emailed").add(mark);
            }
            return new Backend.Response(200, Json.pick(mark, "post_uuid", "emailed_at"));
        });
    }

    private static JsonArray array(Backend b, String name) {
        return Json.array(b.area("communityforum"), name);
    }

    /** The forum's building: the HqO-Building-UUID header, else the user's default building; one of the user's. */
    private static String building(Backend b, Backend.Request req, JsonObject user) {
        String building = req.header("HqO-Building-UUID");
        if (building == null || building.isBlank()) building = Json.str(user, "default_building_uuid");
        Users.requireBuilding(user, building);
        return building;
    }

    /** The category of that uuid, else of that name (case and outer blanks ignored); 404 when none. */
    private static JsonObject category(Backend b, String uuidOrName) {
        JsonObject category = Json.find(array(b, "categories"), "uuid", uuidOrName);
        if (category == null) category = byName(b, uuidOrName);
        if (category == null) throw new Backend.Failure(404, "category not found: " + uuidOrName);
        return category;
    }

    private static JsonObject byName(Backend b, String name) {
        JsonObject category = null;
        for (JsonObject c : Json.objects(array(b, "categories"))) {
            if (name.trim().equalsIgnoreCase(Json.str(c, "name"))) category = c;
        }
        return category;
    }

    private static void requireAcceptance(Backend b, JsonObject user) {
        if (Json.find(array(b, "acceptances"), "user_uuid", Json.str(user, "uuid")) == null) {
            throw new Backend.Failure(403, "the forum terms are not accepted");
        }
    }

    /** {data, previous, next} of the limit/offset page of the list. */
    private static JsonObject pagedList(Backend.Request req, JsonArray all) {
        int offset = req.intQuery("offset", 0);
        int limit = req.intQuery("limit", -1);
        JsonObject paging = Backend.paging(req, all.size(), offset, limit);
        JsonObject answer = new JsonObject();
        answer.add("data", Backend.page(all, offset, limit));
        answer.add("previous", paging.get("previous"));
        answer.add("next", paging.get("next"));
        return answer;
    }

    /** The user's forum profile (CommunityForumProfile JSON); defaults from the user when none is stored. */
    private static JsonObject profile(Backend b, JsonObject user) {
        JsonObject stored = Json.find(array(b, "profiles"), "user_uuid", Json.str(user, "uuid"));
        if (stored != null) return Json.without(stored, "user_uuid");
        JsonObject profile = Json.pick(user, "first_name", "last_name", "email", "avatar_url");
        profile.addProperty("is_name_hidden", false);
        profile.addProperty("is_contactable", false);
        return profile;
    }

    /** Who wrote a post or reply, as the viewer may see it: no name when hidden, no e-mail unless contactable. */
    private static JsonObject senderInfo(Backend b, String senderUuid, JsonObject viewer) {
        JsonObject sender = Users.byUuid(b, senderUuid);
        JsonObject info = new JsonObject();
        info.addProperty("uuid", senderUuid);
        if (sender == null) {
            info.addProperty("is_name_hidden", true);
            info.addProperty("is_contactable", false);
            return info;
        }
        JsonObject profile = profile(b, sender);
        boolean own = senderUuid.equals(Json.str(viewer, "uuid"));
        boolean hidden = Json.bool(profile, "is_name_hidden", false);
        boolean contactable = Json.bool(profile, "is_contactable", false);
        info.addProperty("first_name", hidden && !own ? null : Json.str(profile, "first_name"));
        info.addProperty("last_name", hidden && !own ? null : Json.str(profile, "last_name"));
        info.addProperty("email", contactable || own ? Json.str(profile, "email") : null);
        JsonObject company = CompaniesPaths.byUuid(b, Json.str(sender, "company_uuid"));
        info.addProperty("company_name", company == null ? null : Json.str(company, "name"));
        info.addProperty("avatar_url", hidden && !own ? null : Json.str(profile, "avatar_url"));
        info.addProperty("is_contactable", contactable);
        info.addProperty("is_name_hidden", hidden);
        return info;
    }

    private static JsonObject emailedMark(Backend b, String postUuid, String userUuid) {
        for (JsonObject m : Json.objects(array(b, "emailed"))) {
            if (postUuid.equals(Json.str(m, "post_uuid")) && userUuid.equals(Json.str(m, "user_uuid"))) return m;
        }
        return null;
    }

    private static JsonObject postView(Backend b, JsonObject post, JsonObject viewer) {
        JsonObject view = Json.pick(post, "uuid", "category_id", "sender_uuid", "subject", "body", "created_at", "updated_at");
        String uuid = Json.str(post, "uuid");
        view.addProperty("reply_count", Json.objects(array(b, "replies")).stream()
                .filter(r -> uuid.equals(Json.str(r, "post_uuid"))).count());
        JsonObject mark = emailedMark(b, uuid, Json.str(viewer, "uuid"));
        view.addProperty("emailed_at", mark == null ? null : Json.str(mark, "emailed_at"));
        view.add("sender_info", senderInfo(b, Json.str(post, "sender_uuid"), viewer));
        return view;
    }

    private static JsonObject replyView(Backend b, JsonObject reply, JsonObject viewer) {
        JsonObject view = Json.pick(reply, "uuid", "post_uuid", "sender_uuid", "body", "created_at", "updated_at");
        view.add("sender_info", senderInfo(b, Json.str(reply, "sender_uuid"), viewer));
        return view;
    }
}
