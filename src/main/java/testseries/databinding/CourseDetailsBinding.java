/*
 * Holds final references to the views of a test card layout, handed in once by a subclass
 * constructor after it maps the layout, so callers read or change each view through a field. The
 * class does no binding itself: it only stores what it is given, and dirty tracking and rebinds
 * belong to the subclass. The one rule it keeps is that each field matches one constructor
 * parameter, filled in the same order.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views TestCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CourseDetailsBinding extends ViewDataBinding {

    /**
     * Field types fix what callers can do without a cast; for example attemptedPb is a
     * ProgressBar, so callers can set its progress directly, while the plain View fields allow
     * only View methods.
     */
    public final android.widget.ProgressBar attemptedPb;
    public final android.widget.LinearLayout footnoteLayout;
    public final android.widget.TextView availableInfoTooltipTv;
    /**
     * bottomLayout is a Guideline, like endGl, startGl and topGl; Guidelines draw nothing and
     * serve only as anchors for ConstraintLayout constraints, so moving one moves whatever is
     * constrained to it.
     */
    public final androidx.constraintlayout.widget.Guideline bottomLayout;
    public final android.widget.ImageView clockBlueIv;
    public final android.widget.ImageView clockIv;
    public final android.widget.LinearLayout customTags;
    /**
     * cutoffView, eliteTag and greyView are typed only as View, so callers that need a subclass
     * method must cast.
     */
    public final android.view.View cutoffView;
    public final android.view.View eliteTag;
    public final androidx.constraintlayout.widget.Guideline endGl;
    public final android.widget.TextView exams2Tv;
    public final android.widget.TextView examsTv;
    public final android.widget.TextView freeTestTv;
    public final androidx.constraintlayout.widget.ConstraintLayout greyFooterCl;
    public final android.view.View greyView;
    public final android.widget.LinearLayout languageInfoTooltipLl;
    public final android.widget.TextView languageInfoTooltipTv;
    public final android.widget.TextView languageInfoTv;
    public final android.widget.TextView liveTagTv;
    /**
     * parent is only a field name; it holds whichever ConstraintLayout the subclass passes in this
     * position, and reading it does not call getParent.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    public final android.view.View proTag;
    public final android.widget.TextView quizAttemptedTv;
    /**
     * quizDividerInclude and scholarshipTagInclude are held as plain View, so no nested binding
     * fields are reachable through them.
     */
    public final android.view.View quizDividerInclude;
    public final android.widget.ImageView quizIconIv;
    public final androidx.constraintlayout.widget.ConstraintLayout view2;
    public final android.widget.ImageView reattemptIv;
    public final android.widget.TextView reattemptTv;
    public final android.widget.ImageView saveIv;
    public final android.view.View scholarshipTagInclude;
    public final androidx.constraintlayout.widget.Guideline startGl;
    /**
     * startTestBtn is a MaterialButton, so button styling and click listeners can be set directly
     * on this field.
     */
    public final com.google.android.material.button.MaterialButton startTestBtn;
    public final android.widget.LinearLayout syllabusInfoTooltipLl;
    public final android.widget.TextView syllabusInfoTooltipTv;
    public final android.widget.TextView syllabusInfoTv;
    public final android.widget.ImageView tag2Iv;
    public final android.widget.ImageView tagIv;
    public final android.widget.TextView tagsStringTooltip;
    public final android.widget.LinearLayout tagsTooltip;
    public final androidx.constraintlayout.widget.ConstraintLayout testCl;
    public final androidx.constraintlayout.widget.ConstraintLayout testDiscussionTagCl;
    public final android.widget.TextView testSeriesSectionTestTitleTv;
    public final android.widget.TextView testSeriesTestCtaTv;
    public final android.widget.TextView testSeriesTestInfoTv;
    public final android.widget.LinearLayout view1;
    public final android.widget.TextView text1Tv;
    public final android.widget.TextView text2Tv;
    public final androidx.constraintlayout.widget.Guideline topGl;
    public final android.widget.TextView videoSolutionTagTv;
    public final android.widget.ImageView videoTagIconIv;

    /**
     * Takes three leading binding arguments, then one view per field in declaration order. Many
     * parameters share a type, TextView above all, so two swapped arguments still compile and
     * silently put the wrong view in a field. When adding or removing a view, change the field,
     * this parameter list, the assignment and the subclass call together.
     */
    protected CourseDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ProgressBar attemptedPb,
            android.widget.LinearLayout footnoteLayout,
            android.widget.TextView availableInfoTooltipTv,
            androidx.constraintlayout.widget.Guideline bottomLayout,
            android.widget.ImageView clockBlueIv,
            android.widget.ImageView clockIv,
            android.widget.LinearLayout customTags,
            android.view.View cutoffView,
            android.view.View eliteTag,
            androidx.constraintlayout.widget.Guideline endGl,
            android.widget.TextView exams2Tv,
            android.widget.TextView examsTv,
            android.widget.TextView freeTestTv,
            androidx.constraintlayout.widget.ConstraintLayout greyFooterCl,
            android.view.View greyView,
            android.widget.LinearLayout languageInfoTooltipLl,
            android.widget.TextView languageInfoTooltipTv,
            android.widget.TextView languageInfoTv,
            android.widget.TextView liveTagTv,
            androidx.constraintlayout.widget.ConstraintLayout parent,
            android.view.View proTag,
            android.widget.TextView quizAttemptedTv,
            android.view.View quizDividerInclude,
            android.widget.ImageView quizIconIv,
            androidx.constraintlayout.widget.ConstraintLayout view2,
            android.widget.ImageView reattemptIv,
            android.widget.TextView reattemptTv,
            android.widget.ImageView saveIv,
            android.view.View scholarshipTagInclude,
            androidx.constraintlayout.widget.Guideline startGl,
            com.google.android.material.button.MaterialButton startTestBtn,
            android.widget.LinearLayout syllabusInfoTooltipLl,
            android.widget.TextView syllabusInfoTooltipTv,
            android.widget.TextView syllabusInfoTv,
            android.widget.ImageView tag2Iv,
            android.widget.ImageView tagIv,
            android.widget.TextView tagsStringTooltip,
            android.widget.LinearLayout tagsTooltip,
            androidx.constraintlayout.widget.ConstraintLayout testCl,
            androidx.constraintlayout.widget.ConstraintLayout testDiscussionTagCl,
            android.widget.TextView testSeriesSectionTestTitleTv,
            android.widget.TextView testSeriesTestCtaTv,
            android.widget.TextView testSeriesTestInfoTv,
            android.widget.LinearLayout view1,
            android.widget.TextView text1Tv,
            android.widget.TextView text2Tv,
            androidx.constraintlayout.widget.Guideline topGl,
            android.widget.TextView videoSolutionTagTv,
            android.widget.ImageView videoTagIconIv) {
        // The parent constructor receives the binding component, root and localFieldCount before
        // any view is stored; the subclass decides how many observed fields to declare.
        super(bindingComponent, root, localFieldCount);
        this.attemptedPb = attemptedPb;
        this.footnoteLayout = footnoteLayout;
        this.availableInfoTooltipTv = availableInfoTooltipTv;
        this.bottomLayout = bottomLayout;
        this.clockBlueIv = clockBlueIv;
        this.clockIv = clockIv;
        this.customTags = customTags;
        this.cutoffView = cutoffView;
        this.eliteTag = eliteTag;
        this.endGl = endGl;
        this.exams2Tv = exams2Tv;
        this.examsTv = examsTv;
        this.freeTestTv = freeTestTv;
        this.greyFooterCl = greyFooterCl;
        this.greyView = greyView;
        this.languageInfoTooltipLl = languageInfoTooltipLl;
        this.languageInfoTooltipTv = languageInfoTooltipTv;
        this.languageInfoTv = languageInfoTv;
        this.liveTagTv = liveTagTv;
        this.parent = parent;
        this.proTag = proTag;
        this.quizAttemptedTv = quizAttemptedTv;
        this.quizDividerInclude = quizDividerInclude;
        this.quizIconIv = quizIconIv;
        this.view2 = view2;
        this.reattemptIv = reattemptIv;
        this.reattemptTv = reattemptTv;
        this.saveIv = saveIv;
        this.scholarshipTagInclude = scholarshipTagInclude;
        this.startGl = startGl;
        this.startTestBtn = startTestBtn;
        this.syllabusInfoTooltipLl = syllabusInfoTooltipLl;
        this.syllabusInfoTooltipTv = syllabusInfoTooltipTv;
        this.syllabusInfoTv = syllabusInfoTv;
        this.tag2Iv = tag2Iv;
        this.tagIv = tagIv;
        this.tagsStringTooltip = tagsStringTooltip;
        this.tagsTooltip = tagsTooltip;
        this.testCl = testCl;
        this.testDiscussionTagCl = testDiscussionTagCl;
        this.testSeriesSectionTestTitleTv = testSeriesSectionTestTitleTv;
        this.testSeriesTestCtaTv = testSeriesTestCtaTv;
        this.testSeriesTestInfoTv = testSeriesTestInfoTv;
        this.view1 = view1;
        this.text1Tv = text1Tv;
        this.text2Tv = text2Tv;
        this.topGl = topGl;
        this.videoSolutionTagTv = videoSolutionTagTv;
        // Each field is final and set exactly once here, so a binding keeps the same views for its
        // whole life; replacing a view in the layout does not update these fields.
        this.videoTagIconIv = videoTagIconIv;
    }
}
