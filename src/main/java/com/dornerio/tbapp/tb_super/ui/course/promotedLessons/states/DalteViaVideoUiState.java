/*
 * Holds the full state of one screen as an immutable value: an error text, a nullable loading
 * flag, a component list, purchase, subscription, goal, educator, entity, pitch, curriculum,
 * course, sticky-bar and coupon data, and a feedback flag. A new state is made by copy, or by
 * copy$default, which keeps every field whose mask bit is set and takes the argument for the rest.
 * Equality and hashing cover all fourteen fields, so a change to any field that is not equal to
 * the old value makes the states unequal.
 */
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

public final class DalteViaVideoUiState {

    /**
     * error, componentList, alnoLia, dalteViaPitch and curriculumPdf have no getter and are read
     * through their public fields.
     */
    public final String error;
    /**
     * A Boolean rather than a boolean, so it can be null, unlike showFeedbackComponent; the masked
     * constructor defaults it to Boolean.FALSE, not null.
     */
    public final Boolean showLoading;
    /**
     * Typed List<Object>, so its elements can be of any type; equality and hashing rely on the
     * list's own equals and hashCode.
     */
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

    /**
     * Stores each argument as given, with no null checks or copying, so the state shares its lists
     * and models with the caller; three arguments land in fields with other names:
     * cheapestSubscriptionOfGoal in alnoLia, subjectWiseEducatorModel in educatorProfile and
     * couponModel in coupon.
     */
    public DalteViaVideoUiState(String error, Boolean showLoading, List<Object> componentList, GarriRexState purchaseState,
                                   CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal, GoalMeta goalMeta,
                                   SubjectWiseEducatorModel subjectWiseEducatorModel,
                                   EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                   List<CourseModel> courses, boolean showFeedbackComponent, GoalBottomStickyData goalBottomStickyData,
                                   ObreDexDiscountOfferCouponModel couponModel) {

        this.error = error;
        this.showLoading = showLoading;
        this.componentList = componentList;
        this.purchaseState = purchaseState;
        this.alnoLia = cheapestSubscriptionOfGoal;
        this.goalMeta = goalMeta;
        this.educatorProfile = subjectWiseEducatorModel;
        this.entityInfo = entityInfo;
        this.dalteViaPitch = dalteViaPitch;
        this.curriculumPdf = curriculumPdf;
        this.courses = courses;
        this.showFeedbackComponent = showFeedbackComponent;
        this.goalBottomStickyData = goalBottomStickyData;
        this.coupon= couponModel;
    }

    public DalteViaVideoUiState(String error, Boolean showLoading, List componentList, GarriRexState purchaseState, CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal,
                                   GoalMeta goalMeta, SubjectWiseEducatorModel subjectWiseEducatorModel,
                                   EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                   List courses, boolean showFeedbackComponent, GoalBottomStickyData goalBottomStickyData, ObreDexDiscountOfferCouponModel couponModel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each of the fourteen parameters has one mask bit in declaration order, from 1 for error
        // up to 8192 for couponModel; a set bit replaces the argument with null, or with false for
        // the two flags. For example mask 2050 = 2048 + 2 resets showFeedbackComponent and
        // showLoading and keeps the other twelve arguments.
        this((mask & 1) != 0 ? null : error,
                (mask & 2) != 0 ? Boolean.FALSE : showLoading,
                (mask & 4) != 0 ? null : componentList,
                (mask & 8) != 0 ? null : purchaseState,
                (mask & 16) != 0 ? null : cheapestSubscriptionOfGoal,
                (mask & 32) != 0 ? null : goalMeta,
                (mask & 64) != 0 ? null : subjectWiseEducatorModel,
                (mask & 128) != 0 ? null : entityInfo,
                (mask & 256) != 0 ? null : dalteViaPitch,
                (mask & 512) != 0 ? null : curriculumPdf,
                (mask & 1024) != 0 ? null : courses,
                (mask & 2048) != 0 ? false : showFeedbackComponent,
                (mask & 4096) != 0 ? null : goalBottomStickyData,
                (mask & 8192) != 0 ? null : couponModel);
    }

    public DalteViaVideoUiState() {
        // 16383 is 2^14 - 1, so all fourteen bits are set and every passed value is ignored: the
        // empty state has showLoading Boolean.FALSE, showFeedbackComponent false and null in every
        // other field.
        this(null, null, null, null, null, null, null, null, null, null, null, false, null, null, 16383, null);
    }

    public static DalteViaVideoUiState copy$default(DalteViaVideoUiState dalteViaVideoUiState, String error, Boolean showLoading, List componentList,
                                                       GarriRexState purchaseState, CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal,
                                                       GoalMeta goalMeta, SubjectWiseEducatorModel subjectWiseEducatorModel,
                                                       EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                                       List courses, boolean showFeedbackComponent, GoalBottomStickyData goalBottomStickyData,
                                                       ObreDexDiscountOfferCouponModel couponModel, int mask, Object handler) {
        // The mask works the other way round from the masked constructor: a set bit keeps this
        // state's value and a clear bit takes the argument. To change only courses, pass mask
        // 16383 - 1024 = 15359, so the other thirteen fields are carried over from
        // dalteViaVideoUiState.
        return dalteViaVideoUiState.copy((mask & 1) != 0 ? dalteViaVideoUiState.error : error,
                (mask & 2) != 0 ? dalteViaVideoUiState.showLoading : showLoading,
                (mask & 4) != 0 ? dalteViaVideoUiState.componentList : componentList,
                (mask & 8) != 0 ? dalteViaVideoUiState.purchaseState : purchaseState,
                (mask & 16) != 0 ? dalteViaVideoUiState.alnoLia : cheapestSubscriptionOfGoal,
                (mask & 32) != 0 ? dalteViaVideoUiState.goalMeta : goalMeta,
                (mask & 64) != 0 ? dalteViaVideoUiState.educatorProfile : subjectWiseEducatorModel,
                (mask & 128) != 0 ? dalteViaVideoUiState.entityInfo : entityInfo,
                (mask & 256) != 0 ? dalteViaVideoUiState.dalteViaPitch : dalteViaPitch,
                (mask & 512) != 0 ? dalteViaVideoUiState.curriculumPdf : curriculumPdf,
                (mask & 1024) != 0 ? dalteViaVideoUiState.courses : courses,
                (mask & 2048) != 0 ? dalteViaVideoUiState.showFeedbackComponent : showFeedbackComponent,
                (mask & 4096) != 0 ? dalteViaVideoUiState.goalBottomStickyData : goalBottomStickyData,
                (mask & 8192) != 0 ? dalteViaVideoUiState.coupon : couponModel);
    }

