/*
 * Callback handed to the enroll-now card. It forwards a submitted list of strings, together with
 * the EnrollNowInfo captured when the card was composed, to the sheet's handleCurriculumAction
 * through handleSelection.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import com.dornerio.tbapp.models.velviRa.EnrollNowInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListCallback extends Lambda implements Function1 {
    public final EnrollNowInfo $enrollNowInfoState;
    public final DownloadCurriculumBottomSheet this$0;

    public ListCallback(DownloadCurriculumBottomSheet downloadCurriculumBottomSheet, EnrollNowInfo enrollNowInfo) {
        super(1);
        this.this$0 = downloadCurriculumBottomSheet;
        this.$enrollNowInfoState = enrollNowInfo;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List<String>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> list) {
        DownloadCurriculumBottomSheet.handleSelection(this.this$0, list, this.$enrollNowInfoState);
    }
}
