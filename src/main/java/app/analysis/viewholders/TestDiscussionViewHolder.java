/*
 * Shows one test discussion video in the analysis list and opens it when the row is tapped. bind
 * fills in the name, the length in minutes, the divider and the thumbnail from the item's
 * TestDiscussion. Before that it replaces null thumbnail, m3u8 and ytid fields with empty strings
 * on that same model object. The click listener set in bind calls onItemClick, which starts the
 * video player activity with a bundle built from the same discussion and then logs a viewed event
 * through trackViewed.
 */
package app.analysis.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.TestDiscussionViewedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestDiscussionViewedEventAttributes;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.model.TestAnalysis;
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2DiscussionItem;
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerBundle;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.android.ui.common.videoPlayer.CommonVideoActivity;

import app.test.databinding.IconTextBinding2;

public final class TestDiscussionViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    private static final int LAYOUT_ID = R.layout.list_item_analysis_test_discussion;
    public static final int $stable = 8;
    private final IconTextBinding2 binding;

    public TestDiscussionViewHolder(IconTextBinding2 iconTextBinding2) {
        super(iconTextBinding2.getRoot());
        this.binding = iconTextBinding2;
    }

    /**
     * Static, so the holder is passed in explicitly; it supplies the item view's context and the
     * trackViewed call.
     */
    public static final void onItemClick(TestAnalysis.TestDiscussion testDiscussion, TestDiscussionViewHolder testDiscussionViewHolder, TestAnalysis2DiscussionItem testAnalysis2DiscussionItem, View view) {
        // Because bind runs first, m3u8 and ytid reach the bundle as empty strings rather than
        // null.
        VideoPlayerBundle videoPlayerBundle = new VideoPlayerBundle(testDiscussion.url, testDiscussion.hostingMedium, testDiscussion.m3u8, testDiscussion.ytid);
        Context context = testDiscussionViewHolder.itemView.getContext();
        Intent intent = new Intent(context, CommonVideoActivity.class);
        intent.putExtra("video_player_bundle", videoPlayerBundle);
        // The receiving activity reads these extras by the same key strings. The start time is the
        // wall-clock time of the tap, in milliseconds.
        intent.putExtra("video_start_time", System.currentTimeMillis());
        intent.putExtra("video_id", testDiscussion.videoId);
        intent.putExtra("video_name", testDiscussion.name);
        testDiscussionViewHolder.itemView.getContext().startActivity(intent);
        // Logged once per tap, right after the activity is requested.
        testDiscussionViewHolder.trackViewed(testDiscussion, testAnalysis2DiscussionItem);
    }

    public final void bind(TestAnalysis2DiscussionItem testAnalysis2DiscussionItem) {
        TestAnalysis.TestDiscussion testDiscussion = testAnalysis2DiscussionItem.getTestDiscussion();
        this.binding.secondText.setText(testDiscussion.name);
        // The duration goes through DateUtil's nanosToMinutes and is shown with a mins suffix, for
        // example 5 mins.
        int minutes = DateUtil.Companion.nanosToMinutes(testDiscussion.duration);
        this.binding.firstText.setText(minutes + " mins");
        // Visibility is set in both branches because a recycled holder keeps the previous row's
        // divider state.
        if (testAnalysis2DiscussionItem.getShouldShowDivider()) {
            this.binding.divider.setVisibility(View.VISIBLE);
        } else {
            this.binding.divider.setVisibility(View.GONE);
        }
        // These null checks write into the model object itself, so later reads such as onItemClick
        // see the empty strings too. They run before the YouTube check, so a missing id becomes an
        // empty string in the address rather than null.
        if (testDiscussion.thumbnail == null) {
            testDiscussion.thumbnail = "";
        }
        if (testDiscussion.m3u8 == null) {
            testDiscussion.m3u8 = "";
        }
        if (testDiscussion.ytid == null) {
            testDiscussion.ytid = "";
        }
        // For YouTube-hosted videos, any stored thumbnail is replaced by YouTube's default
        // thumbnail for the video id.
        if (testDiscussion.hostingMedium.equals("Youtube")) {
            testDiscussion.thumbnail = "https://img.youtube.com/vi/" + testDiscussion.ytid + "/default.jpg";
        }
        ImageUtils.Companion companion = ImageUtils.Companion;
        Context context = this.itemView.getContext();
        ImageView imageView = this.binding.secondIcon;
        String str = testDiscussion.thumbnail;
        companion.loadImage(context, imageView, str);
        // Set again on every bind, so a recycled row opens the discussion of its current item.
        this.binding.getRoot().setOnClickListener(view -> onItemClick(testDiscussion, this, testAnalysis2DiscussionItem, view));
    }

    public final void trackViewed(TestAnalysis.TestDiscussion testDiscussion, TestAnalysis2DiscussionItem testAnalysis2DiscussionItem) {
        // Only the discussion id, title, screen and type carry data; every other attribute is set
        // to an empty string.
        TestDiscussionViewedEventAttributes testDiscussionViewedEventAttributes = new TestDiscussionViewedEventAttributes();
        testDiscussionViewedEventAttributes.setDiscussionId(testDiscussion.videoId);
        testDiscussionViewedEventAttributes.setDiscussionTitle(testDiscussion.name);
        // The screen attribute receives the item's test id.
        testDiscussionViewedEventAttributes.setScreen(testAnalysis2DiscussionItem.getTestId());
        testDiscussionViewedEventAttributes.setClickText("");
        testDiscussionViewedEventAttributes.setCategory("");
        testDiscussionViewedEventAttributes.setEntityName("");
        testDiscussionViewedEventAttributes.setGoalId("");
        testDiscussionViewedEventAttributes.setProductName("");
        testDiscussionViewedEventAttributes.setType("Solution & Analysis - Analysis");
        testDiscussionViewedEventAttributes.setTarget("");
        testDiscussionViewedEventAttributes.setSubjectName("");
        Analytics.trackEvent(new TestDiscussionViewedEvent(testDiscussionViewedEventAttributes), this.itemView.getContext());
    }

    /** For Kotlin callers, which reach the companion's members on the class. */
    public static int getLayoutId() {
        return Companion.getLayoutId();
    }

    public static TestDiscussionViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return Companion.create(layoutInflater, viewGroup);
    }

    public static final class Companion {
        private Companion() {
        }

        public final TestDiscussionViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            IconTextBinding2 iconTextBinding2 = (IconTextBinding2) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            return new TestDiscussionViewHolder(iconTextBinding2);
        }

        public final int getLayoutId() {
            return TestDiscussionViewHolder.LAYOUT_ID;
        }
    }
}
