/*
 * Binds one section chip in a RecyclerView list. It sets the chip's title, colours it by selection
 * state and app theme, and forwards taps to an OnChipClickListener with the position the holder
 * had when it was bound. The Companion inflates the layout through DataBinding and builds the
 * holder, and the static dispatchChipClick is the body of the click lambda.
 */
package app.analysis.sectional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.test.databinding.AbstractCardViewBinding;
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionChipItem;
import com.dornerio.tbapp.test.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Used to display each item in a {@link androidx.recyclerview.widget.RecyclerView}.
 *
 * <p>This view holder displays a section chip, drawn as selected or unselected, which reports
 * its position when clicked.
 */
public final class SectionChipViewHolder extends RecyclerView.ViewHolder {
    public static final int itemMargin = 8;
    public final Context context;
    public final AbstractCardViewBinding binding;

    public SectionChipViewHolder(Context context, AbstractCardViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(SectionChipItem item, OnChipClickListener clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // An empty title shows no text and gets no click listener; colours are still set from this
        // item.
        binding.cardTitle.setText(item.getTitle());
        if (item.getTitle().length() == 0) {
            binding.cardTitle.setOnClickListener(null);
        } else {
            // The position is read once, at bind time, and captured in the listener. If items move
            // without a rebind, the callback still reports the old position.
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
            // no adapter position.
            setClickListener(clickListener, getBindingAdapterPosition());
        }
        // Selected chips return early here, so the theme check below applies only to unselected
        // chips.
        if (item.isSelected()) {
            binding.cardTitle.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.blue_2d6bfa));
            binding.cardTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            binding.cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
            return;
        }
        binding.cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.gray_C6CCDA));
        // Theme value 1 uses the dark_vulcan and grey30 pair. Any other value falls through to
        // white and mid_grey.
        if (AppPreferences.getTheme() == 1) {
            binding.cardTitle.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.dark_vulcan));
            binding.cardTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey30));
            return;
        }
        binding.cardTitle.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        binding.cardTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.mid_grey));
    }

    public final void setClickListener(OnChipClickListener clickListener, int position) {
        // Replaces any earlier listener on the title view, so rebinding a recycled holder doesn't
        // stack handlers.
        binding.cardTitle.setOnClickListener((View.OnClickListener) (view -> dispatchChipClick(clickListener, position, view)));
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutId() {
            return SectionChipViewHolder.layoutId;
        }

        /**
         * Inflates the layout without attaching it to the parent, because RecyclerView adds the
         * item view itself. The non-null check throws if DataBinding returns null for this layout.
         */
        public final SectionChipViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            AbstractCardViewBinding binding = (AbstractCardViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, SectionChipViewHolder.Companion.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SectionChipViewHolder(context, binding);
        }

        /**
         * Marker overload, used only to build the static Companion instance below.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int getLayoutId() {
        return SectionChipViewHolder.layoutId;
    }

    /**
     * For lambdas.
     */
    public static final void dispatchChipClick(OnChipClickListener clickListener, int position, View it) {
        // The clicked view is ignored; only the position captured at bind time is reported.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        clickListener.onChipClick(position);
    }

    public static final int layoutId = R.layout.item_sectional_summary_chip;
    public static final Companion Companion = new Companion(null);
}
