/*
 * Only params are readable here; vivo's class also offers getContent.
 */
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for vivo push UPSNotificationMessage: a notification message with its content and its key/value params.
 */
public class UPSNotificationMessage {

    private final String content;
    private final Map<String, String> params;

    public UPSNotificationMessage(String content, Map<String, String> params) {
        this.content = content;
        this.params = params == null ? new HashMap<String, String>() : params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{content='" + content + "', params=" + params + "}";
    }
}
