/*
 * Reacts to a category value by finding that category's cut-off entries for one section and
 * drawing the cut-off range, marker and label on a summary card's binding.
 * SectionSummaryCriteriaViewHolder.observeCutOffs builds it, wraps it in CutOffObserverWrapper and
 * registers it on the view model's category LiveData, so each emitted category runs invoke. The
 * section item and the view holder are captured once at construction and used again on every later
 * emission.
 */
package app.analysis.sectional;

import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem;
import com.dornerio.tbapp.models.tests.analysis2.tests.SectionalItem;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/**
 * Shows the cut-off of the section for the observed category.
 */
    public final class CutOffCategoryHandler extends Lambda implements Function1 {

        /**
         * Generic Function1 entry point: casts the argument to String, so any other non-null type
         * throws ClassCastException, delegates to the typed overload, and returns Unit as Kotlin
         * callers expect.
         */
        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return kotlin.Unit.INSTANCE;
        }
        /**
         * The holder whose binding receives the text, guideline position and visibility changes;
         * getBinding on it gives access to the views.
         */
        public final SectionSummaryCriteriaViewHolder viewHolder;

        public final SectionsItem sectionsItem;

        public CutOffCategoryHandler(SectionsItem directionSectionsItem, SectionSummaryCriteriaViewHolder directionSectionSummaryCriteriaViewHolder) {
            super(1);
            viewHolder = directionSectionSummaryCriteriaViewHolder;
            sectionsItem = directionSectionsItem;
        }

        /**
         * Runs once per emitted category and updates the views in place. The category may be null,
         * since it comes straight from the LiveData value.
         */
        public void invoke(String category) {
            SectionalItem sectionalCutoffItem = sectionsItem.getSectionalCutoffItem();
            Iterable cutOffs = null;
            if (sectionalCutoffItem != null) {
                cutOffs = sectionalCutoffItem.getCutOffs();
            }
            // Throws NullPointerException when the section has no cut-off item or its list is
            // null. observeCutOffs registers this handler only when the list is non-empty, so
            // normally this passes.
            Intrinsics.checkNotNull(cutOffs);
            SectionSummaryCriteriaViewHolder sectionSummaryCriteriaViewHolder = viewHolder;
            SectionsItem sectionsItem2 = sectionsItem;
            Iterator it;
            // Every entry is examined. Several entries with the same category are applied in list
            // order, and each later one overwrites the views.
            for (it = cutOffs.iterator(); it.hasNext(); ) {
                CutOffsItem item = (CutOffsItem) it.next();
                String category2 = item.getCategory();
                // An exact, case-sensitive match, because ignoreCase is false. A null entry
                // category matches only a null argument.
                if (kotlin.text.StringsKt.equals(category2, category, false)) {
                    // With both bounds present the range is shown. If either bound is missing, the
                    // else branch hides the cut-off views instead.
                    if (!(item.getLowerBound() == null || item.getUpperBound() == null)) {
                        Float lowerBound = item.getLowerBound();
                        Float upperBound = item.getUpperBound();
                        // The bounds are truncated to int before display, so bounds 39.5 and 60.0
                        // show as "Cut off: 39-60".
                        sectionSummaryCriteriaViewHolder.getBinding().textView7.setText("Cut off: " + ((Object) ((lowerBound == null) ? null : Integer.valueOf((int) lowerBound.floatValue()))) + '-' + ((Object) ((upperBound == null) ? null : Integer.valueOf((int) upperBound.floatValue()))));
                        Float lowerBound2 = item.getLowerBound();
                        // The guideline sits at the midpoint of the range, as a fraction of the
                        // total marks. For example, bounds 40 and 60 with 200 total marks give (40
                        // + 60) * 0.5 / 200 = 0.25. A zero total gives Infinity, or NaN for a zero
                        // midpoint, and that value is passed to the guideline unchanged.
                        Float sum = null;
                        if (lowerBound2 != null) {
                            float floatValue = lowerBound2.floatValue();
                            Float upperBound2 = item.getUpperBound();
                            Intrinsics.checkNotNull(upperBound2);
                            sum = Float.valueOf(floatValue + upperBound2.floatValue());
                        }
                        Float average = null;
                        if (sum != null) {
                            average = Float.valueOf(sum.floatValue() * 0.5f);
                        }
                        Float guidelinePercent = null;
                        if (average != null) {
                            guidelinePercent = Float.valueOf(average.floatValue() / sectionsItem2.getTotalMarks());
                        }
                        if (guidelinePercent != null) {
                            sectionSummaryCriteriaViewHolder.getBinding().progressLayout.guideline.setGuidelinePercent(guidelinePercent.floatValue());
                        }
                        // The same range as textView7, but split across two lines for the label
                        // over the progress bar.
                        sectionSummaryCriteriaViewHolder.getBinding().progressLayout.labelTv.setText("Cut off: \n" + ((Object) ((lowerBound == null) ? null : Integer.valueOf((int) lowerBound.floatValue()))) + '-' + ((Object) ((upperBound == null) ? null : Integer.valueOf((int) upperBound.floatValue()))));
                        sectionSummaryCriteriaViewHolder.getBinding().progressLayout.iconIv.setVisibility(View.VISIBLE);
                        // Personality sections never have textView7 made visible here.
                        if (!sectionsItem2.isPersonality()) {
                            sectionSummaryCriteriaViewHolder.getBinding().textView7.setVisibility(View.VISIBLE);
                        }
                        sectionSummaryCriteriaViewHolder.getBinding().progressLayout.overlayView.setVisibility(View.VISIBLE);
                        sectionSummaryCriteriaViewHolder.getBinding().progressLayout.labelTv.setVisibility(View.VISIBLE);
                    } else {
                        sectionSummaryCriteriaViewHolder.getBinding().textView7.setVisibility(View.GONE);
                        sectionSummaryCriteriaViewHolder.getBinding().progressLayout.overlayView.setVisibility(View.INVISIBLE);
                        sectionSummaryCriteriaViewHolder.getBinding().progressLayout.labelTv.setVisibility(View.INVISIBLE);
                        sectionSummaryCriteriaViewHolder.getBinding().progressLayout.iconIv.setVisibility(View.INVISIBLE);
                        // Stops at the first matching entry that lacks a bound. Matches that have
                        // both bounds do not stop the loop.
                        break;
                    }
                }
            }
        }
    }
