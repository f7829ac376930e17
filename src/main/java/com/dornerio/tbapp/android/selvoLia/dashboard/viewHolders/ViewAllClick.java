/*
 * Click action for the section's view-all title: invoking it builds a TalveFenActivityDataBundle
 * from the captured course id and course name and hands it to the view model's
 * onViewAllTalveFenClicked.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import kotlin.Unit;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel;
import com.dornerio.tbapp.models.bundles.activities.TalveFenActivityDataBundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewAllClick extends Lambda implements Function0 {
    final /* synthetic */ SelvoLiaDashboardViewModel $model;
    final /* synthetic */ String $courseId;
    final /* synthetic */ String $courseName;

    public ViewAllClick(SelvoLiaDashboardViewModel selvoLiaDashboardViewModel, String str, String str2) {
        super(0);
        this.$model = selvoLiaDashboardViewModel;
        this.$courseId = str;
        this.$courseName = str2;
    }

    @Override
    public Object invoke() {
        invokeViewAll();
        return Unit.INSTANCE;
    }

    public final void invokeViewAll() {
        // The five boolean arguments are fixed, so clicks differ only in course id and name.
        this.$model.onViewAllTalveFenClicked(new TalveFenActivityDataBundle(this.$courseId, this.$courseName, true, false, true, false, false));
    }
}
