/*
 * Feeds a RecyclerView with blog posts followed by one trailing "load more" row. Posts arrive
 * through the constructor or addPosts. They are deduplicated by id into posts, sorted in place,
 * and copied into items, which getItemViewType, onCreateViewHolder and onBindViewHolder read by
 * position. Binding a post row wires three actions: opening the post through EventBus, bookmarking
 * it through BlogPrefs, BlogApi and the saved-articles repository, and sharing it. tabType chooses
 * both the sort order and the title sent with the open event, so it must already be set when a
 * sort runs.
 */
package blog.ui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.config.BlogPrefs;

import com.dornerio.tbapp.android.blog.BlogListFragment;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.events.EventOpenBlogPostActivity;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.volley.BlogApi;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import crash.CrashReporter;

public class BlogListAdapter extends RecyclerView.Adapter {

    /**
     * Every unique post received so far. sortAndSetItems sorts this list in place.
     */
    public ArrayList<BlogPost> posts;
    /**
     * Raw list of what the RecyclerView shows: BlogPost rows plus at most one LoadMoreItem at the
     * end. Every adapter callback reads it by position.
     */
    public ArrayList items;
    public View.OnClickListener loadMoreClickListener;
    public BlogApi blogApi;
    public int tabType;
    /**
     * bindPost checks this store to decide whether a row shows the bookmarked icon.
     */
    public BlogPrefs savedPostStore;
    /**
     * Ids already added through addUniquePosts, used to skip duplicates. Posts passed to the
     * constructor are recorded here too.
     */
    public ArrayList<String> savedIds;
    public Context context;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance shares it, and each constructor overwrites it. bindPost indexes it
     * by tabType, so tabType must stay within 0 to 2.
     */
    public static String[] tabTitles;

    /**
     * The posts array must not be null, because Arrays.asList would throw on it. tabType is still
     * 0 here, so the first sort always orders by date. A later setTabType only takes effect at the
     * next sortAndSetItems.
     */
    public BlogListAdapter(Context context, BlogPost[] posts,
                           View.OnClickListener loadMoreClickListener, RecyclerView recyclerView) {
        blogApi = new BlogApi();
        savedPostStore = new BlogPrefs(context);
        this.context = context;
        this.posts = new ArrayList<>();
        this.items = new ArrayList();
        this.savedIds = new ArrayList<>();
        ArrayList<BlogPost> postArray = new ArrayList<>(Arrays.asList(posts));
        // Fills this.posts and savedIds. It must run before the sort below, which works on
        // this.posts.
        this.addUniquePosts(postArray);
        this.sortAndSetItems(this.posts);
        this.loadMoreClickListener = loadMoreClickListener;
        this.recyclerView = recyclerView;
        // Runs after context is assigned, because it reads string resources through it.
        initTabTitles();
    }

    public void clearData() {
        items.clear();
        posts.clear();
        // Clearing savedIds as well lets the same ids be added again after a reload.
        savedIds.clear();
        notifyDataSetChanged();

    }

    /**
     * Appends only posts whose ids are new, then re-sorts the whole list and rebuilds items with a
     * full notifyDataSetChanged.
     */
    public void addPosts(ArrayList<BlogPost> posts) {
        if (this.posts == null) {
            return;
        }
        if (savedIds == null) {
            savedIds = new ArrayList<>();
        }

        addUniquePosts(posts);
        sortAndSetItems(this.posts);
    }

