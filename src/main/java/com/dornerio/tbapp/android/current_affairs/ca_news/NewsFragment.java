/*
 * Shows the current-affairs news list and serves both as the presenter's NewsView and as the
 * adapter's SaveListener. onCreateView finds the views, then builds a NewsPresenter, which calls
 * setPresenter and so starts the first load. The presenter then delivers posts to showPosts. The
 * first delivery builds the adapter and an endless-scroll listener. Later deliveries append, after
 * clearing first if a pull-to-refresh is pending. A launcher popup slides in on start and out on
 * close, and analytics record its impression, its read click and the screen view.
 */
package com.dornerio.tbapp.android.current_affairs.ca_news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.events.CANewsPopupImpressionEvent;
import app.analytics.events.CaFeedClickedEvent;
import app.analytics.events.ScreenViewEvent;

import app.baseui.BaseUiModule;

import app.fragment.util.EndlessScrollListener;

import blog5.BlogManager;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsPopupImpressionAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsReadAttributes;
import com.dornerio.tbapp.android.blog.BlogPostActivity;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.events.EventOpenBlogPostActivity;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.resource_module.R;

import kotlin.Pair;

public class NewsFragment extends BaseFragment implements NewsMVPContract.NewsView, NewsMVPContract.SaveListener {

    /**
     * Null until the first showPosts, and reset in onDestroyView so a recreated view builds a
     * fresh adapter for its new RecyclerView.
     */
    public NewsAdapter adapter;
    /**
     * Set from the NewsPresenter constructor through setPresenter.
     */
    public NewsMVPContract.Presenter presenter;

    public RecyclerView blogList;
    public SwipeRefreshLayout refreshLayout;

    // layouts
    public View progressBar;
    public View noNetworkContainer;
    /**
     * Only ever hidden, in showLoading.
     */
    public View noQuizContainer;
    public View errorContainer;
    /**
     * Popup shown in onStart and hidden by the close icon.
     */
    public ConstraintLayout launcherLayout;
    public TextView clickHereText;
    public ImageView closeImage;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the layout for this fragment
        View root = inflater.inflate(com.dornerio.tbapp.R.layout.fragment_news, container, false);

        // find and init all the views first
        blogList = root.findViewById(com.dornerio.tbapp.R.id.blog_list);
        refreshLayout = root.findViewById(com.dornerio.tbapp.R.id.blog_list_pull_to_refresh);
        errorContainer = root.findViewById(com.dornerio.tbapp.R.id.empty_state_error_container);

        // empty layout initialization
        noNetworkContainer = root.findViewById(com.dornerio.tbapp.R.id.empty_state_no_network_container);
        noQuizContainer = root.findViewById(com.dornerio.tbapp.R.id.empty_state_no_quiz_container);
        progressBar = root.findViewById(com.dornerio.tbapp.R.id.progress_bar);

        launcherLayout = root.findViewById(com.dornerio.tbapp.R.id.ca_news_launcher_cl);
        clickHereText = root.findViewById(com.dornerio.tbapp.R.id.click_here_tv);
        closeImage = root.findViewById(com.dornerio.tbapp.R.id.close_iv);

        // the presenter hands itself to this view through setPresenter
        new NewsPresenter(getContext(),
                this,
                new BlogManager(getContext()));

