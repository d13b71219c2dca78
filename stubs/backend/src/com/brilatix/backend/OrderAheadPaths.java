package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Order ahead (OrderAheadApiService): vendors for pick-up and delivery, their menus, the signed-in
 * user's delivery addresses and open orders. State: data/orderahead.json {page_size, companies:
 * [Company + order_types], vendors: [Vendor], menus: [{vendor_uuid, menu_id, checksum, categories:
 * [Category with items: [MenuItem with addon_groups]]}], countries: [Country], addresses: [Address],
 * orders: [{order_id, vendor_uuid, user_uuid, type, status, items: [AddItemBody]}]}.
 * Prices are in hundredths of the vendor's currency.
 */
final class OrderAheadPaths {
    private OrderAheadPaths() {
    }

    static void register(Backend b) {
        // order_type: "pickup" or "delivery". A page has page_size vendors (or limit); paging.next is
        // relative to "api/" and already holds a query, as the app appends "&order_type=..." to it.
        b.route("GET", "api/order-ahead/companies", req -> {
            Users.current(b, req);
            String orderType = req.query.get("order_type");
            if (orderType == null || orderType.isBlank()) throw new Backend.Failure(400, "order_type is required");
            List<JsonObject> matching = Json.objects(companies(b)).stream()
                    .filter(c -> Json.strings(c, "order_types").contains(orderType))
                    .filter(c -> vendor(b, Json.str(c, "uuid")) != null)
                    .sorted(Comparator.comparing(c -> String.valueOf(Json.str(c, "name")).toLowerCase()))
                    .collect(Collectors.toList());
            JsonArray all = new JsonArray();
            for (JsonObject c : matching) all.add(Json.without(c, "order_types"));
            int offset = req.intQuery("offset", 0);
            int limit = req.intQuery("limit", pageSize(b));
            JsonArray page = Backend.page(all, offset, limit);
            JsonObject paging = new JsonObject();
            paging.addProperty("next", offset + limit < all.size()
                    ? "order-ahead/companies?limit=" + limit + "&offset=" + (offset + limit) : null);
            JsonObject answer = new JsonObject();
            answer.add("data", page);
            answer.addProperty("total", all.size());
            answer.addProperty("count", page.size());
            answer.add("paging", paging);
            return new Backend.Response(200, answer);
        });

        b.route("GET", "api/order-ahead/vendors/{companyUuid}", req -> {
            Users.current(b, req);
            return new Backend.Response(200, Json.wrap("data", requireVendor(b, req.params.get("companyUuid"))));
        });

        b.route("GET", "api/order-ahead/vendors/{vendorUuid}/menus/{menuId}/categories", req -> {
            Users.current(b, req);
            JsonObject menu = requireMenu(b, req.params.get("vendorUuid"), req.params.get("menuId"));
            JsonArray categories = new JsonArray();
            for (JsonObject c : Json.objects(Json.array(menu, "categories"))) {
                // The list names the categories; their items come with each category's menu.
                JsonObject category = Json.without(c, "items");
                category.add("items", JsonNull.INSTANCE);
                categories.add(category);
            }
            JsonObject data = new JsonObject();
            data.add("categories", categories);
            data.addProperty("checksum", Json.str(menu, "checksum"));
            return new Backend.Response(200, Json.wrap("data", data));
        });

        b.route("GET", "api/order-ahead/vendors/{vendorUuid}/menus/{menuId}/categories/{categoryId}", req -> {
            Users.current(b, req);
            JsonObject menu = requireMenu(b, req.params.get("vendorUuid"), req.params.get("menuId"));
            JsonObject category = Json.require(Json.array(menu, "categories"), "id", req.params.get("categoryId"),
                    "category");
            JsonObject data = new JsonObject();
            data.add("category", category.deepCopy());
            data.addProperty("checksum", Json.str(menu, "checksum"));
            return new Backend.Response(200, Json.wrap("data", data));
        });

        b.route("GET", "api/order-ahead/vendors/{vendorUuid}/menus/{menuId}/categories/{categoryId}/items/{itemId}",
                req -> {
                    Users.current(b, req);
                    JsonObject menu = requireMenu(b, req.params.get("vendorUuid"), req.params.get("menuId"));
                    JsonObject category = Json.require(Json.array(menu, "categories"), "id",
                            req.params.get("categoryId"), "category");
                    JsonObject item = Json.require(Json.array(category, "items"), "id", req.params.get("itemId"),
                            "item");
                    JsonObject data = new JsonObject();
                    data.add("item", item.deepCopy());
                    data.addProperty("checksum", Json.str(menu, "checksum"));
                    return new Backend.Response(200, Json.wrap("data", data));
                });

        b.route("GET", "api/order-ahead/countries", req -> {
            Users.current(b, req);
            return new Backend.Response(200, Json.array(b.area("orderahead"), "countries"));
        });

        b.route("GET", "api/order-ahead/users/{userUuid}/addresses", req -> {
            JsonObject user = Users.current(b, req);
            String userUuid = req.params.get("userUuid");
            if (!userUuid.equals(Json.str(user, "uuid"))) {
                throw new Backend.Failure(403, "addresses of another user: " + userUuid);
            }
            JsonArray mine = new JsonArray();
            for (JsonObject a : Json.objects(addresses(b))) {
                if ("USER".equals(Json.str(a, "owner_type")) && userUuid.equals(Json.str(a, "owner_id"))
                        && Json.str(a, "deleted_at") == null) {
                    mine.add(a.deepCopy());
                }
            }
            return new Backend.Response(200, mine);
        });

        // An address of the signed-in user; street_1, city, postal_code and country are required.
        b.route("POST", "api/order-ahead/addresses", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            if (!"USER".equals(Json.str(body, "owner_type"))
                    || !String.valueOf(Json.str(user, "uuid")).equals(Json.str(body, "owner_id"))) {
                throw new Backend.Failure(403, "an address can only be added for the signed-in user");
            }
            Json.required(body, "street_1");
            Json.required(body, "city");
            Json.required(body, "postal_code");
            String country = Json.required(body, "country");
            if (Json.find(Json.array(b.area("orderahead"), "countries"), "code", country) == null) {
                throw new Backend.Failure(400, "unknown country: " + country);
            }
            synchronized (b) {
                JsonArray all = addresses(b);
                JsonObject address = body.deepCopy();
                address.addProperty("id", Json.nextId(all));
                address.addProperty("uuid", UUID.randomUUID().toString());
                String now = Backend.now();
                address.addProperty("created_at", now);
                address.addProperty("updated_at", now);
                address.add("deleted_at", JsonNull.INSTANCE);
                all.add(address);
                return new Backend.Response(201, address);
            }
        });

