package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states;

import composeui.LayoutValues;
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;

import app.educator.model.SubjectWiseEducatorModel;

import app.entity.EntityInfo;

import goals.GoalMeta;

import app.garrirex.CheapestSubscriptionOfGoal;
import app.garrirex.CourseModel;
import app.garrirex.GarriRexState;
import app.garrirex.SuperPitchModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Field order matters. It sets the parameter positions, the bit assigned to each field in the
 * default masks (error bit 0 through coupon bit 13) and the folding order in hashCode. Moving a
 * field means updating every mask expression together.
 */
public final class DalteViaVideoUiState {

    public final String error;
    /**
     * The Boolean wrapper lets this field hold null, which the three-state checks below respect.
     */
    public final Boolean showLoading;
    public final List<Object> componentList;
    public final GarriRexState purchaseState;
    public final CheapestSubscriptionOfGoal alnoLia;
    public final GoalMeta goalMeta;
    public final SubjectWiseEducatorModel educatorProfile;
    public final EntityInfo entityInfo;
    public final SuperPitchModel dalteViaPitch;
    public final String curriculumPdf;
    public final List<CourseModel> courses;
    public final boolean showFeedbackComponent;
    public final GoalBottomStickyData goalBottomStickyData;
    public final ObreDexDiscountOfferCouponModel coupon;

    public DalteViaVideoUiState(String str, Boolean bool, List<Object> list, GarriRexState garriRexState,
                                   CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal, GoalMeta goalMeta,
                                   SubjectWiseEducatorModel subjectWiseEducatorModel,
                                   EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                   List<CourseModel> courses, boolean z, GoalBottomStickyData goalBottomStickyData,
                                   ObreDexDiscountOfferCouponModel couponModel) {

        this.error = str;
        this.showLoading = bool;
        this.componentList = list;
        this.purchaseState = garriRexState;
        this.alnoLia = cheapestSubscriptionOfGoal;
        this.goalMeta = goalMeta;
        this.educatorProfile = subjectWiseEducatorModel;
        this.entityInfo = entityInfo;
        this.dalteViaPitch = dalteViaPitch;
        this.curriculumPdf = curriculumPdf;
        this.courses = courses;
        this.showFeedbackComponent = z;
        this.goalBottomStickyData = goalBottomStickyData;
        this.coupon= couponModel;
    }

    public DalteViaVideoUiState(String str, Boolean bool, List list, GarriRexState garriRexState, CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal,
                                   GoalMeta goalMeta, SubjectWiseEducatorModel subjectWiseEducatorModel,
                                   EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                   List list2, boolean z, GoalBottomStickyData goalBottomStickyData, ObreDexDiscountOfferCouponModel couponModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only showLoading defaults to Boolean.FALSE rather than null, and showFeedbackComponent
        // defaults to false. Every other field defaults to null when its bit is set.
        this((i & 1) != 0 ? null : str,
                (i & 2) != 0 ? Boolean.FALSE : bool,
                (i & 4) != 0 ? null : list,
                (i & 8) != 0 ? null : garriRexState,
                (i & 16) != 0 ? null : cheapestSubscriptionOfGoal,
                (i & 32) != 0 ? null : goalMeta,
                (i & 64) != 0 ? null : subjectWiseEducatorModel,
                (i & 128) != 0 ? null : entityInfo,
                (i & 256) != 0 ? null : dalteViaPitch,
                (i & 512) != 0 ? null : curriculumPdf,
                (i & 1024) != 0 ? null : list2,
                (i & 2048) != 0 ? false : z,
                (i & 4096) != 0 ? null : goalBottomStickyData,
                (i & 8192) != 0 ? null : couponModel);
    }

    public DalteViaVideoUiState() {
        // 16383 is 2^14 - 1, which sets all 14 bits so every field takes its default. The explicit
        // null passed for showLoading is therefore replaced with Boolean.FALSE.
        this(null, null, null, null, null, null, null, null, null, null, null, false, null, null, 16383, null);
    }

