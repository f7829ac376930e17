/*
 * Displays the landing screen's search bar row and turns a tap on it into a search launch.
 * Companion.create inflates the layout into a SearchBarBindingBase and stores an optional
 * Activity. bind shows the hint text and routes clicks on cardView through handleSearchClick to
 * openSearch. openSearch acts only on action 1: it starts GalveVanSearchActivity when the device
 * is online, and otherwise shows a short no-connection toast.
 */
package app.galvevan;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBarBindingBase;

import app.errors.NetworkUtils;

import com.dornerio.study_module.R;
import com.dornerio.study_module.ui.searchScreen.GalveVanSearchActivity;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.DataBindingUtil;

public final class LandingSearchViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final SearchBarBindingBase binding;
    /**
     * May be null. It is used only to apply the fade transition after the search screen starts.
     */
    public final Activity activity;
    public static final Companion Companion = new Companion(null);
    public static final int defaultMargin = 8;
    public static final int layoutRes;

    public LandingSearchViewHolder(SearchBarBindingBase binding, Activity activity) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.activity = activity;
    }

    public final void bind(@NotNull LandingScreenSearch data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.titleTv.setText(data.getHint());
        // The lambda captures this item's data, so a tap opens search with the values from the
        // most recent bind.
        this.binding.cardView.setOnClickListener(view -> handleSearchClick(this, data, view));
    }

    public final void openSearch(@NotNull LandingScreenSearch data){
        Context context = this.binding.getRoot().getContext();
        // Any action value other than 1 makes a tap do nothing, not even the offline toast.
        if (data.getAction() == 1 ){
            if(NetworkUtils.isOnline(context)) {
                // open the search activity
                GalveVanSearchActivity.Companion companion = GalveVanSearchActivity.Companion;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The third argument is left at its default, no subject.
                companion.start(context, "study_tab_page", null);
                // overridePendingTransition has to follow the start call to affect that launch.
                // Without an Activity, the system's default animation is used.
                Activity activity = this.activity;
                if (activity != null)
                    activity.overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.fade_in, com.dornerio.tbapp.resource_module.R.anim.fade_out);
            }
            else
                Toast.makeText(context, context.getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
    static {
        layoutRes = R.layout.item_landing_screen_search;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Static click target for the listener set in bind. It checks that both captured values are
     * non-null and then delegates to openSearch.
     */
    public static final void handleSearchClick(LandingSearchViewHolder this$0, LandingScreenSearch data, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        this$0.openSearch(data);
    }


    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final LandingSearchViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup, Activity activity) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView attaches the row itself. activity is
            // passed through without a check, so null is allowed.
            SearchBarBindingBase binding = (SearchBarBindingBase)
                    DataBindingUtil.inflate(inflater, LandingSearchViewHolder.Companion.getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new LandingSearchViewHolder(binding, activity);
        }


        public final int getLayoutRes() {
            return LandingSearchViewHolder.getLayoutRes();
        }

    }
}
