/*
 * Creates a CourseResourceViewModel on demand. Each invoke wraps the fragment's Resources in a new
 * CourseResourceRepo and hands that repository to the view model. getResources requires the
 * fragment to be attached, so invoke must run only after attachment.
 */
package com.dornerio.tbapp.android.courseResource.ui.fragment;

import android.content.res.Resources;

import app.courseresource.CourseResourceViewModel;

import courseresource.CourseResourceRepo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceViewModelProvider extends Lambda<CourseResourceViewModel> implements Function0<CourseResourceViewModel> {
    public final CourseResourceFragment this$0;

    public ResourceViewModelProvider(CourseResourceFragment fragment) {
        super(0);
        this$0 = fragment;
    }

    @Override
    public final CourseResourceViewModel invoke() {
        Resources resources = this$0.getResources();
        CourseResourceRepo repo = new CourseResourceRepo(resources);
        return new CourseResourceViewModel(repo);
    }
}
