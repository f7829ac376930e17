/*
 * Abstract holder for a ChipGroup and a title TextView that a concrete binding passes in after
 * mapping its layout.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChipGroupBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The chip group comes before the title; because the two types differ, swapping the arguments
     * fails at compile time.
     */
    public ChipGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.ChipGroup chipGroup
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.titleText = titleText;
    }

}
