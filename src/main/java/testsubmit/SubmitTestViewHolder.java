/*
 * A RecyclerView view holder for one data-bound row of a test-submit summary, with a subtitle, an
 * image and a title. bind resolves the subtitle from a string resource id and the image from a
 * drawable id. When the item's colour field is "1", the title shows the countdown view model's
 * current time text in dodger blue. Otherwise the title shows the item's own value in the theme's
 * title_text colour.
 */
package testsubmit;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.TitleImageBinding;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData;
import com.dornerio.tbapp.test.CountDownTimerViewModel;
import com.dornerio.tbapp.test.R;

public final class SubmitTestViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * create inflates this layout through getLayoutId.
     */
    public static final int layoutId = R.layout.item_submit_test_layout;
    public final TitleImageBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutId() {
            return SubmitTestViewHolder.layoutId;
        }

        public final SubmitTestViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToParent is false because RecyclerView attaches the holder's root view itself.
            TitleImageBinding bind = (TitleImageBinding) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new SubmitTestViewHolder(bind);
        }
    }

    public SubmitTestViewHolder(TitleImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(SubmitTestData item, CountDownTimerViewModel model) {
        LiveData<String> liveData;
        // getItemName is a string resource id, turned into text through the item view's context.
        this.binding.subtitleText.setText(this.itemView.getContext().getString(item.getItemName()));
        this.binding.image.setImageResource(item.getResourceId());
        // Calling equals on the literal means a null colour simply falls to the theme branch.
        if ("1".equals(item.getItemColor())) {
            TextView textView = this.binding.titleText;
            String value;
            // A null model or a null LiveData leaves the title text null.
            if (model == null || (liveData = model.getTimeText()) == null) {
                value = null;
            } else {
                // getValue reads a single snapshot and nothing observes the LiveData, so the title
                // changes only when bind runs again.
                value = liveData.getValue();
            }
            textView.setText(value);
            this.binding.titleText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.dodger_blue));
            // Returns early so the theme colour and item value below don't overwrite the timer
            // title.
            return;
        }
        // Both branches set the title's text and colour, so a recycled row never keeps the other
        // branch's blue or timer text.
        this.binding.titleText.setTextColor(ThemeAttributeUtils.getColorFromAttr(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.title_text));
        this.binding.titleText.setText(item.getItemValue());
    }
}
