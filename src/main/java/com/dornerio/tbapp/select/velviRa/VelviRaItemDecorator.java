/*
 * Spaces the rows of a list backed by VelviRaAdapter, choosing offsets and padding from the type
 * of each row's item. getItemOffsets looks up the item by adapter position and hands it to
 * setItemOffset; rows with no position, or a list with another adapter, keep zero offsets. All
 * sizes come from fields computed once in the constructor. Some types get outer offsets through
 * outRect, others inner padding on the view, and a few choose between two layouts by a flag or
 * value of the item.
 */
package com.dornerio.tbapp.select.velviRa;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.BlueButtonViewType;
import com.dornerio.tbapp.model.course.ClassFeature;
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo;
import com.dornerio.tbapp.models.course.Instructor;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList;
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerData;
import com.dornerio.tbapp.models.velviRa.VelviRaInfo;
import com.dornerio.tbapp.models.velviRa.CourseStudentReviews;
import com.dornerio.tbapp.models.velviRa.CourseStudentsReviewsTitleItem;
import com.dornerio.tbapp.models.velviRa.CourseWhatIsCoveredTitleItem;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection;
import com.dornerio.tbapp.models.velviRa.FeatureImages;
import com.dornerio.tbapp.models.velviRa.FreeDemoTitle;
import com.dornerio.tbapp.models.velviRa.ImageTextSingleRow;
import com.dornerio.tbapp.models.velviRa.KnowYourTeachersList;
import com.dornerio.tbapp.models.velviRa.RequestACallAlreadyRegisterd;
import com.dornerio.tbapp.models.velviRa.SelectionProof;
import com.dornerio.tbapp.models.velviRa.ShortDescriptionItem;
import com.dornerio.tbapp.models.velviRa.SkillCourseTitleInfo;
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetData;
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetTitleItem;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel;
import com.dornerio.tbapp.models.passes.models.PassFAQs;
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner;
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules;
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter;
import com.dornerio.tbapp.models.calveDex.PricingAndEmiDataModel;
import com.dornerio.tbapp.models.calveDex.CalveDexCourseProgramFeaturesTitleInfo;
import com.dornerio.tbapp.models.calveDex.CalveDexCourseProjectTitleInfo;
import com.dornerio.tbapp.models.calveDex.CalveDexTechnologiesTaughtTitleItemData;
import com.dornerio.tbapp.models.calveDex.CalveDexTopRecruitersInfo;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures;
import com.dornerio.tbapp.models.viewType.RequestACall;
import com.dornerio.tbapp.models.viewType.TBSelectCourseCategoryTitle;
import com.dornerio.tbapp.resource_module.R;

import app.velvira.adapter.VelviRaAdapter;

import masterclass.data2.HeaderItem;

public final class VelviRaItemDecorator extends RecyclerView.ItemDecoration {

    public final int smallSpacing;
    public final int bottomSpacing;
    public final int sidePadding;
    public final int sectionTopSpacing;
    public final int sectionSpacing;
    public final int largeTopSpacing;
    public final int extraLargeTopSpacing;
    public final int mediumSpacing;
    public final int tinySpacing;
    public final int titleTopSpacing;
    public final int requestCallTopSpacing;

