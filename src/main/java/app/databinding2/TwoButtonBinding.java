/*
 * Abstract binding holder for an icon, two Buttons and two TextViews, stored as given in final
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Parameters are positional: button goes to primaryButton and button2 to secondaryButton, and
     * textView goes to titleView and textView2 to subtitleView.
     */
    public TwoButtonBinding(Object obj, View view, int i2, ImageView imageView, Button button, Button button2, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.iconView = imageView;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
