/*
 * Extends the base video row with a view-count label, a share icon and a click on the whole row;
 * bind runs the base binding first and then sets these extras.
 */
package video.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.events.AnalyticsEvent;
import app.baseui.AnalyticsTracker;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.video_section.util.VideoUtil;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Live Video Instance ViewHolder
 */
public final class LiveVideoViewHolder extends VideoViewHolder {

    public final View view;
    public final TextView views;
    public final ImageView shareIcon;

    public LiveVideoViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        views = (TextView) itemView.findViewById(R.id.views_tv);
        shareIcon = (ImageView) itemView.findViewById(R.id.share_iv);
    }

    /**
     * Informations attributed to Video Data to be bound to the view holder
     */
    @Override
    public void bind(Entity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        super.bind(entity);

        // The count is joined directly to the space_views string, so a count of 120 shows as 120
        // followed by that string's text.
        views.setText(entity.statistics.getViewCount() + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_views));

        // Share opens VideoUtil's share for the entity id and logs a Share analytics event.
        shareIcon.setOnClickListener(v -> {
            VideoUtil.Companion.shareVideo(itemView.getContext(), entity.getId());
            Analytics.trackEvent(new AnalyticsEvent("Videos Module - Videos", "", "Share", ""), itemView.getContext());
        });

        // The row click only records a video_click event with the id.
        view.setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.track("video_click", entity.getId());
        });
    }
}
