/*
 * Keeps two TextViews and a divider View, all final and assigned in the constructor. The View type
 * lets the divider be any view class.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBinding extends ViewDataBinding {

    public final TextView titleText;

    public final View divider;

    public final TextView subtitleText;


    public TextDividerBinding(Object component, View view, int count, TextView titleText, View divider, TextView subtitleText) {
        super(component, view, count);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }
}
