/*
 * Holds final references to the eighteen views of a lesson card: three icons, five linear layouts
 * for content and tags, a LottieAnimationView, eight text views and a divider. A subclass resolves
 * each view and passes it in, and every field is assigned once. Nothing here binds data, so
 * callers set content on the views directly.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/*
 * The base abstract architecture component DataBinding implementation
 */
public abstract class LessonCardBaseBinding extends ViewDataBinding {

    public final ImageView remindIcon;

    public final ImageView selectIcon;

    public final ImageView teacherIcon;

    public final LinearLayout linearContent;

    public final LinearLayout allClassLayout;

    public final LinearLayout liveTagLayout;

    public final LinearLayout reminderLayout;

    public final LinearLayout upcomingTagLayout;

    public final LottieAnimationView liveAnimation;

    public final TextView dateMonthText;

    public final TextView liveText;

    public final TextView nameText;

    public final TextView remindText;

    /**
     * This is the only field typed AppCompatTextView, so the view passed for it must be that class
     * or a subclass of it.
     */
    public final AppCompatTextView selectText;

    public final TextView seriesNameText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Typed only as View, so only View methods apply to it without a cast.
     */
    public final View divider;

    /**
     * Parameters follow the field order, and many share a type, so two swapped views still
     * compile. LessonCardBinding maps each slot to its position here.
     */
    public LessonCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView remindIcon
            , ImageView selectIcon
            , ImageView teacherIcon
            , LinearLayout linearContent
            , LinearLayout allClassLayout
            , LinearLayout liveTagLayout
            , LinearLayout reminderLayout
            , LinearLayout upcomingTagLayout
            , LottieAnimationView liveAnimation
            , TextView dateMonthText
            , TextView liveText
            , TextView nameText
            , TextView remindText
            , AppCompatTextView selectText
            , TextView seriesNameText
            , TextView timeText
            , TextView titleText
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remindIcon = remindIcon;
        this.selectIcon = selectIcon;
        this.teacherIcon = teacherIcon;
        this.linearContent = linearContent;
        this.allClassLayout = allClassLayout;
        this.liveTagLayout = liveTagLayout;
        this.reminderLayout = reminderLayout;
        this.upcomingTagLayout = upcomingTagLayout;
        this.liveAnimation = liveAnimation;
        this.dateMonthText = dateMonthText;
        this.liveText = liveText;
        this.nameText = nameText;
        this.remindText = remindText;
        this.selectText = selectText;
        this.seriesNameText = seriesNameText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.divider = divider;

    }

}
