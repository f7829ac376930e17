/*
 * Decides, for DiffUtil, whether two dashboard list entries stand for the same slot and whether
 * that slot must be rebound, for a fixed set of model classes that can sit side by side in one
 * list of Object. areItemsTheSame treats identity as class membership: an old item of a listed
 * class matches any new item of that class, and anything else falls back to equals.
 * areContentsTheSame then compares only a few chosen fields per class, often just a list size, and
 * answers true when no class pair matches. Both methods walk the classes in the same order, so the
 * first instanceof that fits an old item decides its rule.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel;
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState;
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData;
import com.dornerio.tbapp.models.galveVan.components.GenericModuleListData;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon;
import com.dornerio.tbapp.models.tb_super.MainsAnswerData;
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;
import com.dornerio.tbapp.models.tb_super.analytics.ui.TestsAndNotesAnalyticsUiData;
import com.dornerio.tbapp.models.tb_super.analytics.ui.TotalDrameFenUiData;
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData;
import com.dornerio.tbapp.models.tb_super.goalpage.CompanionProduct;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;
import com.dornerio.tbapp.models.tb_super.goalpage.MentoringFeedbackData;
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel;
import com.dornerio.tbapp.models.tb_super.postPurchase.AboutToExpireUIModel;
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementList;
import com.dornerio.tbapp.models.tb_super.postPurchase.GoalRenewalUIState;
import com.dornerio.tbapp.models.tb_super.postPurchase.QuickNavHorizontalModel;
import com.dornerio.tbapp.models.tb_super.postPurchase.SubscriptionExpiredUIModel;
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading;
import com.dornerio.tbapp.models.tb_super.postPurchase.mentorship.ObreDexMentorshipComponentData;
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData;

import app.dashboard.answerwriting.ListSectionItem;

import app.common.OneShotEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method is one chained conditional, so adding a model class means adding a branch to both
 * chains. A class added only to areItemsTheSame would fall through to the final true in
 * areContentsTheSame, so a matched pair of it would never be rebound by a diff. A class added only
 * to areContentsTheSame would be matched by equals in areItemsTheSame. The class keeps no fields,
 * so one instance can serve any number of lists, and every answer depends only on the two items
 * passed in.
 */
public final class GalraVelAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {

