/*
 * Connects NewsView to BlogManager through the default EventBus. start shows loading, registers
 * the presenter once and asks for page 0. Results arrive as EventGsonBlogPosts on the main thread
 * and go to showPosts, or to a toast when empty. Open-post and String events are forwarded to the
 * view. stop unregisters. The constructor calls view.setPresenter, which in NewsFragment calls
 * start at once.
 */
package com.dornerio.tbapp.android.current_affairs.ca_news;

import android.content.Context;

import blog5.BlogManager;

import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.events.EventOpenBlogPostActivity;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.resource_module.R;

import de.greenrobot.event.EventBus;

public class NewsPresenter implements NewsMVPContract.Presenter {

    public BlogManager repository;
    public NewsMVPContract.NewsView view;
    public Context context;

    public NewsPresenter(Context context, NewsMVPContract.NewsView view, BlogManager repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void saveArticle(BlogPost post) {
        repository.savePost(post);
        view.showArticleSaved();
    }

    @Override
    public void start() {

        // show some loading
        view.showLoading(true);

        // check if this class has already registered
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // load the first page of blogs
        repository.loadPage(0);
    }

    public void onEventMainThread(EventGsonBlogPosts eventGsonBlogPosts) {
        view.showLoading(false);
        // A null or empty result shows the no-more-articles toast, even on the first page, and
        // leaves the list hidden.
        if (eventGsonBlogPosts.data == null || eventGsonBlogPosts.data.length == 0) {
            view.showToast(context.getString(R.string.no_more_articles_to_load));
        } else {
            view.showPosts(eventGsonBlogPosts.data);
        }
    }

    public void onEventMainThread(EventOpenBlogPostActivity eventOpenBlogPostActivity) {
        view.openBlogPost(eventOpenBlogPostActivity);
    }

    /**
     * Any String posted on the default bus reaches this handler.
     */
    public void onEventMainThread(String id) {
        view.refreshList(id);
    }

    @Override
    public void loadPage(int page) {
        repository.loadPage(page);
    }

    @Override
    public void stop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
