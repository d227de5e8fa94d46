package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolin.post.server.BackendStandIn;

import java.nio.charset.StandardCharsets;

/**
 * The start's other side of a chat: another user of the IM stand-in (a doctor on their own phone) sends the
 * logged-in user a message. TEXT is a text, a custom message's JSON ({@code {...}}) or a location
 * ({@code geo:LATITUDE,LONGITUDE,DESCRIPTION}). The sender's IM profile carries the name the backend stand-in
 * holds for that IM user, as their own app sets it when they log in.
 */
public final class OtherUser {

    private OtherUser() {
    }

    public static void send(String from, String text) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        V2TIMMessage message;
        for (String table : new String[] {"doctors", "accounts"}) {
            for (JsonElement row : BackendStandIn.start().table(table)) {
                JsonObject user = row.getAsJsonObject();
                if (user.has("imUserId") && from.equals(user.get("imUserId").getAsString())) {
                    im.profileOf(from).setNickname(user.get(table.equals("doctors") ? "name" : "nickName").getAsString());
                }
            }
        }
        if (text.startsWith("{")) {
            message = messages.createCustomMessage(text.getBytes(StandardCharsets.UTF_8));
        } else if (text.startsWith("geo:")) {
            String[] p = text.substring(4).split(",", 3);
            message = messages.createLocationMessage(p.length > 2 ? p[2] : "", Double.parseDouble(p[1]),
                    Double.parseDouble(p[0]));
        } else {
            message = messages.createTextMessage(text);
        }
        im.store(message, from, im.getLoginUser(), null);
        messages.received(message);
    }
}
