/*
 * Exposes the three views of one item layout as final fields set once by a subclass constructor;
 * it adds nothing to the ViewDataBinding lifecycle.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_goals_bottom_sheet_item as GoalsTagViewHolder reads it (checkBox, title, card).
 */
public abstract class GoalsBottomSheetItemBinding extends ViewDataBinding {

    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView title;
    public final com.google.android.material.card.MaterialCardView card;

    public GoalsBottomSheetItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.CheckBox checkBox,
            android.widget.TextView title,
            com.google.android.material.card.MaterialCardView card) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks;
        // LayoutGoalsBottomSheetItemBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
        this.card = card;
    }
}
