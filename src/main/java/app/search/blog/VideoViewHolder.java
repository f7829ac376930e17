/*
 * Shows one video card in search results, with a status badge, and opens the video on tap. Factory
 * inflates the video item layout and wraps its binding in a holder. bind fills the thumbnail,
 * title and category from an Entity, then sets the badge to the duration for a finished video, or
 * else to a countdown, a date or a live label. The click listener set by bind calls
 * onVideoClicked, which tracks analytics and posts search events through EventBus. It then asks
 * SearchModule to start the video screen with attributes from buildAttributes.
 */
package app.search.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;

import app.search.binding.VideoItemBinding;

import analytics.EventWrapper;

import kotlin.Triple;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoStartAttributes;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.libs.YoutubeHelper;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;
import com.dornerio.tbapp.models.ixbeVex.model.Tags;
import com.dornerio.tbapp.models.search.SearchClickedEvent;
import com.dornerio.tbapp.search.R;
import com.dornerio.tbapp.search.SearchModule;

import de.greenrobot.event.EventBus;

import common.AppContext;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoItemBinding binding;
    public static final Factory factory;
    public static final int SPAN_COUNT;
    public static final int LAYOUT_RES;

    /**
     * The first tag is read only when the tag list has one; otherwise an empty tag name is sent.
     * Analytics and search events are sent before navigation starts.
     */
    public static final void onVideoClicked(Entity entity, VideoViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(entity, "$entity");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        String currentScreen = Analytics.getCurrentScreenName();
        String tagName = entity.getTags() != null && !entity.getTags().isEmpty() ? ((Tags)entity.getTags().get(0)).getName() : "";
        String name = entity.getName();
        // The analytics event pairs the current screen and tag name with the fixed action label
        // "Video Card Clicked" and the video name.
        AnalyticsEvent event = new AnalyticsEvent(currentScreen, tagName, "Video Card Clicked", name);
        Analytics.trackEvent(event, holder.itemView.getContext());
        holder.trackSearchEvent(entity);
        // Reported only when the entity has both a search id and a search page; the source is
        // always "Videos".
        if (entity.searchId != null && entity.searchPage != null) {
            EventBus.getDefault().post(new SearchClickedEvent(entity.searchId.toString(), entity.getId(), entity.getName(), entity.searchPage, holder.getLayoutPosition(), "Videos"));
        }

        SearchModule searchModule = SearchModule.INSTANCE;
        // Navigation uses the item view's context and the attribute object built for this holder's
        // position.
        searchModule.initSearchChannel(new Triple<>(holder.itemView.getContext(), holder.buildAttributes(entity), SearchModule.SearchAction.START_VIDEO_ACTIVITY));
    }

    public final void bind(Entity entity, YoutubeHelper youtubeHelper) {

        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(youtubeHelper, "youtubeHelper");
        String id = entity.getId();
        // An entity without an id is left unbound. The card is hidden and its click listener is
        // cleared so a recycled view does not keep the previous video.
        if (id != null) {
            binding.videoThumbnailContainer.setVisibility(View.VISIBLE);
            // The container background is resolved from a theme attribute on each bind, so it
            // follows the current theme.
            binding.videoThumbnailContainer.setBackground(ResourcesCompat.getDrawable(this.itemView.getContext().getResources(), ThemeAttributeUtils.resolveThemeResourceId(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.selector_bg_secondary_background_button), null));
            // The video id is taken from the entity URL and placed into a thumbnail image address;
            // Glide loads that image into the thumbnail view with a cross-fade.
            String videoId = youtubeHelper.extractVideoId(entity.getUrl());
            Glide.with(this.itemView.getContext()).load("https://img.youtube.com/vi/" + videoId + "/0.jpg").transition(DrawableTransitionOptions.withCrossFade()).into(binding.videoThumbnail);
            binding.videoTitle.setText(entity.getName());
            // The category is always set, to empty when there are no tags, so a recycled card does
            // not show an earlier video's category.
            if (entity.getTags() != null && !entity.getTags().isEmpty()) {
                binding.videoCategory.setText(((Tags)entity.getTags().get(0)).getName());
            } else {
                binding.videoCategory.setText("");
            }

            // Finished videos show their duration; upcoming ones show when they go live.
            boolean isFinished = false;
            // A video counts as finished only when it has a duration and isClassOver says so; a
            // null duration falls through to the upcoming branch. Here curTime and startTime must
            // not be null, or the checks throw.
            if (entity.getDuration() != null) {
                AppContext appContext = AppContext.INSTANCE;
                String curTime = entity.curTime;
                Intrinsics.checkNotNullExpressionValue(curTime, "entity.curTime");
                String startTime = entity.getStartTime();
                Intrinsics.checkNotNullExpressionValue(startTime, "entity.startTime");
                Long duration = entity.getDuration();
                isFinished = appContext.isClassOver(curTime, startTime, duration);
                if (isFinished) {
                    binding.videoDuration.setText(entity.durationToShow);
                    binding.videoDuration.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_black_solid_tag));
                }
            }

            if (!isFinished) {
                // timeDiff is the start time minus the current time in milliseconds, so a positive
                // value means the video has not started yet.
                long timeDiff = LibsCommon.parseDate(entity.getStartTime()).getTime() - LibsCommon.parseDate(entity.curTime).getTime();
                binding.videoDuration.setPadding(10, 0, 10, 0);
                binding.videoDuration.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_maroon_tag));
                binding.videoDuration.setTextColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
                long remaining = TimeUnit.MILLISECONDS.toMinutes(timeDiff);
                // For example, 45 minutes ahead gives 45 and the minutes plural; 150 minutes ahead
                // is past 60, so the hours branch below is tried.
                if (1L <= remaining && remaining < 61L) {
                    binding.videoDuration.setText(this.itemView.getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.live_in_minutes, (int)TimeUnit.MILLISECONDS.toMinutes(timeDiff), TimeUnit.MILLISECONDS.toMinutes(timeDiff)));
                } else {
                    // Reusing remaining, 150 minutes becomes 2 whole hours and shows the hours
                    // plural; only 1 to 3 whole hours take this path.
                    remaining = TimeUnit.MILLISECONDS.toHours(timeDiff);
                    if (1L <= remaining && remaining < 4L) {
                        binding.videoDuration.setText(this.itemView.getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.live_in_hours, (int)TimeUnit.MILLISECONDS.toHours(timeDiff), TimeUnit.MILLISECONDS.toHours(timeDiff)));
                    } else {
                        // Four or more whole hours ahead shows the availableFrom date, formatted
                        // "MMM dd", rather than the start time.
                        if (TimeUnit.MILLISECONDS.toHours(timeDiff) > 3L) {
                            binding.videoDuration.setText("Live on " + LibsCommon.formatDate(LibsCommon.parseDate(entity.getAvailableFrom()), "MMM dd"));
                        } else {
                            // Reached when under one whole minute remains or the start is already
                            // past, e.g. a timeDiff of minus ten minutes: minutes and hours are
                            // both out of range, so the card shows live now on a red tag.
                            binding.videoDuration.setText(this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.live_now));
                            binding.videoDuration.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_red_solid_tag));
                            binding.videoDuration.setTextColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
                        }
                    }
                }
            }

            // The listener captures this entity, so each bind replaces the previous card's
            // handler.
            binding.videoThumbnailContainer.setOnClickListener((view) -> {
                onVideoClicked(entity, this, view);
            });

        } else {
            binding.videoThumbnailContainer.setVisibility(View.GONE);
            binding.videoThumbnailContainer.setOnClickListener(null);
        }

    }

    /**
     * Name, id and type must be non-null or the checks throw; duration may be null and is passed
     * through as is.
     */
    public final VideoStartAttributes buildAttributes(Entity entity) {
        String name = entity.getName();
        Intrinsics.checkNotNullExpressionValue(name, "entity.name");
        String id = entity.getId();
        Intrinsics.checkNotNullExpressionValue(id, "entity.id");
        String type = entity.getType();
        Intrinsics.checkNotNullExpressionValue(type, "entity.type");
        Long duration = entity.getDuration();
        // The holder's layout position at click time goes in as the item's position.
        int layoutPosition = this.getLayoutPosition();
        // The source, screen label and empty strings are fixed for every video opened from search.
        // The category is the constructor's default one, "Free Video".
        return new VideoStartAttributes(name, id, type, duration, "LiveTestPromotions", "", "", "Mini Analysis", "Free Video", layoutPosition);
    }

    public final void trackSearchEvent(Entity entity) {
        // Only the individual-videos page and the all-results page post a wrapped event, each with
        // its own key; any other or null page posts nothing.
        String searchPage = entity.searchPage;
        if (Intrinsics.areEqual(searchPage, "IndividualVideosSearchPage")) {
            EventBus.getDefault().post(new EventWrapper(entity, "search_video_click"));
        } else if (Intrinsics.areEqual(searchPage, "AllResultsPage")) {
            EventBus.getDefault().post(new EventWrapper(entity, "search"));
        }

    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    public VideoViewHolder(VideoItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    static {
        Factory instance = new Factory((DefaultConstructorMarker)null);
        factory = instance;
        SPAN_COUNT = 8;
        // Layout resource the factory inflates, also exposed through getLayoutRes.
        LAYOUT_RES = R.layout.app_search_video_item;
    }

    public static final class Factory {
        public final VideoViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflated without attaching to the parent, since the RecyclerView attaches item views
            // itself.
            VideoItemBinding binding = (VideoItemBinding)DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new VideoViewHolder(binding);
        }

        public final int getLayoutRes() {
            return VideoViewHolder.getLayoutRes();
        }

        public Factory() {
        }

        // synthetic constructor
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
