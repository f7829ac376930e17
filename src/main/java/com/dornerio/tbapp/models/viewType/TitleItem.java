/*
 * Holds a heading given either as plain text or as a string resource id, plus three flags for live
 * class, join live class and skill course use. getTitleString uses a Context to decide which of
 * the two to show. The three flags are only stored and read back.
 */
package com.dornerio.tbapp.models.viewType;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public class TitleItem {
    private boolean isForJoinLiveClass;
    private boolean isForLiveClass;
    private boolean isForSkillCourse;
    private int titleInt;

    private String title = "";

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTitleInt(int titleInt) {
        this.titleInt = titleInt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A titleInt of 0, its default, means no resource id was set, so the text is returned. For
        // example, titleInt 0 with title "Week 1" gives "Week 1". Any non-zero id takes priority
        // over the text and is resolved through getString.
        if (this.titleInt == 0) {
            return this.title;
        }
        String string = context.getString(this.titleInt);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleInt)");
        return string;
    }

    public final int getTitleInt() {
        return this.titleInt;
    }

    public final boolean isForJoinLiveClass() {
        return this.isForJoinLiveClass;
    }

    public final boolean isForLiveClass() {
        return this.isForLiveClass;
    }

    public final boolean isForSkillCourse() {
        return this.isForSkillCourse;
    }

    public final void setForJoinLiveClass(boolean isForJoinLiveClass) {
        this.isForJoinLiveClass = isForJoinLiveClass;
    }

    public final void setForLiveClass(boolean isForLiveClass) {
        this.isForLiveClass = isForLiveClass;
    }

    public final void setForSkillCourse(boolean isForSkillCourse) {
        this.isForSkillCourse = isForSkillCourse;
    }
}
