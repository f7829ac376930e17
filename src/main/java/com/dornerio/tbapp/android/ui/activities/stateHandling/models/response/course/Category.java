/*
 * Kept response-model class with no fields, carrying only a zero-valued static constant.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.course;

import androidx.annotation.Keep;

@Keep
public final class Category {
    public static final int $stable = 0;
}
