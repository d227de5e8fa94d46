/*
 * Simulates another IM user writing to the logged-in user. It parses an optional group, sets the
 * sender's nickname from the backend tables, builds a message of the type the text's prefix names,
 * stores it and announces it as received.
 */
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolin.post.server.BackendStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * The start's other side of a chat: another user of the IM stand-in (a doctor on their own phone) sends the
 * logged-in user a message, or writes into a group the logged-in user is in ({@code group_ID/FROM}). TEXT is a text,
 * a custom message's JSON ({@code {...}}), a location ({@code geo:LATITUDE,LONGITUDE,DESCRIPTION}) or a picture
 * ({@code img:FILE}). The sender's IM profile carries the name the backend stand-in holds for that IM user, as their
 * own app sets it when they log in (a patient's nickname without its comma).
 */
public final class OtherUser {

    private OtherUser() {
    }

    public static void send(String from, String text) {
        V2TIMManager im = V2TIMManager.getInstance();
        String group = null;
        // Example: GROUP_PREFIX + "g1/doctor_3002" gives group "g1" and sender "doctor_3002".
        if (from.startsWith(V2TIMConversation.GROUP_PREFIX) && from.contains("/")) {
            group = from.substring(V2TIMConversation.GROUP_PREFIX.length(), from.indexOf('/'));
            from = from.substring(from.indexOf('/') + 1);
            // The logged-in user joins the group so a group message reaches them.
            im.addMember(group, im.getLoginUser());
        }
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        V2TIMMessage message;
        // doctors are searched before accounts, so a later match in accounts overwrites the
        // nickname; a sender found in neither keeps its profile unchanged.
        for (String table : new String[] {"doctors", "accounts"}) {
            for (JsonElement row : BackendStandIn.start().table(table)) {
                JsonObject user = row.getAsJsonObject();
                if (user.has("imUserId") && from.equals(user.get("imUserId").getAsString())) {
                    String name = user.get(table.equals("doctors") ? "name" : "nickName").getAsString();
                    im.profileOf(from).setNickname(name.replace(",", ""));
                }
            }
        }
        if (text.startsWith("{")) {
            message = messages.createCustomMessage(text.getBytes(StandardCharsets.UTF_8));
        } else if (text.startsWith("geo:")) {
            // Limit 3 keeps commas inside the description: "geo:31.2,121.4,Room 3, Floor 2" gives
            // latitude 31.2, longitude 121.4 and description "Room 3, Floor 2"; with no
            // description it is "".
            String[] p = text.substring(4).split(",", 3);
            message = messages.createLocationMessage(p.length > 2 ? p[2] : "", Double.parseDouble(p[1]),
                    Double.parseDouble(p[0]));
        } else if (text.startsWith("img:")) {
            message = messages.createImageMessage(new File(text.substring(4)).getAbsolutePath());
        } else {
            message = messages.createTextMessage(text);
        }
        // One-to-one messages go to the logged-in user with no group; group messages have no
        // single receiver.
        im.store(message, from, group == null ? im.getLoginUser() : null, group);
        // Stored first so listeners told of the message can already find it.
        messages.received(message);
    }
}