    public VelviRaItemDecorator() {
        // Values passed to systemDpToPx: small 8, bottom 10, side 20, sectionTop 30, section 34,
        // largeTop 40, extraLargeTop 60, medium 16, tiny 12, titleTop 32 and requestCall 48;
        // despite the names, tinySpacing gets 12 and smallSpacing 8.
        this.smallSpacing = AppViewUtils.INSTANCE.systemDpToPx(8);
        this.bottomSpacing = AppViewUtils.INSTANCE.systemDpToPx(10);
        this.sidePadding = AppViewUtils.INSTANCE.systemDpToPx(20);
        this.sectionTopSpacing = AppViewUtils.INSTANCE.systemDpToPx(30);
        this.sectionSpacing = AppViewUtils.INSTANCE.systemDpToPx(34);
        this.largeTopSpacing = AppViewUtils.INSTANCE.systemDpToPx(40);
        this.extraLargeTopSpacing = AppViewUtils.INSTANCE.systemDpToPx(60);
        this.mediumSpacing = AppViewUtils.INSTANCE.systemDpToPx(16);
        this.tinySpacing = AppViewUtils.INSTANCE.systemDpToPx(12);
        this.titleTopSpacing = AppViewUtils.INSTANCE.systemDpToPx(32);
        this.requestCallTopSpacing = AppViewUtils.INSTANCE.systemDpToPx(48);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so sides a branch leaves alone end up 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A row with no adapter position (-1) has no tag fallback here, unlike the enroll dialog
        // decorator, and simply keeps zero offsets.
        if (adapter instanceof VelviRaAdapter && position >= 0) {
            Object item = ((VelviRaAdapter)adapter).getItem(position);
            this.setItemOffset(outRect, view, parent, state, item, position);
        }

    }

