/*
 * Builds the fixed onboarding sequence as one list of mixed item types: a highlight item first,
 * three standard pages, and an enroll item last. Each item is made from a drawable resource and
 * two string resource ids.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoarding;
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoardingEnrollView;
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoardingHighLight;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardingRepo {
    public final List<Object> getOnBoardingItems() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<Object> onBoardingList = new ArrayList();
        onBoardingList.add(new OnBoardingHighLight(R.drawable.ic_s_logo, R.string.testbook_select, R.string.testbook_select_heading));
        onBoardingList.add(new OnBoarding(R.drawable.interactive, R.string.interactive_class, R.string.interactive_class_heading));
        onBoardingList.add(new OnBoarding(R.drawable.group_2, R.string.learning, R.string.learning_heading));
        onBoardingList.add(new OnBoarding(R.drawable.group_8, R.string.your_doubts, R.string.your_doubts_heading));
        onBoardingList.add(new OnBoardingEnrollView(R.drawable.ic_onboarding_6, R.string.dream_come_true, R.string.dream_come_true_heading));
        return (List) onBoardingList;
    }
}
