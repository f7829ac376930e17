/*
 * Shows one blog article in an ObservableWebView and manages the state around it: a saved-offline
 * toggle, a follow button for the article's category, sharing, and back navigation. An intent
 * either carries the article's fields as extras, which go through readIntentExtras, or carries a
 * browser link, which goes through handleDeepLink. The view model answers by id or URL through
 * LiveData, and handleBlogResponse copies the result into the activity fields. loadBlog then takes
 * the article from blogStore, from the local database, or from those fields, and renders cached
 * HTML or starts ArticleContentLoader. A blog-posts EventBus handler, registered only between
 * onStart and onStop, fills in the same fields as handleBlogResponse.
 */
package com.dornerio.tbapp.android.blog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.ScreenViewEvent;
import app.analytics.events.BlogArticleOpenedEvent;

import kotlin.Pair;
import kotlin.Triple;

import app.channel.LegacyModule;
import app.config.AppPreferences;
import app.config.BlogPrefs;
import app.errors.NetworkUtils;
import app.targets2.BottomTabsController;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dornerio.tbapp.AppDeepLinkRouter;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.blog.viewModels.BlogPostViewModel;
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesActivity;
import com.dornerio.tbapp.android.chromeCustomTab.CustomTabUtils;
import com.dornerio.tbapp.android.router.RouterActivity;
import com.dornerio.tbapp.android.savedArticles.SavedArticlesActivity;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.base.utils.DownloadUtil;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.database.AppDatabase;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.events.EventGsonBlogPosts;
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem;
import com.dornerio.tbapp.models.misc.BlogEventData;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.params.BlogPostActivityParams;
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository;
import com.dornerio.tbapp.utils.NavigationUtils;
import com.dornerio.tbapp.utils.WebUtils;
import com.dornerio.tbapp.volley.BlogApi;
import com.dornerio.tbapp.volley.VaultApi;

import de.greenrobot.event.EventBus;

import tracking.BlogViewTracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import crash.CrashReporter;
import de.greenrobot.event.SubscriberExceptionEvent;

public class BlogPostActivity extends BaseActivity {

    public LinearLayout saveOfflineButton;
    public BlogApi blogApi;
    public VaultApi vaultApi;
    public ImageView saveIcon;
    public TextView saveText;
    public String blogId;
    public String blogTitle;
    public String blogCategory;
    public String blogContent;
    public int wordCount;
    public long date;
    public ObservableWebView webView;
    public ProgressBar progressBar;
    public LinearLayout bottomTabsLayout;
    public BottomTabsController bottomTabs;
    public LinearLayout reader;
    /**
     * Parsed from the string extra "previous_activity" and left at 0 when that extra is absent;
     * the value 4 marks the article as saved on open and gates the refresh event posted in
     * onDestroy.
     */
    public int previousActivity;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Holds the last loaded page URL, the sanitized article URL, or, in loadBlog's
     * saved-and-offline branch, the cached HTML string itself.
     */
    public String loadedUrl = "";
    /**
     * Set just before a PDF download starts; it holds the same URL that was intercepted.
     */
    public String pendingPdfUrl;
    public String ttId;
    /**
     * Recomputed by isFollowingCategory in loadBlog and flipped by onFollowClicked after each
     * follow or unfollow is stored.
     */
    public boolean following = false;
    public Button followButton;
    public String categoryName;
    public String slug;
    public TextView toolbarTitle;
    /**
     * Activity-level saved flag, kept beside blog.saved; the save-offline click removes only when
     * both are true.
     */
    public boolean saved = false;
    public BlogPrefs blogStore;
    public BlogPost blog;
    public Uri dataUri;
    /**
     * Set only by handleDeepLink; while true, initViews skips loadBlog, and the blog response
     * handlers call it once the post arrives.
     */
    public boolean fromBrowser = false;
    public String cachedContent;
    /**
     * Copy of the intent last given to handleIntent; handleDeepLink and openLogin read its data
     * string.
     */
    public Intent intent = null;
    public BlogPostViewModel viewModel;
    /**
     * Set when the user removes a saved article and cleared when they save it again; onDestroy
     * reads it.
     */
    public boolean needsRefresh = false;
    /**
     * Database copy of the article, looked up by blogId in loadBlog when blogStore has no saved
     * entry.
     */
    public BlogPost offlineBlog = null;

