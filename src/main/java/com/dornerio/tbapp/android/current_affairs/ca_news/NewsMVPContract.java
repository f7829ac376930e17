/*
 * Defines the news screen's contract. The view is driven by the presenter, the presenter is asked
 * for pages and saves, and the adapter hands its save clicks to a separate callback.
 */
package com.dornerio.tbapp.android.current_affairs.ca_news;

import com.dornerio.tbapp.base.BaseMVPContract;
import com.dornerio.tbapp.models.events.EventOpenBlogPostActivity;
import com.dornerio.tbapp.models.misc.BlogPost;

import mvp.MvpView;


public class NewsMVPContract {

    public interface NewsView extends MvpView<NewsMVPContract.Presenter> {

        void showPosts(BlogPost[] posts);

        /**
         * Called when a String event reaches the presenter.
         */
        void refreshList(String id);

        void openBlogPost(EventOpenBlogPostActivity eventOpenBlogPostActivity);

        void showArticleSaved();

        void showToast(String s);
    }

    public interface Presenter extends BaseMVPContract.Presenter {

        void loadPage(int page);

        void saveArticle(BlogPost post);
    }

    public interface SaveListener {
        void saveArticle(BlogPost post);
    }
}
