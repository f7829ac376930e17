/*
 * Abstract binding base for a row holding two ImageViews, three TextViews, a FrameLayout and a
 * LinearLayout. The constructor initializes ViewDataBinding with the caller's binding component,
 * root and local field count, then copies the seven views into final fields. Its parameter order
 * (title, icon, second image, frame, linear layout, then the two numbered texts) is the order
 * subclasses must follow.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultItemBinding extends ViewDataBinding {

    // region views
    public final TextView textView1;
    public final FrameLayout frameLayout;
    public final ImageView imageView2;
    public final TextView titleText;
    public final LinearLayout linearLayout;
    public final TextView textView2;
    public final ImageView iconView;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public ResultItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconView, ImageView imageView2, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);

        this.textView1 = textView1;
        this.frameLayout = frameLayout;
        this.imageView2 = imageView2;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.iconView = iconView;
    }
    // endregion
}
