/*
 * Holds practice-course data as a raw list of items together with a response object of the same
 * simple name from the practice UI package, which is why that type is written with its full
 * package. The constructor and both setters reject null by throwing, so neither getter can return
 * null.
 */
package com.dornerio.tbapp.models.dashboard;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeCoursesResponse {
    private ArrayList<Object> items;
    private com.dornerio.tbapp.android.ui.activities.dashboard.practice.models.PracticeCoursesResponse practiceCoursesCoursesResponse;

    public PracticeCoursesResponse(ArrayList<Object> items,
                                   com.dornerio.tbapp.android.ui.activities.dashboard.practice.models.PracticeCoursesResponse practiceCoursesCoursesResponse) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(practiceCoursesCoursesResponse, "practiceCoursesCoursesResponse");
        this.items = items;
        this.practiceCoursesCoursesResponse = practiceCoursesCoursesResponse;
    }

    /**
     * The list is returned as stored, not copied, so changes made by the caller show up in this
     * response.
     */
    public final ArrayList<Object> getItems() {
        return items;
    }

    public final com.dornerio.tbapp.android.ui.activities.dashboard.practice.models.PracticeCoursesResponse getPracticeCoursesCoursesResponse() {
        return practiceCoursesCoursesResponse;
    }

    public final void setItems(ArrayList<Object> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void setPracticeCoursesCoursesResponse(
                                                                com.dornerio.tbapp.android.ui.activities.dashboard.practice.models.PracticeCoursesResponse practiceCoursesCoursesResponse) {
        Intrinsics.checkNotNullParameter(practiceCoursesCoursesResponse, "<set-?>");
        this.practiceCoursesCoursesResponse = practiceCoursesCoursesResponse;
    }
}
