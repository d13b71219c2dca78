/*
 * Registers HTTP routes over the cards array of the payments area: the list returns deep copies of
 * the caller's own cards only, adding one copies the CARD_FIELDS present in the body and stamps a
 * new id, the owner, the area's gateway_id and the times, and delete and tokenize both go first
 * through ownCard, which gives the same 404 for an unknown id as for another user's card. The
 * add-card page is static HTML served as UTF-8 bytes and holds no state of its own.
 */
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

    /** The add-card page; the full number and the security code never leave the page. */
    private static final String ADD_CARD_PAGE = String.join("\n",
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\">",
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Add card</title></head>",
            "<body style=\"font-family:sans-serif;margin:16px\">",
            "<form id=\"card\">",
            "<p><label>Name on card<br><input id=\"name\" autocomplete=\"cc-name\"></label></p>",
            "<p><label>Card number<br><input id=\"number\" inputmode=\"numeric\" autocomplete=\"cc-number\"></label></p>",
            "<p><label>Expiry month<br><input id=\"month\" inputmode=\"numeric\" maxlength=\"2\"></label></p>",
            "<p><label>Expiry year<br><input id=\"year\" inputmode=\"numeric\" maxlength=\"4\"></label></p>",
            "<p><label>Security code<br><input id=\"cvv\" inputmode=\"numeric\" maxlength=\"4\"></label></p>",
            "<p><label>Zip code<br><input id=\"zip\"></label></p>",
            "<p><label>Country<br><input id=\"country\" maxlength=\"2\" value=\"US\"></label></p>",
            "<p><button type=\"submit\">Save card</button></p>",
            "</form>",
            "<script>",
            "function luhn(n){var s=0;for(var i=0;i<n.length;i++){var d=+n[n.length-1-i];if(i%2){d*=2;if(d>9)d-=9;}s+=d;}return s%10===0;}",
            "function brand(n){if(/^4/.test(n))return 'Visa';if(/^(5[1-5]|2[2-7])/.test(n))return 'Mastercard';",
            "if(/^3[47]/.test(n))return 'American Express';if(/^(6011|65)/.test(n))return 'Discover';return 'Card';}",
            "function post(m){window.ReactNativeWebView.postMessage(JSON.stringify(m));}",
            "document.getElementById('card').onsubmit=function(e){e.preventDefault();",
            "var v=function(id){return document.getElementById(id).value.trim();};",
            "var number=v('number').replace(/\\D/g,''),month=parseInt(v('month'),10),year=parseInt(v('year'),10);",
            "if(year<100)year+=2000;var errors=[];",
            "if(!v('name'))errors.push({message:'Enter the name on the card'});",
            "if(number.length<12||number.length>19||!luhn(number))errors.push({message:'Enter a valid card number'});",
            "if(!(month>=1&&month<=12)||!(year>=2000))errors.push({message:'Enter a valid expiry date'});",
            "if(!/^\\d{3,4}$/.test(v('cvv')))errors.push({message:'Enter the security code'});",
            "if(errors.length){post({errors:errors});return;}",
            "var token='tok_local_'+Math.random().toString(36).slice(2);",
            "post({paymentMethodData:{token:token,paymentMethod:{token:token,payment_method_type:'credit_card',",
            "card_type:brand(number),last_four_digits:number.slice(-4),first_six_digits:number.slice(0,6),",
            "month:month,year:year,full_name:v('name'),zip:v('zip'),country:v('country')}}});};",
            "</script></body></html>");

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

        // Stand-in for the processor's hosted add-card page (the app's add_payment_*_url). It keeps nothing:
        // it checks the card, makes a local token and hands the card to the app through
        // window.ReactNativeWebView.postMessage; the app then saves it with POST api/payment-methods.
        b.route("GET", "payments/add", req -> new Backend.Response(200,
                ADD_CARD_PAGE.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8"));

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
