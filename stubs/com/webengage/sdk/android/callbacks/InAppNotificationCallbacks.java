// Stand-in for com.webengage.sdk.android.callbacks.InAppNotificationCallbacks, the WebEngage SDK's in-app
// message listener type (no registry serves the SDK); the app only registers and unregisters it.
package com.webengage.sdk.android.callbacks;

public interface InAppNotificationCallbacks {
}
