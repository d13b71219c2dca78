package com.brilatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Saved payment cards (PaymentsApiService). The payment processor is an outside service: this is a plain
 * stand-in that keeps the cards it is given (the processor's payment_token included) and charges nothing.
 * State: data/payments.json {gateway_id, cards: [PaymentCard]}.
 */
final class PaymentsPaths {
    private static final String[] CARD_FIELDS = {"payment_method_type", "payment_token", "payment_method_tokenization_method",
            "payment_method_name", "payment_method_address_city", "payment_method_address_country",
            "payment_method_address_line1", "payment_method_address_line2", "payment_method_address_state",
            "payment_method_address_zip", "payment_method_country", "card_brand", "card_last_four", "card_exp_month",
            "card_exp_year"};

    private PaymentsPaths() {
    }

    static void register(Backend b) {
        b.route("GET", "api/payment-methods", req -> {
            JsonObject user = Users.current(b, req);
            JsonArray list = new JsonArray();
            for (JsonObject card : Json.objects(cards(b))) {
                if (Json.str(user, "id").equals(Json.str(card, "user_id"))) list.add(card.deepCopy());
            }
            return new Backend.Response(200, list);
        });

        b.route("POST", "api/payment-methods", req -> {
            JsonObject user = Users.current(b, req);
            JsonObject body = req.json();
            Json.required(body, "payment_token");
            String last4 = Json.required(body, "card_last_four");
            if (!last4.matches("\\d{4}")) throw new Backend.Failure(400, "card_last_four must be 4 digits");
            String now = Backend.now();
            JsonObject card = new JsonObject();
            card.addProperty("id", Json.nextId(cards(b)));
            card.addProperty("user_id", Json.lng(user, "id"));
            for (String name : CARD_FIELDS) card.add(name, body.has(name) ? body.get(name).deepCopy() : null);
            card.add("payment_method_stripe_source_id", null);
            card.addProperty("card_id", UUID.randomUUID().toString());
            card.addProperty("payment_gateway_id", Json.lng(area(b), "gateway_id"));
            card.addProperty("created_at", now);
            card.addProperty("updated_at", now);
            card.add("deleted_at", null);
            cards(b).add(card);
            return new Backend.Response(201, card);
        });

        b.route("DELETE", "api/payment-methods/{cardId}", req -> {
            JsonObject card = ownCard(b, req);
            cards(b).remove(card);
            return new Backend.Response(204, null);
        });

        // The processor's token of the card, for the gateway it was saved with.
        b.route("GET", "api/payments/v1/payment-methods/{cardId}/gateway/{gatewayId}/tokenize", req -> {
            JsonObject card = ownCard(b, req);
            if (!req.params.get("gatewayId").equals(Json.str(card, "payment_gateway_id"))) {
                throw new Backend.Failure(404, "card not saved with gateway " + req.params.get("gatewayId"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", Json.str(card, "payment_token"));
            return new Backend.Response(200, Json.wrap("data", data));
        });
    }

    private static JsonObject area(Backend b) {
        return b.area("payments");
    }

    private static JsonArray cards(Backend b) {
        return Json.array(area(b), "cards");
    }

    /** The path's card if it is the signed-in user's; 404 otherwise. */
    private static JsonObject ownCard(Backend b, Backend.Request req) {
        JsonObject user = Users.current(b, req);
        JsonObject card = Json.require(cards(b), "id", req.params.get("cardId"), "card");
        if (!Json.str(user, "id").equals(Json.str(card, "user_id"))) throw new Backend.Failure(404, "card not found");
        return card;
    }
}
