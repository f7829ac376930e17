/*
 * Tells DiffUtil how to compare the mixed items of a search results list, in which many model
 * types share one Object-typed list. Each method tests same-type pairs in a fixed order. A pair of
 * different types, or of a type not listed, never matches. areItemsTheSame decides identity with
 * the items' own equals, except for TestSeriesSectionTest, which matches by id. areContentsTheSame
 * mostly compares ids, and some types use stricter or looser checks.
 */
package com.dornerio.tbapp.search;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.model.common.Target;
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.models.coursesCategory.Course;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.search.ViewMoreItemViewType;
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard;
import com.dornerio.tbapp.models.galveVan.components.SimpleCard;
import com.dornerio.tbapp.models.galveVan.components.VerticalCard;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * DiffUtil calls this first and asks about contents only for pairs that this method accepts. A
     * false result makes the row count as removed and re-inserted.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // A null item throws here, so lists handed to this callback must hold no nulls.
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Test series section tests match by id alone. A test whose other fields change therefore
        // stays the same item and is rebound in place.
        if ((oldItem instanceof TestSeriesSectionTest) && (newItem instanceof TestSeriesSectionTest)) {
            return Intrinsics.areEqual((Object) ((TestSeriesSectionTest) oldItem).getId(), (Object) ((TestSeriesSectionTest) newItem).getId());
        }
        if ((oldItem instanceof PopularTestSeries) && (newItem instanceof PopularTestSeries)) {
            // For this type and every type below it, equals decides identity. The result depends
            // on how each model defines equals, and Object's default equals compares references.
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof Course) && (newItem instanceof Course)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof BlogPost) && (newItem instanceof BlogPost)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof Entity) && (newItem instanceof Entity)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof Target) && (newItem instanceof Target)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) && (newItem instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // ArrayList.equals compares the elements in order. For example, [a, b] and [a, b] match,
        // while [a, b] and [b, a] do not.
        if ((oldItem instanceof ArrayList) && (newItem instanceof ArrayList)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof ViewMoreItemViewType) && (newItem instanceof ViewMoreItemViewType)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof VerticalCard) && (newItem instanceof VerticalCard)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof LanneVexCard) && (newItem instanceof LanneVexCard)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof SimpleCard) && (newItem instanceof SimpleCard)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof GoalCard) && (newItem instanceof GoalCard)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof MasterclassUILessonItem) && (newItem instanceof MasterclassUILessonItem)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Pairs of different types and pairs of unlisted types are treated as different items.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        if ((oldItem instanceof TestSeriesSectionTest) && (newItem instanceof TestSeriesSectionTest)) {
            // A test series section test rebinds when its status or any other field changes, not only its id.
            if (!Intrinsics.areEqual((Object) ((TestSeriesSectionTest) oldItem).getId(), (Object) ((TestSeriesSectionTest) newItem).getId()) || !Intrinsics.areEqual((Object) ((TestSeriesSectionTest) oldItem).getStatus(), (Object) ((TestSeriesSectionTest) newItem).getStatus()) || !Intrinsics.areEqual(oldItem, newItem)) {
                return false;
            }
            return true;
        } else if ((oldItem instanceof PopularTestSeries) && (newItem instanceof PopularTestSeries)) {
            // For this type and most of the types below, contents count as unchanged when the ids
            // are equal, even if other fields differ.
            return Intrinsics.areEqual((Object) ((PopularTestSeries) oldItem).getId(), (Object) ((PopularTestSeries) newItem).getId());
        } else {
            if ((oldItem instanceof Course) && (newItem instanceof Course)) {
                return Intrinsics.areEqual((Object) ((Course) oldItem).get_id(), (Object) ((Course) newItem).get_id());
            }
            if ((oldItem instanceof BlogPost) && (newItem instanceof BlogPost)) {
                return Intrinsics.areEqual((Object) ((BlogPost) oldItem).id, (Object) ((BlogPost) newItem).id);
            }
            if ((oldItem instanceof Entity) && (newItem instanceof Entity)) {
                return Intrinsics.areEqual((Object) ((Entity) oldItem).getId(), (Object) ((Entity) newItem).getId());
            }
            if ((oldItem instanceof Target) && (newItem instanceof Target)) {
                return Intrinsics.areEqual((Object) ((Target) oldItem).get_id(), (Object) ((Target) newItem).get_id());
            }
            if ((oldItem instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) && (newItem instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test)) {
                return Intrinsics.areEqual((Object) ((IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) oldItem).getId(), (Object) ((IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) newItem).getId());
            }
            // Lists are compared only by their size. Two lists of 3 elements count as unchanged,
            // while lists of 3 and 4 elements cause a rebind.
            if ((oldItem instanceof ArrayList) && (newItem instanceof ArrayList)) {
                if (((ArrayList) oldItem).size() != ((ArrayList) newItem).size()) {
                    return false;
                }
                return true;
            } else if ((oldItem instanceof ViewMoreItemViewType) && (newItem instanceof ViewMoreItemViewType)) {
                return Intrinsics.areEqual((Object) ((ViewMoreItemViewType) oldItem).getId(), (Object) ((ViewMoreItemViewType) newItem).getId());
            } else {
                if ((oldItem instanceof VerticalCard) && (newItem instanceof VerticalCard)) {
                    return Intrinsics.areEqual((Object) ((VerticalCard) oldItem).getId(), (Object) ((VerticalCard) newItem).getId());
                }
                if ((oldItem instanceof LanneVexCard) && (newItem instanceof LanneVexCard)) {
                    return Intrinsics.areEqual((Object) ((LanneVexCard) oldItem).getId(), (Object) ((LanneVexCard) newItem).getId());
                }
                if ((oldItem instanceof SimpleCard) && (newItem instanceof SimpleCard)) {
                    return Intrinsics.areEqual((Object) ((SimpleCard) oldItem).getId(), (Object) ((SimpleCard) newItem).getId());
                }
                if ((oldItem instanceof GoalCard) && (newItem instanceof GoalCard)) {
                    return Intrinsics.areEqual((Object) ((GoalCard) oldItem).getId(), (Object) ((GoalCard) newItem).getId());
                }
                if ((oldItem instanceof MasterclassUILessonItem) && (newItem instanceof MasterclassUILessonItem)) {
                    // Masterclass lesson items compare by mcSeriesId instead of an id field.
                    return Intrinsics.areEqual((Object) ((MasterclassUILessonItem) oldItem).getMcSeriesId(), (Object) ((MasterclassUILessonItem) newItem).getMcSeriesId());
                }
                // Returns false for any pair not matched above, which forces a rebind.
                return false;
            }
        }
    }
}
