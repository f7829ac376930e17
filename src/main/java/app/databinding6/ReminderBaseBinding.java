/*
 * Abstract holder for seven views: a FrameLayout, a LinearLayout, two ImageViews and three
 * TextViews, each stored once in a final field by the constructor.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReminderBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The parameter order starts with titleText and places the two layouts between the icons and
     * the remaining texts. Three parameters are TextViews and two are ImageViews, so swapping
     * within either group compiles but binds the wrong view.
     */
    public ReminderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.linearLayout = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.titleText = titleText;
    }

}
