// Stand-in for com.webengage.sdk.android.callbacks.PushNotificationCallbacks, the WebEngage SDK's push
// notification listener type (no registry serves the SDK); the app only registers and unregisters it.
package com.webengage.sdk.android.callbacks;

public interface PushNotificationCallbacks {
}
