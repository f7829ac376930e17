/*
 * Supplies DiffUtil with item identity and content rules for a list that mixes several card
 * models. Each rule applies only when the old and new items are the same model type. DiffUtil
 * calls areContentsTheSame only for pairs that areItemsTheSame accepted, so each content check
 * refines the identity check for that type. Any pairing the chains do not name, including two
 * different model types, is accepted by both methods.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType;
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest;
import com.dornerio.tbapp.models.calveDex.ProgramCardContainer;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon;
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDateResponse;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TestBookSelectAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NotNull  Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DailyScheduleDateResponse, ScholarshipTest and InstalmentDetails match on whole-object
        // Intrinsics.areEqual. Referral cards match on getData(), program containers on categories, live
        // coaching cards on their lists.
        if(oldItem instanceof DailyScheduleDateResponse && newItem instanceof DailyScheduleDateResponse){
           return Intrinsics.areEqual(oldItem,newItem);
        }else if(oldItem instanceof ScholarshipTest && newItem instanceof ScholarshipTest){
            return Intrinsics.areEqual(oldItem,newItem);
        }else if(oldItem instanceof InstalmentDetails && newItem instanceof InstalmentDetails){
            return Intrinsics.areEqual(oldItem,newItem);
        }else if(oldItem instanceof ReferralCardResponse && newItem instanceof ReferralCardResponse) {
            // Referral identity compares the whole getData() value, while the content check looks
            // only at the nested card id.
            return Intrinsics.areEqual(((ReferralCardResponse) oldItem).getData(), ((ReferralCardResponse) newItem).getData());
        }else if(oldItem instanceof  ProgramCardContainer && newItem instanceof ProgramCardContainer){
            return Intrinsics.areEqual(((ProgramCardContainer) oldItem).getCategories(),((ProgramCardContainer) newItem).getCategories());
        }else if(oldItem instanceof LiveCoachingCardData && newItem instanceof LiveCoachingCardData){
            // Live coaching identity compares the two lists with Intrinsics.areEqual, so both
            // element order and each element's equality matter.
            return Intrinsics.areEqual(((LiveCoachingCardData) oldItem).getLiveCoaching(),((LiveCoachingCardData) newItem).getLiveCoaching());
        }else if (oldItem instanceof SimpleCardWithIcon && newItem instanceof SimpleCardWithIcon) {
        }
        // Pairs not matched by a branch above, such as LessonItemViewType pairs or two different
        // model types, count as the same item.
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem,@NotNull  Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof DailyScheduleDateResponse && newItem instanceof DailyScheduleDateResponse){
            // A schedule response is rebound when its list of dates differs by
            // Intrinsics.areEqual, which relies on the list's own equality.
            return  Intrinsics.areEqual(((DailyScheduleDateResponse) oldItem).getDailyScheduleDateList(),((DailyScheduleDateResponse) newItem).getDailyScheduleDateList());
        }else if(oldItem instanceof LessonItemViewType && newItem instanceof LessonItemViewType){
            // A lesson row is unchanged only if both its id and its lesson response compare equal;
            // if either differs, the row is rebound.
            return  Intrinsics.areEqual(((LessonItemViewType) oldItem).getId(),((LessonItemViewType) newItem).getId())
                    &&  Intrinsics.areEqual(((LessonItemViewType) oldItem).getLessonResponse(),((LessonItemViewType) newItem).getLessonResponse());
        }else if (oldItem instanceof ScholarshipTest && newItem instanceof ScholarshipTest){
            // Scholarship tests passed identity by whole-object equality; their contents compare
            // only getData().
            return  Intrinsics.areEqual(((ScholarshipTest) oldItem).getData(),((ScholarshipTest) newItem).getData());
        }else if (oldItem instanceof  InstalmentDetails && newItem instanceof InstalmentDetails){
            // Instalments need whole-object Intrinsics.areEqual plus equal _id, and equal paid and pending
            // amounts compared with ==.
            return Intrinsics.areEqual(oldItem,newItem) && Intrinsics.areEqual(((InstalmentDetails) oldItem).get_id(),((InstalmentDetails) newItem).get_id())
                    && ((InstalmentDetails) oldItem).getPaidAmount() == ((InstalmentDetails) newItem).getPaidAmount()
                    && ((InstalmentDetails) oldItem).getPendingAmount() == ((InstalmentDetails) newItem).getPendingAmount();
        } else if(oldItem instanceof ReferralCardResponse && newItem instanceof ReferralCardResponse){
            // Card ids start as null and stay null when getData() or getCard() is null. Two
            // responses that both lack a card are passed to Intrinsics.areEqual as null and null.
            String oldItemId = null, newItemId = null;
            ReferralCardResponse.Data oldData = ((ReferralCardResponse) oldItem).getData();
            if(oldData != null) {
                ReferralCardResponse.Data.Card oldCard = oldData.getCard();
                if(oldCard != null)
                    oldItemId = oldCard.getId();
            }
            ReferralCardResponse.Data newData = ((ReferralCardResponse) newItem).getData();
            if(newData != null) {
                ReferralCardResponse.Data.Card newCard = newData.getCard();
                if(newCard != null)
                    newItemId = newCard.getId();
            }
            // Example: an old item with a card id and a new item with null data compare that id
            // against null, so the content counts as changed.
            return  Intrinsics.areEqual(oldItemId,newItemId);
        } else if(oldItem instanceof  ProgramCardContainer && newItem instanceof ProgramCardContainer){
            // Identity already required equal categories, so this effectively adds the programs
            // comparison: the same categories with a different program list counts as changed.
            return Intrinsics.areEqual(((ProgramCardContainer) oldItem).getCategories(),((ProgramCardContainer) newItem).getCategories()) &&
                    Intrinsics.areEqual(((ProgramCardContainer) oldItem).getPrograms(),((ProgramCardContainer) newItem).getPrograms());
        }else if(oldItem instanceof LiveCoachingCardData && newItem instanceof  LiveCoachingCardData){
            // Compares only the sizes of the two lists and calls size() directly, so
            // getLiveCoaching() must not return null for either card.
            return ((LiveCoachingCardData)oldItem).getLiveCoaching().size() == ((LiveCoachingCardData)newItem).getLiveCoaching().size();
        }else if (oldItem instanceof SimpleCardWithIcon && newItem instanceof SimpleCardWithIcon) {
            // Icon cards are unchanged only when both id and type are equal by
            // Intrinsics.areEqual, where two nulls count as equal.
            return Intrinsics.areEqual(((SimpleCardWithIcon) oldItem).getId(), ((SimpleCardWithIcon) newItem).getId()) &&
                    Intrinsics.areEqual(((SimpleCardWithIcon) oldItem).getType(), ((SimpleCardWithIcon) newItem).getType());
        }
        // Other pairs, including any two different model types, report unchanged contents.
        return true;
    }
}
