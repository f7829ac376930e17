/*
 * Decides, for RecyclerView's DiffUtil, whether two entries of a mixed list are the same entry and
 * whether a kept entry needs redrawing. Both methods test the old and new objects against the same
 * sequence of model types and take the first branch where both are instances of that type. A pair
 * of different types, or of a type not listed, is never the same item and never has the same
 * contents. DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame accepted, so the
 * two methods have to agree on which types they handle.
 */
package com.dornerio.tbapp.pyp_submodule;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse;
import com.dornerio.tbapp.models.common.pyp.Target;
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse;
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom;
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;
import com.dornerio.tbapp.models.students.StudentTargetsResponse;
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery;
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PypGlobalDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object aNew) {
        // The Kotlin runtime check throws if either argument is null, so the branches below never
        // see null items.
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        if (old instanceof SectionTitleViewType2 && aNew instanceof SectionTitleViewType2) {
            // Section titles are matched by their cta value alone, and areEqual is null-safe, so
            // two titles that both have a null cta count as the same.
            return Intrinsics.areEqual(((SectionTitleViewType2) old).getCta(),((SectionTitleViewType2) aNew).getCta());
        } else if (old instanceof StudentTargetsResponse && aNew instanceof StudentTargetsResponse) {
            // Any two StudentTargetsResponse objects count as one item, so this row is always
            // matched in place rather than removed and inserted.
            return true;
        } else if (old instanceof TestPassStartsFrom && aNew instanceof TestPassStartsFrom) {
            return ((TestPassStartsFrom) old).getHaveTestPass() == ((TestPassStartsFrom) aNew).getHaveTestPass();
        } else if (old instanceof ReferralCardResponse && aNew instanceof ReferralCardResponse) {
            // The card ids start as null and stay null when data or card is missing. Two responses
            // without a card therefore match each other, while a response without a card never
            // matches one whose card has a non-null id.
            String oldCardId = null;
            String newCardId = null;
            ReferralCardResponse.Data.Card oldCard;
            ReferralCardResponse.Data.Card newCard;
            if (((ReferralCardResponse) old).getData() != null && (oldCard = ((ReferralCardResponse) old).getData().getCard()) != null) {
                oldCardId = oldCard.getId();
            }

            if (((ReferralCardResponse) aNew).getData() != null && (newCard = ((ReferralCardResponse) aNew).getData().getCard()) != null) {
                newCardId = newCard.getId();
            }

            return Intrinsics.areEqual(oldCardId, newCardId);
        } else if (old instanceof TargetSuperGroupResponse && aNew instanceof TargetSuperGroupResponse) {
            // Identity here is the whole super-group list, compared with the list's own equals.
            // Two responses with null data both yield null and so match.
            List oldData = null;
            List newData = null;
            if (((TargetSuperGroupResponse) old).getData() != null) {
                oldData = ((TargetSuperGroupResponse) old).getData().getSuperGroup();
            }

            if (((TargetSuperGroupResponse) aNew).getData() != null) {
                newData = ((TargetSuperGroupResponse) aNew).getData().getSuperGroup();
            }

            return Intrinsics.areEqual(oldData, newData);
        } else if (old instanceof SuperGroupTargets_PyPResponse && aNew instanceof SuperGroupTargets_PyPResponse) {
            // Every pair of SuperGroupTargets_PyPResponse objects is one item, and
            // areContentsTheSame then compares their target lists to decide whether to redraw.
            return true;
        } else if (old instanceof Target && aNew instanceof Target) {
            // Targets are matched by id, so a target whose other fields changed stays in place and
            // is then rebound through the whole-object check in areContentsTheSame.
            return Intrinsics.areEqual(((Target) old).getId(),((Target) aNew).getId());
        } else if (old instanceof SearchQuery && aNew instanceof SearchQuery) {
            return Intrinsics.areEqual(((SearchQuery) old).getQuery(),((SearchQuery) aNew).getQuery());
        } else if (old instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test
                    && aNew instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) {
            return Intrinsics.areEqual(((IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) old).getId(),
                    ((IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) aNew).getId());
        } else {
            // Reached for mismatched or unlisted types, so DiffUtil treats the old entry as
            // removed and the new one as inserted.
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof SectionTitleViewType2 && newItem instanceof SectionTitleViewType2) {
            return Intrinsics.areEqual(((SectionTitleViewType2) oldItem).getCta(),((SectionTitleViewType2) newItem).getCta());
        } else if (oldItem instanceof StudentTargetsResponse && newItem instanceof StudentTargetsResponse) {
            // StudentTargetsResponse contents are always reported unchanged, so DiffUtil never
            // asks for a rebind of that row even when its data differs.
            return true;
        } else if (oldItem instanceof TestPassStartsFrom && newItem instanceof TestPassStartsFrom) {
            return ((TestPassStartsFrom) oldItem).getHaveTestPass() == ((TestPassStartsFrom) newItem).getHaveTestPass();
        } else if (oldItem instanceof ReferralCardResponse && newItem instanceof ReferralCardResponse) {
            String oldCardId = null;
            String newCardId = null;
            ReferralCardResponse.Data.Card oldCard;
            ReferralCardResponse.Data.Card newCard;
            if (((ReferralCardResponse) oldItem).getData() != null && (oldCard = ((ReferralCardResponse) oldItem).getData().getCard()) != null) {
                oldCardId = oldCard.getId();
            }

            if (((ReferralCardResponse) newItem).getData() != null && (newCard = ((ReferralCardResponse) newItem).getData().getCard()) != null) {
                newCardId = newCard.getId();
            }

            return Intrinsics.areEqual(oldCardId, newCardId);
        } else if (oldItem instanceof TargetSuperGroupResponse && newItem instanceof TargetSuperGroupResponse) {
            List oldData = null;
            List newData = null;
            if (((TargetSuperGroupResponse) oldItem).getData() != null) {
                oldData = ((TargetSuperGroupResponse) oldItem).getData().getSuperGroup();
            }

            if (((TargetSuperGroupResponse) newItem).getData() != null) {
                newData = ((TargetSuperGroupResponse) newItem).getData().getSuperGroup();
            }

            return Intrinsics.areEqual(oldData, newData);
        } else if (oldItem instanceof SuperGroupTargets_PyPResponse && newItem instanceof SuperGroupTargets_PyPResponse) {
            // Null handling matches the super-group branch: missing data gives null, and the row
            // is redrawn only when the two target lists are unequal.
            List oldData = null;
            List newData = null;
            if (((SuperGroupTargets_PyPResponse) oldItem).getData() != null) {
                oldData = ((SuperGroupTargets_PyPResponse) oldItem).getData().getTargets();
            }

            if (((SuperGroupTargets_PyPResponse) newItem).getData() != null) {
                newData = ((SuperGroupTargets_PyPResponse) newItem).getData().getTargets();
            }

            return Intrinsics.areEqual(oldData, newData);
        } else if (oldItem instanceof Target && newItem instanceof Target) {
            // Contents use the Target object's own equals, so a change in any field redraws the row.
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof SearchQuery && newItem instanceof SearchQuery) {
            return Intrinsics.areEqual(((SearchQuery) oldItem).getQuery(),((SearchQuery) newItem).getQuery());
        } else if (oldItem instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test
                && newItem instanceof IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) {
            // Tests were matched by id in areItemsTheSame, and here the whole object is compared,
            // as for Target.
            return Intrinsics.areEqual(oldItem, newItem);
        } else {
            return false;
        }
    }
}
