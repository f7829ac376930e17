/*
 * Shows one line of a test section summary as a RecyclerView row with a name and a value. The
 * Companion inflates the layout returned by the static getter. bind resolves the item's name as a
 * string resource and writes the item's value text. It also sets the value text to the theme's
 * title text colour each time, so a recycled row never keeps an earlier colour.
 */
package app.test.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionSummaryData;
import com.dornerio.tbapp.test.CountDownTimerViewModel;
import com.dornerio.tbapp.test.R;

import app.test.databinding.BaseTwoTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionSummaryViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    public final BaseTwoTextBinding binding;

    public SectionSummaryViewHolder(BaseTwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The item must be non-null, and a null item throws NullPointerException. The view model
     * argument is not read here.
     */
    public final void bind(SectionSummaryData item, CountDownTimerViewModel viewModel) {
        Intrinsics.checkNotNullParameter(item, "item");

        // getItemName is passed to getString, so it must be a valid string resource id, or
        // Resources.NotFoundException is thrown.
        binding.secondaryText.setText(itemView.getContext().getString(item.getItemName()));
        // The colour is read from the title_text theme attribute of the item view's context, so it
        // follows the active theme.
        binding.primaryText.setTextColor(ThemeAttributeUtils.getColorFromAttr(itemView.getContext(),
                com.dornerio.tbapp.resource_module.R.attr.title_text));
        binding.primaryText.setText(item.getItemValue());

    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SectionSummaryViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

            // attachToParent is false because RecyclerView attaches the item view itself.
            final BaseTwoTextBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);

            return new SectionSummaryViewHolder(binding);
        }

        /**
         * Delegates to the static getter, so the Companion and the class always use the same
         * layout.
         */
        public final int getLayoutRes() {
            return SectionSummaryViewHolder.getLayoutRes();
        }

    }

    public static final int spanCount = 8;

    public static final int layoutRes = R.layout.item_section_summary_test_layout;

    public static final int getLayoutRes() {
        return layoutRes;
    }

}
