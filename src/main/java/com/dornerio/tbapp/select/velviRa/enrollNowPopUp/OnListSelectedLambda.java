/*
 * Callback handed to EnrollNowCard. It forwards the selected list, together with the EnrollNowInfo
 * captured when the card was composed, to EnrollNowBottomSheet.handleCtaClick.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import com.dornerio.tbapp.models.velviRa.EnrollNowInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnListSelectedLambda extends Lambda implements Function1 {

    public final EnrollNowBottomSheet sheet;
    public final EnrollNowInfo info;

    public OnListSelectedLambda(EnrollNowBottomSheet sheet, EnrollNowInfo info) {
        super(1);
        this.sheet = sheet;
        this.info = info;
    }

    @Override
    public Object invoke(Object selected) {
        // Generic bridge: it casts the argument to a list of strings and returns Unit.
        invoke((List<String>) selected);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> it) {
        // A null list is rejected with an exception before it reaches the sheet.
        Intrinsics.checkNotNullParameter(it, "it");
        EnrollNowBottomSheet.onListSelected(sheet, it, this.info);
    }
}
