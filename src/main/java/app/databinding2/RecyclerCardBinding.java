/*
 * Holds a title, a RecyclerView, a FrameLayout, a description, a ConstraintLayout and a footer
 * text, each final and supplied through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Only the reference is stored. No adapter or layout manager is set here, so the list shows
     * nothing until a caller attaches them.
     */
    public final RecyclerView recyclerView;

    public final FrameLayout frameLayout;

    public final TextView descriptionText;

    public final ConstraintLayout contentLayout;

    public final TextView footerText;


    /**
     * The three TextView parameters come first, fourth and last, so their order must match
     * exactly.
     */
    public RecyclerCardBinding(Object component, View view, int count, TextView titleText, RecyclerView recyclerView, FrameLayout frameLayout, TextView descriptionText, ConstraintLayout contentLayout, TextView footerText) {
        super(component, view, count);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
