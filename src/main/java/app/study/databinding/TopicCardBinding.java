/*
 * Holds final, typed references to all forty-one views of a card layout, from text and image views
 * to nested layouts and a progress bar. TopicCardBindingImpl casts each entry of its
 * forty-one-slot bindings array into the matching field. Nothing here reads or writes the views,
 * and the class only stores what the constructor is given.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TopicCardBinding extends ViewDataBinding {

    /**
     * Fields are listed alphabetically, not in layout order. The Impl takes this one from slot 19,
     * because accuracy_score_tv maps to 19.
     */
    public final TextView accuracyScoreTv;
    public final ImageView accuracyTarget;
    public final TextView accuracyTv;
    public final ConstraintLayout bodyView;
    public final TextView chapterTitle;
    /**
     * eliteTag, proTag and view3 are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View eliteTag;
    public final ImageView emojiIv;
    public final ConstraintLayout footer;
    public final TextView freeTestView;
    /**
     * image1 to image3 are MaterialCardView, while userImage1 to userImage3 are ImageView. In the
     * Impl each card's slot is one below its image's slot: 29/30, 31/32 and 33/34.
     */
    public final MaterialCardView image1;
    public final MaterialCardView image2;
    public final MaterialCardView image3;
    public final TextView languageInfo;
    /**
     * Typed as ConstraintLayout. It fills slot 1, which is not in the Impl's id map and is reached
     * through its binding tag.
     */
    public final ConstraintLayout linearLayout2;
    public final ImageView menuIv;
    public final ImageView midDivider;
    public final LinearLayout miniCardLayout;
    public final TextView numberCleared;
    public final View proTag;
    public final LinearLayout progressBarLayout;
    public final ProgressBar progressPb;
    public final RelativeLayout reattemptCta;
    public final ImageView reattemptIv;
    public final TextView reattemptTv;
    public final TextView remarkTv;
    /**
     * rootCard fills slot 0, the root of the tree. topicCv is a separate CardView in slot 4.
     */
    public final CardView rootCard;
    public final TextView speedScoreTv;
    public final ImageView speedTimer;
    public final TextView speedTv;
    public final TextView subtitleTv;
    public final LinearLayout syllabusInfoTooltipLl;
    public final TextView syllabusInfoTooltipTv;
    public final TextView titleTv;
    public final CardView topicCv;
    public final ImageView userImage1;
    public final ImageView userImage2;
    public final ImageView userImage3;
    public final RelativeLayout userImageView;
    public final View view3;
    public final RelativeLayout viewResultsCta;
    public final TextView viewResultsTxt;

    /**
     * The forty-one parameters follow the field order exactly, so subclasses must pass views in
     * this sequence. Many share a type, such as the TextViews titleTv and subtitleTv, so a swap
     * compiles but binds the wrong view. Any argument may be null if its view was not found, and
     * the field then stays null.
     */
    public TopicCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accuracyScoreTv
        , ImageView accuracyTarget
        , TextView accuracyTv
        , ConstraintLayout bodyView
        , TextView chapterTitle
        , View eliteTag
        , ImageView emojiIv
        , ConstraintLayout footer
        , TextView freeTestView
        , MaterialCardView image1
        , MaterialCardView image2
        , MaterialCardView image3
        , TextView languageInfo
        , ConstraintLayout linearLayout2
        , ImageView menuIv
        , ImageView midDivider
        , LinearLayout miniCardLayout
        , TextView numberCleared
        , View proTag
        , LinearLayout progressBarLayout
        , ProgressBar progressPb
        , RelativeLayout reattemptCta
        , ImageView reattemptIv
        , TextView reattemptTv
        , TextView remarkTv
        , CardView rootCard
        , TextView speedScoreTv
        , ImageView speedTimer
        , TextView speedTv
        , TextView subtitleTv
        , LinearLayout syllabusInfoTooltipLl
        , TextView syllabusInfoTooltipTv
        , TextView titleTv
        , CardView topicCv
        , ImageView userImage1
        , ImageView userImage2
        , ImageView userImage3
        , RelativeLayout userImageView
        , View view3
        , RelativeLayout viewResultsCta
        , TextView viewResultsTxt) {
        // The local field count tells ViewDataBinding how many observable fields to watch;
        // TopicCardBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyScoreTv = accuracyScoreTv;
        this.accuracyTarget = accuracyTarget;
        this.accuracyTv = accuracyTv;
        this.bodyView = bodyView;
        this.chapterTitle = chapterTitle;
        this.eliteTag = eliteTag;
        this.emojiIv = emojiIv;
        this.footer = footer;
        this.freeTestView = freeTestView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.languageInfo = languageInfo;
        this.linearLayout2 = linearLayout2;
        this.menuIv = menuIv;
        this.midDivider = midDivider;
        this.miniCardLayout = miniCardLayout;
        this.numberCleared = numberCleared;
        this.proTag = proTag;
        this.progressBarLayout = progressBarLayout;
        this.progressPb = progressPb;
        this.reattemptCta = reattemptCta;
        this.reattemptIv = reattemptIv;
        this.reattemptTv = reattemptTv;
        this.remarkTv = remarkTv;
        this.rootCard = rootCard;
        this.speedScoreTv = speedScoreTv;
        this.speedTimer = speedTimer;
        this.speedTv = speedTv;
        this.subtitleTv = subtitleTv;
        this.syllabusInfoTooltipLl = syllabusInfoTooltipLl;
        this.syllabusInfoTooltipTv = syllabusInfoTooltipTv;
        this.titleTv = titleTv;
        this.topicCv = topicCv;
        this.userImage1 = userImage1;
        this.userImage2 = userImage2;
        this.userImage3 = userImage3;
        this.userImageView = userImageView;
        this.view3 = view3;
        this.viewResultsCta = viewResultsCta;
        this.viewResultsTxt = viewResultsTxt;
    }
}