    /**
     * Branches are tried in order and the first matching type wins; unlisted types get nothing.
     * setPadding changes the view itself, so that padding stays on a recycled view until some
     * branch sets it again, while outRect is rebuilt on every call. The last parameter is not
     * read.
     */
    public final void setItemOffset(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, Object item, int previous) {
        if (item instanceof VelviRaInfo) {
            view.setPadding(this.mediumSpacing, this.mediumSpacing, this.mediumSpacing, 0);
        } else if (!(item instanceof Curriculum) && !(item instanceof CurriculumAndSelection)) {
            if (item instanceof ClassFeature) {
                view.setPadding(this.sidePadding, 0, this.sidePadding, this.sidePadding);
            } else if (item instanceof ImageTextSingleRow) {
                // Only rows whose image is the ic_test_pass_small_ticket drawable get tinySpacing
                // below; any other image gets no bottom padding.
                if (((ImageTextSingleRow)item).getImageId() == R.drawable.ic_test_pass_small_ticket) {
                    view.setPadding(this.sidePadding, 0, this.sidePadding, this.tinySpacing);
                } else {
                    view.setPadding(this.sidePadding, 0, this.sidePadding, 0);
                }
            } else if (item instanceof TBSelectUniqueFeatures) {
                view.setPadding(this.sidePadding, 0, this.sidePadding, 0);
            } else if (item instanceof Instructor) {
                // The chained assignment sets both left and right to sidePadding.
                outRect.right = outRect.left = this.sidePadding;
                outRect.top = this.mediumSpacing;
            } else if (item instanceof KnowYourTeachersList) {
                outRect.top = this.mediumSpacing;
            } else if (item instanceof InstructorAndGuestSpeakerList) {
                outRect.top = this.mediumSpacing;
            } else if (item instanceof TBSelectCourseCategoryTitle) {
                outRect.top = this.sectionSpacing;
                outRect.right = outRect.left = this.sidePadding;
            } else if (item instanceof SubjectFilter) {
                // The top offset comes from the item itself and is used as given, with no
                // systemDpToPx conversion here.
                outRect.top = ((SubjectFilter)item).getMarginTop();
                outRect.right = outRect.left = this.sidePadding;
            } else if (item instanceof CourseStudentReviews) {
                outRect.top = this.mediumSpacing;
            } else if (item instanceof RequestACall) {
                outRect.top = this.requestCallTopSpacing;
            } else if (item instanceof BlueButtonViewType) {
                // Top, left and right all get sidePadding; bottom stays 0.
                outRect.top = outRect.left = outRect.right = this.sidePadding;
            } else if (item instanceof RequestACallAlreadyRegisterd) {
                outRect.top = this.sidePadding;
            } else if (item instanceof PassFAQs) {
                outRect.top = this.mediumSpacing;
            } else if (item instanceof SelectDemoModules) {
                // Demo modules get no side padding, only tinySpacing above and sidePadding below.
                view.setPadding(0, this.tinySpacing, 0, this.sidePadding);
            } else if (item instanceof ShortDescriptionItem) {
                view.setPadding(this.sidePadding, this.tinySpacing, this.sidePadding, 0);
            } else if (item instanceof WhatWillYouGetTitleItem) {
                view.setPadding(this.sidePadding, this.tinySpacing, this.sidePadding, 0);
            } else if (item instanceof WhatWillYouGetData) {
                view.setPadding(this.tinySpacing, this.tinySpacing, this.tinySpacing, this.mediumSpacing);
            } else if (item instanceof CourseStudentsReviewsTitleItem) {
                outRect.top = this.sectionSpacing;
                outRect.right = outRect.left = this.sidePadding;
            } else if (item instanceof CourseDetailPointerData) {
                view.setPadding(this.sidePadding, this.mediumSpacing, this.sidePadding, 0);
            } else if (item instanceof SkillCourseTitleInfo) {
                view.setPadding(this.sidePadding, this.sidePadding, this.sidePadding, this.tinySpacing);
            } else if (item instanceof CourseWhatIsCoveredTitleItem) {
                view.setPadding(this.sidePadding, this.mediumSpacing, this.sidePadding, 0);
            } else if (item instanceof FreeDemoTitle) {
                if (((FreeDemoTitle)item).isSkillCourse()) {
                    // Skill-course titles sit closer to the row above (tinySpacing) than other
                    // titles (sidePadding); both use tinySpacing on the right and none below.
                    view.setPadding(this.sidePadding, this.tinySpacing, this.tinySpacing, 0);
                } else {
                    view.setPadding(this.sidePadding, this.sidePadding, this.tinySpacing, 0);
                }
            } else if (item instanceof SkillCoursesBanner) {
                // The banner gets sidePadding on three sides and tinySpacing below, all as outer
                // offsets.
                outRect.top = outRect.left = outRect.right = this.sidePadding;
                outRect.bottom = this.tinySpacing;
            } else if (item instanceof HeaderItem) {
                outRect.top = this.largeTopSpacing;
                outRect.left = this.tinySpacing;
                outRect.right = this.tinySpacing;
            } else if (item instanceof LessonsModel.Data) {
                // Lesson data rows get only a left offset of tinySpacing.
                outRect.left = this.tinySpacing;
            } else if (item instanceof SelectionProof) {
                // The left padding 6 is a raw pixel count, not passed through systemDpToPx like
                // the other sizes.
                view.setPadding(6, this.extraLargeTopSpacing, 0, this.largeTopSpacing);
            } else if (item instanceof FeatureImages) {
                view.setPadding(6, this.tinySpacing, 0, this.largeTopSpacing);
            } else if (item instanceof VelviRaPageComponentTitleInfo) {
                // Titles meant for the select page get no top offset; other titles get
                // sectionSpacing.
                if (!((VelviRaPageComponentTitleInfo)item).isForSelectPage()) {
                    outRect.top = this.sectionSpacing;
                }
            } else if (item instanceof CalveDexCourseProjectTitleInfo) {
                outRect.top = this.largeTopSpacing;
            } else if (item instanceof CalveDexTopRecruitersInfo) {
                outRect.top = this.largeTopSpacing;
            } else if (item instanceof CalveDexTechnologiesTaughtTitleItemData) {
                outRect.top = this.titleTopSpacing;
            } else if (item instanceof CalveDexCourseProgramFeaturesTitleInfo) {
                outRect.top = this.sectionSpacing;
            } else if (item instanceof PricingAndEmiDataModel) {
                // Only the bottom is offset here, by bottomSpacing.
                outRect.bottom = this.bottomSpacing;
            }
        } else {
            view.setPadding(this.sidePadding, 0, this.sidePadding, this.sidePadding);
        }

    }
}
