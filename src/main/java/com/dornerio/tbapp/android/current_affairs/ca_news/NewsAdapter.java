/*
 * Feeds a RecyclerView with blog posts followed by one trailing loading row. The raw `items` list
 * holds the posts in order, plus a LoadingItem at the end whenever the last entry is a BlogPost.
 * getItemViewType maps posts to type 0 and anything else to type 1, and onCreateViewHolder and
 * onBindViewHolder follow the same split. Each post row wires three clicks. Open posts an
 * EventOpenBlogPostActivity on the default EventBus, save goes to the SaveListener, and share goes
 * to Common. Bookmark state is re-read from BlogPrefs on every bind.
 */
package com.dornerio.tbapp.android.current_affairs.ca_news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.blog2.BlogViewHolder;
import app.config.BlogPrefs;
import app.currentaffairs.events.CurrentAffairsExploreEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.events.EventOpenBlogPostActivity;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.resource_module.R;

import de.greenrobot.event.EventBus;

import analyticsdata.NewsAnalyticsData;

import java.util.ArrayList;
import java.util.Arrays;

import crash.CrashReporter;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BlogPost[] posts;
    public Context context;
    public NewsMVPContract.SaveListener saveListener;
    /**
     * Mixes BlogPost and LoadingItem objects, so every read checks the runtime type; `posts` is
     * not updated by appendPosts, so only this list reflects what is shown.
     */
    public ArrayList items;
    public BlogPrefs bookmarkHelper;

    public NewsAdapter(Context context, NewsMVPContract.SaveListener listener, BlogPost[] posts) {

        // fetch the offline blogs helper
        this.bookmarkHelper = new BlogPrefs(context);
        this.context = context;
        this.posts = posts;
        this.saveListener = listener;

        // for detecting when the data is finished so that we can add the loading item
        items = new ArrayList();

        // set the items
        if (posts != null) {
            // Copies the array's elements into the list, so later appends and removals only change
            // `items`.
            items.addAll(new ArrayList(Arrays.asList(posts)));
            // check if we should add a loading item as well
            if (items.size() > 0 && items.get(items.size() - 1) instanceof BlogPost) {
                items.add(new LoadingItem());
            }
        }

    }

    /**
     * Category label sent with every news analytics event built by sendAnalyticsEvent.
     */
    private static final String categoryName = "CurrentAffairsNewsAndArticles";

    public static void sendEvent(String action, String newsTitle, Context context) {
        sendAnalyticsEvent(action, newsTitle, context);
    }

    public static void sendAnalyticsEvent(String action, String title, Context context) {
        NewsAnalyticsData data = new NewsAnalyticsData(action, title, categoryName);
        CurrentAffairsExploreEvent event = new CurrentAffairsExploreEvent(data);
        Analytics.trackEvent(event, context);
    }

    /**
     * Leaves no loading row, so the next appendPosts finds size 0 and removes nothing before
     * adding.
     */
    public void clearData() {
        this.items.clear();
        posts = null;
        notifyDataSetChanged();
    }

    /**
     * We use this to bind the blog data to each of the items
     */
    public final void bindBlogItem(final BlogPost post, final BlogViewHolder holder, int pos) {

        // open the post on click
        holder.blogLayout.setOnClickListener(new View.OnClickListener() {
            // The listener captures the post of this bind; recycled holders get a new listener on
            // each bind, so a click always targets the current post.
            public void onClick(View view) {

                sendEvent("NewsAndArticlesOpened", post.title, context);

                // NewsPresenter subscribes to this event on the main thread and passes it to the
                // view's openBlogPost.
                EventBus.getDefault().post(new EventOpenBlogPostActivity(post, "CURRENT_AFFAIRS"));
            }
        });

        // Both branches are needed because holders are recycled: a holder first bound at position
        // 0 would otherwise keep its margin hidden elsewhere.
        if (pos == 0) holder.marginView.setVisibility(View.GONE);
        else holder.marginView.setVisibility(View.VISIBLE);

        // A null post keeps the click listener and margin set above, but its text, date and
        // buttons are not touched.
        if (post == null) return;

        // set the title
        String title = post.title;
        if (title == null) {
            title = context.getString(R.string.blog_title);
        }

        holder.title.setText(Common.decodeHtmlText(title));

        // set the content without line breaks
        String content = "";
        if (post.content != null) {
            // Carriage returns and line feeds are stripped before HTML decoding, so the preview
            // shows as one run of text.
            content = post.content.replace("\r", "").replace("\n", "");
        } else {
            // A missing body is reported to the crash reporter with the post id, and the row shows
            // empty content.
            CrashReporter.getInstance().logException(new Exception("Null content for blog post: " + post.id));
        }
        holder.content.setText(Common.decodeHtmlText(content));

        // set the date
        long date = post.date;
        // A zero `date` falls back to `saved_time`, or stays 0 if that is null; e.g. date 0 and
        // saved_time 42 give 42.
        if (date == 0) {
            if (post.saved_time == null) date = 0;
            else date = post.saved_time.longValue();
        }
        String formattedTime = Common.formatTimestamp(date);
        holder.date.setText(formattedTime);

        // estimate the read time
        double readTime = post.word_count / 500.0;
        // Counts 500 words per unit, rounded up: 1200 words give 2.4, then 3.
        readTime = Math.ceil(readTime);

        // Clears the spinner a save click may have shown; after a save, refreshList rebinds the
        // row and this hides it again.
        holder.progressBar.setVisibility(View.GONE);
        if (post.saved) holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked);

        // set checked status if already saved in preferences
        if ((post.saved = bookmarkHelper.hasPost(post.id))) holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked);
        else holder.saveImage.setImageResource(R.drawable.ic_blog_bookmark);

        holder.saveImage.setVisibility(View.VISIBLE);

        // Saved posts open the delete dialog. Unsaved posts swap the icon for a spinner until the
        // row is rebound.
        holder.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (post.saved) {
                    Common.showDeleteArticleDialog(context, "Blog", post, bookmarkHelper, holder.saveImage, "Current Affairs");
                } else {

                    // show the progress bar over the save image
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the icon's space, so the spinner sits in
                    // the same place.
                    holder.saveImage.setVisibility(View.INVISIBLE);

                    // call the click listener with the post to be saved
                    Analytics.trackEvent(new AnalyticsEvent(Analytics.getCurrentScreenName(), post.title, "Article Save Offline", ""), context);
                    sendEvent("Saved", post.title, context);
                    // In NewsFragment this goes to the presenter, which saves through BlogManager
                    // and shows a toast.
                    saveListener.saveArticle(post);
                }
            }
        });

        // Records the share in both analytics calls, then hands the share progress and image views
        // to Common for the share itself.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Analytics.trackEvent(new AnalyticsEvent(Analytics.getCurrentScreenName(), post.title, "Article Shared", ""), context);
                sendEvent("Shared", post.title, context);
                Common.shareBlogPost(context, post, holder.shareProgress, holder.shareImage);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // These two values must match the cases in onCreateViewHolder.
        if (items.get(position) instanceof BlogPost) return 0;
        else return 1;
    }

    /**
     * Assumes the last item is the loading row and drops it before adding the new page. For
     * example, [p1, p2, L] plus [p3] gives [p1, p2, p3, L].
     */
    public void appendPosts(BlogPost[] posts) {

        // add the new ones in
        if (items != null) {

            // first remove the loading item (if already there)
            if (items.size() != 0) items.remove(items.size() - 1);
            items.addAll(new ArrayList(Arrays.asList(posts)));

            // check if the last item is instance of blog post
            if (items.size() > 0 && items.get(items.size() - 1) instanceof BlogPost) {
                items.add(new LoadingItem());
            }

        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class follows from the view type chosen for this position, so these casts
        // match.
        if (items.get(position) instanceof BlogPost) {
            bindBlogItem((BlogPost) items.get(position), (BlogViewHolder) holder, position);
        } else if (items.get(position) instanceof LoadingItem) {
            bindLoadingItem((LoadingItem) items.get(position), (LoadingViewHolder) holder);
        }
    }

    /**
     * Any view type other than 0 or 1 returns null; getItemViewType only produces those two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // initialize the viewholder as null
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater i = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case 0:
                View blogItem = i.inflate(com.dornerio.tbapp.R.layout.list_item_blog, parent, false);
                viewHolder = new BlogViewHolder(blogItem);
                break;

            case 1:
                View loadingItem = i.inflate(com.dornerio.tbapp.R.layout.dashboard_item_got_to_blogs, parent, false);
                viewHolder = new LoadingViewHolder(loadingItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so it can read the adapter's context for the loading text.
     */
    public class LoadingItem {
        public String text;
        public LoadingItem() {
            // set the loading message
            this.text = context.getString(R.string.loading);
        }
    }

    /**
     * Holds the two views of the trailing row; only the read-more text is set on bind.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public View goToBlogsView;
        public TextView readMoreView;

        public LoadingViewHolder(View itemView) {

            super(itemView);

            // get ref to the views
            goToBlogsView = itemView.findViewById(com.dornerio.tbapp.R.id.go_to_blogs);
            readMoreView = itemView.findViewById(com.dornerio.tbapp.R.id.read_more);
        }
    }

    /**
     * Sets only the loading text; the go-to-blogs view gets no listener here.
     */
    public final void bindLoadingItem(LoadingItem loadingItem, LoadingViewHolder loadingViewHolder) {
        loadingViewHolder.readMoreView.setText(loadingItem.text);
    }
}
