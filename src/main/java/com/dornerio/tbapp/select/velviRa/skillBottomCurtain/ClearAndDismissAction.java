/*
 * Close callback handed to the coupon card: it sets the enrollment and EMI flags on the
 * activity-scoped view model of the given sheet and then dismisses that sheet.
 */
package com.dornerio.tbapp.select.velviRa.skillBottomCurtain;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearAndDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final SkillMiniBottomCurtainBottomSheet sheet;

    public ClearAndDismissAction(SkillMiniBottomCurtainBottomSheet skillMiniBottomCurtainBottomSheet) {
        super(0);
        this.sheet = skillMiniBottomCurtainBottomSheet;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    /**
     * The flags go to the activity-scoped view model, which outlives the sheet, so they are still
     * set after the dismiss that follows.
     */
    public final void invoke2() {
        this.sheet.getVelviRaViewModel().setEnrollmentFlag(true);
        this.sheet.getVelviRaViewModel().setEmiFlag(true);
        this.sheet.dismiss();
    }
}
