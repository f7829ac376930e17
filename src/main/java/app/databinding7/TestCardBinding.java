/*
 * Abstract holder for the thirty views of a test card: progress bar, tags, tooltips, info texts,
 * buttons and containers. TestSeriesCardBinding finds these views by tag and id and passes them in
 * one long constructor call. This class only stores them; binding state lives in the subclass.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TestCardBinding extends ViewDataBinding {

    /**
     * The fields are listed in an order that differs from the constructor's parameter order.
     */
    public final ProgressBar attemptedPb;
    public final LinearLayout customTagsLl;
    public final View cutOffView;
    public final MaterialButton downloadPdfBtn;
    public final ConstraintLayout eliteTag;
    public final TextView eliteTextTv;
    public final TextView freeTestTv;
    public final ConstraintLayout greyFooterCl;
    public final View greyView;
    public final LinearLayout languageInfoTooltipLl;
    public final TextView languageInfoTooltipTv;
    public final TextView languageInfoTv;
    public final TextView liveTagTv;
    public final ConstraintLayout proTag;
    public final TextView proTestTv;
    public final TextView quizAttemptedTv;
    /**
     * Typed as a plain View. TestSeriesCardBinding passes the view found by
     * R.id.quiz_divider_include in slot 2.
     */
    public final View quizDividerInclude;
    public final ImageView quizIconIv;
    /**
     * Unlike the other views here, this one is found by its binding tag. TestSeriesCardBinding
     * passes slot 1 and clears that tag.
     */
    public final ConstraintLayout testLayout;
    public final ImageView reattemptIv;
    public final TextView reattemptTv;
    public final MaterialButton startTestBtn;
    public final LinearLayout syllabusInfoTooltipLl;
    public final TextView syllabusInfoTooltipTv;
    public final TextView syllabusInfoTv;
    /**
     * Taken from slot 3, by R.id.test_cl. It is a different view from testLayout, which is slot 1.
     */
    public final ConstraintLayout testCl;
    public final LinearLayout testTypeCl;
    public final TextView testSeriesSectionTestTitleTv;
    public final TextView testSeriesTestCtaTv;
    public final TextView testSeriesTestInfoTv;

    /**
     * Parameters are roughly alphabetical, but testLayout comes between quizIconIv and
     * reattemptIv, and testTypeCl comes last. Many neighbouring parameters share a type, for
     * example the run of TextViews from testSeriesSectionTestTitleTv to testSeriesTestInfoTv. A
     * swapped argument therefore compiles and quietly binds the wrong view.
     */
    public TestCardBinding(
            Object bindingComponent, View root, int dataBindingInt, ProgressBar attemptedPb
            , LinearLayout customTagsLl, View cutOffView, MaterialButton downloadPdfBtn
            , ConstraintLayout eliteTag, TextView eliteTextTv, TextView freeTestTv
            , ConstraintLayout greyFooterCl, View greyView, LinearLayout languageInfoTooltipLl
            , TextView languageInfoTooltipTv, TextView languageInfoTv, TextView liveTagTv
            , ConstraintLayout proTag, TextView proTestTv, TextView quizAttemptedTv
            , View quizDividerInclude, ImageView quizIconIv, ConstraintLayout testLayout
            , ImageView reattemptIv, TextView reattemptTv, MaterialButton startTestBtn
            , LinearLayout syllabusInfoTooltipLl, TextView syllabusInfoTooltipTv, TextView syllabusInfoTv
            , ConstraintLayout testCl, TextView testSeriesSectionTestTitleTv, TextView testSeriesTestCtaTv
            , TextView testSeriesTestInfoTv, LinearLayout testTypeCl) {

        // dataBindingInt goes to ViewDataBinding unchanged. TestSeriesCardBinding passes 0.
        super(bindingComponent, root, dataBindingInt);

        this.attemptedPb = attemptedPb;
        this.customTagsLl = customTagsLl;
        this.cutOffView = cutOffView;
        this.downloadPdfBtn = downloadPdfBtn;
        this.eliteTag = eliteTag;
        this.eliteTextTv = eliteTextTv;
        this.freeTestTv = freeTestTv;
        this.greyFooterCl = greyFooterCl;
        this.greyView = greyView;
        this.languageInfoTooltipLl = languageInfoTooltipLl;
        this.languageInfoTooltipTv = languageInfoTooltipTv;
        this.languageInfoTv = languageInfoTv;
        this.liveTagTv = liveTagTv;
        this.proTag = proTag;
        this.proTestTv = proTestTv;
        this.quizAttemptedTv = quizAttemptedTv;
        this.quizDividerInclude = quizDividerInclude;
        this.quizIconIv = quizIconIv;
        this.testLayout = testLayout;
        this.reattemptIv = reattemptIv;
        this.reattemptTv = reattemptTv;
        this.startTestBtn = startTestBtn;
        this.syllabusInfoTooltipLl = syllabusInfoTooltipLl;
        this.syllabusInfoTooltipTv = syllabusInfoTooltipTv;
        this.syllabusInfoTv = syllabusInfoTv;
        this.testCl = testCl;
        this.testSeriesSectionTestTitleTv = testSeriesSectionTestTitleTv;
        this.testSeriesTestCtaTv = testSeriesTestCtaTv;
        this.testSeriesTestInfoTv = testSeriesTestInfoTv;
        this.testTypeCl = testTypeCl;
    }

}
