/*
 * Declares no data: only a public static int fixed at zero, under Keep.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.course;

import androidx.annotation.Keep;

@Keep
public final class ImageInfo {
    public static final int $stable = 0;
}
