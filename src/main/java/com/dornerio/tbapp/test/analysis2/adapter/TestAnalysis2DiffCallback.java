/*
 * Tells a RecyclerView list differ whether two analysis-screen rows are the same entry and whether
 * their shown data is unchanged. Both methods test the pair against the same sequence of model
 * types, and each branch needs both items to be of that type. Each branch answers from fields
 * chosen for that type. DiffUtil asks about contents only after a true identity answer, so for
 * several types the content check only repeats the identity test and those rows are never rebound,
 * while a few types add fields there. Pairs of unlisted or differing types are reported as
 * different by both methods.
 */
package com.dornerio.tbapp.test.analysis2.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation;
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis;
import com.dornerio.tbapp.models.passes.models.TalneVikPitchItem;
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData;
import com.dornerio.tbapp.models.tests.analysis2.DownloadTestAnalysisData;
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem;
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem;
import com.dornerio.tbapp.models.tests.analysis2.SelectPitchCourse;
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2DiscussionItem;
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2EditorNotesItem;
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RankPredictorItem;
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RatingItem;
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2SingleAttemptQuickStatusItem;
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem;
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalSummaryData;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.StrengthsAndWeaknessesItem;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed on Object because one list mixes unrelated model classes, so every branch checks both
 * arguments with instanceof before casting.
 */
