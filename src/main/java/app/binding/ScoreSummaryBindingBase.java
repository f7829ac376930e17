/*
 * Holds the practice analysis row's ten TextViews for callers to fill directly: five score values
 * (attempted, correct, incorrect, accuracy, speed) and their five labels. The subclass passes them
 * in the slot order of its id map, so the constructor's parameter order is part of that contract.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the practice summary row's binding (item_practice_analysis): the attempted, correct,
 * incorrect, accuracy and speed scores with their labels.
 */
public abstract class ScoreSummaryBindingBase extends ViewDataBinding {
    /**
     * Score values; each pairs with the label field of the same stem, e.g. attemptScoreTv with
     * attemptTv.
     */
    public final TextView attemptScoreTv;
    public final TextView correctScoreTv;
    public final TextView incorrectScoreTv;
    public final TextView accuracyScoreTv;
    public final TextView speedScoreTv;
    /**
     * From here on the fields are labels, ordered accuracy, speed, attempt, correct, incorrect,
     * unlike the score order above.
     */
    public final TextView accuracyTv;
    public final TextView speedTv;
    public final TextView attemptTv;
    public final TextView correctTv;
    public final TextView incorrectTv;

    protected ScoreSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView attemptScoreTv,
            TextView correctScoreTv,
            TextView incorrectScoreTv,
            TextView accuracyScoreTv,
            TextView speedScoreTv,
            TextView accuracyTv,
            TextView speedTv,
            TextView attemptTv,
            TextView correctTv,
            TextView incorrectTv) {
        super(bindingComponent, root, localFieldCount);
        this.attemptScoreTv = attemptScoreTv;
        this.correctScoreTv = correctScoreTv;
        this.incorrectScoreTv = incorrectScoreTv;
        this.accuracyScoreTv = accuracyScoreTv;
        this.speedScoreTv = speedScoreTv;
        this.accuracyTv = accuracyTv;
        this.speedTv = speedTv;
        this.attemptTv = attemptTv;
        this.correctTv = correctTv;
        this.incorrectTv = incorrectTv;
    }
}
