// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging of Google Cloud Messaging (play-services-gcm),
// which no registry here serves and whose service Google has shut down: registering fails the way the real
// client fails when it cannot reach the service, with an IOException of SERVICE_NOT_AVAILABLE.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    private GoogleCloudMessaging() {
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public String register(String... senderIds) throws IOException {
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }
}
