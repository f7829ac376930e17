/*
 * Holds the five views of one option row, passed in by a subclass after it has mapped the inflated
 * layout; ViewDataBinding keeps the root and the rebind schedule, and callers can read the card,
 * progress bar, two texts and indicator straight from the final fields.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a live poll option row (options_type_qstn_item), as LiveOptionViewHolder and ExamOptionViewHolder read it.
 */
public abstract class OptionItemBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardOption;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvPrompt;
    public final android.widget.TextView tvPercentage;
    public final android.widget.ImageView optionIndicator;

    /**
     * Each field is set once here; a null argument is stored as null, since nothing is checked.
     */
    protected OptionItemBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardOption, android.widget.ProgressBar progressBar, android.widget.TextView tvPrompt, android.widget.TextView tvPercentage, android.widget.ImageView optionIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.cardOption = cardOption;
        this.progressBar = progressBar;
        this.tvPrompt = tvPrompt;
        this.tvPercentage = tvPercentage;
        this.optionIndicator = optionIndicator;
    }
}
