/*
 * Tells DiffUtil how to match the mixed items of a sections list. areItemsTheSame decides whether
 * two entries are the same logical item, and areContentsTheSame, which DiffUtil asks only after a
 * true identity answer, decides whether that item must be rebound. Each rule applies only when
 * both objects have the same listed type; any other pair returns false.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections.sections;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor;
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.AllTestQuiz;
import com.dornerio.tbapp.models.livePanel.model.HorizontalRv;
import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships;
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle;
import com.dornerio.tbapp.models.testSeriesSections.models.Section;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.ProPitchTestDataItem;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.tests.ReattemptProPitchItem;
import com.dornerio.tbapp.models.ui.MonthYear;

import kotlin.jvm.internal.Intrinsics;

import sections.SectionTitle;

import livepanel.LivePanelItem;

public final class SectionDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        // The fallback covers pairs of different types and types not listed, which DiffUtil then
        // treats as a removal plus an insertion.
        boolean noMatch = false;
        return ((old instanceof TestSeriesSectionTest) && (aNew instanceof TestSeriesSectionTest) ? Intrinsics.areEqual(((TestSeriesSectionTest)old).getId(), ((TestSeriesSectionTest)aNew).getId())
                : ((old instanceof com.dornerio.tbapp.models.testSeriesSections.models.Section) && (aNew instanceof Section) ? Intrinsics.areEqual(((Section)old).getId(), ((Section)aNew).getId())
                : ((old instanceof SectionTitle) && (aNew instanceof SectionTitle) ? ((SectionTitle)old).getTitleRes() == ((SectionTitle)aNew).getTitleRes()
                : ((old instanceof WelnoLor) && (aNew instanceof WelnoLor) ? Intrinsics.areEqual(suggestedTestId((WelnoLor)old), suggestedTestId((WelnoLor)aNew))
                : ((old instanceof MonthYear) && (aNew instanceof MonthYear) ? Intrinsics.areEqual(((MonthYear)old).getMonthYear(), ((MonthYear)aNew).getMonthYear())
                : ((old instanceof HorizontalRv) && (aNew instanceof HorizontalRv) ? Intrinsics.areEqual(old, aNew)
                : ((old instanceof AllTestQuiz) && (aNew instanceof AllTestQuiz) ? false
                : ((old instanceof TestSeriesExploreSectionTitle) && (aNew instanceof TestSeriesExploreSectionTitle) ? Intrinsics.areEqual(old, aNew)
                : ((old instanceof LivePanelItem) && (aNew instanceof LivePanelItem) ? true
                : ((old instanceof AppBannerData) && (aNew instanceof AppBannerData) ? true
                : ((old instanceof ProPitchTestDataItem) && (aNew instanceof ProPitchTestDataItem) ? true
                : ((old instanceof ReattemptProPitchItem) && (aNew instanceof ReattemptProPitchItem) ? true
                : ((old instanceof ListOfWorkshops) && (aNew instanceof ListOfWorkshops) ? true
                : ((old instanceof ListOfScholarships) && (aNew instanceof ListOfScholarships) ? true : noMatch))))))))))))));
    }

    @Override
    public boolean areContentsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");

        boolean same = false;

        // Most types compare their whole value through equals, so any field change causes a
        // rebind.
        if ((old instanceof TestSeriesSectionTest) && (aNew instanceof TestSeriesSectionTest)) {
            same = Intrinsics.areEqual((TestSeriesSectionTest)old, (TestSeriesSectionTest)aNew);
        } else if ((old instanceof Section) && (aNew instanceof Section)) {
            same = Intrinsics.areEqual((Section)old, (Section)aNew);
        } else if ((old instanceof SectionTitle) && (aNew instanceof SectionTitle)) {
            same = Intrinsics.areEqual((SectionTitle)old, (SectionTitle)aNew);
        } else if ((old instanceof WelnoLor) && (aNew instanceof WelnoLor)) {
            same = Intrinsics.areEqual((WelnoLor)old, (WelnoLor)aNew);
        } else if ((old instanceof MonthYear) && (aNew instanceof MonthYear)) {
            same = Intrinsics.areEqual((MonthYear)old, (MonthYear)aNew);
        } else if ((old instanceof HorizontalRv) && (aNew instanceof HorizontalRv)) {
            same = Intrinsics.areEqual((HorizontalRv)old, (HorizontalRv)aNew);
        } else if ((old instanceof AllTestQuiz) && (aNew instanceof AllTestQuiz)) {
            // Kept false to match areItemsTheSame, which never pairs two AllTestQuiz items.
            same = false;
        } else if ((old instanceof TestSeriesExploreSectionTitle) && (aNew instanceof TestSeriesExploreSectionTitle)) {
            same = ((TestSeriesExploreSectionTitle)old).getTitle() == ((TestSeriesExploreSectionTitle)aNew).getTitle();
        } else if ((old instanceof LivePanelItem) && (aNew instanceof LivePanelItem)) {
            // For this type and the later always-true types, content changes never trigger a
            // rebind through the diff.
            same = true;
        } else if ((old instanceof AppBannerData) && (aNew instanceof AppBannerData)) {
            same = true;
        } else if ((old instanceof ProPitchTestDataItem) && (aNew instanceof ProPitchTestDataItem)) {
            same = true;
        } else if ((old instanceof ReattemptProPitchItem) && (aNew instanceof ReattemptProPitchItem)) {
            // Rebinds only when isForQuiz differs between the old and new item.
            same = ((ReattemptProPitchItem)old).isForQuiz() == ((ReattemptProPitchItem)aNew).isForQuiz();
        } else if ((old instanceof ListOfWorkshops) && (aNew instanceof ListOfWorkshops)) {
            same = true;
        } else if ((old instanceof ListOfScholarships) && (aNew instanceof ListOfScholarships)) {
            same = true;
        }

        return same;
    }

    /**
     * Returns the nested test's id or null. Two WelnoLor items that both lack a test give null and
     * null, which areEqual treats as the same item.
     */
    private static String suggestedTestId(WelnoLor tests) {
        TestSeriesSectionTest test = tests.getTestSeriesSectionTest();
        return test != null ? test.getId() : null;
    }
}
