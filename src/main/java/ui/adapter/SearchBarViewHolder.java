/*
 * RecyclerView view holder for a search bar row. Companion.create inflates the item_search_bar
 * binding, and bind shows the hint and installs a click listener. On a click, an online device
 * posts OnSearchBarClick with the bound data to the default EventBus, while an offline device
 * shows a short toast and posts nothing.
 */
package ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.events.vault.EventVaultItem;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch;
import com.dornerio.tbapp.saved_module.R;

import de.greenrobot.event.EventBus;

import app.errors.NetworkUtils;

import app.saved.databinding.ItemSearchBarBinding;

public final class SearchBarViewHolder extends RecyclerView.ViewHolder {
    public final ItemSearchBarBinding binding;
    public final FragmentManager fragmentManager;
    public final Activity activity;

    public SearchBarViewHolder(ItemSearchBarBinding binding, FragmentManager fragmentManager, Activity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    /**
     * Used as the layout id by Companion.getLayoutId, so create inflates this layout.
     */
    public static final int layoutRes = R.layout.item_search_bar;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public static final class Companion {
        public Companion() {
        }

        public final SearchBarViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager, Activity activity) {
            ItemSearchBarBinding binding = (ItemSearchBarBinding) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new SearchBarViewHolder(binding, fragmentManager, activity);
        }

        public final int getLayoutId() {
            return SearchBarViewHolder.getLayoutRes();
        }
    }
     public static final Companion Companion = new Companion();

    public final void bind(LandingScreenSearch data) {
        binding.hintText.setText(data.getHint());
        // Each bind replaces the previous listener. The lambda captures data, so a click on a
        // recycled row reports the item bound most recently.
        binding.searchBar.setOnClickListener(view -> handleClick(this, data, view));
    }

    /**
     * The lambda calls this static helper, which forwards to onSearchClicked on the holder passed
     * as this$0.
     */
    public static final void handleClick(SearchBarViewHolder this$0, LandingScreenSearch data, View view) {
        this$0.onSearchClicked(data);
    }

    public final void onSearchClicked(LandingScreenSearch data) {
        // The context is taken from the root view, so this path needs only the binding.
        Context context = binding.getRoot().getContext();
        if (NetworkUtils.isOnline(context)) {
            // The event goes to the default bus, and whichever subscribers are registered there
            // receive it.
            EventBus.getDefault().post(new EventVaultItem.OnSearchBarClick(data));
        } else {
            // The message string comes from the resource module's R class, not the saved module's.
            Toast.makeText(context, context.getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
