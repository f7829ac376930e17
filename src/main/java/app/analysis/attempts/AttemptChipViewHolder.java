/*
 * Builds and binds the RecyclerView row for one attempt chip. Companion.create inflates the
 * data-bound layout and wraps it. bind writes the "Attempt N" label, sets the colours from the
 * item's selected state and the stored theme value, and wires a click that reports the attempt
 * through ActionListener. bind must run on every reuse: each path through it rewrites the label,
 * the click listener and all three colour properties, so nothing from a previously shown item
 * survives.
 */
package app.analysis.attempts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.analysis2.AttemptChipItem;

import app.config.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testseries.databinding.AttemptChipBaseBinding;

public final class AttemptChipViewHolder extends RecyclerView.ViewHolder {
    /**
     * Static entry point for building holders; create inflates the layout and wraps it in one
     * step.
     */
    public static final Companion Companion = new Companion(null);
    public final AttemptChipBaseBinding binding;
    public static final int CHIP_MARGIN = 8;
    public static final int LAYOUT_ID = R.layout.item_attempt_chip;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AttemptChipViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because RecyclerView attaches row views itself; the parent is
            // passed only so the root's layout params are resolved against it.
            AttemptChipBaseBinding inflate = (AttemptChipBaseBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new AttemptChipViewHolder(inflate);
        }

        public final int getLayoutId() {
            return AttemptChipViewHolder.access$getLayoutId$cp();
        }
    }

    public AttemptChipViewHolder(AttemptChipBaseBinding attemptChipBaseBinding) {
        // The binding's root becomes itemView, so itemView.getContext() in bind and in the click
        // handler is the inflated layout's context.
        super(attemptChipBaseBinding.getRoot());
        Intrinsics.checkNotNullParameter(attemptChipBaseBinding, "binding");
        this.binding = attemptChipBaseBinding;
    }

    /**
     * Static accessor through which Companion.getLayoutId reads LAYOUT_ID.
     */
    public static final int access$getLayoutId$cp() {
        return LAYOUT_ID;
    }

    public final void bind(AttemptChipItem attemptChipItem, ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(attemptChipItem, "item");
        Intrinsics.checkNotNullParameter(actionListener, "attemptClickInterface");
        this.binding.attemptChipTv.setText("Attempt " + attemptChipItem.getAttemptNo());
        setClickListener(actionListener, attemptChipItem);
        // Selected chip: a solid blue label with white text and a transparent card, so only the
        // label colour shows. The early return keeps the unselected styling below from overwriting
        // it.
        if (attemptChipItem.isSelected()) {
            this.binding.attemptChipTv.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.blue_2d6bfa));
            this.binding.attemptChipTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white));
            this.binding.attemptChipCard.setCardBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.transparent));
            return;
        }
        // Unselected chips always get the grey card background; only the label colours depend on
        // the theme value.
        this.binding.attemptChipCard.setCardBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.gray_C6CCDA));
        // A theme value of exactly 1 picks the dark_vulcan/grey30 pair; any other value falls
        // through to the white/mid_grey pair below.
        if (AppPreferences.getTheme() == 1) {
            this.binding.attemptChipTv.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.dark_vulcan));
            this.binding.attemptChipTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.grey30));
            return;
        }
        this.binding.attemptChipTv.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white));
        this.binding.attemptChipTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.mid_grey));
    }

    public final void setClickListener(ActionListener actionListener, AttemptChipItem attemptChipItem) {
        AttemptChipViewHolder viewHolder = this;
        // The listener is replaced on every bind, so the lambda captures the item currently shown
        // rather than one from an earlier position.
        this.binding.attemptChipTv.setOnClickListener(view -> setClickListener$lambda0(attemptChipItem, actionListener, viewHolder, view));
    }

    public static final void setClickListener$lambda0(AttemptChipItem attemptChipItem, ActionListener actionListener, AttemptChipViewHolder attemptChipViewHolder, View view) {
        Intrinsics.checkNotNullParameter(attemptChipItem, "$item");
        Intrinsics.checkNotNullParameter(actionListener, "$attemptClickInterface");
        Intrinsics.checkNotNullParameter(attemptChipViewHolder, "this$0");
        // Taps on the already selected chip do nothing. For any other chip, the attempt number,
        // the item's forScreen string and the row's context go to onAction; tapping an unselected
        // "Attempt 2" chip calls onAction(2, forScreen, context).
        if (!attemptChipItem.isSelected()) {
            int attemptNo = attemptChipItem.getAttemptNo();
            String forScreen = attemptChipItem.getForScreen();
            Context context = attemptChipViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            actionListener.onAction(attemptNo, forScreen, context);
        }
    }
}
