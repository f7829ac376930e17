/*
 * Builds a new list of three onboarding pages each time it is called, in order 1, 2, 3. Each page
 * pairs a drawable resource id with a title string id and a description string id, and the list is
 * returned as a plain List of Object.
 */
package com.dornerio.tbapp.repo.repositories.galveVan;

import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoarding;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.List;

public final class DrariRoOnBoardingRepo {

    public final List<Object> getOnBoardingItems() {
        List<Object> items = new ArrayList<>();

        items.add(new OnBoarding(R.drawable.ic_study_notes_onboarding_1, R.string.study_notes_onboarding_title_1, R.string.study_notes_onboarding_description_1));
        items.add(new OnBoarding(R.drawable.ic_study_notes_onboarding_2, R.string.study_notes_onboarding_title_2, R.string.study_notes_onboarding_description_2));
        items.add(new OnBoarding(R.drawable.ic_study_notes_onboarding_3, R.string.study_notes_onboarding_title_3, R.string.study_notes_onboarding_description_3));

        return items;
    }
}
