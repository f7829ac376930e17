/*
 * Section header row for the list of previous successful batches; bind resolves the item's title
 * resource id to text and shows it in the label. The companion provides only the layout id, so
 * holders are built directly from a SingleTextBinding.
 */
package app.select.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.viewType.OurPreviousSuccessfulBatchesTitleView;
import com.dornerio.tbapp.select.R;

import app.databinding6.SingleTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuccessfulBatchesTitleViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public final SingleTextBinding binding;
    public static final int LAYOUT_ID = R.layout.item_our_previous_successful_batches_title_section;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return SuccessfulBatchesTitleViewHolder.LAYOUT_ID;
        }
    }

    public SuccessfulBatchesTitleViewHolder(SingleTextBinding singleTextBinding) {
        super(singleTextBinding.getRoot());
        this.binding = singleTextBinding;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    public final void bind(OurPreviousSuccessfulBatchesTitleView ourPreviousSuccessfulBatchesTitleView) {
        // Resolves the string with the root view's context, so the title follows the current
        // configuration and locale.
        this.binding.label.setText(this.binding.getRoot().getContext().getString(ourPreviousSuccessfulBatchesTitleView.getTitle()));
    }
}
