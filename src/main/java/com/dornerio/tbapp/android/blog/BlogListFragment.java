/*
 * A fragment shows one tab of a blog post list, chosen by its position argument, in a RecyclerView
 * with pull-to-refresh and an empty-state card. Setup runs in order: onCreate reads the position,
 * onActivityCreated builds the local post store, and onCreateView wires the views and the view
 * model observers. onResume then starts a load: loadPosts asks the view model for pages, and
 * loadSavedPosts reads stored posts and may ask for a sync. Results come back through LiveData to
 * onAllBlogsLoaded or onVaultResponse, which feed the adapter through updateAdapter. Between
 * onStart and onStop the fragment also listens on EventBus for save and delete events.
 */
package com.dornerio.tbapp.android.blog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dashboard.BlogListView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.blog.category.BlogCategoryActivity;
import com.dornerio.tbapp.android.blog.viewModels.BlogListViewModel;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.blogs.AllBlogPostsData;
import com.dornerio.tbapp.models.blogs.VaultBlogsResponse;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.volley.BlogApi;
import com.dornerio.tbapp.volley.VaultApi;

import de.greenrobot.event.EventBus;

import blog.ui.BlogListAdapter;
import blog.ui.ForYouDialog;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppPreferences;
import app.config.BlogPrefs;

import crash.CrashReporter;

import de.greenrobot.event.SubscriberExceptionEvent;

public class BlogListFragment extends BaseFragment {
    /**
     * Scoped to this fragment and created in onCreateView, so loadPosts and the observers must not
     * run before that.
     */
    public BlogListViewModel viewModel;
    /**
     * Assigned in onActivityCreated; onVaultResponse rebuilds it if it is still null.
     */
    public BlogPrefs localPostStore;
    public BlogApi blogApi;
    public VaultApi vaultApi;
    /**
     * Static, so every instance shares it, and each onCreate overwrites it with the three titles
     * for positions 0, 1 and 2.
     */
    public static String[] filterTitles = new String[]{};
    /**
     * Used by the position 2 path: rebuilt by loadSavedPosts, extended by addPosts and trimmed by
     * removePostsByIds.
     */
    public ArrayList<BlogPost> posts;
    /**
     * Kept in step with posts. loadPosts case 2 reads it, so it stays null until loadSavedPosts
     * has found saved ids.
     */
    public ArrayList<String> savedPostIds;
    /**
     * Selects the tab behavior: 0 loads every post, 1 loads posts of followed categories, 2 works
     * from saved posts and the vault sync.
     */
    public int position;
    public SwipeRefreshLayout pullToRefresh;
    public RecyclerView recyclerView;
    public BlogListAdapter adapter;
    /**
     * Set when loadPosts case 2 starts a vault request. applyVaultPage shows the "no more
     * articles" message only while it is set, then clears it.
     */
    public boolean vaultLoadPending = false;
    public View blogCardView;
    public ImageView blogCardImage;
    public TextView blogCardText;
    /**
     * Holds the callback from the latest loadPosts call, so onAllBlogsLoaded can call endLoading
     * on the right one.
     */
    public LoadingInterface loadingCallback;
    public TextView loadMoreButton;
    public TextView followCategoriesButton;
    /**
     * Given to the adapter. It keeps the clicked label in loadMoreButton so later responses can
     * restore its text, then asks for more from index itemCount - 1, so with 25 items the request
     * starts at 24.
     */
    public View.OnClickListener loadMoreListener = view -> {
        loadMoreButton = (TextView)view.findViewById(R.id.read_more);
        loadMoreButton.setText(getString(com.dornerio.tbapp.resource_module.R.string.loading));
        loadPosts(adapter.getItemCount() - 1, 10, LoadingInterface.DUMMY);
    };

    public final void initViewModels() {
        viewModel = new ViewModelProvider(this).get(BlogListViewModel.class);
    }

