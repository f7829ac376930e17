/*
 * Supplies DiffUtil with the rules for the landing page's mixed list of items. For each old and
 * new pair, both methods first check that the two items share a model type, and any pair of
 * different types falls through every branch to false. areItemsTheSame decides whether two entries
 * are the same row, and DiffUtil calls areContentsTheSame only for pairs it accepted, to decide
 * whether that row needs rebinding. Most types match on type alone, and each content check
 * compares one chosen field.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel;
import com.dornerio.tbapp.models.misc.UIComponent;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinLiveCoursesData;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData;
import com.dornerio.tbapp.models.tb_super.goalpage.FacultyPromotionalEntitiesData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalAllFreeResourcesDataItem;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel;
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedCourseData;
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultyData;
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats;

import kotlin.jvm.internal.Intrinsics;

import supernotes.AccessInfoUseCase;

public final class ObreDexLandingAdapterDiffCallBack extends DiffUtil.ItemCallback<Object> {
    /**
     * Returns true for most paired types whatever their fields hold, so DiffUtil matches any old
     * entry of such a type with a new one of the same type. Only recently viewed courses and
     * faculties are matched by id. Pairs of different types, or types with no branch here, reach
     * the final expression, which is true only when both items are GoalAllFreeResourcesDataItem.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {

        // TagStats never matches, not even an unchanged item with itself, so DiffUtil removes and
        // re-inserts this row on every submitted list instead of updating it in place.
        if (oldItem instanceof TagStats && newItem instanceof TagStats) {
            return false;
        } else if (oldItem instanceof com.dornerio.tbapp.model.courses.allcourses.Class && newItem instanceof com.dornerio.tbapp.model.courses.allcourses.Class) {
            return true;
        } else if (oldItem instanceof RecentlyViewedCourseData && newItem instanceof RecentlyViewedCourseData) {
            // Intrinsics.areEqual is a null-aware equals, so two null course ids also count as a
            // match. For example, "c1" and "c1" gives true, while "c1" and null gives false.
            return Intrinsics.areEqual(((RecentlyViewedCourseData) oldItem).getCourseId(), ((RecentlyViewedCourseData)newItem).getCourseId());
        } else if (oldItem instanceof RecentlyViewedFacultyData && newItem instanceof RecentlyViewedFacultyData) {
            return Intrinsics.areEqual(((RecentlyViewedFacultyData) oldItem).getFacultyId(), ((RecentlyViewedFacultyData)newItem).getFacultyId());
        } else if (oldItem instanceof SyriLinCoursesItem && newItem instanceof SyriLinCoursesItem) {
            return true;
        } else if (oldItem instanceof ObreDexDiscountOfferCouponModel && newItem instanceof ObreDexDiscountOfferCouponModel) {
            return true;
        } else if (oldItem instanceof SyriLinFacultyListItem && newItem instanceof SyriLinFacultyListItem) {
            return true;
        } else if (oldItem instanceof SyriLinPitchesItem && newItem instanceof SyriLinPitchesItem) {
            return true;
        } else if (oldItem instanceof FeedbackFormData && newItem instanceof FeedbackFormData) {
            return true;
        } else if (oldItem instanceof PayWithEMIComponentUIModel && newItem instanceof PayWithEMIComponentUIModel) {
            return true;
        } else if (oldItem instanceof UIComponent && newItem instanceof UIComponent) {
            return true;
        } else if (oldItem instanceof AccessInfoUseCase && newItem instanceof AccessInfoUseCase) {
            return true;
        } else if (oldItem instanceof GoalGenericPitchData && newItem instanceof GoalGenericPitchData) {
            return true;
        } else if (oldItem instanceof SyriLinLiveCoursesData && newItem instanceof SyriLinLiveCoursesData) {
            return true;
        } else if (oldItem instanceof NewsLetterDataModel && newItem instanceof NewsLetterDataModel) {
            return true;
        } else if (oldItem instanceof FacultyPromotionalEntitiesData && newItem instanceof FacultyPromotionalEntitiesData){
            return true;
        } else if (oldItem instanceof AboutTheGoalItem && newItem instanceof AboutTheGoalItem){
            return true;
        } else return oldItem instanceof GoalAllFreeResourcesDataItem && newItem instanceof GoalAllFreeResourcesDataItem;
    }

    /**
     * A false result makes the adapter rebind the row. Types that return a constant false here are
     * rebound on every list update.
     */
    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        if (oldItem instanceof TagStats && newItem instanceof TagStats) {
            return false;
        } else if (oldItem instanceof com.dornerio.tbapp.model.courses.allcourses.Class && newItem instanceof com.dornerio.tbapp.model.courses.allcourses.Class) {
            // Class rows always report changed content, so they are rebound each time a new list
            // is submitted, even when nothing changed.
            return false;
        } else if(oldItem instanceof RecentlyViewedCourseData && newItem instanceof RecentlyViewedCourseData) {
            // This repeats the id test from areItemsTheSame, so a matched recently viewed course
            // or faculty never counts as changed. Edits to its other fields then do not trigger a
            // rebind.
            return Intrinsics.areEqual(((RecentlyViewedCourseData) oldItem).getCourseId(), ((RecentlyViewedCourseData)newItem).getCourseId());
        } else if(oldItem instanceof RecentlyViewedFacultyData && newItem instanceof RecentlyViewedFacultyData) {
            return Intrinsics.areEqual(((RecentlyViewedFacultyData) oldItem).getFacultyId(), ((RecentlyViewedFacultyData)newItem).getFacultyId());
        } else if (oldItem instanceof SyriLinCoursesItem && newItem instanceof SyriLinCoursesItem) {
            // Course items and faculty promotional entries always rebind.
            return false;
        } else if (oldItem instanceof FacultyPromotionalEntitiesData && newItem instanceof FacultyPromotionalEntitiesData) {
            return false;
        } else if (oldItem instanceof FeedbackFormData && newItem instanceof FeedbackFormData) {
            // Compares the whole question lists with equals, so the result depends on how the list
            // elements define equality.
            return Intrinsics.areEqual(((FeedbackFormData)oldItem).getListOfQuestions(),((FeedbackFormData)newItem).getListOfQuestions());
        } else if (oldItem instanceof PayWithEMIComponentUIModel && newItem instanceof PayWithEMIComponentUIModel) {
            // getEmiDetail() is dereferenced directly, so if it returns null on either item this
            // call throws a NullPointerException.
            return Intrinsics.areEqual(((PayWithEMIComponentUIModel) oldItem).getEmiDetail().getEmiId(),
                                ((PayWithEMIComponentUIModel) newItem).getEmiDetail().getEmiId());
        }


        else if (oldItem instanceof UIComponent && newItem instanceof UIComponent) {
            // UI components count as unchanged whenever their titles are equal, even if other
            // fields differ.
            return Intrinsics.areEqual(((UIComponent) oldItem).getTitle(), ((UIComponent) newItem).getTitle());
        }else if (oldItem instanceof AccessInfoUseCase && newItem instanceof AccessInfoUseCase) {
            return Intrinsics.areEqual(((AccessInfoUseCase) oldItem).getId(), ((AccessInfoUseCase) newItem).getId());
        } else if (oldItem instanceof GoalGenericPitchData && newItem instanceof GoalGenericPitchData) {
            return Intrinsics.areEqual(((GoalGenericPitchData) oldItem).getTitle(), ((GoalGenericPitchData) newItem).getTitle());
        } else if (oldItem instanceof SyriLinLiveCoursesData && newItem instanceof SyriLinLiveCoursesData) {
            // A live course block rebinds when its class list is no longer equal to the old one.
            return Intrinsics.areEqual(((SyriLinLiveCoursesData) oldItem).getListOfClasses(), ((SyriLinLiveCoursesData) newItem).getListOfClasses());
        } else if(oldItem instanceof NewsLetterDataModel && newItem instanceof NewsLetterDataModel){
            // Only the enrolled flag is compared, so enrolling or leaving the newsletter is the
            // change that rebinds it.
            return ((NewsLetterDataModel) oldItem).isEnrolled() == ((NewsLetterDataModel) newItem).isEnrolled();
        }else if(oldItem instanceof AboutTheGoalItem && newItem instanceof AboutTheGoalItem){
            // The about-the-goal block rebinds only when the goal description text changes.
            return Intrinsics.areEqual(((AboutTheGoalItem) oldItem).getGoalDescription(), ((AboutTheGoalItem) newItem).getGoalDescription());
        }else return oldItem instanceof GoalAllFreeResourcesDataItem && newItem instanceof GoalAllFreeResourcesDataItem;
    }

}
