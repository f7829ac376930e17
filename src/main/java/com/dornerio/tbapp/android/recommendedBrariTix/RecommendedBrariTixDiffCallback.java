/*
 * Tells a RecyclerView list differ how to compare the mixed item types of the recommended-plans
 * list. areItemsTheSame treats any two items of the same listed type as the same item, so each
 * type acts as a single slot. Items of different or unlisted types never match. DiffUtil then
 * calls areContentsTheSame on matched pairs to decide whether that slot must be bound again. Some
 * types compare their selection, cost or coupon fields, some always count as unchanged, and one
 * always counts as changed. In both methods the checks run in order, and the first matching pair
 * of types decides.
 */
package com.dornerio.tbapp.android.recommendedBrariTix;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.models.onboarding.StateSupergroup;
import com.dornerio.tbapp.models.passes.RecommendedTalneVikMaxSubscription;
import com.dornerio.tbapp.models.passes.RecommendedPassSubscription;
import com.dornerio.tbapp.models.passes.RecommendedPlansCoupons;
import com.dornerio.tbapp.models.passes.ViewAllPlansDataClass;
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter;
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle;

import java.util.Collection;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedBrariTixDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Banners never report changed content, so a banner row is not bound again when new banner
        // data is submitted.
        if ((oldItem instanceof AppBannerData) && (newItem instanceof AppBannerData)) {
            return true;
        }
        if ((oldItem instanceof RecommendedTalneVikMaxSubscription) && (newItem instanceof RecommendedTalneVikMaxSubscription)) {
            RecommendedTalneVikMaxSubscription recommendedTalneVikSubscription = (RecommendedTalneVikMaxSubscription) oldItem;
            boolean isSelected = recommendedTalneVikSubscription.isSelected();
            RecommendedTalneVikMaxSubscription recommendedTalneVikSubscription2 = (RecommendedTalneVikMaxSubscription) newItem;
            // The row is bound again when the selection flag or the cost differs. For example, old
            // selected true and new selected false at the same cost gives false, so the row
            // redraws its selection state.
            return isSelected == recommendedTalneVikSubscription2.isSelected() && recommendedTalneVikSubscription.getMeldaVex().cost == recommendedTalneVikSubscription2.getMeldaVex().cost;
        }
        if ((oldItem instanceof RecommendedPassSubscription) && (newItem instanceof RecommendedPassSubscription)) {
            RecommendedPassSubscription recommendedPassSubscription = (RecommendedPassSubscription) oldItem;
            boolean isSelected2 = recommendedPassSubscription.isSelected();
            RecommendedPassSubscription recommendedPassSubscription2 = (RecommendedPassSubscription) newItem;
            return isSelected2 == recommendedPassSubscription2.isSelected() && recommendedPassSubscription.getMeldaVex().cost == recommendedPassSubscription2.getMeldaVex().cost;
        }
        if ((oldItem instanceof RecommendedPlansCoupons) && (newItem instanceof RecommendedPlansCoupons)) {
            // Kotlin's null-safe equality, so two null coupon codes count as unchanged and null
            // against a code counts as changed.
            return Intrinsics.areEqual(((RecommendedPlansCoupons) oldItem).getSelectedCouponCode(), ((RecommendedPlansCoupons) newItem).getSelectedCouponCode());
        }
        if ((oldItem instanceof ListOfTitleCountDescriptionTypeFilter) && (newItem instanceof ListOfTitleCountDescriptionTypeFilter)) {
            // Always reports a change, so this row is bound again on every diff.
            return false;
        }
        if ((oldItem instanceof StateSupergroup) && (newItem instanceof StateSupergroup)) {
            Collection superGroup = ((StateSupergroup) oldItem).getSuperGroup();
            StateSupergroup.SuperGroup[] oldGroups = superGroup != null ? (StateSupergroup.SuperGroup[]) superGroup.toArray(new StateSupergroup.SuperGroup[0]) : null;
            Collection superGroup2 = ((StateSupergroup) newItem).getSuperGroup();
            StateSupergroup.SuperGroup[] newGroups = superGroup2 != null ? (StateSupergroup.SuperGroup[]) superGroup2.toArray(new StateSupergroup.SuperGroup[0]) : null;
            // The collections are copied to arrays so Arrays.equals can compare them element by
            // element in order. Both null gives true, and only one null gives false.
            return java.util.Arrays.equals(oldGroups, newGroups);
        }
        // This type, ViewAllPlansDataClass and the section title are all treated as never
        // changing.
        if ((oldItem instanceof TestCategoryResponse) && (newItem instanceof TestCategoryResponse)) {
            return true;
        }
        if ((oldItem instanceof ViewAllPlansDataClass) && (newItem instanceof ViewAllPlansDataClass)) {
            return true;
        }
        // Any other pairing, including mismatched types, falls through to false.
        return (oldItem instanceof TestSeriesExploreSectionTitle) && (newItem instanceof TestSeriesExploreSectionTitle);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity is by type alone and no id field is compared, so a banner list with new
        // contents still counts as the same item.
        if ((oldItem instanceof AppBannerData) && (newItem instanceof AppBannerData)) {
            return true;
        }
        if ((oldItem instanceof RecommendedTalneVikMaxSubscription) && (newItem instanceof RecommendedTalneVikMaxSubscription)) {
            return true;
        }
        if ((oldItem instanceof RecommendedPassSubscription) && (newItem instanceof RecommendedPassSubscription)) {
            return true;
        }
        if ((oldItem instanceof RecommendedPlansCoupons) && (newItem instanceof RecommendedPlansCoupons)) {
            return true;
        }
        if ((oldItem instanceof ListOfTitleCountDescriptionTypeFilter) && (newItem instanceof ListOfTitleCountDescriptionTypeFilter)) {
            return true;
        }
        if ((oldItem instanceof StateSupergroup) && (newItem instanceof StateSupergroup)) {
            return true;
        }
        if ((oldItem instanceof TestCategoryResponse) && (newItem instanceof TestCategoryResponse)) {
            return true;
        }
        if ((oldItem instanceof ViewAllPlansDataClass) && (newItem instanceof ViewAllPlansDataClass)) {
            return true;
        }
        if ((oldItem instanceof TestSeriesExploreSectionTitle) && (newItem instanceof TestSeriesExploreSectionTitle)) {
            return true;
        }
        // Different types, or a type not listed above, never match, so DiffUtil handles them as a
        // removal plus an insertion.
        return false;
    }
}
