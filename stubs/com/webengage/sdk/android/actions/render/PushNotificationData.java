// Stand-in for com.webengage.sdk.android.actions.render.PushNotificationData, the WebEngage SDK's payload of a
// received push message (no registry serves the SDK); the app's analytics helper only passes it on.
package com.webengage.sdk.android.actions.render;

public class PushNotificationData {
}
