/*
 * Holds thirty-seven references of a study stats card as public final fields. Most are TextViews,
 * ImageViews and layouts, plus two included child bindings, headerItem and priceItem. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then copies
 * each argument into the field of the same name. A subclass must pass all thirty-seven arguments
 * positionally. Many share a type, so a wrong order still compiles and only shows up as the wrong
 * view in a field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DashboardPerformanceBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class StudyStatsRankScoreBinding extends ViewDataBinding {

    /**
     * First positional argument after the field count; a subclass's super call must start here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView attendanceInfoIv;
    public final android.widget.ImageView imageTwo;
    public final android.widget.TextView discountText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView bottomText;
    public final android.widget.ImageView batchRankInfoIv;
    /**
     * The fields keep their exact widget types, so callers need no casts. Changing one here means
     * changing the matching parameter and every subclass super call.
     */
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView dateText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView sixthText;
    public final android.widget.TextView reviewText;
    public final android.widget.TextView metaText;
    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    public final android.view.View divider;
    public final android.widget.ImageView goldMedalIv;
    /**
     * A child binding of an included layout, not a view. Its own views are reached through its
     * fields, and its root through getRoot().
     */
    public final CourseListBinding headerItem;
    /**
     * Also an included child binding, of the shared placeholder type.
     */
    public final app.databinding7.PlaceholderViewBinding priceItem;
    public final android.widget.TextView ratingText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView myAverageInfo;
    public final android.widget.TextView myRankTv;
    public final android.widget.TextView myStudyHoursTv;
    public final androidx.constraintlayout.widget.ConstraintLayout tagLayout;
    public final android.widget.ImageView studyHoursInfoTooltipIv;
    public final android.widget.TextView studyHoursInfoTooltipTv;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final android.widget.ImageView testScoreInfoIv;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.TextView testScoreInfoTooltipTv;
    public final android.widget.TextView testScoreTitleTv;
    public final android.widget.TextView testScoreTv;
    public final android.widget.TextView titleTv;
    public final android.widget.TextView totalStudentsTv;
    public final android.widget.ImageView totalStudyHoursInfoIv;
    public final android.widget.TextView totalStudyHoursTitleTv;

    /**
     * Parameter order equals field order, so the assignments below can be checked line for line
     * against the parameter list.
     */
    protected StudyStatsRankScoreBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView attendanceInfoIv,
            android.widget.ImageView imageTwo,
            android.widget.TextView discountText,
            android.widget.TextView titleText,
            android.widget.TextView valueText,
            android.widget.TextView bottomText,
            android.widget.ImageView batchRankInfoIv,
            android.widget.LinearLayout bottomLayout,
            android.widget.TextView dateText,
            android.widget.TextView priceText,
            android.widget.TextView durationText,
            android.widget.TextView sixthText,
            android.widget.TextView reviewText,
            android.widget.TextView metaText,
            android.view.View divider,
            android.widget.ImageView goldMedalIv,
            CourseListBinding headerItem,
            app.databinding7.PlaceholderViewBinding priceItem,
            android.widget.TextView ratingText,
            android.widget.TextView thirdText,
            android.widget.TextView myAverageInfo,
            android.widget.TextView myRankTv,
            android.widget.TextView myStudyHoursTv,
            androidx.constraintlayout.widget.ConstraintLayout tagLayout,
            android.widget.ImageView studyHoursInfoTooltipIv,
            android.widget.TextView studyHoursInfoTooltipTv,
            androidx.constraintlayout.widget.ConstraintLayout detailsLayout,
            android.widget.ImageView testScoreInfoIv,
            android.widget.LinearLayout actionLayout,
            android.widget.TextView testScoreInfoTooltipTv,
            android.widget.TextView testScoreTitleTv,
            android.widget.TextView testScoreTv,
            android.widget.TextView titleTv,
            android.widget.TextView totalStudentsTv,
            android.widget.ImageView totalStudyHoursInfoIv,
            android.widget.TextView totalStudyHoursTitleTv) {
        // ViewDataBinding's constructor must run before any field is written, as Java requires for
        // super calls.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored as given; a null view goes straight into its field with no check.
        this.rootLayout = rootLayout;
        this.attendanceInfoIv = attendanceInfoIv;
        this.imageTwo = imageTwo;
        this.discountText = discountText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.bottomText = bottomText;
        this.batchRankInfoIv = batchRankInfoIv;
        this.bottomLayout = bottomLayout;
        this.dateText = dateText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.sixthText = sixthText;
        this.reviewText = reviewText;
        this.metaText = metaText;
        this.divider = divider;
        this.goldMedalIv = goldMedalIv;
        // Storing the child bindings here does not register them with setContainedBinding. A
        // subclass that needs them to rebind along with this binding has to do that itself.
        this.headerItem = headerItem;
        this.priceItem = priceItem;
        this.ratingText = ratingText;
        this.thirdText = thirdText;
        this.myAverageInfo = myAverageInfo;
        this.myRankTv = myRankTv;
        this.myStudyHoursTv = myStudyHoursTv;
        this.tagLayout = tagLayout;
        this.studyHoursInfoTooltipIv = studyHoursInfoTooltipIv;
        this.studyHoursInfoTooltipTv = studyHoursInfoTooltipTv;
        this.detailsLayout = detailsLayout;
        this.testScoreInfoIv = testScoreInfoIv;
        this.actionLayout = actionLayout;
        this.testScoreInfoTooltipTv = testScoreInfoTooltipTv;
        this.testScoreTitleTv = testScoreTitleTv;
        this.testScoreTv = testScoreTv;
        this.titleTv = titleTv;
        this.totalStudentsTv = totalStudentsTv;
        this.totalStudyHoursInfoIv = totalStudyHoursInfoIv;
        // This is the last assignment; since every field is final, none can change after it for
        // the binding's lifetime.
        this.totalStudyHoursTitleTv = totalStudyHoursTitleTv;
    }
}