    //handles clicks on the share and save offline buttons of the bottom tabs
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both buttons share this listener, so the view id decides which branch runs.
            int id = v.getId();
            if (id == R.id.button_share) {
                String blogUrl = "https://articles.example/blog/" + Common.decodeHtmlText(
                        blog.slug) +  "?id=" + blog.id +
                        "&utm_source=TBApp&utm_campaign=ArticleSharing&utm_medium=SocialShare&utm_content=" + blog.id;
                String message = getString(com.dornerio.tbapp.resource_module.R.string.testbook_square) + Common.decodeHtmlText(
                        blog.title) + getString(com.dornerio.tbapp.resource_module.R.string.read_here) + blogUrl;
                Common.shareText(BlogPostActivity.this,
                        getString(com.dornerio.tbapp.resource_module.R.string.share), message);
            } else if (id == R.id.button_save_offline) {
                // A logged-out user gets a toast and openLogin instead of any change to the stored
                // articles.
                if (Common.isUserLoggedIn()) {
                    if (!TextUtils.isEmpty(blog.title)) {
                        // Removal needs both flags to be true; if either is false, the click takes
                        // the save branch. Each branch updates blogStore or the repository, the
                        // server sync, the button look and needsRefresh together.
                        if (blog.saved && saved) {
                            blogStore.deleteBlogPost(blogId);
                            SavedArticlesRepository.Companion.getInstance().removeArticle(blog);
                            List<BlogPost> blogs = new ArrayList<>();
                            blogs.add(blog);
                            viewModel.syncBlogPostsToServer(blogs, false, blogStore);
                            blog.saved = false;
                            Common.showShortToast(v.getContext(),
                                    v.getContext().getResources().getString(
                                            com.dornerio.tbapp.resource_module.R.string.article_removed));
                            showSaveOffline(v.getContext());
                            needsRefresh = true;
                        } else {
                            blog.saved = true;
                            SavedArticlesRepository.Companion.getInstance().addArticle(blog);
                            // The post is marked saved and added to the repository before its
                            // content is fetched and synced, so the sync list carries saved =
                            // true.
                            blogApi.fetchBlogPostContent(v.getContext(), blog,
                                    AppPreferences.getUserId(), true, false );
                            List<BlogPost> blogs = new ArrayList<>();
                            blogs.add(blog);
                            viewModel.syncBlogPostsToServer(blogs, false, blogStore);
                            Common.showShortToast(v.getContext(),
                                    v.getContext().getResources().getString(
                                            com.dornerio.tbapp.resource_module.R.string.article_saved));
                            showSavedOffline(v.getContext());
                            needsRefresh = false;
                        }
                    }
                } else {
                    Common.showShortToast(BlogPostActivity.this,
                            getString(com.dornerio.tbapp.resource_module.R.string.login_to_save_articles));
                    openLogin();
                }
                // Keeps the activity's toggle in step with blog.saved after every save-offline
                // click, including the not-logged-in path and the empty-title path.
                saved = blog.saved;
            }
        }
    };

    /**
     * Unpacks the params object into launch, passing its values in the same order.
     */
    public static void start(Context context, BlogPostActivityParams params) {
        launch(context, params.getId(), params.getTitle(), params.getCategoryId(), params.getContent(),
                params.getWordCount(), params.getDate(), params.getPreviousActivity(), params.getTtId(),
                params.getCategoryName(), params.getSlug());
    }

    /**
     * wordCount and date arrive as strings and are parsed here, so a null or non-numeric value
     * throws NumberFormatException before any activity starts. The context must be an Activity,
     * because the transition call casts it after startActivity.
     */
    public static void launch(Context context, String id, String title, String categoryId, String content,
            String wordCount, String date, String previousActivity, String ttId, String categoryName,
            String slug) {
        Intent intent = new Intent(context, BlogPostActivity.class);
        intent.putExtra("blogId", id);
        intent.putExtra("blogTitle", title);
        intent.putExtra("blogCategory", categoryId);
        intent.putExtra("blogContent", content);
        intent.putExtra("blogWordCount", Integer.parseInt(wordCount));
        intent.putExtra("blogDate", Long.parseLong(date));
        intent.putExtra("previous_activity", previousActivity);
        intent.putExtra("ttid", ttId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("slug", slug);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right,
                com.dornerio.tbapp.resource_module.R.anim.slide_out_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model and its observers are set up before the first intent is handled, because
        // readIntentExtras and handleDeepLink call the view model at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_post);
        createViewModel();
        initViewModelObservers();
        onNewIntent(getIntent());
    }

    /**
     * Processes new intent which started the activity
     *
     * @param intent the intent to be processed
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent, which onStart reads for the screen name, return this newer
        // intent.
        setIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * Processes the intent which started the activity
     *
     * @param intent the intent to be processed
     */
    public final void handleIntent(Intent intent) {
        // Views and a new BlogApi are looked up again on every intent, because onNewIntent runs
        // this path for each new launch as well as from onCreate.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.pull_to_refresh);
        followButton = (Button) findViewById(R.id.followBtn);
        //create an api controller for getting the blog post
        blogApi = new BlogApi();
        this.intent = intent;

        //handle the intent
        if (intent != null) {
            // An intent with both blogId and categoryName extras counts as an in-app launch.
            // Otherwise a VIEW action with a data string counts as a link from outside. An intent
            // matching neither leaves the fields as they were, and initViews still runs.
            if (intent.getExtras() != null
                    && intent.getExtras().containsKey("blogId")
                    && intent.getExtras().containsKey("categoryName")) {

                readIntentExtras(intent);

            } else if (Intent.ACTION_VIEW.equals(intent.getAction()) &&
                    intent.getDataString() != null) {
                handleDeepLink(intent.getDataString());
            }
        }

        //initialise views, downloads blogpost (or grabs from global store) and begins loading it into views
        initViews();
    }

    public final void readIntentExtras(Intent intent) {
        //read the blog post information from content intent
        String previousActivityIntent = intent.getStringExtra("previous_activity");
        if (previousActivityIntent != null) {
            // Integer.parseInt throws on a non-numeric extra; an absent extra leaves
            // previousActivity unchanged.
            previousActivity = Integer.parseInt(previousActivityIntent);
        }

        blogId = intent.getStringExtra("blogId");
        ttId = intent.getStringExtra("ttid");
        blogTitle = intent.getStringExtra("blogTitle");
        blogCategory = intent.getStringExtra("blogCategory");
        categoryName = intent.getStringExtra("categoryName");
        slug = intent.getStringExtra("slug");
        blogContent = intent.getStringExtra("blogContent");
        wordCount = intent.getIntExtra("blogWordCount", 0);
        date = intent.getLongExtra("blogDate", 0);

        //if we was called with no parameters, it means deep linking, fetch location from website if not present in Uri
        if (TextUtils.isEmpty(blogId) && fromBrowser == false) {
            dataUri = intent.getData();

            if (dataUri == null) {
                dataUri = Uri.parse(AppPreferences.getBlogDeepLinkUrl());
            }

            if (!AppDeepLinkRouter.isAnyKnownLink(dataUri.toString())) {
                // finish only schedules the close, so the id lookup and fetch below still run for
                // an unknown link.
                finish();
            }

            blogId = AppDeepLinkRouter.getBlogOrSecondSegment(dataUri);
            // Clearing the stored deep-link URL keeps a later launch from falling back to the same
            // link.
            AppPreferences.saveDeepLinkUrl("");
            viewModel.getBlogPostById(blogId);
        }

        // Requested for every intent read here; handleOpenEvent turns the answer into analytics
        // events.
        viewModel.getBlogPostEventData(blogId);
    }

    public final void handleDeepLink(String uri) {
        // Marks the flow as browser-originated both in the base class and in the local field that
        // initViews and the response handlers check.
        setFromBrowser(true);
        fromBrowser = true;
        if (uri != null) {
            List<String> data = Uri.parse(uri).getPathSegments();

            //exit if deep linked to blog
            if (data.size() == 1 && data.get(0).equals("blog")) {
                LegacyModule.INSTANCE.emitPair(new Triple<>(this, "",
                        LegacyModule.NavigationTarget.START_DASHBOARD_ACTIVITY_FOR_BLOG));
                finish();
            }
            //exit if deep linked to category
            else if (data.size() > 2 && data.get(1).equals("category")) {

                // The last segment is the category slug; a category matches when its display name,
                // lowercased, equals the slug exactly. With no match, id stays empty and follow
                // stays false.
                String slug = data.get(data.size() - 1);
                String id = "";
                boolean follow = false;

                BlogPrefs followPref = new BlogPrefs(this);

                Map<String, String> catMap = Constants.categoryNames;
                for (Map.Entry<String, String> entry : catMap.entrySet()) {
                    if (entry.getValue().toLowerCase().equals(slug)) {
                        id = entry.getKey();
                        break;
                    }
                }

                if (!TextUtils.isEmpty(id)) {
                    String[] catIdArray = followPref.getFollowing();
                    // A category counts as followed when a stored id, lowercased, equals the
                    // matched key.
                    for (String followingCat : catIdArray) {
                        if (followingCat.toLowerCase().equals(id))
                            follow = true;
                    }
                }

                BlogCategoryArticlesActivity.Companion.start(this, slug.toUpperCase(), id, follow, true);
                finish();
            } else if (data.size() > 1 && data.get(1).equals("bookmarks")) {
                SavedArticlesActivity.Companion.start(this, true);
                finish();
            }

            // Runs after every branch above, including the ones that call finish, and fetches the
            // post by the full link. handleBlogResponse then calls loadBlog, because fromBrowser
            // is now true.
            if (!TextUtils.isEmpty(intent.getDataString())) {
                viewModel.getBlogPostByUrl(intent.getDataString());
            }

        } else {
            // With no URI, the id comes from the intent data, or from the stored deep-link URL,
            // through the same lookup as in readIntentExtras.
            dataUri = intent.getData();
            if (dataUri == null) {
                dataUri = Uri.parse(AppPreferences.getBlogDeepLinkUrl());
            }

            if (!AppDeepLinkRouter.isAnyKnownLink(dataUri.toString())) {
                finish();
            }

            blogId = AppDeepLinkRouter.getBlogOrSecondSegment(dataUri);
            AppPreferences.saveDeepLinkUrl("");
            viewModel.getBlogPostById(blogId);
        }
    }

    /**
     * Shows the current following state, then routes every click to onFollowClicked.
     */
    public final void updateFollowButton() {
        if (following) {
            showFollowing();
        } else {
            showFollow();
        }

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFollowClicked();
            }
        });
    }

    public final void initViews() {
        vaultApi = new VaultApi(false);
        blogStore = new BlogPrefs(BlogPostActivity.this);
        //setup web view
        webView = (ObservableWebView) findViewById(R.id.blog_web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_blog);
        // WebChromeClient reports progress from 0 to 100, so the bar's maximum matches it
        // directly.
        progressBar.setMax(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Each progress step makes the bar and the pull-to-refresh spinner visible, and
                // only the step at 100 hides them both.
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(progress);
                refreshLayout.setRefreshing(true);
                if (progress == 100) {
                    refreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Recording the finished URL here means loadedUrl follows in-page navigation, not
                // only the first article URL.
                loadedUrl = url;
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                new StringBuilder().append("Webview URL Clicked: ").append(url);
                try {
                    // The checks run in order: any URL containing ".pdf" anywhere, then the
                    // short-link host, then http or https, then other known blog links, then a
                    // plain VIEW intent. Returning false lets the WebView load the URL itself,
                    // while true means the URL was handed elsewhere.
                    if (url.contains(".pdf")) {
                        final PackageManager pm = getPackageManager();
                        int state = pm.getApplicationEnabledSetting(
                                DownloadUtil.Companion.getPdfViewerPackage());

                        // When the viewer package is disabled in any of these three ways, the user
                        // sees the permission dialog and no download starts.
                        if ((state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) ||
                                (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) ||
                                (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED)) {
                            DownloadUtil.Companion.showPermissionDialog(
                                    BlogPostActivity.this);
                        } else {
                            pendingPdfUrl = url;
                            if (!TextUtils.isEmpty(url)) {
                                // For a URL ending in /files/notes.pdf, pdfFileName gives "notes",
                                // so the saved file is named notes.pdf in the download directory.
                                DownloadUtil.Companion.downloadFile(
                                        pendingPdfUrl, pdfFileName(url) + ".pdf",
                                        BlogPostActivity.this,
                                        DownloadUtil.Companion.getDownloadDirectory(),
                                        false);
                            } else {
                                Common.showShortToast(view.getContext(), "File not available!");
                            }
                        }
                        return false;
                    } else {

                        Uri uri = Uri.parse(url);

                        // Links to the app's short link host are always handed to the system
                        if (uri != null && uri.getHost() != null &&
                                uri.getHost().equals("app-links.example")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            view.getContext().startActivity(intent);
                            return true;
                        } else if (url.startsWith("http:") || url.startsWith("https:")) {
                            // The app's own site stays inside the WebView; any other web link
                            // opens in a custom tab.
                            if (WebUtils.Companion.isAppWebsiteUrl(url)) {
                                return false;
                            }
                            openCustomTab(url);

                            return true;
                        } else if (AppDeepLinkRouter.isBlogOrBlogDetailUrl(url) && AppDeepLinkRouter.isAnyKnownLink(url)) {
                            final String updatedUrl = AppDeepLinkRouter.stripUtmParams(url);

                            String navigationUrl = viewModel.sanitizeId(updatedUrl);
                            webView.loadUrl(navigationUrl);
                            return false;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        view.getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure, such as no activity able to handle a VIEW intent, is logged
                    // with the blog id and URL. Returning true then stops the WebView from trying
                    // the URL.
                    CrashReporter.getInstance().logException(
                            new Exception("blog_id: " + blogId
                                    + " blog_url: " + url, e));
                    return true;
                }
            }
        });

        refreshLayout.setOnRefreshListener(() -> reloadWebView());
        // JavaScript is turned on after both clients are attached and before loadBlog issues the
        // first load.
        webView.getSettings().setJavaScriptEnabled(true);

        // Browser launches wait here until the post is fetched; handleBlogResponse or
        // onEventMainThread then calls loadBlog.
        if (fromBrowser == false) {
            loadBlog();
        }
    }

    public final void initBottomTabs(boolean shouldMimicMode) {

        reader = (LinearLayout) findViewById(R.id.button_share);
        saveOfflineButton = (LinearLayout) findViewById(R.id.button_save_offline);
        saveIcon = (ImageView) saveOfflineButton.findViewById(R.id.save_offline_iv);
        saveText = (TextView) saveOfflineButton.findViewById(R.id.save_offline_tv);

        // bottomTabsLayout must already be assigned; loadBlog finds it before it calls this
        // method.
        bottomTabs = new BottomTabsController(bottomTabsLayout, findViewById(R.id.shadow_view));

        reader.setOnClickListener(actionClickListener);
        saveOfflineButton.setOnClickListener(actionClickListener);

        bottomTabs.setEnabled(true);
        bottomTabs.attachTo(webView);

        // The saved look appears only for a logged-in user whose article loadBlog marked as saved;
        // every other case shows the plain save button.
        if (shouldMimicMode && Common.isUserLoggedIn()) {
            showSavedOffline(this);
        } else {
            showSaveOffline(this);
        }

        if (!Common.isUserLoggedIn()) {
            showSaveOffline(this);
        }
    }

    /**
     * Clears following first, then sets it to true only when ttId is among the followed ids.
     */
    public final boolean isFollowingCategory(String ttId) {
        following = false;
        // Blank values on either side never match. The loop does not stop at the first match, but
        // the result is the same.
        String[] ttIds = new BlogPrefs(this).getFollowing();
        for (String id : ttIds) {
            if (!TextUtils.isEmpty(ttId) && !TextUtils.isEmpty(id))
                if (ttId.equals(id))
                    following = true;
        }
        return following;
    }

    public final void createViewModel() {
        viewModel = new ViewModelProvider(this).get(BlogPostViewModel.class);
    }

    public final void initViewModelObservers() {
        // Each LiveData carries a Pair: a Boolean success flag first and the payload or error
        // second; the handlers cast the flag without a null check.
        viewModel.getEventData().observe(this, this::handleOpenEvent);
        viewModel.getBlogPost().observe(this, this::handleBlogResponse);
        viewModel.getSyncResult().observe(this, this::handleErrorResponse);

    }

    private void handleOpenEvent(Pair result) {
        if (result != null) {
            if ((Boolean) result.getFirst() && result.getSecond() instanceof BlogEventData) {
                BlogEventData data = (BlogEventData) result.getSecond();
                // Two events go out for every successful answer: one built from the BlogEventData
                // fields and one generic event with the category name.
                Analytics.trackEvent(new BlogArticleOpenedEvent( Analytics.EventType.EVENT_OPEN_BLOG, data.postTitle,data.postCategory,data.postDate, data.postTags, data.postCategoryID, data.target, data.targetId, data.pagePath), this);
                Analytics.trackEvent(new AnalyticsEvent( "Blog", categoryName, "Article Opened", "" ), this);
            } else {
                onApiResponseFailure(result.getSecond());
            }
        }
    }

    private void handleBlogResponse(Pair result) {
        if (result != null) {
            if ((Boolean) result.getFirst() && result.getSecond() instanceof BlogPost) {
                BlogPost blogPost = (BlogPost) result.getSecond();
                // Copies the fetched post into the activity fields; categoryName is looked up by
                // ttId and is null when the map has no entry.
                blog = blogPost;
                blogId = blogPost.id;
                blogTitle = blogPost.title;
                wordCount = blogPost.word_count;
                blogContent = blogPost.content;
                date = blogPost.date;
                ttId = blogPost.ttid;
                slug = blogPost.slug;
                categoryName = Constants.categoryNames.get(ttId);
                blog.categoryName = categoryName;
                loadedUrl = viewModel.sanitizeId(blogId);
                new BlogViewTracker(BlogPostActivity.this).track(blog);

                // In-app launches already ran loadBlog from initViews, so only browser launches
                // load here.
                if (fromBrowser == true) {
                    loadBlog();
                }

                // toolbarTitle exists only after showBlogToolbar has run, so an early answer skips
                // the title update.
                if (toolbarTitle != null) {
                    if (categoryName != null) {
                        toolbarTitle.setText(Common.decodeHtmlText(categoryName));
                    } else {
                        toolbarTitle.setText(Common.decodeHtmlText(blogTitle));
                    }
                }

                viewModel.getBlogPostEventData(blogId);
            } else {
                onApiResponseFailure(result.getSecond());
            }
        }
    }

    private void handleErrorResponse(Pair result) {
        if (result != null) {
            // A true flag with a String payload is accepted with no action; any other Pair goes to
            // onApiResponseFailure.
            if (!(Boolean) result.getFirst() || !(result.getSecond() instanceof String)) {
                onApiResponseFailure(result.getSecond());
            }
        }
    }

    public final void openCustomTab(String url) {
        CustomTabUtils.Companion.openCustomTab(this, url);
    }

    private void reloadWebView() {
        webView.reload();
    }

    /**
     * Reports the error carried by the event to the crash reporter
     *
     * @param event the posted event
     */
    public void onEvent(SubscriberExceptionEvent event) {
        // EventBus posts this event when one of its subscribers throws; it arrives only while the
        // activity is registered.
        CrashReporter.getInstance().logException(event.throwable);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getIntent() != null) {
            // For a title extra of "Exam Tips", the screen is recorded as "BlogArticle - Exam
            // Tips"; without one it is just "BlogArticle".
            String postTitle = getIntent().getStringExtra("blogTitle");
            if (postTitle != null) {
                Analytics.trackScreen(new ScreenViewEvent("BlogArticle - " + postTitle), this);
            } else {
                Analytics.trackScreen(new ScreenViewEvent("BlogArticle"), this);
            }
        } else {
            Analytics.trackScreen(new ScreenViewEvent("BlogArticle"), this);
        }

        //register event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics.startWebEngageActivity(Analytics.AnalyticsProvider.WEB_ENGAGE, this);

        //de-register event bus
        EventBus.getDefault().unregister(this);
    }

    public final void onFollowClicked() {
        if (Common.isUserLoggedIn()) {
            // The preference is written before following is flipped, so the button and the stored
            // list change together; the toast reads blog.categoryName, so blog must be set.
            if (following) {
                unfollowCategory(ttId);
                Common.showShortToast(this, blog.categoryName
                        + getString(com.dornerio.tbapp.resource_module.R.string.unfollowed));
            } else {
                followCategory(ttId);
                Common.showShortToast(this, blog.categoryName
                        + getString(com.dornerio.tbapp.resource_module.R.string.followed));
            }

            following = !following;
        } else {
            Common.showShortToast(this,
                    getString(com.dornerio.tbapp.resource_module.R.string.login_to_follow_categories));
            openLogin();
        }
    }

    public final void unfollowCategory(String ttId) {
        new BlogPrefs(this).unfollow(ttId);
        showFollow();
    }

    public final void followCategory(String ttId) {
        new BlogPrefs(this).addFollowing(ttId);
        showFollowing();
    }

    public final void openLogin() {
        // Clears the WebView history and everything held in blogStore, then saves the intent's
        // data string through NavigationUtils.
        webView.clearHistory();
        blogStore.clearAll();
        NavigationUtils.companion.saveDeepLink(intent.getDataString(), this);
    }

    public final void showFollowing() {
        followButton.setText(getString(com.dornerio.tbapp.resource_module.R.string.following));
        followButton.setTextColor(ContextCompat.getColor(this, com.dornerio.tbapp.resource_module.R.color.white));
        followButton.setBackgroundResource(
                com.dornerio.tbapp.resource_module.R.drawable.selector_bg_button_secondary);
    }

    public final void showFollow() {
        followButton.setText(getString(com.dornerio.tbapp.resource_module.R.string.follow));
        followButton.setTextColor(ContextCompat.getColor(this, com.dornerio.tbapp.resource_module.R.color.gray_600));
        followButton.setBackgroundResource(
                com.dornerio.tbapp.resource_module.R.drawable.bg_white_border_button);
    }

    public final void loadBlog() {

        // Tracks whether the article should show as saved; together with saved it decides the
        // bottom-tab look.
        boolean blogIsSaved = false;
        // First check if blog with blogId has been saved
        saved = blogStore.hasPost(blogId);
        // A post in blogStore takes priority. Its stored HTML is shown only when the device is
        // offline and the HTML is non-empty; otherwise ArticleContentLoader downloads it again.
        if (saved == true) {
            blog = blogStore.getBlogPost(blogId, true);
            blog.saved = true;
            blog.categoryName = categoryName;
            blog.slug=slug;
            blogIsSaved = true;
            if (blog.completeContent != null && !TextUtils.isEmpty(blog.completeContent)
                    && !NetworkUtils.isOnline(this)) {
                cachedContent = blog.completeContent;
                loadedUrl = cachedContent;
                webView.loadDataWithBaseURL(null, cachedContent, "text/html", "utf-8", null);
            } else {
                ArticleContentLoader task = new ArticleContentLoader();
                task.execute();
            }
        } else {
            // Next comes the database copy, and after that a BlogPost built from the intent
            // fields; in every case the sanitized article URL becomes loadedUrl first.
            offlineBlog = AppDatabase.Companion.getInstance().blogPostDao().getById(blogId);
            loadedUrl = viewModel.sanitizeId(blogId);
            if (offlineBlog != null) {
                blog = offlineBlog;
                blog.categoryName = categoryName;
                blog.slug= slug;
                // When previousActivity is 4, the post is marked saved even though blogStore does
                // not hold it.
                if(previousActivity == 4) {
                    blogIsSaved = true;
                    saved = true;
                    blog.saved = true;
                }

                loadContent();
            } else {
                blog = new BlogPost();
                blog.id = blogId;
                blog.title = blogTitle;
                blog.setCategoryId(blogCategory);
                blog.word_count = wordCount;
                blog.content = blogContent;
                blog.date = date;
                blog.ttid = ttId;
                blog.categoryName = categoryName;
                blog.slug = slug;
                if(previousActivity == 4) {
                    blogIsSaved = true;
                    saved = true;
                    blog.saved = true;
                }
                // With no stored copy, the WebView loads the sanitized URL directly, and no HTML
                // is downloaded or cached.
                webView.loadUrl(loadedUrl);
            }
        }
        new BlogViewTracker(this).track(blog);
        showBlogToolbar();

        following = isFollowingCategory(ttId);
        // Found here because initBottomTabs, called below, passes this layout to
        // BottomTabsController.
        bottomTabsLayout = (LinearLayout) findViewById(R.id.bottom_tabs);
        // An in-app launch with no blog id is handled as a link instead: the intent data is
        // resolved and the follow button and bottom tabs are hidden.
        if (TextUtils.isEmpty(blogId) && fromBrowser == false) {
            handleDeepLink(intent.getDataString());
            followButton.setVisibility(View.GONE);
            bottomTabsLayout.setVisibility(View.GONE);
        } else {
            initBottomTabs(blogIsSaved && saved);
            updateFollowButton();
        }

        // The follow button is hidden whenever the category cannot be named or has no id, even
        // after updateFollowButton showed it.
        if (TextUtils.isEmpty(categoryName) || TextUtils.isEmpty(ttId)) {
            followButton.setVisibility(View.GONE);
        }
    }

    public final void loadContent() {
        // Uses the same rule as loadBlog's saved branch: stored HTML is shown only when offline,
        // otherwise it is fetched again.
        if (blog.completeContent != null && !TextUtils.isEmpty(
                blog.completeContent) && !NetworkUtils.isOnline(this)) {
            webView.loadDataWithBaseURL(null, blog.completeContent, "text/html", "utf-8", null);
        } else {
            ArticleContentLoader task = new ArticleContentLoader();
            task.execute();
        }
    }

    /**
     * The context is used only for the text colour; the icon and text come from this activity's
     * resources.
     */
    public final void showSaveOffline(Context context) {
        saveIcon.setImageResource(
                com.dornerio.tbapp.resource_module.R.drawable.ic_blog_bookmark);
        saveText.setText(getResources().getString(com.dornerio.tbapp.resource_module.R.string.save_offline));
        saveText.setTextColor(ContextCompat.getColor(context,
                com.dornerio.tbapp.resource_module.R.color.bottom_bar_text));
    }

    public final void showSavedOffline(Context context) {
        saveIcon.setImageResource(
                com.dornerio.tbapp.resource_module.R.drawable.ic_blog_bookmarked);
        saveText.setText(getResources().getString(com.dornerio.tbapp.resource_module.R.string.saved_offline));
        saveText.setTextColor(ContextCompat.getColor(context,
                com.dornerio.tbapp.analytics.R.color.testbook_blue));
    }

    public String pdfFileName(String url) {
        url = url.replace(".pdf", "");
        String s = "";
        for (int i = 0; i < url.length(); i++) {
            if (url.charAt(i) == '/') s = "";
            else s += url.charAt(i);
        }
        return s;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Nulling webView makes a pending ArticleContentLoader skip its final load in
            // onPostExecute.
            webView = null;
        }
        DownloadUtil.Companion.unregister(this);
        // A saved article opened when previousActivity is 4 and then removed posts a refresh event
        // for the previous screen as this one closes.
        if (previousActivity == 4 && needsRefresh == true) {
            EventBus.getDefault().post(new EventSavedSavedItem.OnBackPageRefresh("blogPost"));
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (fromBrowser && !webView.canGoBack()) {
            webView.clearHistory();
        }

        // In-page history is used first; once it is empty, back either leaves the activity or goes
        // to RouterActivity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // When this activity is the task's only screen, closing it would leave the app, so
            // RouterActivity is started first.
            if (this.isTaskRoot()) {
                Intent intent = new Intent(this,
                        RouterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left,
                        com.dornerio.tbapp.resource_module.R.anim.slide_out_right);
                finish();
            } else {
                super.onBackPressed();
                overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left,
                        com.dornerio.tbapp.resource_module.R.anim.slide_out_right);
                finish();
            }
        }
    }

    public final void showBlogToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        ((ImageView) toolbar.findViewById(R.id.toolbar_navigation_iv))
                .setOnClickListener(v -> onNavigationClick(v));
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title_tv);
        // Prefers the post's category name and falls back to the title. This reads blog, which
        // loadBlog always sets before calling here.
        if(!TextUtils.isEmpty(blog.categoryName) && !TextUtils.isEmpty(categoryName)) {
            toolbarTitle.setText(blog.categoryName);
        } else if (blogTitle != null) {
            toolbarTitle.setText(blogTitle);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        int theme = AppPreferences.getTheme();
        // A theme preference of 1 gets a fixed hex background, and any other value gets white.
        if (theme == 1) {
            toolbar.setBackgroundColor(Color.parseColor("#25282C"));
        } else {
            toolbar.setBackgroundColor(Color.WHITE);
        }
        ((ImageView) toolbar.findViewById(R.id.toolbar_navigation_iv))
                .setImageDrawable(ContextCompat.getDrawable(this,
                        com.dornerio.tbapp.resource_module.R.drawable.ic_grey_back));
        ((TextView) toolbar.findViewById(R.id.toolbar_title_tv))
                .setTextColor(ThemeAttributeUtils.getColorFromAttr(this,
                        com.dornerio.tbapp.resource_module.R.attr.color_textTabSelected));
    }

    private void onNavigationClick(View v) {
        // The toolbar back icon follows the same path as the system back button.
        onBackPressed();
    }

    /**
     * EventBus delivers methods named onEventMainThread on the main thread, so the views can be
     * updated here directly. Only the first post is used, an empty array is ignored, and a failure
     * shows event.message.
     */
    public void onEventMainThread(EventGsonBlogPosts event) {
        if (event.success) {
            if (event.data.length > 0) {
                BlogPost blogPost = event.data[0];
                blog = blogPost;
                blogId = blogPost.id;
                blogTitle = blogPost.title;
                wordCount= blogPost.word_count;
                blogContent = blogPost.content;
                date = blogPost.date;
                ttId = blogPost.ttid;
                slug = blogPost.slug;
                categoryName = Constants.categoryNames.get(ttId);
                blog.categoryName = categoryName;
                loadedUrl = viewModel.sanitizeId(blogId);
                new BlogViewTracker(BlogPostActivity.this).track(blog);

                if(fromBrowser == true) {
                    loadBlog();
                }

                if (toolbarTitle != null) {
                    if (categoryName != null) {
                        toolbarTitle.setText(Common.decodeHtmlText(categoryName));
                    } else {
                        toolbarTitle.setText(Common.decodeHtmlText(blogTitle));
                    }
                }

                viewModel.getBlogPostEventData(blogId);
            }
        } else {
            Common.showShortToast(this, event.message);
        }
    }

    /**
     * Downloads the article HTML on a background thread and, when done, shows it in the web view
     * and stores it through blogStore so it can be read offline later. An IO failure is returned
     * to onPostExecute, which shows a message instead.
     */
    public class ArticleContentLoader extends AsyncTask {

        /**
         * Kept as fields so the finally block can close the connection and reader whatever path
         * doDoInBackground takes.
         */
        public HttpURLConnection connection = null;
        public BufferedReader reader = null;

        @Override
        public Object doInBackground(Object[] params) {
            try {

                // The article URL comes from the view model's sanitizeId on the post's id; a
                // malformed URL is an IOException too, so it also ends in the failure toast.
                URL url = new URL(viewModel.sanitizeId(
                        blog.id));
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setRequestMethod("GET");
                connection.connect();

                InputStream stream = connection.getInputStream();

                StringBuffer buffer = new StringBuffer();
                if (stream == null) {
                    // Nothing to do.
                    return null;
                }
                reader = new BufferedReader(new InputStreamReader(stream));

                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so each one is added back to keep the HTML's
                    // line layout.
                    buffer.append(line + "\n");
                }

                if (buffer.length() == 0) {
                    // Stream was empty.  No point in parsing.
                    return null;
                }

                String rawHtml = buffer.toString();

                // Only a successful, non-empty read replaces completeContent; empty or null
                // streams leave the earlier value in place.
                blog.completeContent = rawHtml;

            } catch (IOException e) {
                // The IOException is returned instead of thrown, so onPostExecute on the main
                // thread can tell failure from success.
                return e;

            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException ignored) {
                    }
                }
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The pull-to-refresh spinner shows while the download runs and onPostExecute hides it
            // in every case.
            refreshLayout.setRefreshing(true);
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            refreshLayout.setRefreshing(false);
            if (o instanceof IOException) {
                Common.showShortToast(BlogPostActivity.this, "Unable to load the article");
            } else if (webView != null && blogStore != null) {
                // Runs on the main thread after doInBackground, so webView and blogStore may
                // already be gone; the null checks cover onDestroy having cleared webView.
                webView.loadDataWithBaseURL(null, blog.completeContent, "text/html", "utf-8", null);
                // Writing the downloaded HTML through blogStore is what gives loadBlog a non-empty
                // completeContent for a later offline open.
                blogStore.updateBlogPost(blog);
            }
        }
    }
}
