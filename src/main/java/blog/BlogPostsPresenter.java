/*
 * Declares, as a BaseView typed on BlogPostsView, display and callback methods for blog posts:
 * showing posts, bookmarked posts or errors, hiding loading, handling open, like and bookmark
 * actions, and reporting isActive.
 */
package blog;

import com.dornerio.tbapp.models.misc.BlogPost;

import mvp.BaseView;

public interface BlogPostsPresenter extends BaseView<BlogPostsView> {
    void showError(String content);

    void onBlogPostOpened(BlogPost blogPost);

    void hideLoading();

    void onBlogPostBookmarked(BlogPost blogPost);

    boolean isActive();

    void showBlogPosts(BlogPost[] blogPosts);

    void onBlogPostLiked(BlogPost blogPost);

    void showBookmarkedPosts(BlogPost[] blogPosts);
}
