/*
 * Abstract data-binding base for a layout that mixes classic views, a RecyclerView and a
 * ComposeView. A subclass passes in every view it located, and the constructor first initializes
 * ViewDataBinding, then copies each argument into the public final field of the same name. The
 * constructor's parameter order differs from the field declaration order, so subclasses must
 * follow the constructor signature, not the field list.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComposeDashboardBinding extends ViewDataBinding {

    // region views
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ConstraintLayout container2;
    public final TextView subtitleText;
    public final ImageView imageView1;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container3;
    public final TextView captionText;
    public final TextView textView11;
    public final TextView textView13;
    public final Button actionButton;
    public final View dividerView;
    public final TextView textView8;
    public final TextView textView12;
    public final TextView textView6;
    public final TextView textView9;
    public final ComposeView composeView;
    public final TextView textView10;
    public final ImageView imageView2;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public ComposeDashboardBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView captionText, ComposeView composeView, RecyclerView recyclerView, View dividerView, TextView textView6, ConstraintLayout container2, ImageView imageView1, TextView textView8, Button actionButton, TextView textView9, TextView textView10, ConstraintLayout container3, TextView textView11, ImageView imageView2, ConstraintLayout container, TextView textView12, TextView textView13) {
        // ViewDataBinding must be initialized before any field is written, and the binding
        // component, root and local field count pass through unchanged.
        super(bindingComponent, root, localFieldCount);

        // The nineteen assignments run in an order unrelated to both the parameters and the
        // declarations, which has no effect: Java requires each final field to be written exactly
        // once here, and it is.
        this.textView13 = textView13;
        this.container3 = container3;
        // Parameters are matched to fields by name, for example titleText to titleText. Adding a
        // view means adding a parameter, a field and an assignment together.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textView12 = textView12;
        this.textView11 = textView11;
        this.imageView2 = imageView2;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.actionButton = actionButton;
        this.textView8 = textView8;
        this.imageView1 = imageView1;
        this.container2 = container2;
        this.textView6 = textView6;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.captionText = captionText;
        this.composeView = composeView;
        this.container = container;
    }
    // endregion
}
