// Stand-in for com.webengage.sdk.android.actions.render.InAppNotificationData, the WebEngage SDK's payload
// of an in-app message (no registry serves the SDK); the app's callbacks only receive and hand it back.
package com.webengage.sdk.android.actions.render;

public class InAppNotificationData {
}
