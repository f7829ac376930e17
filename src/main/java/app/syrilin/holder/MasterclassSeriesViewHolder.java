/*
 * Binds a masterclass series card. bind loads the series image into the card and installs a click
 * handler. The handler forwards the item to the shared landing view model and then fires two
 * tracking calls built from the view model's goal title and id. Holders are created through the
 * static Companion factory, which inflates the layout named by LAYOUT_ID with data binding.
 */
package app.syrilin.holder;

import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries;
import com.dornerio.tbapp.tb_super.R;

import app.databinding5.ImageBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.databinding.DataBindingUtil;

public final class MasterclassSeriesViewHolder extends RecyclerView.ViewHolder {

    public static final Factory Companion = new Factory(null);
    public static final int SPACING;

    //Constants
    public static final int LAYOUT_ID;


    public final ImageBindingBase binding;

    public MasterclassSeriesViewHolder(ImageBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Static so the lambda in bind can call it with the holder passed in explicitly. The
     * open-series callback runs before both tracking calls. Both contexts come from the same root
     * view, because the holder's itemView is the binding root.
     */
    public static final void handleCardClick(ObreDexLandingSharedViewModel clickListener, MasterclassSeries item, boolean isTestSeries, MasterclassSeriesViewHolder this$0, View view) {
        clickListener.onMasterclassSeriesClicked(item, isTestSeries);
        String goalTitle = clickListener.getGoalTitle();
        String goalId = clickListener.getGoalId();
        Context context = this$0.itemView.getContext();
        clickListener.trackLiveClassClicked(goalTitle, goalId, context, item.get_id(), item.getProperties().getTitle());
        String goalTitle2 = clickListener.getGoalTitle();
        String title = item.getProperties().getTitle();
        Context context2 = this$0.binding.getRoot().getContext();
        clickListener.trackExploreActivity(goalTitle2, "SpecificDailyLiveClassClicked", title, "11", context2);
    }

    public final void bind(MasterclassSeries item, ObreDexLandingSharedViewModel clickListener, boolean isTestSeries) {

        // Load series image
        ImageUtils.Companion companion = ImageUtils.Companion;
        Context context = this.itemView.getContext();
        ImageView imageView = this.binding.ivSeries;
        String seriesImage = item.getMarketingDetails().getSeriesImage();
        // A null series image is replaced with an empty string before loading.
        companion.loadImageWithTransformations(context, imageView, seriesImage != null ? seriesImage : "", null);
        // Each bind replaces the root's previous listener, so a recycled holder never fires for
        // the item it showed before.
        this.binding.getRoot().setOnClickListener(view -> handleCardClick(clickListener, item, isTestSeries, this, view));
    }

    public static final int getLayoutRes() {
        return LAYOUT_ID;
    }

    static {
        SPACING = 8;
        LAYOUT_ID = R.layout.layout_super_landing_masterclass_card;
    }

    public static final class Factory {
        public Factory() {
        }

        public final MasterclassSeriesViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflated without attaching, since RecyclerView adds the view itself; the layout must
            // produce an ImageBindingBase or the cast throws.
            Object objH = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new MasterclassSeriesViewHolder((ImageBindingBase) objH);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return MasterclassSeriesViewHolder.getLayoutRes();
        }
    }
}