public final class TestAnalysis2DiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * A false answer makes the differ remove the old row and insert the new one instead of
     * rebinding it in place.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // These Kotlin checks throw on a null item and name the parameter, so null never reaches
        // the type tests.
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Quick status rows match only when both the secured rank and the score are equal; for
        // example, rank 12 with score 45 against rank 12 with score 46 gives false, so a score
        // change counts as a new row.
        if ((oldItem instanceof TestAnalysis2SingleAttemptQuickStatusItem) && (newItem instanceof TestAnalysis2SingleAttemptQuickStatusItem)) {
            TestAnalysis2SingleAttemptQuickStatusItem testAnalysis2SingleAttemptQuickStatusItem = (TestAnalysis2SingleAttemptQuickStatusItem) oldItem;
            int securedRank = testAnalysis2SingleAttemptQuickStatusItem.getSecuredRank();
            TestAnalysis2SingleAttemptQuickStatusItem testAnalysis2SingleAttemptQuickStatusItem2 = (TestAnalysis2SingleAttemptQuickStatusItem) newItem;
            return securedRank == testAnalysis2SingleAttemptQuickStatusItem2.getSecuredRank() && testAnalysis2SingleAttemptQuickStatusItem.getScoreSecured() == testAnalysis2SingleAttemptQuickStatusItem2.getScoreSecured();
        }
        // Intrinsics.areEqual is a null-safe equals: two null lists are equal, and a single null
        // list is unequal to a non-null one.
        if ((oldItem instanceof SectionalSummaryData) && (newItem instanceof SectionalSummaryData)) {
            return Intrinsics.areEqual(((SectionalSummaryData) oldItem).getListOfItems(), ((SectionalSummaryData) newItem).getListOfItems());
        }
        if ((oldItem instanceof TestAnalysis2EditorNotesItem) && (newItem instanceof TestAnalysis2EditorNotesItem)) {
            return Intrinsics.areEqual(((TestAnalysis2EditorNotesItem) oldItem).getNotes(), ((TestAnalysis2EditorNotesItem) newItem).getNotes());
        }
        if ((oldItem instanceof SelectPitchCourse) && (newItem instanceof SelectPitchCourse)) {
            return Intrinsics.areEqual(((SelectPitchCourse) oldItem).getPremiumClasses(), ((SelectPitchCourse) newItem).getPremiumClasses());
        }
        if ((oldItem instanceof TestAnalysis2DiscussionItem) && (newItem instanceof TestAnalysis2DiscussionItem)) {
            // Only the discussion duration is compared, and getTestDiscussion() is dereferenced
            // directly, so both items need a non-null discussion.
            return ((TestAnalysis2DiscussionItem) oldItem).getTestDiscussion().duration == ((TestAnalysis2DiscussionItem) newItem).getTestDiscussion().duration;
        }
        if ((oldItem instanceof StrengthsAndWeaknessesItem) && (newItem instanceof StrengthsAndWeaknessesItem)) {
            return Intrinsics.areEqual(((StrengthsAndWeaknessesItem) oldItem).getTagsHashMap(), ((StrengthsAndWeaknessesItem) newItem).getTagsHashMap());
        }
        if ((oldItem instanceof HeadingItem) && (newItem instanceof HeadingItem)) {
            return ((HeadingItem) oldItem).getTitle() == ((HeadingItem) newItem).getTitle();
        }
        if ((oldItem instanceof TestAnalysis2RankPredictorItem) && (newItem instanceof TestAnalysis2RankPredictorItem)) {
            // Rank predictor rows are matched by maximum marks alone, and minimum marks are
            // checked only in the content test.
            return ((TestAnalysis2RankPredictorItem) oldItem).maxMarks == ((TestAnalysis2RankPredictorItem) newItem).maxMarks;
        }
        // Any two rating rows count as the same entry, and the content test also returns true for
        // them, so a rating row is never rebound by the diff.
        if ((oldItem instanceof TestAnalysis2RatingItem) && (newItem instanceof TestAnalysis2RatingItem)) {
            return true;
        }
        if ((oldItem instanceof CompareGraphItem) && (newItem instanceof CompareGraphItem)) {
            // Graph rows use their own equals here, which the content test narrows to section id,
            // maximum marks and scroll position.
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Both doubt row types never match, so every update replaces these rows instead of
        // rebinding them.
        if ((oldItem instanceof DoubtsOnAnalysisResultInformation) && (newItem instanceof DoubtsOnAnalysisResultInformation)) {
            return false;
        }
        if ((oldItem instanceof DoubtsResponseOnAnalysis) && (newItem instanceof DoubtsResponseOnAnalysis)) {
            return false;
        }
        if ((oldItem instanceof DownloadTestAnalysisData) && (newItem instanceof DownloadTestAnalysisData)) {
            // Download rows match on full equals, and their content is then judged by URL alone.
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Reattempt cards and attempt chips match on type alone, which leaves the content test to
        // decide whether to rebind them.
        if ((oldItem instanceof ReattemptTestCardItem) && (newItem instanceof ReattemptTestCardItem)) {
            return true;
        }
        if ((oldItem instanceof AttemptsChipsData) && (newItem instanceof AttemptsChipsData)) {
            return true;
        }
        // The last type is answered by the type test itself: true only when both items are this
        // pitch item, and false for every other pair, including mixed types.
        return (oldItem instanceof TalneVikPitchItem) && (newItem instanceof TalneVikPitchItem);
    }

    /**
     * Reached for pairs already judged the same entry; a false answer makes the adapter rebind
     * that row with the new item.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // This repeats the identity test exactly, so a quick status pair that got here from a true
        // identity answer is always judged unchanged.
        if ((oldItem instanceof TestAnalysis2SingleAttemptQuickStatusItem) && (newItem instanceof TestAnalysis2SingleAttemptQuickStatusItem)) {
            TestAnalysis2SingleAttemptQuickStatusItem testAnalysis2SingleAttemptQuickStatusItem = (TestAnalysis2SingleAttemptQuickStatusItem) oldItem;
            int securedRank = testAnalysis2SingleAttemptQuickStatusItem.getSecuredRank();
            TestAnalysis2SingleAttemptQuickStatusItem testAnalysis2SingleAttemptQuickStatusItem2 = (TestAnalysis2SingleAttemptQuickStatusItem) newItem;
            return securedRank == testAnalysis2SingleAttemptQuickStatusItem2.getSecuredRank() && testAnalysis2SingleAttemptQuickStatusItem.getScoreSecured() == testAnalysis2SingleAttemptQuickStatusItem2.getScoreSecured();
        }
        // The section summary, editor notes, pitch course, discussion, strengths and heading
        // branches below also repeat their identity tests.
        if ((oldItem instanceof SectionalSummaryData) && (newItem instanceof SectionalSummaryData)) {
            return Intrinsics.areEqual(((SectionalSummaryData) oldItem).getListOfItems(), ((SectionalSummaryData) newItem).getListOfItems());
        }
        if ((oldItem instanceof TestAnalysis2EditorNotesItem) && (newItem instanceof TestAnalysis2EditorNotesItem)) {
            return Intrinsics.areEqual(((TestAnalysis2EditorNotesItem) oldItem).getNotes(), ((TestAnalysis2EditorNotesItem) newItem).getNotes());
        }
        if ((oldItem instanceof SelectPitchCourse) && (newItem instanceof SelectPitchCourse)) {
            return Intrinsics.areEqual(((SelectPitchCourse) oldItem).getPremiumClasses(), ((SelectPitchCourse) newItem).getPremiumClasses());
        }
        if ((oldItem instanceof TestAnalysis2DiscussionItem) && (newItem instanceof TestAnalysis2DiscussionItem)) {
            return ((TestAnalysis2DiscussionItem) oldItem).getTestDiscussion().duration == ((TestAnalysis2DiscussionItem) newItem).getTestDiscussion().duration;
        }
        if ((oldItem instanceof StrengthsAndWeaknessesItem) && (newItem instanceof StrengthsAndWeaknessesItem)) {
            return Intrinsics.areEqual(((StrengthsAndWeaknessesItem) oldItem).getTagsHashMap(), ((StrengthsAndWeaknessesItem) newItem).getTagsHashMap());
        }
        if ((oldItem instanceof HeadingItem) && (newItem instanceof HeadingItem)) {
            return ((HeadingItem) oldItem).getTitle() == ((HeadingItem) newItem).getTitle();
        }
        if ((oldItem instanceof TestAnalysis2RankPredictorItem) && (newItem instanceof TestAnalysis2RankPredictorItem)) {
            // Adds minimum marks to the identity test, so a change in minimum marks alone rebinds
            // the row; for example, max 100 with min 0 against max 100 with min 10 gives false.
            TestAnalysis2RankPredictorItem testAnalysis2RankPredictorItem = (TestAnalysis2RankPredictorItem) oldItem;
            float maxMarks = testAnalysis2RankPredictorItem.maxMarks;
            TestAnalysis2RankPredictorItem testAnalysis2RankPredictorItem2 = (TestAnalysis2RankPredictorItem) newItem;
            return maxMarks == testAnalysis2RankPredictorItem2.maxMarks && testAnalysis2RankPredictorItem.minMarks == testAnalysis2RankPredictorItem2.minMarks;
        }
        if ((oldItem instanceof TestAnalysis2RatingItem) && (newItem instanceof TestAnalysis2RatingItem)) {
            return true;
        }
        if ((oldItem instanceof CompareGraphItem) && (newItem instanceof CompareGraphItem)) {
            // Scroll position goes through areEqual, so two null positions count as equal, while
            // maximum marks must match by ==.
            CompareGraphItem compareGraphItem = (CompareGraphItem) oldItem;
            String sectionId = compareGraphItem.getSectionId();
            CompareGraphItem compareGraphItem2 = (CompareGraphItem) newItem;
            return Intrinsics.areEqual(sectionId, compareGraphItem2.getSectionId()) && compareGraphItem.getMaxMarks() == compareGraphItem2.getMaxMarks() && Intrinsics.areEqual(compareGraphItem.getScrollToPosition(), compareGraphItem2.getScrollToPosition());
        }
        if ((oldItem instanceof DoubtsOnAnalysisResultInformation) && (newItem instanceof DoubtsOnAnalysisResultInformation)) {
            return false;
        }
        if ((oldItem instanceof DoubtsResponseOnAnalysis) && (newItem instanceof DoubtsResponseOnAnalysis)) {
            return false;
        }
        if ((oldItem instanceof DownloadTestAnalysisData) && (newItem instanceof DownloadTestAnalysisData)) {
            // A download row counts as unchanged while its URL stays equal, null-safely.
            return Intrinsics.areEqual(((DownloadTestAnalysisData) oldItem).getUrl(), ((DownloadTestAnalysisData) newItem).getUrl());
        }
        if ((oldItem instanceof ReattemptTestCardItem) && (newItem instanceof ReattemptTestCardItem)) {
            // Reattempt cards are rebound whenever their full objects differ by equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof AttemptsChipsData) && (newItem instanceof AttemptsChipsData)) {
            // Copies each attempts list to an array and compares them element by element with
            // Arrays.equals, so order matters and two empty lists are equal; both lists must be
            // non-null for toArray.
            Object[] array = ((AttemptsChipsData) oldItem).getAttemptsList().toArray(new Object[0]);
            Object[] array2 = ((AttemptsChipsData) newItem).getAttemptsList().toArray(new Object[0]);
            return java.util.Arrays.equals(array, array2);
        }
        if ((oldItem instanceof TalneVikPitchItem) && (newItem instanceof TalneVikPitchItem)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Unknown or mismatched types are reported as changed.
        return false;
    }
}
