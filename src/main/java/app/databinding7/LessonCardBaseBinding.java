/*
 * Holds the views of a card so that a concrete subclass can hand them in once and callers can
 * reach them as final fields. It adds no behaviour to ViewDataBinding: the constructor forwards
 * the component, root and observed-field count, then stores each view.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class LessonCardBaseBinding extends ViewDataBinding {

    /**
     * Every field is final and set exactly once, in the constructor, from the argument of the same
     * name.
     */
    public final android.widget.LinearLayout freeTagLl;
    public final android.widget.ImageView ivLive;
    public final android.widget.ImageView ivTeacher;
    public final android.widget.TextView lessonLiveStatus;
    public final android.widget.LinearLayout linear;
    public final android.widget.LinearLayout liveTagLl;
    public final com.airbnb.lottie.LottieAnimationView lottieLive;
    public final androidx.constraintlayout.widget.ConstraintLayout roundedCornerRectangleCl;
    public final android.widget.ImageView streamingIv;
    public final android.widget.TextView tvCategory;
    public final android.widget.TextView tvDateMonth;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTagTitle;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvUpcomingTime;
    public final android.widget.LinearLayout upcomingTagLl;

    /**
     * Arguments are positional and several share a type (eight TextViews, four LinearLayouts,
     * three ImageViews), so the compiler cannot catch two swapped views; a subclass must pass them
     * in exactly this order.
     */
    public LessonCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout freeTagLl,
            android.widget.ImageView ivLive,
            android.widget.ImageView ivTeacher,
            android.widget.TextView lessonLiveStatus,
            android.widget.LinearLayout linear,
            android.widget.LinearLayout liveTagLl,
            com.airbnb.lottie.LottieAnimationView lottieLive,
            androidx.constraintlayout.widget.ConstraintLayout roundedCornerRectangleCl,
            android.widget.ImageView streamingIv,
            android.widget.TextView tvCategory,
            android.widget.TextView tvDateMonth,
            android.widget.TextView tvName,
            android.widget.TextView tvTagTitle,
            android.widget.TextView tvTime,
            android.widget.TextView tvTitle,
            android.widget.TextView tvUpcomingTime,
            android.widget.LinearLayout upcomingTagLl) {
        // Java requires this call first; the final fields are assigned only after the base binding
        // is built.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored as given with no null check, so a null view stays a null field.
        this.freeTagLl = freeTagLl;
        this.ivLive = ivLive;
        this.ivTeacher = ivTeacher;
        this.lessonLiveStatus = lessonLiveStatus;
        this.linear = linear;
        this.liveTagLl = liveTagLl;
        this.lottieLive = lottieLive;
        this.roundedCornerRectangleCl = roundedCornerRectangleCl;
        this.streamingIv = streamingIv;
        this.tvCategory = tvCategory;
        this.tvDateMonth = tvDateMonth;
        this.tvName = tvName;
        this.tvTagTitle = tvTagTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUpcomingTime = tvUpcomingTime;
        this.upcomingTagLl = upcomingTagLl;
    }
}
