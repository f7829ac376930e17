/*
 * Shows an ongoing masterclass series card, and a tap on it opens the series' class list. bind
 * loads the series marketing image or clears it, then installs a click handler. For live series,
 * the handler first sends a page analytics event built from the selected goal in AppPreferences
 * and GoalRepository. In every case it then starts MasterclassSeriesAllClassesActivity with a
 * bundle carrying the series id, title, live flag and source values. bind$default fills in
 * defaults for the optional arguments before calling bind, and the Companion inflates
 * item_ongoing_series and creates the holder.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ZalteTiaIndividualPageEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle;
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesActivity;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import app.config.AppPreferences;
import app.config.GoalRepository;
import app.fragment.util.ImageLoader;
import app.masterclass.binding.SeriesCardBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class OngoingSeriesHolder extends RecyclerView.ViewHolder {

    public final SeriesCardBaseBinding binding;
    public Context context;

    /**
     * Each set mask bit replaces one argument with its default: bit 2 sets isLive to false, bit 4
     * sets source to null and bit 8 sets sourceDetail to null. Example: mask 6 sets isLive false
     * and source null and keeps the given sourceDetail. The marker argument is ignored.
     */
    public static void bind$default(OngoingSeriesHolder holder, MasterclassSeries series, boolean isLive, String source, String sourceDetail, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isLive = false;
        }

        if ((mask & 4) != 0) {
            source = null;
        }

        if ((mask & 8) != 0) {
            sourceDetail = null;
        }

        holder.bind(series, isLive, source, sourceDetail);
    }

    public final void bind(final MasterclassSeries item, final boolean isLive, final String source, final String sourceDetail) {
        Intrinsics.checkNotNullParameter(item, "item");
        String imageURL = item.getMarketingDetails().getSeriesImage();
        // Null, empty and whitespace-only URLs all count as blank.
        boolean isBlank = imageURL == null || kotlin.text.StringsKt.isBlank(imageURL);
        if (!isBlank) {
            // The stored URL goes through ImageLoader.resolveImageUrl before loading, so the value
            // held by the series need not be the final address.
            imageURL = ImageLoader.resolveImageUrl(imageURL);
            ImageView seriesImage = this.binding.seriesImage;
            Intrinsics.checkNotNullExpressionValue(seriesImage, "binding.ivSeries");
            ImageLoader.load$default(seriesImage, imageURL, null, null, null, false, 30, null);
        } else {
            // Resource id 0 clears the image, so a recycled holder does not keep the previous
            // series' picture when this series has none.
            this.binding.seriesImage.setImageResource(0);
        }

        // The listener is replaced on every bind and captures item, isLive, source and
        // sourceDetail, so a tap always uses the values from the latest bind.
        this.binding.getRoot().setOnClickListener((OnClickListener) (new OnClickListener() {
            public final void onClick(View it) {
                // Only live series send the ZalteTia page event. Every click opens the series
                // screen.
                if (isLive) {
                    ZalteTiaIndividualPageActivityEventAttributes attributes = new ZalteTiaIndividualPageActivityEventAttributes();
                    // Intrinsics.checkNotNullExpressionValue throws NullPointerException if no
                    // goal id is stored, so this branch needs a selected goal. The id is read a
                    // second time below to look up the page id.
                    String goalId = AppPreferences.getSelectedGoalId();
                    Intrinsics.checkNotNullExpressionValue(goalId, "getSelectedGoalId()");
                    attributes.setPageName(goalId);
                    attributes.setSectionName("ZalteTiaOnGoingCaltaZa");
                    String screenName = Analytics.getCurrentScreenName();
                    Intrinsics.checkNotNullExpressionValue(screenName, "getCurrentScreenName()");
                    attributes.setActivityName(screenName);
                    RepoUtil.Companion repoUtil = RepoUtil.Companion;
                    String selectedGoalId = AppPreferences.getSelectedGoalId();
                    Intrinsics.checkNotNullExpressionValue(selectedGoalId, "getSelectedGoalId()");
                    attributes.setPageId(repoUtil.getGoalTitle(selectedGoalId));
                    Goal goal = GoalRepository.INSTANCE.getGoal();
                    GoalProperties goalProperties;
                    GoalCategory category;
                    String title;
                    // A null at any step (goal, properties, category or title) gives an empty
                    // status instead of an exception.
                    if (goal == null || (goalProperties = goal.getGoalProperties()) == null
                            || (category = goalProperties.getWeGoalCategory()) == null
                            || (title = category.getTitle()) == null) {
                        title = "";
                    }

                    attributes.setStatus(title);
                    // The event is tracked with the card's own context, while the activity start
                    // below uses the context given at creation.
                    Analytics.trackEvent(new ZalteTiaIndividualPageEvent(attributes), OngoingSeriesHolder.this.binding.getRoot().getContext());
                }

                // The bundle's two nulls and its final false are fixed for this card. isLive,
                // source and sourceDetail pass through unchanged from bind.
                MasterclassSeriesAllClassesBundle bundle = new MasterclassSeriesAllClassesBundle(item.get_id(), item.getProperties().getTitle(), null, null, isLive, source, sourceDetail, false);
                MasterclassSeriesAllClassesActivity.Companion.start(OngoingSeriesHolder.this.context, bundle);
            }
        }));
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    public OngoingSeriesHolder(Context context, SeriesCardBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    static {
        Companion companionInstance = new Companion(null);
        companion = companionInstance;
        SPAN_COUNT = 8;
        LAYOUT_ID = R.layout.item_ongoing_series;
    }

    public static final class Companion {

        public final OngoingSeriesHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            SeriesCardBaseBinding binding = (SeriesCardBaseBinding) DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new OngoingSeriesHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLayoutId() {
            return OngoingSeriesHolder.getLayoutId();
        }
    }


    public static final OngoingSeriesHolder.Companion companion;
    public static final int SPAN_COUNT;
    public static final int LAYOUT_ID;



}
