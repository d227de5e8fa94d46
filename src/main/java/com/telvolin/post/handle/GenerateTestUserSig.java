/*
 * Builds the IM sign-in value for a user id by putting a fixed prefix in front of it; no key and
 * no SDKAppID are used.
 */
package com.telvolin.post.handle;

/**
 * IM sign-in signature. The app passes SDKAppID 0 and holds no secret key, so no real signature
 * is made here: the value only names the user to the in-process IM, which takes it as the sign-in
 * ticket.
 */
public class GenerateTestUserSig {

    /**
     * "usersig:" + userId, e.g. "usersig:im_1001"; "" for an empty id.
     */
    public static String genTestUserSig(String userId) {
        if (userId == null || userId.isEmpty()) {
            return "";
        }
        return "usersig:" + userId;
    }
}
