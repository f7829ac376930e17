/*
 * Shows one button row in a dashboard RecyclerView and turns a tap into a navigation event. bind
 * sets the label from a string resource id on the ButtonModel and then attaches a click listener,
 * which hands the model, the holder and the tapped view to a static handler. The handler switches
 * on the model's ClickIntent and emits a Triple of context, id string and navigation target
 * through LegacyModule. The nested Factory inflates the data-binding layout and wraps it in a new
 * holder.
 */
package app.dashboard.items;

import composeui.LayoutValues;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.LegacyModule;
import app.config.AppPreferences;
import app.databinding6.LabelContentBinding;

import kotlin.Triple;

import com.dornerio.tbapp.models.masterclassmodule.ButtonModel;
import com.dornerio.tbapp.models.masterclassmodule.ClickIntent;
import com.dornerio.tbapp.select.R;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.DataBindingUtil;

public final class ExploreButtonViewHolder extends RecyclerView.ViewHolder {
    public final LabelContentBinding binding;

    public ExploreButtonViewHolder(@NotNull LabelContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull ButtonModel item) {
        // getButtonText is a string resource id, not text, so it is resolved through the item
        // view's context before being shown.
        binding.labelTv.setText(itemView.getContext().getString(item.getButtonText()));
        bindClick(item);
    }

    /**
     * A fresh listener is set on every bind, so a recycled holder always acts on the item it was
     * last bound to rather than an earlier one.
     */
    public final void bindClick(ButtonModel item) {
        final ExploreButtonViewHolder holder = this;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExploreButtonViewHolder.handleButtonClick(item, holder, view);
            }
        });
    }

    private static final void handleButtonClick(ButtonModel item, ExploreButtonViewHolder holder, View view) {
        Triple pairNavigationEvent;
        final ClickIntent actions = item.getActions();
        switch (actions) {
            case START_SKILL:
                // The course id travels as the second element of the Triple, and the method
                // returns straight away.
                LegacyModule.INSTANCE.emitPair(new Triple<>(holder.itemView.getContext(), item.getCourseId(), LegacyModule.NavigationTarget.START_COURSE_SELLING_ACTIVITY));
                return;
            case START_SUPER:
                // The goal id is saved only when it is non-empty, so an empty goal id is never
                // stored here.
                if (!TextUtils.isEmpty(item.getGoalId())) {
                    AppPreferences.saveSelectedGoalId(item.getGoalId());
                }
                // Both preferences are written before the event is emitted, and the Triple carries
                // an empty string in place of an id.
                AppPreferences.saveDashboardPageSuggestion("goalSelectionPage");
                pairNavigationEvent = new Triple<>(holder.itemView.getContext(), "", LegacyModule.NavigationTarget.START_DASHBOARD_ACTIVITY_CLEAR_TASK);
                LegacyModule.INSTANCE.emitPair(pairNavigationEvent);
                break;
            // Any other ClickIntent does nothing on tap.
            default:
                break;
        }
    }

    @NotNull
    public static final Factory factory = new Factory();

    public static final int layoutId = R.layout.item_explore_button;

    public static final class Factory {
        @NotNull
        public final ExploreButtonViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            // attachToParent is false because RecyclerView attaches the item view itself.
            final LabelContentBinding labelContentBinding = (LabelContentBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new ExploreButtonViewHolder(labelContentBinding);
        }
        public final int getLayoutId() {
            return ExploreButtonViewHolder.layoutId;
        }
    }
}
