/*
 * Binds the info block of a video: view count, title and share controls. Views are looked up once
 * in the constructor and bind refills them from a VideoInfo, replacing the click listeners each
 * time.
 */
package video.cards;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.video_section.util.VideoUtil;
import com.dornerio.tbapp.model.ixbeVex.model.VideoInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Video Info Instance ViewHolder
 */
public final class VideoInfoViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView title;
    public final TextView views;
    public final ImageView shareIcon;
    public final TextView shareText;

    public VideoInfoViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        title = (TextView) view.findViewById(R.id.title_tv);
        views = (TextView) view.findViewById(R.id.views_tv);
        shareIcon = (ImageView) view.findViewById(R.id.share_iv);
        shareText = (TextView) view.findViewById(R.id.share_tv);
    }

    /**
     * Informations attributed to Video Data to be bound to the view holder
     */
    public final void bind(VideoInfo statistics) {
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        // Both branches show the count followed by the space_views string and make the label
        // visible; a count of exactly 0 is written as the literal 0.
        if (!"0".equals(statistics.getViewCount())) {
            views.setText(statistics.getViewCount() + view.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_views));
            views.setVisibility(View.VISIBLE);
        } else {
            views.setText("0" + view.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_views));
            views.setVisibility(View.VISIBLE);
        }
        // This plain title is overwritten by the HTML-parsed title set at the end of bind.
        title.setText(statistics.getTitle());

        /**
         * Attach click listeners on share Icon and share text
         * */
        shareIcon.setOnClickListener(v -> {
            VideoUtil.Companion.shareVideo(itemView.getContext(), statistics.getVideoId());
            Analytics.trackEvent(new AnalyticsEvent("Videos Module - Videos", "", "Share", ""), itemView.getContext());
        });
        // The share text shares the same video id as the icon but logs no analytics event.
        shareText.setOnClickListener(v -> {
            VideoUtil.Companion.shareVideo(itemView.getContext(), statistics.getVideoId());
        });

        // Html.fromHtml turns tags and entities in the title into styled text, so markup in the
        // title is rendered rather than shown.
        title.setText(Html.fromHtml(statistics.getTitle()));
    }
}