    /**
     * Silences Android lint's DiffUtilEquals check, which flags equality comparisons of items
     * inside a DiffUtil callback; two branches below hand the whole items to Intrinsics.areEqual
     * and so rely on those classes' own equals.
     */
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame (Object oldItem, Object newItem) {
        // checkNotNullParameter throws as soon as either argument is null and names the parameter
        // in the message, so the branches below call getters on both items without checking the
        // items themselves for null.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        // Intrinsics.areEqual, used throughout below, returns true for two nulls, false when only
        // one side is null, and otherwise the first value's equals result; so two
        // GoalRenewalUIState items that both lack a coupon code agree on that field, while a
        // MentoringFeedbackData whose type goes from null to a value counts as changed and is
        // rebound.
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Each branch fires only when both items are of the same class and compares just the
        // listed fields, so other fields can change without a rebind. Lists count only by size: an
        // AnnouncementList going from three entries to three different entries yields true, while
        // three to four yields false. AboutToExpireUIModel and SubscriptionExpiredUIModel read the
        // expiry status only when the sub-model is present, so an old and new item both lacking it
        // agree on that part. OneShotEvent and CurrentActivity defer to equals, ListSectionItem
        // pairs yield false and are rebound on every diff, and any pair no branch covers yields
        // true.
        return oldItem instanceof QuickNavHorizontalModel && newItem instanceof QuickNavHorizontalModel
                ? ((QuickNavHorizontalModel) oldItem).getList().size() == ((QuickNavHorizontalModel)newItem).getList().size() :
                oldItem instanceof SyriLinScreenHeading && newItem instanceof SyriLinScreenHeading
                        ? Intrinsics.areEqual(((SyriLinScreenHeading)oldItem).getTitle(), ((SyriLinScreenHeading)newItem).getTitle()) && ((SyriLinScreenHeading)oldItem).getCta() == ((SyriLinScreenHeading)newItem).getCta() :
                        oldItem instanceof LiveCoachingCardData && newItem instanceof LiveCoachingCardData
                                ? Intrinsics.areEqual(((LiveCoachingCardData)oldItem).getClickedCourseId(), ((LiveCoachingCardData)newItem).getClickedCourseId()) && ((LiveCoachingCardData)oldItem).getLiveCoaching().size() == ((LiveCoachingCardData)newItem).getLiveCoaching().size() :
                                oldItem instanceof LessonsModel.Data && newItem instanceof LessonsModel.Data
                                        ? ((LessonsModel.Data)oldItem).getLessons().size() == ((LessonsModel.Data)newItem).getLessons().size() :
                                        oldItem instanceof MasterclassSeries && newItem instanceof MasterclassSeries
                                                ? Intrinsics.areEqual(((MasterclassSeries)oldItem).get_id(), ((MasterclassSeries)newItem).get_id()) && Intrinsics.areEqual(((MasterclassSeries)oldItem).getProperties().getTitle(), ((MasterclassSeries)newItem).getProperties().getTitle()) :
                                                oldItem instanceof ViewMoreModel && newItem instanceof ViewMoreModel
                                                        ? ((ViewMoreModel)oldItem).getStringId() == ((ViewMoreModel)newItem).getStringId() && Intrinsics.areEqual(((ViewMoreModel)oldItem).getStringValue(), ((ViewMoreModel)newItem).getStringValue()) :
                                                        oldItem instanceof OneShotEvent && newItem instanceof OneShotEvent
                                                                ? Intrinsics.areEqual(oldItem, newItem) :
                                                                oldItem instanceof AboutToExpireUIModel && newItem instanceof AboutToExpireUIModel
                                                                        ? ((AboutToExpireUIModel)oldItem).getTitle() == ((AboutToExpireUIModel)newItem).getTitle() && Intrinsics.areEqual(((AboutToExpireUIModel)oldItem).getGoalSubExpiryDataModel() != null ? ((AboutToExpireUIModel)oldItem).getGoalSubExpiryDataModel().getExpiryStatus() : null, ((AboutToExpireUIModel)newItem).getGoalSubExpiryDataModel() != null ? ((AboutToExpireUIModel)newItem).getGoalSubExpiryDataModel().getExpiryStatus() : null) :
                                                                        oldItem instanceof SubscriptionExpiredUIModel && newItem instanceof SubscriptionExpiredUIModel
                                                                                ? ((SubscriptionExpiredUIModel)oldItem).getTitle() == ((SubscriptionExpiredUIModel)newItem).getTitle() && Intrinsics.areEqual(((SubscriptionExpiredUIModel)oldItem).getGoalSubExpiryDataModel() != null ? ((SubscriptionExpiredUIModel)oldItem).getGoalSubExpiryDataModel().getExpiryStatus() : null, ((SubscriptionExpiredUIModel)newItem).getGoalSubExpiryDataModel() != null ? ((SubscriptionExpiredUIModel)newItem).getGoalSubExpiryDataModel().getExpiryStatus() : null) :
                                                                                oldItem instanceof AnnouncementList && newItem instanceof AnnouncementList
                                                                                        ? ((AnnouncementList)oldItem).getList().size() == ((AnnouncementList)newItem).getList().size() :
                                                                                        oldItem instanceof GoalRenewalUIState && newItem instanceof GoalRenewalUIState
                                                                                                ? Intrinsics.areEqual(((GoalRenewalUIState)oldItem).getGoalId(), ((GoalRenewalUIState)newItem).getGoalId()) && Intrinsics.areEqual(((GoalRenewalUIState)oldItem).getCouponCode(), ((GoalRenewalUIState)newItem).getCouponCode()) && ((GoalRenewalUIState)oldItem).isExpiringin24Hrs() == ((GoalRenewalUIState)newItem).isExpiringin24Hrs() :
                                                                                                oldItem instanceof NPSDashboardUIState && newItem instanceof NPSDashboardUIState
                                                                                                        ? ((NPSDashboardUIState)oldItem).getTitle() == ((NPSDashboardUIState)newItem).getTitle()
                                                                                                        && Intrinsics.areEqual(((NPSDashboardUIState)oldItem).getType(), ((NPSDashboardUIState)newItem).getType()) :
                                                                                                        oldItem instanceof BrilaLinUiData && newItem instanceof BrilaLinUiData
                                                                                                                ? Intrinsics.areEqual( ((BrilaLinUiData)oldItem).getCurrentStreak(), ((BrilaLinUiData)newItem).getCurrentStreak()) && Intrinsics.areEqual(((BrilaLinUiData)oldItem).getMaxStreak(),((BrilaLinUiData)newItem).getMaxStreak()) && ((BrilaLinUiData)oldItem).getTimeSpent() == ((BrilaLinUiData)newItem).getTimeSpent() && Intrinsics.areEqual(((BrilaLinUiData)oldItem).getTimeSpentLog(),((BrilaLinUiData)newItem).getTimeSpentLog()) && Intrinsics.areEqual(((BrilaLinUiData)oldItem).getStreakStatus(),((BrilaLinUiData)newItem).getStreakStatus()) :
                                                                                                                oldItem instanceof ClassAnalysisRankAndScoreData && newItem instanceof ClassAnalysisRankAndScoreData
                                                                                                                        ? Intrinsics.areEqual( ((ClassAnalysisRankAndScoreData)oldItem).getWatchLogs(), ((ClassAnalysisRankAndScoreData)newItem).getWatchLogs()) && ((ClassAnalysisRankAndScoreData)oldItem).getGraphDataAvailable() == ((ClassAnalysisRankAndScoreData)newItem).getGraphDataAvailable() && ((ClassAnalysisRankAndScoreData)oldItem).getLastWeekHoursSpent() == ((ClassAnalysisRankAndScoreData)newItem).getLastWeekHoursSpent() :
                                                                                                                        oldItem instanceof TotalDrameFenUiData && newItem instanceof TotalDrameFenUiData
                                                                                                                                ? ((TotalDrameFenUiData)oldItem).getEmptyState() == ((TotalDrameFenUiData)newItem).getEmptyState() && ((TotalDrameFenUiData)oldItem).getTotalDrameFen() == ((TotalDrameFenUiData)newItem).getTotalDrameFen() && ((TotalDrameFenUiData)oldItem).getAccuracyPercentText() == ((TotalDrameFenUiData)newItem).getAccuracyPercentText():
                                                                                                                                oldItem instanceof TestsAndNotesAnalyticsUiData && newItem instanceof TestsAndNotesAnalyticsUiData
                                                                                                                                        ? ((TestsAndNotesAnalyticsUiData)oldItem).getTestsAttempted() == ((TestsAndNotesAnalyticsUiData)newItem).getTestsAttempted() && ((TestsAndNotesAnalyticsUiData)oldItem).getTotalTests() == ((TestsAndNotesAnalyticsUiData)newItem).getTotalTests() && ((TestsAndNotesAnalyticsUiData)oldItem).getNotesRead() == ((TestsAndNotesAnalyticsUiData)newItem).getNotesRead():
                                                                                                                                        oldItem instanceof WeeklyLeaderboardUiData && newItem instanceof WeeklyLeaderboardUiData
                                                                                                                                                ? ((WeeklyLeaderboardUiData)oldItem).isLeaderboardAvailable() == ((WeeklyLeaderboardUiData)newItem).isLeaderboardAvailable() && Intrinsics.areEqual(((WeeklyLeaderboardUiData)oldItem).getMe(), ((WeeklyLeaderboardUiData)newItem).getMe()) &&  Intrinsics.areEqual(((WeeklyLeaderboardUiData)oldItem).getWeekLabel(), ((WeeklyLeaderboardUiData)newItem).getWeekLabel()):
                                                                                                                                                oldItem instanceof SimpleCardWithIcon && newItem instanceof SimpleCardWithIcon
                                                                                                                                                        ? Intrinsics.areEqual(((SimpleCardWithIcon)oldItem).getId(), ((SimpleCardWithIcon)newItem).getId()) && Intrinsics.areEqual( ((SimpleCardWithIcon)oldItem).getTitle(), ((SimpleCardWithIcon)newItem).getTitle()) && Intrinsics.areEqual(((SimpleCardWithIcon)oldItem).getIcon(), ((SimpleCardWithIcon)newItem).getIcon()):


                                                                                                                                                        oldItem instanceof GenericModuleListData && newItem instanceof GenericModuleListData
                                                                                                                                                                ? ((GenericModuleListData)oldItem).getGenericModuleList().size() == ((GenericModuleListData)newItem).getGenericModuleList().size() :
                                                                                                                                                                oldItem instanceof ListSectionItem && newItem instanceof ListSectionItem
                                                                                                                            ? false :

        oldItem instanceof MainsAnswerData && newItem instanceof MainsAnswerData
                ? ((MainsAnswerData)oldItem).getDoubtList().size() == ((MainsAnswerData)newItem).getDoubtList().size() :


                                                                                                                                                                oldItem instanceof CurrentActivity && newItem instanceof CurrentActivity
                                                                                                                                                                        ? Intrinsics.areEqual(oldItem, newItem) :

                                                                                                                                                                                oldItem instanceof MentoringFeedbackData && newItem instanceof MentoringFeedbackData ?
                                                                                                                                                                                        Intrinsics.areEqual(((MentoringFeedbackData) oldItem).getDocId(), ((MentoringFeedbackData) newItem).getDocId()) && Intrinsics.areEqual(((MentoringFeedbackData) oldItem).getType(), ((MentoringFeedbackData) newItem).getType()) :

                                                                                                                                                                                                oldItem instanceof EMIPaymentAlertModel && newItem instanceof EMIPaymentAlertModel ?
                                                                                                                                                                                                        ((EMIPaymentAlertModel) oldItem).getPaymentAlertType() == ((EMIPaymentAlertModel) newItem).getPaymentAlertType() &&
                                                                                                                                                                                                                Intrinsics.areEqual(((EMIPaymentAlertModel) oldItem).getEmiData().getStatus(), ((EMIPaymentAlertModel) newItem).getEmiData().getStatus()) :

                                                                                                                                                                                                                oldItem instanceof CompanionProduct && newItem instanceof CompanionProduct ?
                                                                                                                                                                                                        Intrinsics.areEqual(((CompanionProduct) oldItem).getTagTitle(), ((CompanionProduct) newItem).getTagTitle()) &&
                                                                                                                                                                                                                ((CompanionProduct) oldItem).isVisible() ==((CompanionProduct) newItem).isVisible() :

                                                                                                                                                                                                                oldItem instanceof GoalGenericPitchData && newItem instanceof GoalGenericPitchData ?
                                                                                                                                                                                                                        Intrinsics.areEqual(((GoalGenericPitchData) oldItem).getTitle(), ((GoalGenericPitchData) newItem).getTitle()) &&
                                                                                                                                                                                                                                Intrinsics.areEqual(((GoalGenericPitchData) oldItem).getDeeplink(), ((GoalGenericPitchData) newItem).getDeeplink()) &&
                                                                                                                                                                                                                                Intrinsics.areEqual(((GoalGenericPitchData) oldItem).getTriggerType(), ((GoalGenericPitchData) newItem).getTriggerType()):

                                                                                                                                                                                                                                oldItem instanceof ObreDexMentorshipComponentData && newItem instanceof ObreDexMentorshipComponentData ?
                                                                                                                                                                                                                        Intrinsics.areEqual(((ObreDexMentorshipComponentData) oldItem).getGoalId(), ((ObreDexMentorshipComponentData) newItem).getGoalId()) &&
                                                                                                                                                                                                                                Intrinsics.areEqual(((ObreDexMentorshipComponentData) oldItem).getDueTaskCount(), ((ObreDexMentorshipComponentData) newItem).getDueTaskCount()) &&
                                                                                                                                                                                                                                Intrinsics.areEqual(((ObreDexMentorshipComponentData) oldItem).getMentorImageUrl(), ((ObreDexMentorshipComponentData) newItem).getMentorImageUrl())
                                                                                                                                                                                                                                : true;
    }

