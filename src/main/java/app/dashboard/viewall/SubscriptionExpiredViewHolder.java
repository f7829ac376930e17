/*
 * Shows one expired-subscription card in a RecyclerView. bind fills the renew button's text from a
 * template naming the first goal title and routes clicks on the whole row to onItemClicked.
 * onItemClicked passes the item's expiry data to the AnalyticsEventSource. Companion.create
 * inflates the layout through data binding, without attaching it to the parent, and wraps it in a
 * new holder.
 */
package app.dashboard.viewall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalTitleData;
import com.dornerio.tbapp.models.tb_super.postPurchase.SubscriptionExpiredUIModel;
import com.dornerio.tbapp.tb_super.R;

import java.util.List;

import app.databinding5.AlertBinding;

import analytics.AnalyticsEventSource;

public final class SubscriptionExpiredViewHolder extends RecyclerView.ViewHolder {
    public final AlertBinding binding;

    public static final Companion FACTORY = new Companion();

    public static final int PADDING = 8;

    public static final int LAYOUT_RES = R.layout.item_subscription_expired;

    public SubscriptionExpiredViewHolder(AlertBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public final void bind(SubscriptionExpiredUIModel item, AnalyticsEventSource listener) {
        AlertBinding binding = this.binding;

        String baseText = binding.getRoot().getContext()
                .getString(com.dornerio.tbapp.resource_module.R.string.goal_expiry_text);

        GoalSubExpiryDataModel expiryData = item.getGoalSubExpiryDataModel();
        GoalSubData goalSubData = expiryData != null ? expiryData.getGoalSubData() : null;
        List<GoalTitleData> goalTitles = goalSubData != null ? goalSubData.getGoalTitle() : null;
        // True when the expiry data, its goal data or its title list is null, or when the list is
        // empty; the placeholder is then replaced with nothing.
        boolean isChecked = goalTitles == null || goalTitles.isEmpty();
        // A first title value of Maths replaces {{goal-name}} with " Maths"; the leading space
        // comes only with a title.
        String goalTitleText = isChecked ?
                "" : (" " + item.getGoalSubExpiryDataModel().getGoalSubData().getGoalTitle().get(0).getValue());
        String updatedText = baseText.replace("{{goal-name}}", goalTitleText);

        // The filled template goes onto renewButton, which is the only view bind changes.
        binding.renewButton.setText(updatedText);

        // Set again on each bind, so a recycled row reports the item it now shows.
        this.binding.getRoot().setOnClickListener((View.OnClickListener)(view) -> SubscriptionExpiredViewHolder.onItemClicked(item, listener, view));
    }

    /**
     * A click on an item without expiry data is ignored; otherwise the data goes to
     * onSubscriptionExpiredClicked.
     */
    public static final void onItemClicked(SubscriptionExpiredUIModel item,
                                           AnalyticsEventSource listener, View view) {
        GoalSubExpiryDataModel subDataModel =item.getGoalSubExpiryDataModel();
        if (subDataModel != null) {
            listener.onSubscriptionExpiredClicked(subDataModel);

        }

    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutResId() {
            return SubscriptionExpiredViewHolder.LAYOUT_RES;
        }

        /**
         * Inflates detached from viewGroup, since RecyclerView adds the holder's view itself.
         */
        public final SubscriptionExpiredViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            AlertBinding binding = (AlertBinding) DataBindingUtil.inflate(
                    inflater,
                    getLayoutResId(),
                    viewGroup,
                    false
            );

            return new SubscriptionExpiredViewHolder(binding);
        }
    }

}
