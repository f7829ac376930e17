/*
 * Shows one row of the submit-test summary, made of an icon, a title and a main value. The
 * Companion inflates the layout returned by the static getter. bind takes the title from a string
 * resource and the icon from a drawable resource. It then chooses how to show the main value from
 * the item's colour flag. When the flag is "1", the main value shows the timer text from the view
 * model in a fixed blue, and otherwise it shows the item's own value in the theme's title colour.
 */
package app.test.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData;
import com.dornerio.tbapp.test.CountDownTimerViewModel;
import com.dornerio.tbapp.test.R;

import app.test.databinding.TitleImageBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitTestViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    public final TitleImageBinding binding;

    public SubmitTestViewHolder(TitleImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(SubmitTestData item, CountDownTimerViewModel viewModel) {
        Intrinsics.checkNotNullParameter(item, "item");

        // getItemName and getResourceId must be valid resource ids, or Resources.NotFoundException
        // is thrown.
        binding.title.setText(itemView.getContext().getString(item.getItemName()));
        binding.icon.setImageResource(item.getResourceId());

        // areEqual tolerates a null colour flag, which then takes the else branch like any value
        // other than "1".
        if (Intrinsics.areEqual(item.getItemColor(), "1")) {
            TextView titleText = binding.main;
            LiveData<?> timeText;
            String value;
            // Falls back to the item's own value while no timer text is available
            if (viewModel == null || (timeText = viewModel.getTimeText()) == null
                    || (value = (String) timeText.getValue()) == null) {
                // For example, a null view model, a missing LiveData or a LiveData with no value
                // yet all lead to the item's own value being shown.
                value = item.getItemValue();
            }
            // The LiveData value is read once, at bind time, so the timer text does not update
            // until the row is bound again.
            titleText.setText(value);
            binding.main.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    com.dornerio.tbapp.resource_module.R.color.dodger_blue));
        } else {
            // Both branches set a text colour, so a recycled row that showed the blue timer colour
            // gets the theme colour back.
            binding.main.setTextColor(ThemeAttributeUtils.getColorFromAttr(itemView.getContext(),
                    com.dornerio.tbapp.resource_module.R.attr.title_text));
            binding.main.setText(item.getItemValue());
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SubmitTestViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

            // attachToParent is false because RecyclerView attaches the item view itself.
            final TitleImageBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);

            return new SubmitTestViewHolder(binding);
        }

        /**
         * Delegates to the static getter, so the Companion and the class always inflate the same
         * layout.
         */
        public final int getLayoutRes() {
            return SubmitTestViewHolder.getLayoutRes();
        }

    }

    public static final int spanCount = 8;

    public static final int layoutRes = R.layout.item_submit_test_layout;

    public static final int getLayoutRes() {
        return layoutRes;
    }

}
