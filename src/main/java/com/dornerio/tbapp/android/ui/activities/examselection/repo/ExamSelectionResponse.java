package com.dornerio.tbapp.android.ui.activities.examselection.repo;

import com.dornerio.tbapp.android.ui.activities.examselection.items.SuperGroupItem;
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse;
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse;

import java.util.ArrayList;

/**
 * What the exam selection screen shows: the rows ExamSelectionRepo builds, the student's target
 * family (every exam category with its exams, the student's marked enrolled), the suggested exams
 * and the row of enrolled categories, when the list has one.
 */
public final class ExamSelectionResponse {

    private final ArrayList<Object> items = new ArrayList<>();
    private TargetFamilyDetailsResponse targetFamilyDetails;
    private SuggestedTargetsResponse suggestedTargets;
    private SuperGroupItem superGroupItem;

    public ArrayList<Object> getItems() {
        return items;
    }

    public TargetFamilyDetailsResponse getTargetFamilyDetails() {
        return targetFamilyDetails;
    }

    public void setTargetFamilyDetails(TargetFamilyDetailsResponse targetFamilyDetails) {
        this.targetFamilyDetails = targetFamilyDetails;
    }

    public SuggestedTargetsResponse getSuggestedTargets() {
        return suggestedTargets;
    }

    public void setSuggestedTargets(SuggestedTargetsResponse suggestedTargets) {
        this.suggestedTargets = suggestedTargets;
    }

    public SuperGroupItem getSuperGroupItem() {
        return superGroupItem;
    }

    public void setSuperGroupItem(SuperGroupItem superGroupItem) {
        this.superGroupItem = superGroupItem;
    }
}