    public final DalteViaVideoUiState copy(String error, Boolean showLoading, List<Object> componentList, GarriRexState purchaseState,
                                              CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal, GoalMeta goalMeta,
                                              SubjectWiseEducatorModel subjectWiseEducatorModel,
                                              EntityInfo entityInfo, SuperPitchModel dalteViaPitch, String curriculumPdf,
                                              List<CourseModel> courses, boolean showFeedbackComponent, GoalBottomStickyData goalBottomStickyData,
                                              ObreDexDiscountOfferCouponModel couponModel) {
        // Builds a fresh instance from exactly the fourteen arguments; nothing is read from this
        // state, so a caller that wants to keep fields must pass them again or use copy$default.
        return new DalteViaVideoUiState(error, showLoading, componentList, purchaseState, cheapestSubscriptionOfGoal, goalMeta,
                subjectWiseEducatorModel, entityInfo, dalteViaPitch, curriculumPdf, courses, showFeedbackComponent, goalBottomStickyData,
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalteViaVideoUiState)) {
            return false;
        }

        DalteViaVideoUiState dalteViaVideoUiState = (DalteViaVideoUiState) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this side's
        // value, so null fields never throw.
        if (!Intrinsics.areEqual(this.error, dalteViaVideoUiState.error)) {
            return false;
        }
        // Boolean.FALSE and null count as different here, so a state built with a null showLoading
        // does not equal the empty state.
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
        if (!Intrinsics.areEqual(this.courses, dalteViaVideoUiState.courses)) {
            return false;
        }
        // showFeedbackComponent is the one primitive field, so it is compared directly rather than
        // through Intrinsics.areEqual.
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
        String error = this.error;
        // couponNullHash stays 0 and is the null contribution for coupon in the last step.
        int couponNullHash = 0;
        // Each step adds one field's hash to the running value and multiplies by 31, with 0 for a
        // null field; the last field, coupon, is added without a final multiply.
        int hashCode = (error == null ? 0 : error.hashCode()) * 31;
        Boolean showLoading = this.showLoading;
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, so the boxed showLoading
        // contributes those values, while showFeedbackComponent below contributes only 1 or 0.
        int hashCode2 = (hashCode + (showLoading == null ? 0 : showLoading.hashCode())) * 31;
        List<Object> componentList = this.componentList;
        int hashCode3 = (hashCode2 + (componentList == null ? 0 : componentList.hashCode())) * 31;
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
        String curriculumPdf = this.curriculumPdf;
        int hashCode10 = (hashCode9 + (curriculumPdf == null ? 0 : curriculumPdf.hashCode())) * 31;
        List<CourseModel> courses = this.courses;
        int hashCode11 = (hashCode10 + (courses == null ? 0 : courses.hashCode())) * 31;
        boolean showFeedbackComponent = this.showFeedbackComponent;
        // True adds 1 and false adds 0; for example, if every earlier field hashes to 0,
        // showFeedbackComponent true gives hashCode12 = (0 + 1) * 31 = 31.
        int feedbackHash = 1;
        if (!showFeedbackComponent) {
            feedbackHash = 0;
        }
        int hashCode12 = (hashCode11 + feedbackHash) * 31;
        GoalBottomStickyData goalBottomStickyData2 = this.goalBottomStickyData;
        int hashCode13 = (hashCode12 + (goalBottomStickyData2 == null ? 0 : goalBottomStickyData2.hashCode())) * 31;
        ObreDexDiscountOfferCouponModel couponModel = this.coupon;
        return hashCode13 + (couponModel != null ? couponModel.hashCode() : couponNullHash);
    }

    @Override
    public String toString() {
        // The text form lists all fourteen fields by field name, so the subscription value appears
        // as alnoLia and the educator model as educatorProfile.
        return "DalteViaVideoUiState(error=" + this.error + ", showLoading=" + this.showLoading + ", componentList=" + this.componentList + ", purchaseState=" + this.purchaseState + ", alnoLia=" + this.alnoLia + ", goalMeta=" + this.goalMeta + ", educatorProfile=" + this.educatorProfile + ", entityInfo=" + this.entityInfo + ", dalteViaPitch=" + this.dalteViaPitch + ", curriculumPdf=" + this.curriculumPdf + ", courses=" + this.courses + ", showFeedbackComponent=" + this.showFeedbackComponent + ", goalBottomStickyData=" + this.goalBottomStickyData + ", coupon=" + this.coupon + ")";
    }

}
