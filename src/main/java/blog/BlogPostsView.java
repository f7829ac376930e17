/*
 * Declares, as a BaseMVPContract.Presenter, blog post operations: showing errors, posts, an empty
 * state and filtered posts from plain strings, handling like, share and open actions on a
 * BlogPost, and fetching posts.
 */
package blog;

import com.dornerio.tbapp.base.BaseMVPContract;
import com.dornerio.tbapp.models.misc.BlogPost;

import io.reactivex.Single;

public interface BlogPostsView extends BaseMVPContract.Presenter {
    void showError(String content);

    void showPosts(String testTitle, String testDate, String blogPostID, String clientID);

    void showEmptyState(String consentTitle, String consentMessage, String acceptText, String declineText);

    void onBlogPostLiked(BlogPost blogPost);

    void onBlogPostShared(BlogPost blogPost);

    void onBlogPostOpened(BlogPost blogPost);

    void showFilteredPosts(String content, String style, String tryAgainTitle, String tryAgainMessage);

    /**
     * Returns an RxJava Single, so each subscriber receives either one BlogPost array or one
     * error.
     */
    Single<BlogPost[]> fetchBlogPosts(String content, String style, String tryAgainTitle, String tryAgainMessage);
}