    public static DalteViaVideoUiState copy$default(DalteViaVideoUiState dalteViaVideoUiState, String str, Boolean bool, List list,
                                                       GarriRexState garriRexState, CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal,
                                                       GoalMeta goalMeta, SubjectWiseEducatorModel subjectWiseEducatorModel,
                                                       EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                                       List list2, boolean z, GoalBottomStickyData goalBottomStickyData,
                                                       ObreDexDiscountOfferCouponModel couponModel, int i, Object obj) {
        // A set bit keeps the current value. Example: mask 16383 - 2 = 16381 copies every field
        // and takes only the new showLoading.
        return dalteViaVideoUiState.copy((i & 1) != 0 ? dalteViaVideoUiState.error : str,
                (i & 2) != 0 ? dalteViaVideoUiState.showLoading : bool,
                (i & 4) != 0 ? dalteViaVideoUiState.componentList : list,
                (i & 8) != 0 ? dalteViaVideoUiState.purchaseState : garriRexState,
                (i & 16) != 0 ? dalteViaVideoUiState.alnoLia : cheapestSubscriptionOfGoal,
                (i & 32) != 0 ? dalteViaVideoUiState.goalMeta : goalMeta,
                (i & 64) != 0 ? dalteViaVideoUiState.educatorProfile : subjectWiseEducatorModel,
                (i & 128) != 0 ? dalteViaVideoUiState.entityInfo : entityInfo,
                (i & 256) != 0 ? dalteViaVideoUiState.dalteViaPitch : dalteViaPitch,
                (i & 512) != 0 ? dalteViaVideoUiState.curriculumPdf : curriculumPdf,
                (i & 1024) != 0 ? dalteViaVideoUiState.courses : list2,
                (i & 2048) != 0 ? dalteViaVideoUiState.showFeedbackComponent : z,
                (i & 4096) != 0 ? dalteViaVideoUiState.goalBottomStickyData : goalBottomStickyData,
                (i & 8192) != 0 ? dalteViaVideoUiState.coupon : couponModel);
    }

    public final DalteViaVideoUiState copy(String str, Boolean bool, List<Object> list, GarriRexState garriRexState,
                                              CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal, GoalMeta goalMeta,
                                              SubjectWiseEducatorModel subjectWiseEducatorModel,
                                              EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                              List<CourseModel> courses, boolean z, GoalBottomStickyData goalBottomStickyData,
                                              ObreDexDiscountOfferCouponModel couponModel) {
        return new DalteViaVideoUiState(str, bool, list, garriRexState, cheapestSubscriptionOfGoal, goalMeta,
                subjectWiseEducatorModel, entityInfo, dalteViaPitch, curriculumPdf, courses, z, goalBottomStickyData,
                couponModel);
    }

    public final List<CourseModel> getCourses() {
        return courses;
    }

    public final SubjectWiseEducatorModel getEducatorProfile() {
        return educatorProfile;
    }

    public final GoalBottomStickyData getGoalBottomStickyData() {
        return goalBottomStickyData;
    }

    public final GoalMeta getGoalMeta() {
        return goalMeta;
    }

    public final GarriRexState getPurchaseState() {
        return purchaseState;
    }

    /**
     * This may still return null after a copy or the full constructor, because those paths do not
     * apply the FALSE default.
     */
    public final Boolean getShowLoading() {
        return showLoading;
    }

    public final EntityInfo getEntityInfo() {
        return entityInfo;
    }

    public final boolean getShowFeedbackComponent() {
        return showFeedbackComponent;
    }