        // The user's open order with the vendor; one is opened when there is none.
        b.route("GET", "api/order-ahead/vendors/{vendorUuid}/order", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject vendor = requireVendor(b, req.params.get("vendorUuid"));
            synchronized (b) {
                JsonObject order = openOrder(b, Json.str(user, "uuid"), Json.str(vendor, "company_uuid"));
                if (order == null) {
                    order = new JsonObject();
                    order.addProperty("order_id", UUID.randomUUID().toString());
                    order.addProperty("vendor_uuid", Json.str(vendor, "company_uuid"));
                    order.addProperty("user_uuid", Json.str(user, "uuid"));
                    List<String> types = Json.strings(vendor, "accepted_order_types");
                    order.addProperty("type", types.isEmpty() ? null : types.get(0));
                    order.addProperty("status", "OPEN");
                    order.add("items", new JsonArray());
                    orders(b).add(order);
                }
                return new Backend.Response(200, Json.wrap("data", Json.pick(order, "order_id")));
            }
        });

        b.route("GET", "api/order-ahead/vendors/{vendorUuid}/orders/{orderId}/items", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject vendor = requireVendor(b, req.params.get("vendorUuid"));
            JsonObject order = requireOrder(b, user, vendor, req.params.get("orderId"));
            return new Backend.Response(200, Json.wrap("data", orderView(order, vendor)));
        });

        // Adds a menu item with its addons; the prices are the menu's, not the ones sent.
        b.route("POST", "api/order-ahead/vendors/{vendorUuid}/orders/{orderId}/items", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject vendor = requireVendor(b, req.params.get("vendorUuid"));
            JsonObject body = req.json();
            synchronized (b) {
                JsonObject order = requireOrder(b, user, vendor, req.params.get("orderId"));
                if (!"OPEN".equals(Json.str(order, "status"))) throw new Backend.Failure(409, "order is not open");
                Long itemId = Json.lng(body, "id");
                JsonObject item = itemId == null ? null : findItem(b, Json.str(vendor, "company_uuid"), itemId);
                if (item == null) throw new Backend.Failure(404, "item not found: " + itemId);
                if (!"ACTIVE".equals(Json.str(item, "status"))) throw new Backend.Failure(409, "item is not available");
                Long quantity = Json.lng(body, "quantity");
                if (quantity == null || quantity < 1) throw new Backend.Failure(400, "quantity must be at least 1");
                JsonArray addons = checkAddons(item, body.get("addons"), quantity);

                JsonObject line = new JsonObject();
                line.addProperty("id", itemId);
                line.addProperty("order_id", Json.str(order, "order_id"));
                line.addProperty("company_id", Json.str(vendor, "company_uuid"));
                line.add("addons", addons);
                line.add("parent_ids", item.get("parent_ids").deepCopy());
                line.add("price", item.get("price").deepCopy());
                line.add("display_info", item.get("display_info").deepCopy());
                JsonArray items = Json.array(order, "items");
                line.addProperty("order_item_id", Json.nextId(renumbered(items)));
                line.addProperty("quantity", quantity);
                items.add(line);
                return new Backend.Response(200, Json.wrap("data", orderView(order, vendor)));
            }
        });
    }

    /**
     * The chosen addons as stored in the order: each must be an active addon of an active group of the
     * item, no group may exceed max_selections, and every required group (required or min_selections
     * above 0) must have at least its minimum; 400 otherwise.
     */
    private static JsonArray checkAddons(JsonObject item, JsonElement chosenElement, long quantity) {
        JsonArray chosen = chosenElement != null && chosenElement.isJsonArray() ? chosenElement.getAsJsonArray()
                : new JsonArray();
        List<JsonObject> groups = Json.objects(Json.array(item, "addon_groups")).stream()
                .filter(g -> "ACTIVE".equals(Json.str(g, "status")))
                .collect(Collectors.toList());
        JsonArray stored = new JsonArray();
        Set<String> seen = new HashSet<>();
        List<String> chosenGroups = new ArrayList<>();
        for (JsonObject c : Json.objects(chosen)) {
            String addonId = Json.str(c, "id");
            JsonObject match = null;
            String groupId = null;
            for (JsonObject g : groups) {
                JsonObject a = Json.find(Json.array(g, "addons"), "id", addonId);
                if (a != null && "ACTIVE".equals(Json.str(a, "status"))) {
                    match = a;
                    groupId = Json.str(g, "id");
                    break;
                }
            }
            if (match == null) throw new Backend.Failure(400, "not an addon of this item: " + addonId);
            if (!seen.add(addonId)) throw new Backend.Failure(400, "addon chosen twice: " + addonId);
            chosenGroups.add(groupId);
            JsonObject a = match.deepCopy();
            a.addProperty("quantity", quantity);
            stored.add(a);
        }
        for (JsonObject g : groups) {
            String groupId = Json.str(g, "id");
            long count = chosenGroups.stream().filter(groupId::equals).count();
            Long min = Json.lng(g, "min_selections");
            Long max = Json.lng(g, "max_selections");
            boolean required = Json.bool(g, "required", false) || (min != null && min > 0);
            long needed = Math.max(required ? 1 : 0, min == null ? 0 : min);
            if (count < needed) {
                throw new Backend.Failure(400, "a choice is required: " + Json.str(Json.object(g, "display_info"), "title"));
            }
            if (max != null && count > max) {
                throw new Backend.Failure(400, "too many choices: " + Json.str(Json.object(g, "display_info"), "title"));
            }
        }
        return stored;
    }

    /** The order as OrderItemsData JSON, with its count and totals worked out from its items. */
    private static JsonObject orderView(JsonObject order, JsonObject vendor) {
        JsonArray items = Json.array(order, "items");
        long subtotal = 0;
        for (JsonObject line : Json.objects(items)) {
            long unit = price(line);
            for (JsonObject a : Json.objects(Json.array(line, "addons"))) unit += price(a);
            subtotal += unit * Json.lng(line, "quantity");
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("currency_type", Json.str(vendor, "currency"));
        summary.addProperty("subtotal", subtotal);
        summary.addProperty("prediscount_subtotal", subtotal);
        summary.addProperty("discount_applied", 0);
        summary.addProperty("total", subtotal);
        JsonObject view = new JsonObject();
        view.addProperty("order_id", Json.str(order, "order_id"));
        view.addProperty("type", Json.str(order, "type"));
        view.addProperty("status", Json.str(order, "status"));
        view.addProperty("count", items.size());
        view.add("total_summary", summary);
        view.add("vendor", vendor.deepCopy());
        view.add("items", items.deepCopy());
        return view;
    }

    private static long price(JsonObject o) {
        Long p = Json.lng(o, "price");
        return p == null ? 0 : p;
    }

    /** The items with order_item_id read as "id", for Json.nextId. */
    private static JsonArray renumbered(JsonArray items) {
        JsonArray ids = new JsonArray();
        for (JsonObject line : Json.objects(items)) {
            JsonObject o = new JsonObject();
            o.add("id", line.get("order_item_id"));
            ids.add(o);
        }
        return ids;
    }

    private static JsonObject findItem(Backend b, String vendorUuid, long itemId) {
        for (JsonObject menu : Json.objects(menus(b))) {
            if (!vendorUuid.equals(Json.str(menu, "vendor_uuid"))) continue;
            for (JsonObject category : Json.objects(Json.array(menu, "categories"))) {
                JsonObject item = Json.find(Json.array(category, "items"), "id", String.valueOf(itemId));
                if (item != null) return item;
            }
        }
        return null;
    }

    private static JsonObject openOrder(Backend b, String userUuid, String vendorUuid) {
        for (JsonObject o : Json.objects(orders(b))) {
            if (userUuid.equals(Json.str(o, "user_uuid")) && vendorUuid.equals(Json.str(o, "vendor_uuid"))
                    && "OPEN".equals(Json.str(o, "status"))) {
                return o;
            }
        }
        return null;
    }

    /** The order, which must be the caller's and the vendor's; 404 otherwise. */
    private static JsonObject requireOrder(Backend b, JsonObject user, JsonObject vendor, String orderId) {
        JsonObject order = Json.find(orders(b), "order_id", orderId);
        if (order == null || !String.valueOf(Json.str(user, "uuid")).equals(Json.str(order, "user_uuid"))
                || !String.valueOf(Json.str(vendor, "company_uuid")).equals(Json.str(order, "vendor_uuid"))) {
            throw new Backend.Failure(404, "order not found: " + orderId);
        }
        return order;
    }

    private static JsonObject requireMenu(Backend b, String vendorUuid, String menuId) {
        JsonObject vendor = requireVendor(b, vendorUuid);
        if (!Json.strings(vendor, "menu_ids").contains(menuId)) throw new Backend.Failure(404, "menu not found: " + menuId);
        for (JsonObject menu : Json.objects(menus(b))) {
            if (vendorUuid.equals(Json.str(menu, "vendor_uuid")) && menuId.equals(Json.str(menu, "menu_id"))) {
                return menu;
            }
        }
        throw new Backend.Failure(404, "menu not found: " + menuId);
    }

    private static JsonObject vendor(Backend b, String companyUuid) {
        return Json.find(Json.array(b.area("orderahead"), "vendors"), "company_uuid", companyUuid);
    }

    private static JsonObject requireVendor(Backend b, String companyUuid) {
        JsonObject vendor = vendor(b, companyUuid);
        if (vendor == null) throw new Backend.Failure(404, "vendor not found: " + companyUuid);
        return vendor;
    }

    private static int pageSize(Backend b) {
        Long size = Json.lng(b.area("orderahead"), "page_size");
        return size == null || size < 1 ? 20 : size.intValue();
    }

    private static JsonArray companies(Backend b) {
        return Json.array(b.area("orderahead"), "companies");
    }

    private static JsonArray menus(Backend b) {
        return Json.array(b.area("orderahead"), "menus");
    }

    private static JsonArray addresses(Backend b) {
        return Json.array(b.area("orderahead"), "addresses");
    }

    private static JsonArray orders(Backend b) {
        return Json.array(b.area("orderahead"), "orders");
    }
}
