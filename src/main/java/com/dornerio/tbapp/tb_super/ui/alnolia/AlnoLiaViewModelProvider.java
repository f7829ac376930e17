/*
 * Builds the AlnoLiaViewModel for AlnoLiaActivity's lazy factory from the activity's goal id and
 * subscription ids with the default sort order; it reads them only when invoked, so onCreate must
 * already have set them.
 */
package com.dornerio.tbapp.tb_super.ui.alnolia;

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlnoLiaViewModelProvider extends Lambda<AlnoLiaViewModel> implements Function0<AlnoLiaViewModel> {
    public final AlnoLiaActivity activity;

    public AlnoLiaViewModelProvider(AlnoLiaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AlnoLiaViewModel invoke() {
        return new AlnoLiaViewModel(this.activity.getGoalId(), this.activity.getSubIds(), AlnoLiaViewModel.SortOrder.DefaultOrder.INSTANCE);
    }
}
