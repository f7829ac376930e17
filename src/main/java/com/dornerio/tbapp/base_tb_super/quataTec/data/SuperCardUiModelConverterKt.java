/*
 * Converts a GoalCard into the UI models of a goal card. SuperCardUiModel carries identity, title,
 * image, enrollment flags and discount, and it embeds a pre-purchase part with price, EMI, target
 * and faculty text, plus a post-purchase part with per-course progress. toSuperCardUiModel calls
 * the other four functions: the image URL comes from resolveCardImageUrl, and hasWideCardIcon
 * applies the same wide-icon test. Missing optional lists and strings mostly turn into empty lists
 * or empty strings instead of nulls.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.model.course.Product;
import com.dornerio.tbapp.models.stateHandling.course.response.Target;
import com.dornerio.tbapp.models.tb_super.goalSelection.CardIcon;
import com.dornerio.tbapp.models.tb_super.goalSelection.FacultyDetail;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCardProperties;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCardSubs;
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import app.fragment.util.ImageLoader;
import formatters.ListFormatter;

import sibling.SiblingLeadInfo;

public final class SuperCardUiModelConverterKt {
    public static final SuperCardUiModel toSuperCardUiModel(GoalCard goalCard) {
        // The last two constructor arguments are always null here.
        return new SuperCardUiModel(goalCard.getId(), goalCard.getProperties().getTitle(), resolveCardImageUrl(goalCard.getProperties()), goalCard.getGoalExpiry(), goalCard.isEnrolled(), goalCard.isEnrolledTarget(), goalCard.isSubscribed(), goalCard.getDiscountPercent(), goalCard.getProperties().getRecommendedFaculty(), toPrePurchaseUiData(goalCard), toPostPurchaseUiData(goalCard), hasWideCardIcon(goalCard.getProperties()), SiblingLeadInfo.toGoalPreferencesData(goalCard.getProperties().isSiblingLead(), goalCard.getProperties().getSiblingInfo(), goalCard.getProperties().getPreferences()), null, null);
    }

    /**
     * True only when a wide card icon exists and its URL is non-null and non-empty.
     */
    public static final boolean hasWideCardIcon(GoalCardProperties properties) {
        CardIcon wideCardIcon = properties.getWideCardIcon();
        if (wideCardIcon != null) {
            String url = wideCardIcon.getUrl();
            return !(url == null || url.length() == 0);
        }
        return false;
    }

    /**
     * Builds the texts shown before purchase. Example: five targets whose sorted titles are A to
     * E, with three faculties and a recommended faculty named X, give targetTitles "A, B, C",
     * moreTargetsText "2" and facultyText "By X +2".
     */
    public static final SuperCardPrePurchaseUiData toPrePurchaseUiData(GoalCard goalCard) {
        Collection<String> titles;
        List<String> topTitles;
        List<Emi> emis;
        ArrayList<Target> targets = goalCard.getProperties().getTargets();
        boolean hasEmis = false;
        int size = targets != null ? targets.size() : 0;
        // Number of targets beyond the first three, or -1 when there are none
        int moreTargetsCount = size > 3 ? size - 3 : -1;
        final List<Target> targets2 = goalCard.getProperties().getTargets();
        if (targets2 != null && targets2.size() > 1) {
            // Sorts the list in place by isPrimary in ascending order, so targets with false come
            // before those with true; the sort is stable, so equal entries keep their order.
            CollectionsKt.sortWith(targets2, new Comparator<Target>() {
                @Override
                public final int compare(Target first, Target second) {
                    return ComparisonsKt.compareValues(first.isPrimary(), second.isPrimary());
                }
            });
        }
        Iterable<Target> targets3 = goalCard.getProperties().getTargets();
        if (targets3 != null) {
            titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targets3, 10));
            Iterator<Target> it = targets3.iterator();
            while (it.hasNext()) {
                String title = it.next().getTitle();
                // Null titles become empty strings, so the joined text never contains the word
                // null.
                if (title == null) {
                    title = "";
                }
                titles.add(title);
            }
        } else {
            titles = null;
        }
        if (titles != null) {
            topTitles = CollectionsKt.take(titles, 3);
        } else {
            topTitles = null;
        }
        // An empty or absent target list gives an empty string; otherwise at most three titles are
        // joined with ", ".
        String joinedTitles = size == 0 ? "" : topTitles != null ? String.join(", ", topTitles) : null;
        boolean emiAvailable = goalCard.getGoalSubs() != null && Intrinsics.areEqual(goalCard.getGoalSubs().isEmiAvailable(), Boolean.TRUE);
        GoalCardSubs goalSubs = goalCard.getGoalSubs();
        if (goalSubs != null && (emis = goalSubs.getEmiList()) != null && !emis.isEmpty()) {
            hasEmis = true;
        }
        // The EMI row is shown only when the subscription flags EMI as available and also has at
        // least one EMI entry.
        boolean showEmi = emiAvailable && hasEmis;
        GoalCardSubs goalSubs2 = goalCard.getGoalSubs();
        Emi firstEmi = null;
        Integer emiAmount = null;
        List<Emi> emiList = goalSubs2 != null ? goalSubs2.getEmiList() : null;
        if (emiList != null) {
            firstEmi = (Emi) CollectionsKt.firstOrNull(emiList);
        }
        // The displayed EMI amount is the amount of the first payment structure of the first EMI;
        // if either list is empty or absent, the amount text stays empty.
        if (firstEmi != null) {
            List<EMIPaymentStructure> emiPaymentStructures = firstEmi.getEmiPaymentStructures();
            EMIPaymentStructure firstStructure = emiPaymentStructures != null ? (EMIPaymentStructure) CollectionsKt.firstOrNull(emiPaymentStructures) : null;
            if (firstStructure != null) {
                emiAmount = firstStructure.getAmount();
            }
        }
        int facultyCount = (goalCard.getProperties() != null && goalCard.getProperties().getFaculties() != null) ? goalCard.getProperties().getFaculties().size() : 0;
        FacultyDetail recommendedFaculty = goalCard.getProperties().getRecommendedFaculty();
        String facultyName = recommendedFaculty != null ? recommendedFaculty.getName() : null;
        // With more than one faculty, the count of the others is appended; for example, four
        // faculties and the name X give "By X +3".
        String facultyText = facultyCount > 1 ? "By " + facultyName + " +" + (facultyCount - 1) : "By " + facultyName;
        ArrayList<String> customPitch = goalCard.getProperties().getCustomPitch();
        if (customPitch == null) {
            customPitch = new ArrayList<>();
        }
        String title2 = goalCard.getProperties().getTitle();
        // Integer.valueOf never returns null, so the text is empty only when goalSubs is null; a
        // cost of 499 gives "₹ 499/-".
        String oldCostText = (goalCard.getGoalSubs() != null ? Integer.valueOf(goalCard.getGoalSubs().getOldCost()) : null) != null ? "\u20b9 " + goalCard.getGoalSubs().getOldCost() + "/-" : "";
        String discountText = String.valueOf(goalCard.getDiscountPercent());
        String costText = (goalCard.getGoalSubs() != null ? Integer.valueOf(goalCard.getGoalSubs().getCost()) : null) != null ? "\u20b9 " + goalCard.getGoalSubs().getCost() + "/-" : "";
        String validityText = '(' + (goalCard.getGoalSubs() != null ? goalCard.getGoalSubs().getValidityString() : null) + ')';
        String targetTitles = joinedTitles == null ? "" : joinedTitles;
        String moreTargetsText = moreTargetsCount < 0 ? "" : String.valueOf(moreTargetsCount);
        GoalCardSubs goalSubs3 = goalCard.getGoalSubs();
        Emi emi = null;
        List<Emi> emiList2 = goalSubs3 != null ? goalSubs3.getEmiList() : null;
        if (emiList2 != null) {
            emi = (Emi) CollectionsKt.firstOrNull(emiList2);
        }
        // The EMI split comes from the first EMI and defaults to 0 when there is none.
        return new SuperCardPrePurchaseUiData(customPitch, title2, oldCostText, discountText, costText, validityText, targetTitles, moreTargetsText, showEmi, emi != null ? emi.getSplit() : 0, emiAmount != null ? "₹ " + emiAmount + "/-" : "", facultyText);
    }

    /**
     * Builds one CourseUiData per product in classesInfo, in list order; with no classesInfo, the
     * result holds an empty list.
     */
    public static final SuperCardPostPurchaseUiData toPostPurchaseUiData(GoalCard goalCard) {
        ArrayList<CourseUiData> arrayList = new ArrayList<>();
        List<Product> classesInfo = goalCard.getClassesInfo();
        if (classesInfo != null) {
            for (Product product : classesInfo) {
                Integer totalModules = product.getTotalModules();
                // Share of completed modules, capped at 1
                float floatValue = 0.0f;
                // Progress stays 0 unless totalModules is positive; then completedModules must be
                // non-null or checkNotNull throws. Example: 1 of 2 modules gives 0.5, passed as
                // the text "50.0", the percent 50.0 and the fraction 0.5; 7 of 5 gives 1.0.
                if (totalModules != null && totalModules.intValue() != 0 && totalModules.intValue() > 0) {
                    Integer completedModules = product.getCompletedModules();
                    Intrinsics.checkNotNull(completedModules);
                    if (completedModules.intValue() > 0) {
                        if (completedModules.intValue() > totalModules.intValue()) {
                            floatValue = 1.0f;
                        } else {
                            floatValue = (float) completedModules.intValue() / totalModules.intValue();
                        }
                    }
                }
                String id2 = product.getId();
                if (id2 == null) {
                    id2 = "";
                }
                String titles = product.getTitles();
                if (titles == null) {
                    titles = "";
                }
                String courseLogo = product.getCourseLogo();
                // A null logo and a null result from ImageLoader both become an empty string.
                String logoUrl = courseLogo != null ? ImageLoader.getImageUrl(courseLogo) : null;
                if (logoUrl == null) {
                    logoUrl = "";
                }
                // A null enrolled or unEnrolled flag counts as false.
                arrayList.add(new CourseUiData(id2, titles, logoUrl, String.valueOf(floatValue * 100), 100 * floatValue, floatValue, goalCard.getId(), goalCard.getProperties().getTitle(), product.getEnrolled() != null ? product.getEnrolled().booleanValue() : false, product.getUnEnrolled() != null ? product.getUnEnrolled().booleanValue() : false));
            }
        }
        return new SuperCardPostPurchaseUiData(arrayList);
    }

    /**
     * Picks the first usable image source in the order wide card icon URL, card icon URL, plain
     * icon string, each only when non-null and non-empty, and passes it through
     * ImageLoader.getImageUrl; with none, it returns an empty string without calling ImageLoader.
     */
    public static final String resolveCardImageUrl(GoalCardProperties goalCardProperties) {
        String wideUrl;
        boolean noWideUrl;
        CharSequence cardUrl = null;
        if (goalCardProperties.getWideCardIcon() != null) {
            wideUrl = goalCardProperties.getWideCardIcon().getUrl();
        } else {
            wideUrl = null;
        }
        if (wideUrl != null && wideUrl.length() != 0) {
            noWideUrl = false;
        } else {
            noWideUrl = true;
        }
        if (!noWideUrl) {
            String url = goalCardProperties.getWideCardIcon().getUrl();
            Intrinsics.checkNotNull(url);
            return ImageLoader.getImageUrl(url);
        }
        if (goalCardProperties.getCardIcon() != null) {
            cardUrl = goalCardProperties.getCardIcon().getUrl();
        }
        if (cardUrl == null || cardUrl.length() == 0) {
            if (goalCardProperties.getIcon() == null || goalCardProperties.getIcon().length() == 0) {
                return "";
            }
            return ImageLoader.getImageUrl(goalCardProperties.getIcon());
        }
        String url2 = goalCardProperties.getCardIcon().getUrl();
        Intrinsics.checkNotNull(url2);
        return ImageLoader.getImageUrl(url2);
    }
}