    public final ObreDexDiscountOfferCouponModel getCoupon() { return this.coupon; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalteViaVideoUiState)) {
            return false;
        }

        DalteViaVideoUiState dalteViaVideoUiState = (DalteViaVideoUiState) obj;
        if (!Intrinsics.areEqual(this.error, dalteViaVideoUiState.error)) {
            return false;
        }
        // A null showLoading and Boolean.FALSE are not equal here. The no-argument state therefore
        // differs from one built with a null flag.
        if (!Intrinsics.areEqual(this.showLoading, dalteViaVideoUiState.showLoading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.componentList, dalteViaVideoUiState.componentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseState, dalteViaVideoUiState.purchaseState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alnoLia, dalteViaVideoUiState.alnoLia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalMeta, dalteViaVideoUiState.goalMeta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.educatorProfile, dalteViaVideoUiState.educatorProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityInfo, dalteViaVideoUiState.entityInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalteViaPitch, dalteViaVideoUiState.dalteViaPitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.curriculumPdf, dalteViaVideoUiState.curriculumPdf)) {
            return false;
        }
        // courses and componentList are compared through the lists' own equals, so element order
        // counts.
        if (!Intrinsics.areEqual(this.courses, dalteViaVideoUiState.courses)) {
            return false;
        }
        // The primitive flag is compared directly and has no null case.
        if (this.showFeedbackComponent != dalteViaVideoUiState.showFeedbackComponent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalBottomStickyData, dalteViaVideoUiState.goalBottomStickyData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupon, dalteViaVideoUiState.coupon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.error;
        // i stays 0 and is the null contribution for coupon in the last step.
        int i = 0;
        // Each nullable field adds 0 when null before the running total is multiplied by 31; int
        // overflow wraps silently.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.showLoading;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        List<Object> list = this.componentList;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        GarriRexState garriRexState = this.purchaseState;
        int hashCode4 = (hashCode3 + (garriRexState == null ? 0 : garriRexState.hashCode())) * 31;
        CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal = this.alnoLia;
        int hashCode5 = (hashCode4 + (cheapestSubscriptionOfGoal == null ? 0 : cheapestSubscriptionOfGoal.hashCode())) * 31;
        GoalMeta goalMeta = this.goalMeta;
        int hashCode6 = (hashCode5 + (goalMeta == null ? 0 : goalMeta.hashCode())) * 31;
        SubjectWiseEducatorModel subjectWiseEducatorModel = this.educatorProfile;
        int hashCode7 = (hashCode6 + (subjectWiseEducatorModel == null ? 0 : subjectWiseEducatorModel.hashCode())) * 31;
        EntityInfo entityInfo2 = this.entityInfo;
        int hashCode8 = (hashCode7 + (entityInfo2 == null ? 0 : entityInfo2.hashCode())) * 31;
        SuperPitchModel superPitchModel = this.dalteViaPitch;
        int hashCode9 = (hashCode8 + (superPitchModel == null ? 0 : superPitchModel.hashCode())) * 31;
        String str2 = this.curriculumPdf;
        int hashCode10 = (hashCode9 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<CourseModel> list2 = this.courses;
        int hashCode11 = (hashCode10 + (list2 == null ? 0 : list2.hashCode())) * 31;
        boolean z = this.showFeedbackComponent;
        // The primitive flag adds 1 for true and 0 for false.
        int i2 = 1;
        if (!z) {
            i2 = 0;
        }
        int hashCode12 = (hashCode11 + i2) * 31;
        GoalBottomStickyData goalBottomStickyData2 = this.goalBottomStickyData;
        int hashCode13 = (hashCode12 + (goalBottomStickyData2 == null ? 0 : goalBottomStickyData2.hashCode())) * 31;
        ObreDexDiscountOfferCouponModel couponModel = this.coupon;
        // The last field is added without a further multiplication by 31, matching the pattern of
        // the other classes.
        return hashCode13 + (couponModel != null ? couponModel.hashCode() : i);
    }

    @Override
    public String toString() {
        // The text includes every field, including the coupon and pitch objects through their own
        // toString.
        return "DalteViaVideoUiState(error=" + this.error + ", showLoading=" + this.showLoading + ", componentList=" + this.componentList + ", purchaseState=" + this.purchaseState + ", alnoLia=" + this.alnoLia + ", goalMeta=" + this.goalMeta + ", educatorProfile=" + this.educatorProfile + ", entityInfo=" + this.entityInfo + ", dalteViaPitch=" + this.dalteViaPitch + ", curriculumPdf=" + this.curriculumPdf + ", courses=" + this.courses + ", showFeedbackComponent=" + this.showFeedbackComponent + ", goalBottomStickyData=" + this.goalBottomStickyData + ", coupon=" + this.coupon + ")";
    }

}
