/*
 * Bundles what an exam-selection view needs into one mutable object: a list of mixed-type items,
 * three response objects, and a list of enrolled super groups with its view type. Callers fill the
 * object through setters and read it back through getters. Nothing here checks or derives values,
 * so the items list and the other fields stay consistent only if callers keep them so. Three of
 * the response fields are public, so code can also change them directly without the setters.
 */
package com.dornerio.tbapp.models.exam.examSelection;

import com.dornerio.tbapp.models.common.SuperGroup;
import com.dornerio.tbapp.models.exam.examSelection.viewTypes.EnrolledSuperGroupsViewType;
import com.dornerio.tbapp.models.onboarding.PopularCourses;
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse;
import com.dornerio.tbapp.models.targetFamilyResponse.TargetFamilyDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public final class ExamSelectionResponse {
    /**
     * Starts as an empty list, so getItems returns null only after setItems(null). Its element
     * type is Object, so entries of different kinds share one list and readers must check each
     * entry's type.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Public and also exposed by a getter and setter; a direct write and a setter call change the
     * same field.
     */
    public TargetFamilyDetailsResponse targetFamilyDetailsResponse;
    public PopularCourses targetResponse;
    public SuggestedTargetsResponse suggestedTargetsResponse;
    private EnrolledSuperGroupsViewType enrolledSuperGroupsViewType;
    /**
     * Unlike items, this stays null until setEnrolledSuperGroupsList is called, so readers must
     * check for null.
     */
    private List<SuperGroup> enrolledSuperGroupsList = null;


    public final EnrolledSuperGroupsViewType getEnrolledSuperGroupsViewType() {
        return this.enrolledSuperGroupsViewType;
    }

    public final void setEnrolledSuperGroupsViewType(EnrolledSuperGroupsViewType enrolledSuperGroupsViewType) {
        this.enrolledSuperGroupsViewType = enrolledSuperGroupsViewType;
    }

    public final List<SuperGroup> getEnrolledSuperGroupsList() {
        return this.enrolledSuperGroupsList;
    }

    public final void setEnrolledSuperGroupsList(List<SuperGroup> enrolledSuperGroupsList) {
        this.enrolledSuperGroupsList = enrolledSuperGroupsList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object.
     */
    public final ArrayList<Object> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    public final TargetFamilyDetailsResponse getTargetFamilyDetailsResponse() {
        return this.targetFamilyDetailsResponse;
    }

    public final void setTargetFamilyDetailsResponse(TargetFamilyDetailsResponse targetFamilyDetailsResponse) {
        this.targetFamilyDetailsResponse = targetFamilyDetailsResponse;
    }

    public final PopularCourses getTargetResponse() {
        return this.targetResponse;
    }

    public final void setTargetResponse(PopularCourses targetResponse) {
        this.targetResponse = targetResponse;
    }

    public final SuggestedTargetsResponse getSuggestedTargetsResponse() {
        return this.suggestedTargetsResponse;
    }

    public final void setSuggestedTargetsResponse(SuggestedTargetsResponse suggestedTargetsResponse) {
        this.suggestedTargetsResponse = suggestedTargetsResponse;
    }

}