    /**
     * Identity here is the class alone: for each listed model class, an old item of that class
     * matches a new item exactly when the new one is an instance of the same class, whatever their
     * ids or contents. So if a list holds two MasterclassSeries entries and one is removed,
     * DiffUtil may pair either old entry with the remaining new one, and areContentsTheSame then
     * decides from _id and title whether the kept slot is rebound. Items of any class not listed
     * are matched with Intrinsics.areEqual, which means equals for non-null values.
     */
    @Override
    public boolean areItemsTheSame (Object oldItem, Object newItem) {
        // As in areContentsTheSame, a null item is rejected with an exception before any
        // instanceof test, so null never reaches the final areEqual fallback even though that call
        // would accept it.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // The chain tests oldItem only; once oldItem matches a class, newItem's class fixes the
        // answer and no later branch is tried. That makes order matter when one listed class
        // extends another, because whichever appears first claims the old item. A
        // QuickNavHorizontalModel against a SimpleCardWithIcon gives false at the first branch. An
        // old String matches none of the listed classes and reaches the fallback, so "a" against
        // "a" gives true and "a" against a QuickNavHorizontalModel gives false. The classes mirror
        // those in areContentsTheSame, entry for entry and in the same order.
        return oldItem instanceof QuickNavHorizontalModel ? newItem instanceof QuickNavHorizontalModel
                : oldItem instanceof SyriLinScreenHeading ? newItem instanceof SyriLinScreenHeading
                : oldItem instanceof LiveCoachingCardData ? newItem instanceof LiveCoachingCardData
                : oldItem instanceof LessonsModel.Data ? newItem instanceof LessonsModel.Data
                : oldItem instanceof MasterclassSeries ? newItem instanceof MasterclassSeries
                : oldItem instanceof ViewMoreModel ? newItem instanceof ViewMoreModel
                : oldItem instanceof OneShotEvent ? newItem instanceof OneShotEvent
                : oldItem instanceof AboutToExpireUIModel ? newItem instanceof AboutToExpireUIModel
                : oldItem instanceof SubscriptionExpiredUIModel ? newItem instanceof SubscriptionExpiredUIModel
                : oldItem instanceof AnnouncementList ? newItem instanceof AnnouncementList
                : oldItem instanceof GoalRenewalUIState ? newItem instanceof GoalRenewalUIState
                : oldItem instanceof NPSDashboardUIState ? newItem instanceof NPSDashboardUIState
                : oldItem instanceof BrilaLinUiData ? newItem instanceof BrilaLinUiData
                : oldItem instanceof ClassAnalysisRankAndScoreData ? newItem instanceof ClassAnalysisRankAndScoreData
                : oldItem instanceof TotalDrameFenUiData ? newItem instanceof TotalDrameFenUiData
                : oldItem instanceof TestsAndNotesAnalyticsUiData ? newItem instanceof TestsAndNotesAnalyticsUiData
                : oldItem instanceof WeeklyLeaderboardUiData ? newItem instanceof WeeklyLeaderboardUiData
                : oldItem instanceof SimpleCardWithIcon ? newItem instanceof SimpleCardWithIcon
                : oldItem instanceof GenericModuleListData ? newItem instanceof GenericModuleListData
                : oldItem instanceof ListSectionItem ? newItem instanceof ListSectionItem
                : oldItem instanceof MainsAnswerData ? newItem instanceof MainsAnswerData
                : oldItem instanceof CurrentActivity ? newItem instanceof CurrentActivity
                : oldItem instanceof MentoringFeedbackData ? newItem instanceof MentoringFeedbackData
                : oldItem instanceof EMIPaymentAlertModel ? newItem instanceof EMIPaymentAlertModel
                : oldItem instanceof CompanionProduct ? newItem instanceof CompanionProduct
                : oldItem instanceof GoalGenericPitchData ? newItem instanceof GoalGenericPitchData
                : oldItem instanceof ObreDexMentorshipComponentData ? newItem instanceof ObreDexMentorshipComponentData
                : Intrinsics.areEqual(oldItem, newItem);

    }
}