        // Now let's setup that on pull to refresh listener
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page. The refreshing flag stays on until showPosts sees
                // it and clears the old items.
                presenter.start();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the popup only until the next onStart, which shows it again.
                animateVisibility(launcherLayout, false);
            }
        });

        // The clicked view is passed on but not read by trackReadClick.
        clickHereText.setOnClickListener(view -> trackReadClick(view));
        // Recorded on every view creation, whatever the popup's later visibility.
        trackPopupImpression();

        return root;
    }

    /**
     * Wraps the context and a feed-click event in a Pair and hands it to BaseUiModule's channel.
     */
    private void trackReadClick(View view) {
        String screen = "News";
        String module = "Popup";
        CANewsReadAttributes readAttributes = new CANewsReadAttributes();
        readAttributes.setScreen(screen);
        readAttributes.setModule(module);
        CaFeedClickedEvent caFeedClickedEvent = new CaFeedClickedEvent(readAttributes);
        Pair activityLaunch =
                new Pair<>(getContext(), caFeedClickedEvent);
        BaseUiModule.INSTANCE.emitChannelSelect(activityLaunch);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the presenter from the EventBus, so no post or open events reach views that
        // no longer exist.
        if (presenter != null) {
            presenter.stop();
        }
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the popup on every start, even after the user closed it.
        animateVisibility(launcherLayout, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached, so the screen view is sent only
        // once there is an activity.
        if (isVisibleToUser && getActivity() != null) {
            ScreenViewEvent screenViewEvent = new ScreenViewEvent("GK & Current Affairs");
            Analytics.trackScreen(screenViewEvent, getActivity());
        }
    }

    public final void trackPopupImpression() {
        CANewsPopupImpressionAttributes popupImpressionAttributes = new CANewsPopupImpressionAttributes();
        String newsId = "News";
        popupImpressionAttributes.setNewsId(newsId);
        CANewsPopupImpressionEvent popupImpressionEvent = new CANewsPopupImpressionEvent(popupImpressionAttributes);
        Analytics.trackEvent(popupImpressionEvent, getContext());
    }

    /**
     * Called from the NewsPresenter constructor during onCreateView. start then touches the
     * progress bar and list at once, so the views must be found before the presenter is created.
     */
    @Override
    public void setPresenter(NewsMVPContract.Presenter presenter) {
        this.presenter = presenter;
        presenter.start();
    }

    /**
     * The chosen animation is attached and the visibility switched right away.
     */
    public void animateVisibility(View target, boolean visible) {
        if (visible) {
            target.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
            target.setVisibility(View.VISIBLE);
        } else {
            target.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom));
            target.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveArticle(BlogPost post) {
        presenter.saveArticle(post);
    }

    @Override
    public void openBlogPost(EventOpenBlogPostActivity eventOpenBlogPostActivity) {

        // A missing or empty category name falls back to the post title as the label passed to the
        // activity.
        final String categoryName = Constants.categoryNames.get(eventOpenBlogPostActivity.post.ttid);

        // Word count and date go as strings built by concatenation, e.g. word_count 1200 becomes
        // "1200".
        BlogPostActivity.launch(
                getContext(),
                eventOpenBlogPostActivity.post.id,
                eventOpenBlogPostActivity.post.title,
                eventOpenBlogPostActivity.post.getCategoryId(),
                eventOpenBlogPostActivity.post.content,
                "" + eventOpenBlogPostActivity.post.word_count,
                "" + eventOpenBlogPostActivity.post.date,
                "0",
                eventOpenBlogPostActivity.post.ttid,
                TextUtils.isEmpty(categoryName) ? eventOpenBlogPostActivity.post.title : categoryName,
                eventOpenBlogPostActivity.post.slug
        );

    }

    @Override
    public void showArticleSaved() {
        Common.showShortToast(getContext(), getResources().getString(R.string.article_saved));
    }

    /**
     * Makes the list visible again after showLoading hid it.
     */
    @Override
    public void showPosts(BlogPost[] posts) {

        // show the list
        blogList.setVisibility(View.VISIBLE);

        // check if first load or we have to refresh
        if (adapter == null) {

            // case of first load so just load the data normally
            adapter = new NewsAdapter(getContext(), this, posts);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            EndlessScrollListener scrollListener = new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The count includes the trailing loading row, so this passes the number of
                    // posts shown: 10 posts plus the loading row give 11, and 10 is passed.
                    presenter.loadPage(totalItemsCount - 1);
                }
            };
            blogList.setOnScrollListener(scrollListener);
            blogList.setLayoutManager(linearLayoutManager);
            blogList.setAdapter(adapter);

        } else {

            // turn off the refresh view
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                adapter.clearData();
            }

            adapter.appendPosts(posts);
        }
    }

    @Override
    public void showLoading(boolean shouldShow) {
        // Hides the list and every empty and error container whatever the flag is; only showPosts
        // makes the list visible again.
        progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        errorContainer.setVisibility(View.GONE);
        noNetworkContainer.setVisibility(View.GONE);
        noQuizContainer.setVisibility(View.GONE);
        blogList.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String s) {
        Common.showErrorMessage(getContext(), s);
    }

    @Override
    public void refreshList(String id) {
        // Ignores the id and rebinds every row, which re-reads each bookmark state from BlogPrefs.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

}
