/*
 * Base row for a video entity: loads the thumbnail, sets the title and first tag, and picks a
 * duration badge. A live entity shows its duration text; for others the duration, read as
 * milliseconds, chooses between a minutes or hours countdown, a date, or a live-now badge. Views
 * are found in field initializers, which run after super has set itemView.
 */
package video.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;
import com.dornerio.tbapp.models.ixbeVex.model.Tags;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Video Instance View Holder
 * */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Thumbnail image of the Video
     * */
    public final ImageView thumbnail = (ImageView) itemView.findViewById(R.id.video_thumbnail);

    /**
     * Duration text of the Video
     * */
    public final TextView duration = (TextView) itemView.findViewById(R.id.video_duration);
    /**
     * Shown only for live entities; hidden in every other branch.
     */
    public final ImageView durationIcon = (ImageView) itemView.findViewById(R.id.video_duration_icon);

    public final TextView title = (TextView) itemView.findViewById(R.id.video_title);
    public final TextView category = (TextView) itemView.findViewById(R.id.video_category);

    public VideoViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void bind(Entity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // youtubeUrl is placed as the id segment of a fixed thumbnail image path.
        String url = "https://img.youtube.com/vi/" + entity.youtubeUrl + "/0.jpg";
        // Glide loads the image into thumbnail with a cross-fade.
        Glide.with(itemView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(thumbnail);
        title.setText(entity.getName());
        // Only the first tag is shown; with no tags the category is cleared.
        if (entity.getTags() != null && !entity.getTags().isEmpty()) {
            category.setText(((Tags) entity.getTags().get(0)).getName());
        } else {
            category.setText("");
        }
        // Check Live video Else check for Uploaded Video
        if (Intrinsics.areEqual(entity.state, "live")) {
            // Padding and text color are not set in this branch, so a recycled view keeps the
            // values from its last non-live bind.
            duration.setText(entity.durationToShow);
            duration.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_black_solid_tag));
            durationIcon.setVisibility(View.VISIBLE);
        } else {
            durationIcon.setVisibility(View.GONE);
            duration.setPadding(10, 0, 10, 0);
            duration.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_maroon_tag));
            duration.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));

            TimeUnit unit = TimeUnit.MILLISECONDS;
            // toMinutes truncates, so 90,000 ms gives 1 minute.
            long minutes = unit.toMinutes(entity.getDuration().longValue());
            // If Video is going live within 60 mins
            if (1L <= minutes && minutes < 61L) {
                // The count cast to int picks the plural form and the long value fills the format;
                // for example 1,800,000 ms gives 30 minutes.
                duration.setText(itemView.getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.live_in_minutes, (int) unit.toMinutes(entity.getDuration().longValue()), unit.toMinutes(entity.getDuration().longValue())));
            } else {
                // Reached with minutes of 61 or more, or below 1; for example 7,200,000 ms is 120
                // minutes, which gives 2 hours in the next branch.
                long hours = unit.toHours(entity.getDuration().longValue());
                // If Video is going live within 1-3 hours
                if (1L <= hours && hours < 4L) {
                    duration.setText(itemView.getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.live_in_hours, (int) unit.toHours(entity.getDuration().longValue()), unit.toHours(entity.getDuration().longValue())));
                }
                // If Video is going live after 3 hours
                else if (unit.toHours(entity.getDuration().longValue()) > 3L) {
                    // Beyond 3 hours the badge shows the live_on text followed by availableFrom
                    // formatted as month and day.
                    duration.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.live_on) + Common.formatDate(Common.parseIsoDate(entity.getAvailableFrom()), "MMM dd"));
                }
                // If video is Live Now
                else {
                    // Only reached when minutes is below 1, including 0 and negative durations,
                    // since 61 or more minutes always gives at least 1 hour.
                    duration.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.live_now));
                    duration.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_red_solid_tag));
                    duration.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
                }
            }
        }
    }
}