    /**
     * The position travels in the arguments. onCreate reads them with getArguments(), so a
     * fragment built without this factory has no arguments there.
     */
    public static BlogListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        BlogListFragment fragment = new BlogListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here so it exists before onResume calls loadPosts or loadSavedPosts.
        this.localPostStore = new BlogPrefs(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.position = getArguments().getInt("position");
        // getString needs an attached fragment, which onCreate guarantees.
        loadFilterTitles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_blog, container, false);
        // Must run before initViewModelObservers at the end of this method, which reads viewModel.
        initViewModels();
        blogApi = new BlogApi();
        vaultApi = new VaultApi();
        pullToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.blog_list_pull_to_refresh);
        // A pull reloads the first page with the DUMMY callback; onAllBlogsLoaded and
        // onVaultResponse stop the spinner themselves.
        pullToRefresh.setOnRefreshListener(() -> loadPosts(0, 10, LoadingInterface.DUMMY));
        pullToRefresh.setColorSchemeResources(com.dornerio.tbapp.analytics.R.color.testbook_blue,
                com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_1,
                com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_2);
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_list);
        blogCardView = view.findViewById(R.id.blog_card_view);
        blogCardImage = (ImageView) view.findViewById(R.id.blog_card_image);
        blogCardText = (TextView) view.findViewById(R.id.blog_card_text);
        followCategoriesButton = (TextView) view.findViewById(R.id.blog_follow_categories_button);
        // The empty card shows until data arrives and onResume or a response switches it off.
        updateEmptyView(View.VISIBLE);
        followCategoriesButton.setOnClickListener(v -> {
            BlogCategoryActivity.Launcher.start(getActivity());
            getActivity().overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right,
                    com.dornerio.tbapp.resource_module.R.anim.slide_out_left);

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The observers are tied to the view lifecycle owner, so they stop delivering once this
        // view is destroyed.
        initViewModelObservers();

        return view;
    }

    /**
     * Delivered on the main thread by EventBus. After a save or delete, the saved tab reloads from
     * the store without syncing, while other tabs just redraw; other event types are ignored.
     */
    public void onEventMainThread(EventSuccess event) {
        switch (event.type) {
            case DELETED_BLOG_POST:
            case SAVED_BLOG_POST:
                if (position == 2) {
                    loadSavedPosts(false, true);
                } else if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                EventBus.getDefault().post("");
                break;
        }
    }

    /**
     * Exceptions thrown inside this fragment's subscriber methods reach here and go to the crash
     * reporter.
     */
    public void onEvent(SubscriberExceptionEvent event) {
        CrashReporter.getInstance().logException(event.throwable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empty state is judged from the adapter before the new load. The following tab also
        // disables pull-to-refresh while it has nothing to show.
        if (adapter == null || adapter.getItemCount() == 0) {
            if (position == 1) {
                pullToRefresh.setEnabled(false);
            }
            updateEmptyView(View.VISIBLE);
        } else {
            updateEmptyView(View.GONE);
            if (position == 1) {
                pullToRefresh.setEnabled(true);
            }
        }
        // The saved tab rebuilds from the store and syncs. The other tabs fetch the first page
        // with a callback that shows the spinner only when the list is empty, so existing content
        // is not covered.
        if (position == 2) {
            pullToRefresh.setEnabled(true);
            loadSavedPosts(true, true);
        } else {
            loadPosts(0, 10, new LoadingInterface() {
                @Override
                public void show() {

                }

                @Override
                public void setMessage(String message) {

                }

                @Override
                public void startLoading(String msg) {
                    if (adapter == null || adapter.getItemCount() == 0) {
                        pullToRefresh.setRefreshing(true);
                    }
                }

                @Override
                public void endLoading() {
                    pullToRefresh.setRefreshing(false);
                }
            });
        }
        EventBus.getDefault().post("Check Blog Post");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends to whatever the adapter already holds, then picks the empty card or the list from
     * the count after appending.
     */
    public final void updateAdapter(ArrayList<BlogPost> posts) {
        adapter.addPosts(posts);
        if (adapter.getItemCount() == 0) {
            updateEmptyView(View.VISIBLE);
        } else {
            updateEmptyView(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Results do not return here; they arrive asynchronously through the observers set up in
     * initViewModelObservers.
     */
    public final void loadPosts(int startIndex, int endIndex, LoadingInterface loadingInterface) {
        loadingCallback = loadingInterface;
        switch (position) {
            case 0:
                loadingCallback.startLoading(getString(R.string.loading));
                viewModel.getAllBlogPosts(startIndex, endIndex);
                break;

            case 1:
                // With no followed categories nothing is requested: the list is cleared, refresh
                // is disabled and the follow card is shown.
                String[] followedIds = localPostStore.getFollowing();
                if (followedIds != null && followedIds.length > 0) {
                    loadingCallback.startLoading(getString(R.string.loading));
                    viewModel.getBlogPostsOfCategories(Arrays.asList(followedIds), startIndex, endIndex);
                } else {
                    pullToRefresh.setEnabled(false);
                    pullToRefresh.setRefreshing(false);
                    if (adapter != null) {
                        adapter.clearData();
                        updateAdapter(new ArrayList<>());
                    }
                    updateEmptyView(View.VISIBLE);
                }

                // Checked on every load of position 1, whether or not categories are followed, so
                // the dialog can appear on the first such load even with an empty list.
                if (shouldShowFollowDialog()) {
                    Dialog forYouDialog = new ForYouDialog(getContext()) {
                        @Override
                        public void onOptionSelected(int optionId) {
                            if (optionId == R.id.categories_button) {
                                BlogCategoryActivity.Launcher.start(getContext());
                                this.dismiss();
                            } else if (optionId == R.id.doitlater_button) {
                                this.dismiss();
                            }
                        }
                    };
                    if (!forYouDialog.isShowing()) forYouDialog.show();
                }

                break;

            case 2:
                // Sync mode sends the saved ids for items 0 to 20 and spins until onVaultResponse.
                // savedPostIds must already be filled by loadSavedPosts.
                if (localPostStore.isSyncEnabled()) {
                    if (!pullToRefresh.isRefreshing())
                        pullToRefresh.setRefreshing(true);
                    vaultLoadPending = true;
                    loadPostsByIds(savedPostIds.toArray(new String[]{}), 0, 20);
                } else {
                    // Casts the activity to BlogListView, so the hosting activity must implement
                    // it or this throws ClassCastException.
                    final ArrayList<BlogPost> extraBlogPosts = ((BlogListView) getActivity()).getBlogPosts();
                    if (extraBlogPosts != null && extraBlogPosts.size() > 0) {
                        ((BlogListView) getActivity()).setBlogPosts(extraBlogPosts);
                    }
                }
        }
    }

    /**
     * True only while the blog feature flag is unset; it then saves the flag as true, so later
     * calls return false as long as the saved value reads back.
     */
    public final boolean shouldShowFollowDialog() {
        if (AppPreferences.isBlogFeatureEnabled()) {
            return false;
        } else {
            AppPreferences.saveBlogFeature(true);
            return true;
        }
    }

    /**
     * Null ids fall back to every saved id in the store. Ids are comma-joined with no trailing
     * comma: ["a","b","c"] becomes "a,b,c" and an empty array becomes "".
     */
    public void loadPostsByIds(String[] ids, int startIndex, int endIndex) {
        if (ids == null) {
            ids = localPostStore.getSavedPosts();
        }
        String idString = "";
        for (int i = 0; i < ids.length; i++) {
            idString += i == 0 ? ids[i] : "," + ids[i];
        }
        // Locally recorded deletions go with the request in the same comma format; a null list
        // sends "".
        String deletedPosts = "";
        String[] deletedIds = localPostStore.getDeletedPosts();
        if (deletedIds != null) {
            for (int i = 0; i < deletedIds.length; i++) {
                deletedPosts += i == 0 ? deletedIds[i] : "," + deletedIds[i];
            }
        }
        viewModel.checkForUsyncedBlogPosts(idString, deletedPosts, startIndex, endIndex);
    }

    /**
     * Builds the adapter once, from the current posts. Every call then sets the tab type, appends
     * posts through updateAdapter and chooses the empty card from the size of posts. posts must be
     * non-null.
     */
    public void setupAdapter() {
        if (adapter == null) {
            adapter = new BlogListAdapter(getActivity(), posts.toArray(new BlogPost[posts.size()]), loadMoreListener, recyclerView);
            recyclerView.setAdapter(adapter);
        }

        adapter.setTabType(position);
        updateAdapter(posts);
        if (posts.size() == 0)
            updateEmptyView(View.VISIBLE);
        else
            updateEmptyView(View.GONE);

    }

    /**
     * Guarantees posts is non-null even when there is nothing to add. Each incoming post is marked
     * synced and appended only if posts does not already contain an equal one; its id is added to
     * savedPostIds once, so savedPostIds must be non-null here.
     */
    public final void addPosts(List<BlogPost> newPosts) {
        if (posts == null)
            posts = new ArrayList<>();

        if (newPosts == null || newPosts.isEmpty()) {
            return;
        }
        for (BlogPost b : newPosts) {
            b.synced = true;
            if (!posts.contains(b)) {
                posts.add(b);
                if (!savedPostIds.contains(b.id))
                    savedPostIds.add(b.id);
            }
        }
    }

    /**
     * For each id, scans posts and drops matching entries, removing the same id from savedPostIds.
     * Null or empty ids do nothing.
     */
    public final void removePostsByIds(List<String> ids) {
        if (ids != null && !ids.isEmpty()) {
            for (String s : ids) {
                if (posts != null) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i).id.equals(s)) {
                            BlogPost removed = posts.get(i);
                            posts.remove(removed);
                            if (savedPostIds.contains(removed.id))
                                savedPostIds.remove(removed.id);
                        }
                    }
                }
            }
        }
    }


    /**
     * Ignores null results and results that arrive after the fragment has detached. Refresh stops
     * on success and on failure.
     */
    public final void onVaultResponse(Pair<Boolean, Object> result) {
        if (result == null || getActivity() == null) {
            return;
        }
        boolean isSuccess = result.getFirst();
        if (pullToRefresh != null && pullToRefresh.isRefreshing())
            pullToRefresh.setRefreshing(false);
        if (isSuccess && result.getSecond() instanceof VaultBlogsResponse) {
            VaultBlogsResponse response = (VaultBlogsResponse) result.getSecond();
            if (localPostStore == null)
                localPostStore = new BlogPrefs(getActivity());
            // The deletions sent by loadPostsByIds are cleared only after a successful reply.
            localPostStore.clearDeletedPosts();
            if (response.getVaultBlogPosts() != null && !response.getVaultBlogPosts().isEmpty()) {
                for (BlogPost blog : response.getVaultBlogPosts()) {
                    blog.synced = true;
                    // Each returned post is marked synced and its content fetched for the current
                    // user.
                    blogApi.fetchBlogPostContent(requireContext(), blog, AppPreferences.getUserId(), false, false);
                }
            }
            // Ids the server reports as deleted are also removed from the local store before the
            // list is updated.
            if (response.getDeletedPids() != null && !response.getDeletedPids().isEmpty()) {
                for (String deletedPid : response.getDeletedPids())
                    localPostStore.deleteBlogPost(deletedPid);
            }
            applyVaultPage(response);
        } else {
            // Failures, including a success flag carrying an unexpected type, go to the host's
            // shared error handling when it is a BaseActivity.
            if (requireActivity() instanceof BaseActivity)
                ((BaseActivity) requireActivity()).onApiResponseFailure(result.getSecond());
        }
    }

    /**
     * Acts only on position 2. A positive count appends the page; a zero count restores the
     * load-more label and, for a load started in loadPosts, reports that nothing more exists. The
     * adapter is refreshed only when posts were added or removed.
     */
    public final void applyVaultPage(VaultBlogsResponse response) {
        if (response != null && position == 2) {
            boolean update = false;
            if (response.getCount() > 0) {
                update = true;
                addPosts(response.getVaultBlogPosts());
            } else {
                if (loadMoreButton != null)
                    loadMoreButton.setText(com.dornerio.tbapp.resource_module.R.string.load_more_arrow);
                if (vaultLoadPending)
                    Common.showErrorMessage(getActivity(),
                            getString(com.dornerio.tbapp.resource_module.R.string.no_more_articles_to_load));
            }
            vaultLoadPending = false;
            if (response.getDeletedPids() != null && response.getDeletedPids().size() > 0) {
                update = true;
                removePostsByIds(response.getDeletedPids());
            }
            if (update)
                updateAdapter(posts);
        }
    }

    /**
     * Both the all-posts and category observers land here. Loading ends and the load-more label is
     * reset before the result is checked.
     */
    public final void onAllBlogsLoaded(Pair<Boolean, Object> pair) {
        if (pair == null)
            return;
        if (loadingCallback != null)
            loadingCallback.endLoading();
        if (loadMoreButton != null)
            loadMoreButton.setText(getString(R.string.load_more_arrow));
        boolean isSuccess = pair.getFirst();
        if (isSuccess && pair.getSecond() instanceof AllBlogPostsData) {
            AllBlogPostsData data = (AllBlogPostsData) pair.getSecond();
            BlogPost[] result = data.getAllBlogs().toArray(new BlogPost[]{});
            // Ignore results meant for another tab
            if (position == data.getPage()) {
                // The first result creates the adapter from the array. Later results are appended
                // only when non-empty, so an empty later page leaves the list unchanged.
                if (adapter == null) {
                    adapter = new BlogListAdapter(getActivity(), result, loadMoreListener, recyclerView);
                    adapter.setTabType(position);
                    recyclerView.setAdapter(adapter);
                } else {
                    if (result.length > 0)
                        updateAdapter(new ArrayList<>(Arrays.asList(result)));
                }
                updateEmptyView(View.GONE);
            }
        } else {
            // The empty-view toggle runs only on a failed flag; a success with an unexpected
            // payload skips it but is still reported.
            if (!isSuccess) {
                if (adapter == null || adapter.getItemCount() == 0) {
                    updateEmptyView(View.VISIBLE);
                } else {
                    updateEmptyView(View.GONE);
                }
            }
            if (requireActivity() instanceof BaseActivity)
                ((BaseActivity) requireActivity()).onApiResponseFailure(pair.getSecond());
        }

        // Runs on every non-null result, so pullToRefresh must already exist from onCreateView.
        pullToRefresh.setRefreshing(false);
    }

    public final void loadFilterTitles() {
        // Order matches position: index 0, 1 and 2.
        filterTitles = new String[]{
                getString(com.dornerio.tbapp.resource_module.R.string.all_title),
                getString(com.dornerio.tbapp.resource_module.R.string.following),
                getString(com.dornerio.tbapp.resource_module.R.string.saved)
        };
    }

    /**
     * VISIBLE hides the list and shows the card with the image and text for the current position;
     * only position 1 shows the follow button. Any other value, or VISIBLE with a position outside
     * 0 to 2, falls through to hiding the card and showing the list.
     */
    public final void updateEmptyView(int visibility) {
        if (visibility == View.VISIBLE) {
            pullToRefresh.setVisibility(View.GONE);
            blogCardView.setVisibility(View.VISIBLE);
            followCategoriesButton.setVisibility(View.INVISIBLE);
            blogCardImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_blog_pager_cards_follow);
            if (position == 0) {
                blogCardText.setText(com.dornerio.tbapp.resource_module.R.string.blog_card_view_text_all);
                return;
            }
            if (position == 1) {
                blogCardText.setText(com.dornerio.tbapp.resource_module.R.string.blog_card_view_text_follow);
                followCategoriesButton.setVisibility(View.VISIBLE);
                return;
            }
            if (position == 2) {
                blogCardImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_blog_pager_cards_save);
                blogCardText.setText(com.dornerio.tbapp.resource_module.R.string.blog_card_view_text_save);
                return;
            }
        }
        blogCardView.setVisibility(View.GONE);
        pullToRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early with posts untouched when the store has no saved list. Otherwise posts is
     * rebuilt newest-last-first: ids [a,b,c] give posts [c,b,a], while savedPostIds keeps store
     * order [a,b,c].
     */
    public final void loadSavedPosts(boolean syncNow, boolean updateAdapter) {
        String[] postIds = localPostStore.getSavedPosts();
        if (postIds == null) {
            return;
        }
        posts = new ArrayList<BlogPost>();
        savedPostIds = new ArrayList<>(Arrays.asList(postIds));
        for (int i = postIds.length; i > 0; i--) {
            BlogPost post = localPostStore.getBlogPost(postIds[i - 1], false);
            // A missing post is logged but still added as null, so posts keeps one entry per id.
            if (post == null) {
                Common.logErrorMessage("Did not find saved post");
            }
            posts.add(post);
        }

        // syncNow starts a vault request for items 0 to 20 or hands back the activity's own list.
        // updateAdapter rebuilds the adapter from the fresh posts.
        if (syncNow) {
            if (localPostStore.isSyncEnabled()) loadPostsByIds(postIds, 0, 20);
            else {
                final ArrayList<BlogPost> extraBlogPosts = ((BlogListView) getActivity()).getBlogPosts();
                if (extraBlogPosts != null && extraBlogPosts.size() > 0) {
                    ((BlogListView) getActivity()).setBlogPosts(extraBlogPosts);
                }
            }
        }
        if (updateAdapter)
            setupAdapter();
    }

    public final void initViewModelObservers() {
        // Both page streams share onAllBlogsLoaded, which tells tabs apart by the page in the
        // data.
        this.viewModel.getAllPosts().observe(getViewLifecycleOwner(), blogPostsDataActivityLaunch -> {
            onAllBlogsLoaded(blogPostsDataActivityLaunch);
        });

        this.viewModel.getCategoryPosts().observe(getViewLifecycleOwner(), blogPostsDataActivityLaunch -> {
            onAllBlogsLoaded(blogPostsDataActivityLaunch);
        });

        this.viewModel.getVaultPosts().observe(getViewLifecycleOwner(), response -> {
            onVaultResponse(response);
        });
    }
}
