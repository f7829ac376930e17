/*
 * View holder for a card that asks the user to attempt more full tests. The Companion creator
 * inflates the data-binding layout and wraps its binding. bind fills in the remaining-test count,
 * colours one card per attempted test and shows the stage badge. It also routes taps on the
 * suggested test card or on the whole item to the listener, passing the item's stage.
 */
package app.testseries.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo.testSeriesAnalysis.models.AttemptMoreFullTestData;
import com.dornerio.tbapp.mivivo_module.R;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.fragment.util.StringFormatUtils;
import app.testseries.analysis.TestSeriesStageListener;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testseries.databinding.ImageCardsBinding;

public final class AttemptMoreFullTestViewHolder extends RecyclerView.ViewHolder {
    public final ImageCardsBinding binding;
    /**
     * Shared creator instance; the marker argument only selects the synthetic constructor.
     */
    public static final AttemptMoreFullTestViewHolder.Companion FACTORY = new AttemptMoreFullTestViewHolder.Companion((DefaultConstructorMarker)null);
    public static final int CARD_MARGIN;
    public static final int LAYOUT_RES;

    public final void bind(final AttemptMoreFullTestData item, final TestSeriesStageListener clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The remaining count is 3 minus the number attempted, so 1 attempted gives "Attempt 2
        // more Full Test(s) to get your AIR ⛳️".
        this.binding.attemptMoreText.setText((CharSequence)("Attempt " + (3 - item.getFullTestsAttempted()) + " more Full Test(s) to get your AIR ⛳️"));
        // The title is replaced only when nothing has been attempted yet; otherwise the layout's
        // own text stays.
        if (item.getFullTestsAttempted() == 0) {
            this.binding.titleText.setText((CharSequence)"Suggested Full Test");
        }

        // Cards turn green cumulatively: 1 attempted colours the first card, and 2 or more colour
        // both the first and second.
        if (item.getFullTestsAttempted() >= 1) {
            this.binding.firstTestCard.setCardBackgroundColor(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.green50));
        }

        if (item.getFullTestsAttempted() >= 2) {
            this.binding.secondTestCard.setCardBackgroundColor(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.green50));
        }

        // 8 is View.GONE and 0 View.VISIBLE. The stage card is hidden only for the stage "none"
        // and shown again for any other stage, so a recycled holder does not keep it hidden.
        if (item.getStage().equals("none")) {
            this.binding.stageCard.setVisibility(8);
        } else {
            this.binding.stageCard.setVisibility(0);
        }

        // The formatted stage label is set even when the stage card has just been hidden for
        // "none".
        this.binding.stageText.setText((CharSequence)StringFormatUtils.formatStage(item.getStage()));
        // Odd stage numbers, such as 3, get the violet gradient badge background. Even numbers
        // keep whatever background the frame already has.
        if (item.getStageNo() % 2 != 0) {
            this.binding.frameLayout.setBackground(this.itemView.getResources().getDrawable(R.drawable.bg_badge_violet_gradient));
        }

        CardView suggestedTestCard = this.binding.suggestedTestCard;
        Intrinsics.checkNotNullExpressionValue(suggestedTestCard, "binding.suggestedTestCard");
        // Clicks are debounced through the shared helper called with its default-argument mask.
        // The handler reports the item's stage and the item view's context.
        ViewClickUtils.setDebouncedClickListener$default(suggestedTestCard, 0L, () -> {
            clickListener.onStageClicked(item.getStage(), this.itemView.getContext());
            return Unit.INSTANCE;
        }, 1, (Object)null);
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The root gets the same handler, so a tap elsewhere on the item reports the stage just as
        // a tap on the suggested test card does.
        ViewClickUtils.setDebouncedClickListener$default(root, 0L, () -> {
            clickListener.onStageClicked(item.getStage(), this.itemView.getContext());
            return Unit.INSTANCE;
        }, 1, (Object)null);
    }

    public AttemptMoreFullTestViewHolder(ImageCardsBinding binding) {
        // binding.getRoot() runs in the super call before the null check, so a null binding fails
        // there first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    static {
        CARD_MARGIN = 8;
        // Layout that the creator inflates; getLayoutRes on both the class and the Companion
        // returns it.
        LAYOUT_RES = R.layout.item_attempt_more_full_test;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return AttemptMoreFullTestViewHolder.getLayoutRes();
        }

        public final AttemptMoreFullTestViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated without attaching to the parent, because RecyclerView attaches holder views
            // itself.
            ImageCardsBinding binding = (ImageCardsBinding)DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Object factory = AttemptMoreFullTestViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new AttemptMoreFullTestViewHolder(binding);
        }
    }
}
