// Stand-in for com.xiaomi.mipush.sdk.MiPushMessage, a message from the Xiaomi push SDK (no registry
// serves the SDK): only its content.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