    /**
     * Skips null posts and any id already in savedIds. The HashSet also records ids added in the
     * loop, so two copies of one id inside the same batch are added once.
     */
    public final void addUniquePosts(ArrayList<BlogPost> posts) {
        if (posts == null) {
            return;
        }
        // The set gives constant-time lookups. A post with a null id is also tracked, so only the
        // first null-id post is ever added.
        HashSet<String> saved = new HashSet<>(savedIds);
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i) != null && !saved.contains(posts.get(i).id)) {
                savedIds.add(posts.get(i).id);
                saved.add(posts.get(i).id);
                this.posts.add(posts.get(i));
            }
        }
    }

    public final void bindPost(final BlogPost post, final BlogViewHolder holder,
                          final int position) {
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(
                        new EventOpenBlogPostActivity(post, tabTitles[tabType]));
            }
        });

        // Recycled holders may come from any position, so the margin must be set explicitly both
        // ways. Only the first row hides it.
        if (position == 0) {
            holder.marginView.setVisibility(View.GONE);
        } else {
            holder.marginView.setVisibility(View.VISIBLE);
        }


        String title;
        // The click listener above is already attached at this point. For a null post the method
        // reports the error and returns, leaving the rest of the row's views as they were.
        if (post == null) {
            CrashReporter.getInstance().report(new Exception("Null blog post, " + Common.getSizeOfObject(posts)));
            return;
        } else {
            title = post.title;
        }

        if (title == null) {
            title = context.getString(R.string.blog_title);
        }
        holder.title.setText(Common.decodeHtmlText(title));

        String content = "";
        if (post.content != null) {
            content = post.content;
            // Line breaks are stripped so the excerpt reads as one run of text.
            content = content.replace("\r", "").replace("\n", "");
        } else {
            CrashReporter.getInstance().report(new Exception("Null content for blog post: " + post.id));
        }
        holder.content.setText(Common.decodeHtmlText(content));

        // The shown time is post.date when it is non-zero, otherwise saved_time truncated to a
        // long, otherwise 0. For example, date 0 with saved_time 1500.9 shows timestamp 1500.
        long timeStamp = post.date;
        if (timeStamp == 0 && post.saved_time == null) {
            timeStamp = 0;
        } else if (timeStamp == 0) {
            timeStamp = post.saved_time.longValue();
        }

        String date = Common.formatTimestamp(timeStamp);
        holder.date.setText(date);

        // saved post
        holder.progress.setVisibility(View.GONE);
        if (post.saved) {
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked);
        }
        String postId = post.id;
        // The store decides the final state and overwrites post.saved either way, so the save
        // click handler below acts on the store's current view.
        if (savedPostStore.hasPost(postId)) {
            post.saved = true;
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked);
        } else {
            post.saved = false;
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmark);
        }

        // save post
        holder.saveImage.setVisibility(View.VISIBLE);
        holder.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An already saved post opens the delete dialog instead of saving again.
                if (post.saved) {
                    Common.showDeleteArticleDialog(context,
                            "Blog", post, savedPostStore,
                            holder.saveImage, BlogListFragment.filterTitles[tabType]);
                } else {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.saveImage.setVisibility(View.INVISIBLE);

                    // swap the progress bar for the bookmarked icon after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.progress.setVisibility(View.GONE);
                            holder.saveImage.setVisibility(View.VISIBLE);
                            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked);
                        }
                    }, 500);

                    // Seconds are computed with integer division before the cast, so milliseconds
                    // are dropped; for example, 1234567 ms becomes 1234.0. SavedTimeComparator
                    // compares values in this same unit.
                    post.saved_time = (double) (System.currentTimeMillis() / 1000);
                    post.saved = true;

                    blogApi.fetchBlogPostContent(context, post,
                            AppPreferences.getUserId(), true, false);

                    // Any EventBus subscriber that accepts String events receives this marker.
                    EventBus.getDefault().post("blogPostAdded");
                    Common.showLongToast(context,
                            context.getString(R.string.article_saved));
                    SavedArticlesRepository savedArticlesRepo = SavedArticlesRepository.Companion.getInstance();
                    savedArticlesRepo.storeArticleLocally(post, context);
                }
            }
        });

        //share post
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.shareBlogPost(context, post, holder.shareProgress, holder.shareImage);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the cases in onCreateViewHolder: 0 inflates a post row, and anything
        // else is treated as the load-more row.
        if (items.get(position) instanceof BlogPost) {
            return 0;
        } else if (items.get(position) instanceof LoadMoreItem) {
            return 1;
        }
        return 1;
    }

    public final void bindLoadMore(int position,
                              LoadMoreItem loadMoreItem, LoadMoreViewHolder holder) {
        holder.container.setOnClickListener(loadMoreClickListener);
        holder.readMore.setText(loadMoreItem.text);

        // Binding the load-more row means the list has reached its end. Scrolling is halted there
        // on every tab except tab 2.
        if (tabType != 2) recyclerView.stopScroll();
    }

    public final void initTabTitles() {
        tabTitles = new String[]{context.getString(R.string.all_title),
                context.getString(R.string.following), context.getString(R.string.saved)};
    }

    public void setItems(ArrayList<BlogPost> items) {
        this.items.clear();
        this.items.addAll(items);
        // A LoadMoreItem is appended whenever the list is non-empty. For example, 3 posts give 4
        // rows, with load-more at index 3. An empty list gives no rows at all.
        if (this.items.size() > 0 && this.items.get(this.items.size() - 1) instanceof BlogPost) {
            this.items.add(new LoadMoreItem());
        }
        this.notifyDataSetChanged();
    }

    public final void sortAndSetItems(ArrayList<BlogPost> posts) {
        // On null or empty input it returns without touching items, so the rows shown before stay
        // on screen.
        if (posts == null || posts.size() == 0) {
            return;
        }
        // Tab 2 orders posts by saved time; every other tab orders them by publish date. Both
        // orders put the newest first.
        if (tabType == 2) {
            Collections.sort(posts, new SavedTimeComparator());
        } else {
            Collections.sort(posts, new DateComparator());
        }
        setItems(posts);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items.get(position) instanceof BlogPost) {
            BlogViewHolder viewHolder = (BlogViewHolder) holder;
            bindPost((BlogPost) items.get(position), viewHolder, position);
        } else if (items.get(position) instanceof LoadMoreItem) {
            LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            bindLoadMore(position, (LoadMoreItem) items.get(position), viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View v1 = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_blog, parent, false);
                viewHolder = new BlogViewHolder(v1);
                break;
            case 1:
                View v2 = inflater.inflate(com.dornerio.tbapp.R.layout.dashboard_item_got_to_blogs, parent, false);
                viewHolder = new LoadMoreViewHolder(v2);
                break;
        }
        // Any view type other than 0 or 1 would return null, but getItemViewType only produces
        // those two.
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;
        public TextView date;
        public View saveButton;
        public View shareButton;
        public ProgressBar progress;
        public ProgressBar shareProgress;
        public ImageView saveImage;
        public ImageView shareImage;
        public ViewGroup outerLayout;
        public RelativeLayout layout;
        public View marginView;

        public BlogViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.dornerio.tbapp.R.id.blog_title);
            content = itemView.findViewById(com.dornerio.tbapp.R.id.blog_content);
            date = itemView.findViewById(com.dornerio.tbapp.R.id.blog_date);
            shareButton = itemView.findViewById(com.dornerio.tbapp.R.id.blog_share_button);
            progress = itemView.findViewById(com.dornerio.tbapp.R.id.progress);
            shareProgress = itemView.findViewById(com.dornerio.tbapp.R.id.share_progress);
            saveImage = itemView.findViewById(com.dornerio.tbapp.R.id.blog_save_image);
            shareImage = itemView.findViewById(com.dornerio.tbapp.R.id.blog_share_image);
            saveButton = itemView.findViewById(com.dornerio.tbapp.R.id.blog_save_button);
            outerLayout = itemView.findViewById(com.dornerio.tbapp.R.id.blog_outer_layout);
            layout = itemView.findViewById(com.dornerio.tbapp.R.id.blog_layout);
            marginView = itemView.findViewById(com.dornerio.tbapp.R.id.margin_view);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView readMore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(com.dornerio.tbapp.R.id.go_to_blogs);
            readMore = itemView.findViewById(com.dornerio.tbapp.R.id.read_more);
        }
    }

    /**
     * An inner, non-static class, because it needs the adapter's context to read its label.
     */
    public class LoadMoreItem {
        public String text = context.getString(R.string.load_more_arrow);
    }

    /**
     * Sorts the most recently saved posts first. A null post or a null saved_time counts as "now",
     * so such posts go to the top. The clock is read again on each comparison.
     */
    public class SavedTimeComparator implements Comparator<BlogPost> {

        @Override
        public int compare(BlogPost first, BlogPost second) {
            Double currentTime = Double.parseDouble(Long.valueOf(System.currentTimeMillis() / 1000).toString());
            double firstTime = (first == null || first.saved_time == null)
                    ? currentTime : (double) first.saved_time;
            double secondTime = (second == null || second.saved_time == null)
                    ? currentTime : (double) second.saved_time;
            // The negation reverses the order. For example, times 100 and 200 give -(-1) = 1, so
            // the post with 200 comes first.
            return -Double.compare(firstTime, secondTime);
        }
    }

    /**
     * Sorts by date, newest first. For example, dates 5 and 9 return 1, so 9 comes first. A null
     * on either side is logged and treated as equal.
     */
    public class DateComparator implements Comparator<BlogPost> {

        @Override
        public int compare(BlogPost first, BlogPost second) {
            // in case of any null post, which should not happen in the first place though
            if (first == null || second == null) {
                Common.logErrorMessage("Null blog post in comparator");
                return 0;
            }
            if (first.date < second.date) {
                return 1;
            } else if (first.date > second.date) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Only stores the value. Callers must trigger a sort or a rebind to apply the new order and
     * titles.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
