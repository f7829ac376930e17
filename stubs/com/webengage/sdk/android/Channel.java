// Stand-in for com.webengage.sdk.android.Channel, the WebEngage SDK's message channels a user opts in to
// (no registry serves the SDK); only the channels the app names.
package com.webengage.sdk.android;

public enum Channel {
    PUSH,
    IN_APP
}
