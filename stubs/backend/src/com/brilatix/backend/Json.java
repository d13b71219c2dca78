package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Small helpers over the Gson tree the state is made of. */
final class Json {
    private Json() {
    }

    /** The array member of an object, created empty when absent. */
    static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The object member of an object, created empty when absent. */
    static JsonObject object(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject child = new JsonObject();
            o.add(name, child);
            return child;
        }
        return e.getAsJsonObject();
    }

    /** The objects of an array. */
    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    /** The first object of the array whose member key has this value (compared as text), or null. */
    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : objects(a)) {
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    /** As find, but a missing one answers 404. */
    static JsonObject require(JsonArray a, String key, String value, String what) {
        JsonObject o = find(a, key, value);
        if (o == null) throw new Backend.Failure(404, what + " not found: " + value);
        return o;
    }

    /** A member as text; null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A member as text that must be present and not blank, else 400. */
    static String required(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isBlank()) throw new Backend.Failure(400, key + " is required");
        return v;
    }

    static Long lng(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    static boolean bool(JsonObject o, String key, boolean fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
    }

    /** The texts of an array member (empty when absent). */
    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) if (!item.isJsonNull()) list.add(item.getAsString());
        }
        return list;
    }

    static JsonArray toArray(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** A copy of the object without the named members. */
    static JsonObject without(JsonObject o, String... names) {
        JsonObject copy = o.deepCopy();
        for (String n : names) copy.remove(n);
        return copy;
    }

    /** An object with only the named members of o (JSON null for the absent ones). */
    static JsonObject pick(JsonObject o, String... names) {
        JsonObject picked = new JsonObject();
        for (String n : names) {
            JsonElement e = o.get(n);
            picked.add(n, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return picked;
    }

    /** {name: value} */
    static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    /** The next free numeric id of the objects of an array. */
    static long nextId(JsonArray a) {
        long max = 0;
        for (JsonObject o : objects(a)) {
            Long id = lng(o, "id");
            if (id != null && id > max) max = id;
        }
        return max + 1;
    }
}
