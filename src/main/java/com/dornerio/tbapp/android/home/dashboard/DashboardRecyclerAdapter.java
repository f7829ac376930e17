/*
 * Feeds the home dashboard's RecyclerView from separate per-section lists such as banner, nav
 * icons, targets, free pass, classes, tests, feed, courses, quizzes, practice, profile card,
 * suggested exams and articles. Public setters replace one section and usually call rebuildItems,
 * which concatenates every section in a fixed order into items and calls notifyDataSetChanged.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder checks the item's class again to fill that holder and attach
 * navigation clicks. Position helpers find a section's rows by looking up its first element in
 * items, so they read the list as last rebuilt.
 */
package com.dornerio.tbapp.android.home.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.l;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.blog.BlogActivity;
import com.dornerio.tbapp.android.blog.BlogBookmarkStore;
import com.dornerio.tbapp.android.blog.BlogPostActivity;
import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.android.carousel.CarouselViewHolder;
import com.dornerio.tbapp.android.common.exams.ExamDetailViewHolder;
import com.dornerio.tbapp.android.courses.allCourses.model.EnrolledClassData;
import com.dornerio.tbapp.android.courses.allCourses.viewholders.EnrolledClassViewHolder;
import com.dornerio.tbapp.android.current_affairs.CurrentAffairsActivity;
import com.dornerio.tbapp.android.dailyquiz.analysis.DailyQuizAnalysisActivity;
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity;
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizGeneralViewHolder;
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizItem;
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizListActivity;
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizViewHolder;
import com.dornerio.tbapp.android.downloads.DownloadCourseActivity;
import com.dornerio.tbapp.android.home.dashboard.freepass.FreePassItem;
import com.dornerio.tbapp.android.home.dashboard.freepass.FreePassViewHolder;
import com.dornerio.tbapp.android.home.dashboard.popularcourses.ButtonItem;
import app.select.adapter.PopularCoursesAdapter;
import com.dornerio.tbapp.android.home.dashboard.targets.SuggestedTargetsViewHolder;
import app.exams.YourTargetsViewHolder;
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardViewModel;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui.IxbeVexVideosActivity;
import com.dornerio.tbapp.model.GlobalPassNoticeItem;
import com.dornerio.tbapp.android.mocktest.viewholders.MockTestViewHolder;
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import app.practice.adapter.PracticeChapterViewHolder;
import com.dornerio.tbapp.android.progress.OverallProgressViewHolder;
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity;
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle;
import com.dornerio.tbapp.android.selvoLia.download.service.DownloadServiceUtils;
import com.dornerio.tbapp.android.ui.activities.addexams.AddExamsActivity;
import com.dornerio.tbapp.android.ui.activities.dashboard.practice.PracticeGlobalActivity;
import com.dornerio.tbapp.android.ui.activities.nordarel.NordaRelActivity;
import com.dornerio.tbapp.android.ui.activities.livePanel.LivePanelActivity;
import com.dornerio.tbapp.android.ui.activities.testSeries.WelnoLorActivity;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest.EnrolledTests;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries;
import viewholders.EnrolledTestsViewHolder;
import app.testseries.ui.PopularTestSeriesViewHolder;
import com.dornerio.tbapp.android.ui.activities.whatexam.models.WhatExamCardClickEvent;
import com.dornerio.tbapp.android.ui.activities.whatexam.models.WhatExamDetail;
import com.dornerio.tbapp.android.video_section.ui.VideoListActivity;
import com.dornerio.tbapp.api.OfflineBlogSaver;
import com.dornerio.tbapp.customviews.BadgeDrawable;
import com.dornerio.tbapp.customviews.SmallWheelIndicatorView;
import com.dornerio.tbapp.customviews.WheelStyle;
import com.dornerio.tbapp.databinding.TestPassNoticeItemBinding;
import com.dornerio.tbapp.events.EventBusVo;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.Constants;
import com.dornerio.tbapp.general.CourseCountDownTimer;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.items.BlogFeedItem;
import com.dornerio.tbapp.items.CurrentAffairsItem;
import com.dornerio.tbapp.items.DailyQuizGeneralItem;
import com.dornerio.tbapp.items.NavIconData;
import com.dornerio.tbapp.items.NavIconsItem;
import com.dornerio.tbapp.items.OverallProgressItem;
import com.dornerio.tbapp.items.PracticeChapterItem;
import com.dornerio.tbapp.items.PracticeRowItem;
import com.dornerio.tbapp.items.ProfileProgressItem;
import com.dornerio.tbapp.items.ReadMoreArticlesItem;
import com.dornerio.tbapp.items.RecentActivityItem;
import com.dornerio.tbapp.items.ReferralCard;
import com.dornerio.tbapp.items.SectionHeaderItem;
import app.elite.postpurchase.TestSeriesItem;
import com.dornerio.tbapp.items.ViewMoreExamsItem;
import com.dornerio.tbapp.model.BlogPost;
import com.dornerio.tbapp.model.Chapter;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent;
import com.dornerio.tbapp.model.courses.AllPopularClasses;
import com.dornerio.tbapp.model.courses.allcourses.Class;
import com.dornerio.tbapp.model.courses.allcourses.LiveVideo;
import com.dornerio.tbapp.model.courses.mycourses.progress.CourseProgress;
import com.dornerio.tbapp.model.students.StudentTargetsResponse;
import com.dornerio.tbapp.utils.TimeUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DashboardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. Pass
     * notices and student targets use their layout resource ids as view types instead of a
     * constant from this block.
     */
    private static final int LAYOUT_SECTION_HEADER = 0;
    private static final int LAYOUT_OVERALL_PROGRESS = 2;
    private static final int LAYOUT_BLOG = 4;
    private static final int LAYOUT_TEST_PATTERN = 5;
    private static final int LAYOUT_PRACTICE_CHAPTER = 6;
    private static final int LAYOUT_BLOG_FEED = 7;
    private static final int LAYOUT_GO_TO_BLOGS = 8;
    private static final int LAYOUT_PRACTICE_START = 9;
    private static final int COMPLETE_YOUR_PROFILE = 11;
    private static final int LAYOUT_DAILY_QUIZ_ITEM = 12;
    private static final int LAYOUT_DAILY_QUIZ_ITEM_GENERAL = 13;
    private static final int LAYOUT_TB_PASS_REFERRAL = 14;
    private static final int LAYOUT_CURRENT_AFFAIRS = 18;
    private static final int LAYOUT_NAV_ICONS = 19;
    private static final int LAYOUT_COURSES = 22;
    private static final int LAYOUT_POPULAR_COURSES = 23;
    private static final int LAYOUT_FREE_PASS = 24;
    private static final int LAYOUT_BANNER = 25;
    private static final int LAYOUT_VIEW_MORE_EXAMS = 26;
    private static final int LAYOUT_ENROLLED_TEST = 27;
    private static final int LAYOUT_POPULAR_TEST = 28;
    private static final int LAYOUT_COURSES_VIEW = 30;
    private static final int LAYOUT_SUGGESTED_TARGETS_ITEM = 31;

    /**
     * Raised by setEnrolledTests and setPopularTestSeries. The test-series bind and the
     * last-position referral bind clear it after animating once. Blog feed and non-full practice
     * rows slide in whenever it is set, but leave it unchanged.
     */
    public boolean animateEntry = false;
    /**
     * Header titles read by index: 0 continue practice, 1 practice, 3 read, 4 latest quizzes, 5
     * paused test, 6 my courses, 7 popular courses, 8 suggested test series. Index 2 is not read
     * in this class.
     */
    public String[] sectionTitles;
    private ArrayList<Object> articles;
    private ArrayList<Object> currentAffairsItems;
    private ArrayList<Object> dailyQuizItems;
    private ArrayList<Object> enrolledTestItems;
    /**
     * Flattened rows the list shows. rebuildItems replaces it wholesale from the section lists, so
     * a direct edit lasts only until the next rebuild.
     */
    public ArrayList<Object> items;
    private ArrayList<Object> practiceItems;
    /**
     * Holds at most the one ProfileProgressItem put there by setProfileProgress. rebuildItems
     * casts its first element to that type.
     */
    private ArrayList<Object> removableItems;
    private ArrayList<Object> testItems;
    private ArrayList<Object> mockTests;
    private ArrayList<Object> feedItems;
    private FreePassItem freePassItem;
    private ArrayList<Object> popularCourseItems;
    /**
     * The most recently created or bound suggested-targets holder. It is kept so exam-card events
     * can be forwarded, and stays null until such a row exists.
     */
    private SuggestedTargetsViewHolder suggestedTargetsHolder;
    /**
     * Row object that addExamPrompt appends after its header; null until setSuggestedTargets runs.
     */
    private SuggestedTargets suggestedTargets;
    private List<Object> enrolledClassItems;
    DashboardViewModel viewModel;
    private l fragmentManager;
    private Context context;

    private BlogBookmarkStore bookmarkStore;
    private AppBannerData appBanner;
    private ArrayList<Object> popularTestItems;
    private ArrayList<Object> practiceSection;
    public boolean isLoading;
    public boolean isRefreshing;
    private ArrayList<Object> targetItems;

    private NavIconsItem navIcons;
    /**
     * Appended after the popular test series only while showBanner is true.
     */
    private ViewMoreExamsItem viewMoreExamsItem = new ViewMoreExamsItem();
    private Boolean showBanner = false;

    /**
     * Each section list starts empty, and freePassItem starts as a new FreePassItem, so the
     * free-pass row is present from the first rebuild until clearSections receives 109. No rebuild
     * happens here, so items stays empty until a setter runs. initSectionTitles runs after context
     * is assigned because it reads strings through it.
     */
    public DashboardRecyclerAdapter(Context context, DashboardViewModel viewModel, l fragmentManager) {
        this.context = context;
        items = new ArrayList<>();
        mockTests = new ArrayList<>();
        feedItems = new ArrayList<>();
        practiceItems = new ArrayList<>();
        articles = new ArrayList<>();
        removableItems = new ArrayList<>();
        bookmarkStore = new BlogBookmarkStore(context);
        dailyQuizItems = new ArrayList<>();
        testItems = new ArrayList<>();
        enrolledTestItems = new ArrayList<>();
        targetItems = new ArrayList<>();
        popularTestItems = new ArrayList<>();
        practiceSection = new ArrayList<>();


        currentAffairsItems = new ArrayList<>();
        enrolledClassItems = new ArrayList<>();
        popularCourseItems = new ArrayList<>();
        freePassItem = new FreePassItem();

        this.viewModel = viewModel;
        this.fragmentManager = fragmentManager;
        initSectionTitles();
    }

    /**
     * Rebuilds items in display order: mock-test notices, banner, nav icons, targets, free pass,
     * enrolled classes, test series, enrolled tests, popular tests, optional view-more card, feed,
     * popular courses, quizzes, practice items, practice section, profile card, suggested-exam
     * prompt, then articles. It ends with notifyDataSetChanged, so any position computed before
     * the call no longer applies after it.
     */
    private void rebuildItems() {
        // Starts from a copy of mockTests, so the adds below never change that list.
        items = new ArrayList<>(mockTests);

        // The banner is added only when its data list has at least one entry; getData() must not
        // return null once appBanner is set.
        if (appBanner != null && appBanner.getData().size() > 0) {
            items.add(appBanner);
        }
        if (navIcons != null) {
            items.add(navIcons);
        }
        if (!targetItems.isEmpty())
            items.addAll(targetItems);
        if (freePassItem != null) {
            items.add(freePassItem);
        }

        items.addAll(enrolledClassItems);
        items.addAll(testItems);
        items.addAll(enrolledTestItems);
        items.addAll(popularTestItems);
        if(showBanner){
            items.add(viewMoreExamsItem);
        }
        items.addAll(feedItems);
        items.addAll(popularCourseItems);

        items.addAll(dailyQuizItems);

        items.addAll(practiceItems);
        items.addAll(practiceSection);

        // The app_opened flag in local_shared_preference decides whether the profile card is
        // shown. The card's close button writes false to it.
        boolean showAddMoreExams;
        SharedPreferences sharedPreferences = TBApplication.getInstance().getApplicationContext()
                .getSharedPreferences("local_shared_preference", Context.MODE_PRIVATE);
        showAddMoreExams = sharedPreferences.getBoolean("app_opened", false);

        // The card is placed only when its filled count is not 7 and app_opened is true. For
        // example, filledItems 5 with the flag true puts it here, after the practice section. With
        // filledItems 7 it is never added.
        if (removableItems.size() > 0 && ((ProfileProgressItem) removableItems.get(0)).filledItems != 7) {
            items.removeAll(removableItems);
            if (showAddMoreExams) {
                items.addAll(removableItems);
            }
        }

        // The suggested-exam header and row go after the profile card and before the articles, and
        // only when at least one suggestion exists.
        if (suggestedTargets != null && suggestedTargets.getSuggestedItemLists().size() > 0) {
            addExamPrompt();
        }

        items.addAll(articles);
        notifyDataSetChanged();
    }

    /**
     * Adds a header whose action opens AddExamsActivity with "Dashboard" as its source, then the
     * suggestedTargets row itself. The caller must make sure suggestedTargets is non-null.
     */
    private void addExamPrompt() {
        SectionHeaderItem prompt = new SectionHeaderItem(context.getString(R.string.are_you_preparing_for_exams_below), "All Exams", v -> {
            AddExamsActivity.Companion companion = AddExamsActivity.Companion;
            companion.start(context, companion.createParams("Dashboard"));
        });
        items.add(prompt);
        items.add(suggestedTargets);
    }

    /**
     * Fills a blog row and wires its open, bookmark and share actions. type 0 hides the top margin
     * view and any other value shows it. The origin label, "Feed" or "Recent Activities" by item
     * class and otherwise empty, is captured for the unsave call.
     */
    private void bindBlogItem(final BlogPost blogPost, final BlogViewHolder holder, Object item, int type) {
        if (type == 0) {
            holder.marginView.setVisibility(View.GONE);
        } else {
            holder.marginView.setVisibility(View.VISIBLE);
        }
        String from = "";
        if (item instanceof BlogFeedItem) {
            from = "Feed";
        }
        if (item instanceof RecentActivityItem) {
            from = "Recent Activities";
        }

        final String fromClicked = from;

        holder.blogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post title stands in as the subject label when ttid maps to no name or to an
                // empty one.
                String ttidString = Constants.subjectNames.get(blogPost.ttid);
                if (TextUtils.isEmpty(ttidString)) {
                    ttidString = blogPost.title;
                }

                BlogPostActivity.start(context, blogPost.id, blogPost.title, blogPost.getCategoryId(), blogPost.content
                        , blogPost.word_count + "", blogPost.date + "", "3", blogPost.ttid, ttidString, blogPost.slug);
                Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Article Opened", blogPost.title), context);
            }
        });

        String title = blogPost.title;

        if (title == null) {
            title = context.getString(R.string.blog_title);
        }

        holder.title.setText(Html.fromHtml(Common.cleanText(title)));

        // Carriage returns and newlines are stripped before HTML parsing. Null content is reported
        // to Crashlytics and shown as empty, so the bind does not fail.
        String content = Common.cleanText(blogPost.content);
        if (content != null) {
            content = content.replace("\r", "");
            content = content.replace("\n", "");

        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Null content for blog post: " + blogPost.id));
            content = "";
        }
        holder.content.setText(Html.fromHtml(content));
        String date = Common.formatDate(blogPost.date);
        holder.date.setText(date);
        double numPages = blogPost.word_count / 500.0;
        numPages = Math.ceil(numPages);
        holder.progress.setVisibility(View.GONE);
        if (blogPost.saved) {
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked);
        }

        final String id = blogPost.id;

        // The store is recreated if it has been set to null.
        if (bookmarkStore == null) {
            bookmarkStore = new BlogBookmarkStore(context);
        }

        // The stored bookmark state overwrites blogPost.saved, so the icon below and the save
        // click handler both act on what the store holds rather than on the post's own flag.
        blogPost.saved = bookmarkStore.isSaved(id);

        if (blogPost.saved) {
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmarked);
        } else {
            holder.saveImage.setImageResource(R.drawable.ic_blog_bookmark);
        }

        holder.saveImage.setVisibility(View.VISIBLE);

        // Save toggles on the current state. A saved post is removed through
        // Common.removeSavedBlog. Otherwise a spinner replaces the icon, the post is saved offline
        // for the current user, "blogPostAdded" is posted on the default EventBus, and a toast and
        // analytics event follow.
        holder.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (blogPost.saved) {
                    Common.removeSavedBlog(context, "Home", blogPost, bookmarkStore, holder.saveImage, fromClicked);
                } else {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.saveImage.setVisibility(View.INVISIBLE);

                    OfflineBlogSaver offlineBlogSaver = new OfflineBlogSaver();
                    offlineBlogSaver.save(context, blogPost, UserSession.getUserId(), true, false);
                    EventBus.getDefault().post("blogPostAdded");
                    Common.showToast(context, context.getString(R.string.article_saved));

                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Article Save Offline", blogPost.title), context);

                }
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareBlog(context, blogPost, holder.shareProgress, holder.shareImage);
            }
        });
    }

    /**
     * The order here fixes the indexes that the section setters read from sectionTitles, so
     * inserting a title shifts every later header.
     */
    private void initSectionTitles() {
        sectionTitles = new String[]{context.getString(R.string.continue_practice), context.getString(R.string.practice), context.getString(R.string.recent_activity),
                context.getString(R.string.read_dash), context.getString(R.string.latest_quizess), context.getString(R.string.paused_test),context.getString(R.string.my_courses), context.getString(R.string.popular_courses_title),context.getString(R.string.suggested_test_series)};
    }

    /**
     * True at the row just after the quiz section's first entry, as placed in items.
     */
    private boolean isMockTestPosition(int position) {
        // Example: with the quiz header at position 10, only position 11, the first quiz, returns
        // true. An empty quiz section returns false for every position.
        int start = sectionStart(dailyQuizItems);
        return start >= 0 && position == start + 1;
    }

    /**
     * Position of a section's first entry in items, or -1 when the section is empty or absent.
     */
    private int sectionStart(List<Object> section) {
        // indexOf compares with equals and returns the first match, so an equal object earlier in
        // items would be reported instead.
        return section.isEmpty() ? -1 : items.indexOf(section.get(0));
    }

    private boolean isLastTestSeriesPosition(int position) {
        // Counts mock-test notices plus test-series entries from position 0. With 1 notice and 3
        // test items, position 3 returns true.
        return position == mockTests.size() + testItems.size() - 1;
    }

    /**
     * Last quiz position, found from where the quiz section starts in items.
     */
    private boolean isLastDailyQuizPosition(int position) {
        int start = sectionStart(dailyQuizItems);
        // The section's size includes its header. Example: header at 10 with two quizzes gives
        // size 3, so position 12 is last.
        return start >= 0 && position == start + dailyQuizItems.size() - 1;
    }

    /**
     * Takes the profile card out of items without rebuilding or notifying, so the caller has to
     * notify the list. The next rebuild can put the card back.
     */
    public void removeTransientItems() {
        items.removeAll(removableItems);
    }

    /**
     * Empties the current-affairs list, so the next setCurrentAffairs starts again with a fresh
     * header, then rebuilds.
     */
    public void resetAndRefresh() {
        currentAffairsItems = new ArrayList<>();
        rebuildItems();
    }

    /**
     * Codes select what to clear: 100 articles, 101 test-series entries in practiceItems, 102 test
     * series, 103 feed, 104 quizzes, 105 practice chapters, 107 practice section, 108 popular
     * courses, 109 free pass. Unknown codes clear nothing, but a rebuild still follows.
     */
    public void clearSections(ArrayList<Integer> sections) {

        if (sections.contains(100)) {
            articles.clear();
        }

        if (sections.contains(101) && practiceItems.size() > 0) {

            // After a removal i steps back, so the element that shifted into slot i is checked
            // too.
            for (int i = 0; i < practiceItems.size(); i++) {
                if (practiceItems.get(i) instanceof TestSeriesItem) {
                    practiceItems.remove(i);
                    i--;
                }
            }

            // A single remaining entry is treated as an orphaned header and dropped. [header,
            // chapter, test] becomes [header, chapter] and stays, while [header, test] becomes
            // [header] and is then emptied.
            if (practiceItems.size() == 1) {
                practiceItems.remove(0);
            }
        }

        if (sections.contains(102)) {
            testItems = new ArrayList<>();
        }

        if (sections.contains(103)) {
            feedItems = new ArrayList<>();
        }

        if (sections.contains(104)) {
            dailyQuizItems = new ArrayList<>();
        }

        if (sections.contains(105) && practiceItems.size() > 0) {

            for (int i = 0; i < practiceItems.size(); i++) {
                if (practiceItems.get(i) instanceof PracticeChapterItem) {
                    practiceItems.remove(i);
                    i--;
                }
            }

            // Same orphaned-header rule as for code 101, after chapter rows are removed.
            if (practiceItems.size() == 1)
                practiceItems.remove(0);
        }
        if (sections.contains(107)) {
            practiceSection = new ArrayList<>();
        }
        if (sections.contains(108)) {
            popularCourseItems = new ArrayList<>();
        }

        if (sections.contains(109)) {
            freePassItem = null;
        }

        rebuildItems();
    }

    /**
     * Repeats the code-101 pruning of clearSections: drops TestSeriesItem entries and a lone
     * leftover header, then rebuilds. An empty practice list returns at once without a rebuild.
     */
    public void removeNoticeItems() {
        if (practiceItems.size() == 0) {
            return;
        }

        for (int i = 0; i < practiceItems.size(); i++) {
            if (practiceItems.get(i) instanceof TestSeriesItem) {
                practiceItems.remove(i);
                i--;
            }
        }

        if (practiceItems.size() == 1) {
            practiceItems.remove(0);
        }

        rebuildItems();

    }

    /**
     * Removes only the first GlobalPassNoticeItem in mockTests, then rebuilds even if none was
     * found.
     */
    public void removeFirstMockTest() {
        for (int i = 0; i < mockTests.size(); i++) {
            if (mockTests.get(i) instanceof GlobalPassNoticeItem) {
                mockTests.remove(i);
                break;
            }
        }

        rebuildItems();
    }

    /**
     * setAnimation attaches the slide to run when the view is next drawn instead of starting it at
     * once.
     */
    public void slideInView(View view) {
        Animation bottomUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_to_bottom);
        view.setAnimation(bottomUp);
    }

    /**
     * Sets the count and highlight on the icon whose view id matches, then rebuilds; navIcons must
     * already exist from initNavIcons. An id with no match changes nothing but still triggers the
     * rebuild.
     */
    void updateNavIconBadge(int viewId, int badgeCount, boolean highlighted) {
        for (NavIconData navIconData : navIcons.icons) {
            if (viewId == navIconData.getViewId().intValue()) {
                navIconData.setBadgeCount(badgeCount);
                navIconData.setHighlighted(highlighted);
                break;
            }
        }
        rebuildItems();
    }

    class TestPatternViewHolder extends RecyclerView.ViewHolder {
        TextView testTypeView;
        RecyclerView patternRecyclerView;

        public TestPatternViewHolder(View itemView) {
            super(itemView);

            testTypeView = itemView.findViewById(R.id.test_purchase_test_type);
            patternRecyclerView = itemView.findViewById(R.id.test_pattern_recycler_view);
        }
    }

    class BlogViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView date;
        ProgressBar progress;
        ProgressBar shareProgress;
        ImageView shareImage;
        ImageView saveImage;
        View shareButton;
        View saveButton;
        View marginView;
        RelativeLayout blogLayout;

        public BlogViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.blog_title);
            content = (TextView) itemView.findViewById(R.id.blog_content);
            date = (TextView) itemView.findViewById(R.id.blog_date);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);
            shareProgress = (ProgressBar) itemView.findViewById(R.id.share_progress);
            saveImage = (ImageView) itemView.findViewById(R.id.blog_save_image);
            shareImage = (ImageView) itemView.findViewById(R.id.blog_share_image);
            shareButton = itemView.findViewById(R.id.blog_share_button);
            saveButton = itemView.findViewById(R.id.blog_save_button);
            ViewGroup outerLayout = (ViewGroup) itemView.findViewById(R.id.blog_outer_layout);
            blogLayout = itemView.findViewById(R.id.blog_layout);
            marginView = itemView.findViewById(R.id.margin_view);
        }
    }

    class GoToBlogsViewHolder extends RecyclerView.ViewHolder {
        View goToBlogsView;

        public GoToBlogsViewHolder(View itemView) {
            super(itemView);

            goToBlogsView = itemView.findViewById(R.id.go_to_blogs);
        }
    }

    class PracticeStartViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView cta;
        SmallWheelIndicatorView wheelIndicator;
        View divisionBottom;
        View division;
        View fullContainer;

        public PracticeStartViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            cta = (TextView) itemView.findViewById(R.id.cta);
            wheelIndicator = (SmallWheelIndicatorView) itemView.findViewById(R.id.progress);
            divisionBottom = itemView.findViewById(R.id.division_bottom);
            division = itemView.findViewById(R.id.division);
            fullContainer = itemView.findViewById(R.id.full_container);
        }
    }

    /**
     * Keeps the pass notice current: the first GlobalPassNoticeItem already in mockTests is
     * removed, and the first one in the argument, if any, is added. All other entries in the
     * argument are ignored.
     */
    public void setMockTests(ArrayList<Object> items) {
        for (int i = 0; i < mockTests.size(); i++) {
            if (mockTests.get(i) instanceof GlobalPassNoticeItem) {
                mockTests.remove(i);
                break;
            }
        }

        for (Object item : items) {
            if (item instanceof GlobalPassNoticeItem) {
                mockTests.add(item);
                break;
            }
        }

        rebuildItems();
    }

    /**
     * Null or empty input leaves the current articles in place and skips the rebuild. Otherwise
     * the section becomes a header, the posts, then a read-more row.
     */
    public void setArticleItems(ArrayList<BlogFeedItem> blogFeedItems) {
        if (blogFeedItems == null || blogFeedItems.size() == 0) {
            return;
        }

        articles.clear();
        articles.add(new SectionHeaderItem(sectionTitles[3]));
        articles.addAll(blogFeedItems);
        articles.add(new ReadMoreArticlesItem());
        rebuildItems();
    }

    /**
     * The header's View all casts the passed context to DashboardActivity and opens tab 4. With no
     * courses the section is cleared but no rebuild happens here, so items changes only on a later
     * rebuild.
     */
    public void setPopularCourses(AllPopularClasses course, Context context) {
        popularCourseItems.clear();
        if (course.getCourse().size() > 0) {
            popularCourseItems.add(new SectionHeaderItem(sectionTitles[7],this.context.getString(R.string.view_all),v-> ((DashboardActivity)context).openTab(4,null)));
            popularCourseItems.add(course);
            rebuildItems();
        }
    }

    public void setAppBanner(AppBannerData data) {
        appBanner = data;
        rebuildItems();
    }

    /**
     * Replaces the profile card. Whether it is shown is settled in rebuildItems from filledItems
     * and the app_opened preference.
     */
    public void setProfileProgress(int filledItems) {
        removableItems.clear();
        removableItems.add(new ProfileProgressItem(filledItems));
        rebuildItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Checks run top to bottom, so if one item class extends another, the earlier check decides
     * its view type.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        if (item instanceof OverallProgressItem) {
            return LAYOUT_OVERALL_PROGRESS;
        } else if (item instanceof TestSeriesItem) {
            return LAYOUT_TEST_PATTERN;
        } else if (item instanceof RecentActivityItem) {
            return LAYOUT_BLOG;
        } else if (item instanceof SectionHeaderItem) {
            return LAYOUT_SECTION_HEADER;
        } else if (item instanceof PracticeChapterItem) {
            return LAYOUT_PRACTICE_CHAPTER;
        } else if (item instanceof BlogFeedItem) {
            return LAYOUT_BLOG_FEED;
        } else if (item instanceof ReadMoreArticlesItem) {
            return LAYOUT_GO_TO_BLOGS;
        } else if (item instanceof PracticeRowItem) {
            return LAYOUT_PRACTICE_START;
        } else if (item instanceof ProfileProgressItem) {
            return COMPLETE_YOUR_PROFILE;
        } else if (item instanceof DailyQuizGeneralItem) {
            return LAYOUT_DAILY_QUIZ_ITEM_GENERAL;
        } else if (item instanceof DailyQuizItem) {
            return LAYOUT_DAILY_QUIZ_ITEM;
        } else if (item instanceof ReferralCard) {
            return LAYOUT_TB_PASS_REFERRAL;
        } else if (item instanceof ViewMoreExamsItem) {
            return LAYOUT_VIEW_MORE_EXAMS;
        } else if (item instanceof GlobalPassNoticeItem) {
            // This type and the student-targets type are layout resource ids, which
            // onCreateViewHolder matches directly.
            return R.layout.test_pass_notice_item;
        } else if (item instanceof CurrentAffairsItem) {
            return LAYOUT_CURRENT_AFFAIRS;
        } else if (item instanceof NavIconsItem) {
            return LAYOUT_NAV_ICONS;
        } else if (item instanceof Class) {
            return LAYOUT_COURSES;
        } else if (item instanceof AllPopularClasses) {
            return LAYOUT_POPULAR_COURSES;
        } else if (item instanceof FreePassItem) {
            return LAYOUT_FREE_PASS;
        } else if (item instanceof AppBannerData) {
            return LAYOUT_BANNER;
        } else if (item instanceof EnrolledTests) {
            return LAYOUT_ENROLLED_TEST;
        } else if (item instanceof PopularTestSeries) {
            return LAYOUT_POPULAR_TEST;
        } else if (item instanceof EnrolledClassData) {
            return LAYOUT_COURSES_VIEW;
        } else if (item instanceof SuggestedTargets) {
            return LAYOUT_SUGGESTED_TARGETS_ITEM;
        }else if(item instanceof StudentTargetsResponse){
            return R.layout.dashboard_item_your_targets;
        }
        // Any unmatched class falls back to 0, the section-header type. onBindViewHolder then
        // finds no branch for it and binds nothing.
        return 0;
    }

    /**
     * The first call stores an empty-title header and the item. Later calls replace the item only
     * when its new-quiz count differs, so a newer item with an equal count is not stored. A
     * rebuild runs in every case.
     */
    public void setCurrentAffairs(CurrentAffairsItem item) {

        if (currentAffairsItems.isEmpty()) {
            currentAffairsItems.add(new SectionHeaderItem(""));
            currentAffairsItems.add(item);
        } else if (((CurrentAffairsItem) currentAffairsItems.get(1)).getNewQuizCount() != item.getNewQuizCount()) {
            currentAffairsItems.remove(1);
            currentAffairsItems.add(item);
        }

        rebuildItems();
    }

    /**
     * Also empties testItems before filling the enrolled-tests section. The header is added only
     * for a non-empty list, and animateEntry is raised so the next qualifying bind slides in.
     */
    public void setEnrolledTests(ArrayList<EnrolledTests> enrolledTests) {
        animateEntry = true;
        testItems.clear();

        enrolledTestItems.clear();
        if (enrolledTests.size() > 0)
            enrolledTestItems.add(new SectionHeaderItem(context.getString(R.string.enrolled_tests)));
        enrolledTestItems.addAll(enrolledTests);
        rebuildItems();
    }



    /**
     * A header is added whenever sectionTitles has more than six entries, which initSectionTitles
     * gives it, even for an empty class list. Its View all casts the passed context to
     * DashboardActivity and opens tab 4.
     */
    public void setEnrolledClasses(List<EnrolledClassData> enrolledClasses, Context context) {
        enrolledClassItems.clear();
        if(sectionTitles.length>6) {
               enrolledClassItems.add(new SectionHeaderItem(sectionTitles[6],this.context.getString(R.string.view_all),v-> ((DashboardActivity)context).openTab(4,null)));
        }
        enrolledClassItems.addAll(enrolledClasses);
        rebuildItems();
    }

    /**
     * The header, whose View all opens WelnoLorActivity, appears only for a non-empty list.
     * animateEntry is raised as for enrolled tests.
     */
    public void setPopularTestSeries(ArrayList<PopularTestSeries> list) {
        animateEntry = true;
        popularTestItems.clear();
        if (!list.isEmpty()) {
            popularTestItems.add(new SectionHeaderItem(sectionTitles[8], context.getString(R.string.view_all),(v)->{
                WelnoLorActivity.Companion.start(context);
            }));
        }
        popularTestItems.addAll(list);
        rebuildItems();
    }

    /**
     * Null is ignored. Otherwise the section becomes a practice header and this single object,
     * whose class decides its layout in getItemViewType.
     */
    public void setPracticeItem(Object practiceChapterItem) {
        if (practiceChapterItem == null)
            return;
        practiceSection.clear();
        practiceSection.add(new SectionHeaderItem(sectionTitles[1]));
        practiceSection.add(practiceChapterItem);
        rebuildItems();
    }

    /**
     * Builds a fresh list of badge entries keyed by view id: seven fixed ones plus offline courses
     * when offline support is on. No rebuild happens here, so the row appears on the next rebuild.
     * bindBadges later looks each id up in the row view.
     */
    void initNavIcons() {
        navIcons = new NavIconsItem();

        NavIconData navIconData = new NavIconData(R.id.navigation_video_iv);
        navIcons.icons.add(navIconData);

        navIconData = new NavIconData(R.id.navigation_quiz);
        navIcons.icons.add(navIconData);

        navIconData = new NavIconData(R.id.navigation_practice_ll);
        navIcons.icons.add(navIconData);

        navIconData = new NavIconData(R.id.navigation_saved_test_ll);
        navIcons.icons.add(navIconData);

        navIconData = new NavIconData(R.id.navigation_blog_ll);
        navIcons.icons.add(navIconData);

        navIconData = new NavIconData(R.id.live_test_icon);
        navIcons.icons.add(navIconData);

        navIconData = new NavIconData(R.id.navigation_gk_and_ca);
        navIcons.icons.add(navIconData);

        if(DownloadServiceUtils.Companion.isOfflineEnabled()){
            navIconData = new NavIconData(R.id.navigation_offline_courses);
            navIcons.icons.add(navIconData);
        }
    }

    /**
     * Clears the quiz section first. When the item reports no quizzes it returns without
     * rebuilding, so items keeps the old quiz rows until a later rebuild. Otherwise the quizzes
     * from getQuizzes(3) follow a header with View all; if that yields none, a blank header and
     * the general item are used instead.
     */
    public void setDailyQuizzes(DailyQuizGeneralItem dailyQuizGeneralItem) {
        dailyQuizItems.clear();

        if (!dailyQuizGeneralItem.hasQuizzes())
            return;

        DailyQuizItem[] qItems = dailyQuizGeneralItem.getQuizzes(3);

        if (qItems != null && qItems.length > 0) {
            dailyQuizItems.add(new SectionHeaderItem(sectionTitles[4], context.getString(R.string.view_all), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "View All", "Today's Quiz"), context);
                    DailyQuizListActivity.start(view.getContext(), UserSession.getExamId());
                }
            }));
            dailyQuizItems.addAll(Arrays.asList(qItems));
        } else {
            dailyQuizItems.add(new SectionHeaderItem(""));
            dailyQuizItems.add(dailyQuizGeneralItem);
        }

        rebuildItems();
    }

    /**
     * An item without a chapter appends a practice header and is not stored itself. The first item
     * with a chapter creates a continue-practice header, and later ones go in at index 1, just
     * under it. Adding A then B gives [header, B, A].
     */
    public void addPracticeItem(PracticeChapterItem item) {
        if (item.chapter == null) {
            practiceItems.add(new SectionHeaderItem(sectionTitles[1]));
        } else if (practiceItems.size() == 0) {
            practiceItems.add(new SectionHeaderItem(sectionTitles[0]));
            practiceItems.add(item);
        } else {
            practiceItems.add(1, item);
        }

        rebuildItems();
    }

    /**
     * Branches on the item's class, and for pass notices on the holder's class. Each branch casts
     * holderBase to the holder onCreateViewHolder made for that view type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderBase, int position) {
        Object item = items.get(position);

        if (item instanceof SectionHeaderItem) {
            ((SectionViewHolder) holderBase).bind((SectionHeaderItem) item);
        } else if (item instanceof OverallProgressItem) {
            ((OverallProgressViewHolder) holderBase).bind((OverallProgressItem) item);
        } else if (item instanceof RecentActivityItem) {
            BlogViewHolder holder = (BlogViewHolder) holderBase;
            BlogPost blogPost = ((RecentActivityItem) item).blogPost;

            if (blogPost == null) {
                return;
            }
            // Recent-activity rows show the top margin only when practiceItems holds three or more
            // entries (type 5); otherwise type 0 hides it.
            int type = practiceItems.size() >= 3 ? 5 : 0;
            bindBlogItem(blogPost, holder, item, type);
        } else if (item instanceof TestSeriesItem) {
            TestPatternViewHolder holder = (TestPatternViewHolder) holderBase;

            // Only the first test-series row bound after the flag is raised slides in. Clearing
            // the flag here also stops later feed and practice rows from animating.
            if (animateEntry) {
                slideInView(holder.patternRecyclerView);
                animateEntry = false;
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.D2(RecyclerView.HORIZONTAL);
            holder.patternRecyclerView.setLayoutManager(linearLayoutManager);

            // A new inner adapter is built on each bind from the item's tests.
            TestPatternAdapter testPatternAdapter = new TestPatternAdapter(context, ((TestSeriesItem) item).tests);
            holder.patternRecyclerView.setAdapter(testPatternAdapter);

            holder.testTypeView.setVisibility(View.GONE);

            // The row right after the feed header gets no top padding. Every other
            // test series row gets medium padding.
            int padding = 0;
            int feedStart = sectionStart(feedItems);
            if (feedStart < 0 || position != feedStart + 1) {
                padding = context.getResources().getDimensionPixelSize(R.dimen.padding_medium);
            }

            holder.patternRecyclerView.setPadding(0, padding, 0, 0);
            ViewGroup.LayoutParams layoutParams = holder.patternRecyclerView.getLayoutParams();
            // The height includes the top padding, so the card area keeps its full size. For
            // example, 16 px padding plus a 200 px card gives 216 px.
            layoutParams.height = padding + context.getResources().getDimensionPixelSize(R.dimen.height_card_my_test);
            holder.patternRecyclerView.setLayoutParams(layoutParams);

        } else if (item instanceof DailyQuizGeneralItem) {
            DailyQuizGeneralViewHolder generalViewHolder = (DailyQuizGeneralViewHolder) holderBase;
            DailyQuizGeneralItem dailyQuizGeneralItem = (DailyQuizGeneralItem) item;

            generalViewHolder.bind(dailyQuizGeneralItem.getTitle(), dailyQuizGeneralItem.getSubtitle(), new DailyQuizGeneralViewHolder.QuizListClickListener() {
                @Override
                public void onClick(View v) {
                    DailyQuizListActivity.start(v.getContext(), UserSession.getExamId());
                }
            });
        } else if (item instanceof DailyQuizItem) {
            DailyQuizViewHolder dailyQuizViewHolder = (DailyQuizViewHolder) holderBase;
            dailyQuizViewHolder.bind((DailyQuizItem) item, new DailyQuizViewHolder.QuizClickListener() {
                @Override
                public void onStartQuiz(Test test) {
                    Analytics.trackEvent(new FirebaseClickEvent(Analytics.getFirebaseId(), "", "Quiz Started", test.title), context);
                    // A test without attempt details opens the attempt screen, and an attempted
                    // one opens its analysis. Either way the slide transition is applied only when
                    // context is an Activity.
                    if (test.getAttemptedTestDetails() == null) {
                        DailyQuizAttemptActivity.startWithFrom(context, UserSession.getExamId(), test, "Home");
                        if (context instanceof Activity) {
                            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    } else {
                        DailyQuizAnalysisActivity.launch(context, UserSession.getExamId(), test.id);
                        if (context instanceof Activity) {
                            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    }
                }
            }, isLastDailyQuizPosition(position), isMockTestPosition(position));
        } else if (item instanceof PracticeChapterItem) {
            PracticeChapterViewHolder holder = (PracticeChapterViewHolder) holderBase;
            PracticeChapterItem practiceChapterItem = ((PracticeChapterItem) item);
            Chapter chapter = practiceChapterItem.chapter;

            // An item without a chapter returns without binding the holder.
            if (chapter == null) {
                return;
            }

            holder.bindChapter(chapter, true, true, true);
            holder.bindDetails(practiceChapterItem.details);
        } else if (item instanceof BlogFeedItem) {
            BlogViewHolder holder = (BlogViewHolder) holderBase;

            // Feed rows slide in while animateEntry is set but leave the flag raised.
            if (animateEntry) {
                slideInView(holder.blogLayout);
            }

            BlogFeedItem blogFeedItem = (BlogFeedItem) item;
            BlogPost blogPost = ((BlogFeedItem) item).blogPost;

            if (blogPost == null) {
                return;
            }

            // The feed item's index is the margin type, so only index 0 hides the top margin.
            bindBlogItem(blogPost, holder, item, blogFeedItem.index);
        } else if (item instanceof ReadMoreArticlesItem) {
            GoToBlogsViewHolder goToBlogsViewHolder = (GoToBlogsViewHolder) holderBase;
            goToBlogsViewHolder.goToBlogsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches the host to tab 3, which needs context to be a DashboardActivity.
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Read More Articles", ""), context);
                    ((DashboardActivity) context).selectTab(3);
                }
            });

        } else if (item instanceof PracticeRowItem) {
            PracticeStartViewHolder holder = (PracticeStartViewHolder) holderBase;
            PracticeRowItem practiceRowItem = (PracticeRowItem) item;
            // isFull picks the divider and the target tab. Full rows show the top divider and open
            // tab 2. Other rows show the bottom divider, slide in while animateEntry is set, and
            // open tab 1.
            boolean isFull = practiceRowItem.isFull;

            holder.cta.setText(practiceRowItem.actionText);
            holder.title.setText(practiceRowItem.title);
            holder.title.setSelected(true);

            holder.wheelIndicator.setStyle(new WheelStyle(0.3f, ContextCompat.getColor(context, R.color.testbook_blue)));
            holder.wheelIndicator.setFilledPercent(0.0f);

            if (isFull) {
                holder.division.setVisibility(View.VISIBLE);
                holder.divisionBottom.setVisibility(View.GONE);
            } else {
                if (animateEntry) {
                    slideInView(holder.fullContainer);
                }
                holder.division.setVisibility(View.GONE);
                holder.divisionBottom.setVisibility(View.VISIBLE);
            }

            holder.cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFull) {
                        ((DashboardActivity) context).selectTab(2);
                    } else {
                        ((DashboardActivity) context).selectTab(1);
                    }
                }
            });
        } else if (item instanceof ProfileProgressItem && holderBase instanceof CompleteProfileViewHolder) {
            int filledItems = ((ProfileProgressItem) item).filledItems;
            CompleteProfileViewHolder completeProfileViewHolder = (CompleteProfileViewHolder) holderBase;
            // Below 7 the card shows filled of 7 and a progress of filledItems*100/7 in integer
            // division, so 3 filled gives 42. At 7 or more the card view is hidden.
            if (filledItems < 7) {
                completeProfileViewHolder.itemView.setVisibility(View.VISIBLE);
                String text = context.getString(R.string.complete_your_profile_filled_by_total).replace("{filledItems}", filledItems + "").replace("{totalItems}", 7 + "");
                completeProfileViewHolder.text.setText(text);
                completeProfileViewHolder.progressBar.setProgress((filledItems * 100) / 7);
            } else {
                completeProfileViewHolder.itemView.setVisibility(View.GONE);
            }
        } else if (item instanceof ReferralCard) {
            ExamDetailViewHolder holder = (ExamDetailViewHolder) holderBase;
            // The referral card slides in only at the last test-series position, and then clears
            // the flag.
            if (animateEntry && isLastTestSeriesPosition(position)) {
                slideInView(holder.container);
                animateEntry = false;
            }
            holder.bind((ReferralCard) item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The exam id is read from the clicked view's tag and handed to the
                    // DashboardActivity's openExamDetails.
                    String examId = view.getTag().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", examId);
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "View More Exams", ((ReferralCard) item).examName), context);
                    ((DashboardActivity) context).openExamDetails(examId);
                }
            }, isLastTestSeriesPosition(position));
        } else if (holderBase instanceof MockTestViewHolder) {
            ((MockTestViewHolder) holderBase).bind(viewModel, ((GlobalPassNoticeItem) item));
        } else if (item instanceof CurrentAffairsItem) {
            CAViewHolder holder = (CAViewHolder) holderBase;


            // The card click opens CurrentAffairsActivity with the clicked view's context.
            holder.bind(context, (CurrentAffairsItem) item, new CAViewHolder.CardClickListener() {
                @Override
                public void onCardClick(View view) {
                    CurrentAffairsActivity.start(view.getContext());
                }
            });
        } else if (holderBase instanceof MockTestViewHolder) {
            ((MockTestViewHolder) holderBase).bind(viewModel, ((GlobalPassNoticeItem) items.get(position)));
        } else if (items.get(position) instanceof CurrentAffairsItem) {

            CAViewHolder holder = (CAViewHolder) holderBase;


            holder.bind(context, ((CurrentAffairsItem) items.get(position)), new CAViewHolder.CardClickListener() {
                @Override
                public void onCardClick(View view) {
                    CurrentAffairsActivity.start(view.getContext());
                }
            });


        } else if (items.get(position) instanceof NavIconsItem) {
            NavIconsViewHolder navIconsViewHolder = (NavIconsViewHolder) holderBase;
            // Badges are redrawn first. Then every shortcut gets a new listener on each bind,
            // including offline courses when the holder has hidden it.
            navIconsViewHolder.bindBadges((NavIconsItem) items.get(position));

            navIconsViewHolder.navVideos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Quick Access", "Videos"), context);
                    VideoListActivity.Companion.start(context);
                }
            });

            navIconsViewHolder.navLiveTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Quick Access", "Live Tests"), context);
                    LivePanelActivity.Companion.start(v.getContext());
                }
            });

            // Practice, saved tests and offline courses open their screens without logging, while
            // the other shortcuts log a Quick Access event first.
            navIconsViewHolder.navPractice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PracticeGlobalActivity.Companion.start(v.getContext());
                }
            });

            navIconsViewHolder.navSavedTests.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VaultActivity.Companion.start(v.getContext());
                }
            });

            navIconsViewHolder.navBlogs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Quick Access", "Exam Updates"), context);
                    BlogActivity.Companion.start(v.getContext(), "For You");
                }
            });

            navIconsViewHolder.navGkAndCa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Quick Access", "GK and CA"), context);
                    CurrentAffairsActivity.start(v.getContext());
                }
            });

            navIconsViewHolder.navQuizzes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackEvent(new FirebaseClickEvent("Home", "", "Quick Access", "Quizzes"), context);
                    DailyQuizListActivity.start(v.getContext(), UserSession.getExamId());
                }
            });
            
            navIconsViewHolder.navOfflineCourses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownloadCourseActivity.Companion.start(v.getContext());
                }
            });

        } else if (items.get(position) instanceof Class) {

            CourseViewHolder courseViewHolder = (CourseViewHolder) holderBase;

            Class course = (Class) items.get(position);

            courseViewHolder.bind(course);


        } else if (items.get(position) instanceof AllPopularClasses) {

            PopularCoursesViewHolder popularCoursesViewHolder = (PopularCoursesViewHolder) holderBase;

            AllPopularClasses popularCourses = (AllPopularClasses) items.get(position);

            if (popularCourses.getCourse() != null) {
                // Copies the course list and appends a ButtonItem, so the horizontal list ends
                // with a button entry. A null course list binds nothing.
                List<Object> courseList = new ArrayList<>(popularCourses.getCourse());
                ButtonItem buttonItem = new ButtonItem("Button");
                courseList.add(buttonItem);

                PopularCoursesAdapter adapter = new PopularCoursesAdapter(courseList, context);
                popularCoursesViewHolder.bindCourses(adapter);
                popularCoursesViewHolder.bindCourses(adapter);

            }
        } else if (items.get(position) instanceof AppBannerData) {
            CarouselViewHolder bannerViewHolder = (CarouselViewHolder) holderBase;
            bannerViewHolder.bind((AppBannerData) items.get(position), context);
        } else if (item instanceof EnrolledTests) {
            EnrolledTestsViewHolder holder = (EnrolledTestsViewHolder) holderBase;
            holder.bind((EnrolledTests) item);
        } else if (item instanceof PopularTestSeries) {
            PopularTestSeriesViewHolder holder = (PopularTestSeriesViewHolder) holderBase;
            holder.bind((PopularTestSeries) item);
        } else if(items.get(position) instanceof EnrolledClassData){
            EnrolledClassViewHolder holder = (EnrolledClassViewHolder) holderBase;
            holder.bind(viewModel, (EnrolledClassData) items.get(position));
        } else if (item instanceof SuggestedTargets) {
            // Keeps the bound holder so that exam-card events can be forwarded to it.
            suggestedTargetsHolder = (SuggestedTargetsViewHolder) holderBase;
            suggestedTargetsHolder.bind((SuggestedTargets) item);
        }else if(item instanceof StudentTargetsResponse){
            YourTargetsViewHolder holder = (YourTargetsViewHolder)  holderBase;
            holder.bind((StudentTargetsResponse) item);
        }
    }

    /**
     * Layouts are inflated with attachToRoot false so the RecyclerView attaches each row itself.
     * Every type getItemViewType returns has a case here; any other value would leave holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case LAYOUT_OVERALL_PROGRESS:
                View rootView = inflater.inflate(R.layout.overall_progress_item_2, parent, false);
                holder = new OverallProgressViewHolder(rootView);
                break;
            // Recent activity and the blog feed share list_item_blog and BlogViewHolder and differ
            // only in bind logic.
            case LAYOUT_BLOG:
                rootView = inflater.inflate(R.layout.list_item_blog, parent, false);
                holder = new BlogViewHolder(rootView);
                break;
            case LAYOUT_TEST_PATTERN:
                rootView = inflater.inflate(R.layout.list_item_test_pattern, parent, false);
                holder = new TestPatternViewHolder(rootView);
                break;
            case LAYOUT_SECTION_HEADER:
                rootView = inflater.inflate(R.layout.dashboard_section_item, parent, false);
                holder = new SectionViewHolder(rootView);
                break;
            case LAYOUT_PRACTICE_CHAPTER:
                rootView = inflater.inflate(R.layout.list_item_practice_chapter, parent, false);
                holder = new PracticeChapterViewHolder(context, rootView);
                break;
            case LAYOUT_BLOG_FEED:
                rootView = inflater.inflate(R.layout.list_item_blog, parent, false);
                holder = new BlogViewHolder(rootView);
                break;
            case LAYOUT_GO_TO_BLOGS:
                rootView = inflater.inflate(R.layout.dashboard_item_got_to_blogs, parent, false);
                holder = new GoToBlogsViewHolder(rootView);
                break;
            case LAYOUT_PRACTICE_START:
                rootView = inflater.inflate(R.layout.row_practice_start, parent, false);
                holder = new PracticeStartViewHolder(rootView);
                break;
            case COMPLETE_YOUR_PROFILE:
                rootView = inflater.inflate(R.layout.complete_your_profile, parent, false);
                holder = new CompleteProfileViewHolder(rootView);
                break;
            case LAYOUT_DAILY_QUIZ_ITEM:
                rootView = inflater.inflate(R.layout.list_item_daily_quiz, parent, false);
                holder = new DailyQuizViewHolder(rootView);
                break;
            case LAYOUT_DAILY_QUIZ_ITEM_GENERAL:
                rootView = inflater.inflate(R.layout.list_item_daily_quiz_general, parent, false);
                holder = new DailyQuizGeneralViewHolder(rootView);
                break;
            case LAYOUT_TB_PASS_REFERRAL:
                rootView = inflater.inflate(R.layout.list_item_exam_detail, parent, false);
                holder = new ExamDetailViewHolder(rootView);
                break;
            case R.layout.test_pass_notice_item:
                // The pass notice is inflated through data binding and also receives
                // fragmentManager.
                TestPassNoticeItemBinding binding = (TestPassNoticeItemBinding) DataBindingUtil.inflate(inflater, R.layout.test_pass_notice_item, parent, false);
                holder = new MockTestViewHolder(context, binding, fragmentManager);
                break;
            case LAYOUT_CURRENT_AFFAIRS:
                rootView = inflater.inflate(R.layout.list_item_daily_current_affairs, parent, false);
                holder = new CAViewHolder(rootView);
                break;

            case LAYOUT_NAV_ICONS:
                rootView = inflater.inflate(R.layout.navigation_icons_layout, parent, false);
                holder = new NavIconsViewHolder(rootView);
                break;
            case LAYOUT_COURSES:
                rootView = inflater.inflate(R.layout.my_course_dashboard_item, parent, false);
                holder = new CourseViewHolder(rootView);
                break;
            case LAYOUT_POPULAR_COURSES:
                rootView = inflater.inflate(R.layout.item_dashboard_popular_courses, parent, false);
                holder = new PopularCoursesViewHolder(rootView);
                break;
            case LAYOUT_FREE_PASS:
                rootView = inflater.inflate(R.layout.item_free_pass_pass_card, parent, false);
                holder = new FreePassViewHolder(context, rootView);
                break;
            case LAYOUT_BANNER:
                rootView = inflater.inflate(R.layout.common_carousel_item, parent, false);
                holder = new CarouselViewHolder(context, rootView);
                break;
            case LAYOUT_VIEW_MORE_EXAMS:
                rootView = inflater.inflate(R.layout.list_item_view_more_exams, parent, false);
                holder = new ViewMoreExamsViewHolder(context, rootView);
                break;

            case LAYOUT_ENROLLED_TEST:
                holder = EnrolledTestsViewHolder.Companion.create(inflater, parent);
                break;

            case LAYOUT_POPULAR_TEST:
                holder = PopularTestSeriesViewHolder.Companion.create(inflater, parent);
                break;
            case LAYOUT_COURSES_VIEW:
                holder = EnrolledClassViewHolder.Companion.create(inflater, parent);
                break;
            case LAYOUT_SUGGESTED_TARGETS_ITEM:
                holder = SuggestedTargetsViewHolder.Companion.create(inflater, parent);
                // The holder is remembered at creation as well as at bind, so exam events can
                // reach it before its first bind.
                suggestedTargetsHolder = (SuggestedTargetsViewHolder) holder;
                break;
            case R.layout.dashboard_item_your_targets:
                holder = YourTargetsViewHolder.Companion.create(context,inflater, parent);
                break;
        }

        return holder;
    }

    /**
     * The first call creates a paused-test header with the item. Later calls scan feedItems up to
     * the first RecentActivityItem, replace a TestSeriesItem found before it, or else insert the
     * new item there or append it when there is no recent activity. [header, recent] becomes
     * [header, test, recent].
     */
    public void addTestPatternItem(TestSeriesItem testSeriesItem) {
        if (feedItems.size() == 0) {
            feedItems.add(new SectionHeaderItem(sectionTitles[5]));
            feedItems.add(testSeriesItem);
        } else {
            int i;
            boolean found = false;
            for (i = 0; i < feedItems.size(); i++) {
                if (feedItems.get(i) instanceof TestSeriesItem) {
                    found = true;
                    break;
                } else if (feedItems.get(i) instanceof RecentActivityItem) {
                    break;
                }
            }

            if (found) {
                feedItems.set(i, testSeriesItem);
            } else {
                feedItems.add(i, testSeriesItem);
            }
        }

        rebuildItems();
    }

    /**
     * With no targets the section is cleared and no rebuild happens here. Otherwise the header
     * reads start preparation for a count of 1 or less and continue preparation for 2 or more, and
     * More exams opens NordaRelActivity.
     */
    public void setStudentTargets(StudentTargetsResponse targetsResponse) {
        targetItems.clear();
        if(targetsResponse.getItems().size()>0) {
            int preparationCount = UserSession.getPreparationCount();

            String str = preparationCount <= 1 ? context.getString(R.string.start_preparation) : preparationCount >= 2 ? context.getString(R.string.continue_preparation) : "";

            targetItems.add(new SectionHeaderItem(str, context.getString(R.string.more_exams), (v) -> {
                NordaRelActivity.Companion.start(context);
            }));
            targetItems.add(targetsResponse);
            rebuildItems();
        }
    }

    /**
     * Any list, even an empty one, replaces suggestedTargets, but the prompt is only shown for a
     * non-empty list.
     */
    public void setSuggestedTargets(ArrayList<Object> suggestedItems) {
        suggestedTargets = new SuggestedTargets(suggestedItems);
        rebuildItems();
    }


    /**
     * Forwarded only if a suggested-targets holder exists; otherwise the event is dropped.
     */
    public void onWhatExamSelected(WhatExamCardClickEvent cardClickEvent) {
        if (suggestedTargetsHolder != null)
            suggestedTargetsHolder.onExamCardClicked(cardClickEvent);
    }

    /**
     * Same forwarding rule as exam selection: without a holder the detail is dropped.
     */
    public void updateWhatExamCard(WhatExamDetail whatExamDetail) {
        if (suggestedTargetsHolder != null)
            suggestedTargetsHolder.updateExamDetail(whatExamDetail);
    }

    /**
     * Uses the adapter's context. bindCourses installs a new horizontal LinearLayoutManager and
     * the given adapter on every call.
     */
    class PopularCoursesViewHolder extends RecyclerView.ViewHolder {
        Context context;
        View itemView;
        RecyclerView recyclerView;

        public PopularCoursesViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            context = DashboardRecyclerAdapter.this.context;

            recyclerView = (RecyclerView) this.itemView.findViewById(R.id.popular_courses_rv);
        }

        public void bindCourses(PopularCoursesAdapter adapter) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Static holder whose label and click are wired by its generated Butter Knife binding.
     * openCurrentAffairs calls whichever listener the latest bind stored.
     */
    static class CAViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_quiz)
        TextView newQuizCount;

        View cardView;
        CardClickListener clickListener;

        public CAViewHolder(View itemView) {
            super(itemView);

            this.cardView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context context, CurrentAffairsItem item, CardClickListener clickListener) {
            this.clickListener = clickListener;

            // A zero count hides the label. Otherwise, for example, 3 is formatted with Locale.US
            // and followed by the space_new string.
            if (item.getNewQuizCount() == 0) {
                newQuizCount.setVisibility(View.GONE);
            } else {
                newQuizCount.setText(String.format(Locale.US, "%d%s", item.getNewQuizCount(), context.getString(R.string.space_new)));
            }
        }

        @OnClick(R.id.current_affairs_progress_container)
        public void openCurrentAffairs() {
            clickListener.onCardClick(cardView);
        }

        public interface CardClickListener {
            void onCardClick(View view);
        }
    }

    class NavIconsViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        @BindView(R.id.navigation_videos)
        LinearLayout navVideos;

        @BindView(R.id.navigation_live_test)
        LinearLayout navLiveTest;

        @BindView(R.id.navigation_blog_ll)
        LinearLayout navBlogs;

        @BindView(R.id.navigation_practice_ll)
        LinearLayout navPractice;

        @BindView(R.id.navigation_saved_test_ll)
        LinearLayout navSavedTests;

        @BindView(R.id.navigation_quiz)
        LinearLayout navQuizzes;

        @BindView(R.id.navigation_gk_and_ca)
        LinearLayout navGkAndCa;

        @BindView(R.id.navigation_offline_courses)
        LinearLayout navOfflineCourses;

        /**
         * Hides the offline-courses shortcut when offline support is off, matching initNavIcons,
         * which adds that badge entry only when it is on.
         */
        NavIconsViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            ButterKnife.bind(this, rootView);

            if (!DownloadServiceUtils.Companion.isOfflineEnabled()) {
                navOfflineCourses.setVisibility(View.GONE);
            }
        }

        /**
         * For each entry with a positive count, takes the first ImageView under the view with that
         * id and treats its drawable as a LayerDrawable. It builds a count badge, red when
         * highlighted and grey otherwise. Any failure, such as a missing view or a drawable of
         * another type, is logged and that entry is skipped.
         */
        void bindBadges(NavIconsItem navIcons) {

            for (NavIconData navIconData : navIcons.icons) {
                try {
                    if (navIconData == null || navIconData.getViewId() == 0 || navIconData.getBadgeCount() <= 0) {
                        continue;
                    }

                    ImageView imageView = findIconView(itemView.findViewById(navIconData.getViewId()));
                    LayerDrawable icon = (LayerDrawable) imageView.getDrawable();

                    BadgeDrawable badgeDrawable;

                    boolean showOrange = navIconData.isHighlighted();
                    int pendingQuizzes = navIconData.getBadgeCount();

                    if (showOrange) {
                        badgeDrawable = new BadgeDrawable(context, ContextCompat.getColor(context, R.color.red));
                    } else {
                        badgeDrawable = new BadgeDrawable(context, ContextCompat.getColor(context, R.color.button_grey));
                    }

                    badgeDrawable.setTextSize(context.getResources().getDimension(R.dimen.text_size_30));
                    badgeDrawable.setCount(pendingQuizzes);
                    badgeDrawable.setOffset(15, -15);
                    badgeDrawable.setAngle(-3);

                    // The ic_badge layer is replaced only above API level 23 (M). On older devices
                    // the badge is built but not attached.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        icon.setDrawableByLayerId(R.id.ic_badge, badgeDrawable);
                    }
                } catch (Exception e) {
                    Log.e("DAshboardRecyclerAD", e.toString());
                }

            }
        }

        /**
         * Depth-first search: returns the view itself if it is an ImageView, else the first
         * ImageView among its descendants in child order, else null.
         */
        private ImageView findIconView(View view) {
            if (view instanceof ImageView) {
                return (ImageView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    ImageView found = findIconView(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

        TextView courseTitle;
        TextView subtitle;
        TextView moduleTag;
        CourseCountDownTimer countDownTimer;
        LinearLayout subtitleLayout;
        LottieAnimationView bulletAnimation;
        ProgressBar progressBar;
        TextView progressText;

        public CourseViewHolder(View itemView) {
            super(itemView);

            courseTitle = (TextView) itemView.findViewById(R.id.course_title);
            moduleTag = (TextView) itemView.findViewById(R.id.module_tag);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            subtitleLayout = (LinearLayout) itemView.findViewById(R.id.subtitle_layout);
            bulletAnimation = itemView.findViewById(R.id.animation_bullet);

            progressBar = itemView.findViewById(R.id.pb_profile_completed);
            progressText = itemView.findViewById(R.id.courseProgressTV);
        }

        /**
         * The compareDates result is used as seconds until the start. Values below 900 (15
         * minutes), negative ones included, start a countdown; otherwise the label shows next
         * class at with the formatted start time. A parse failure hides the label.
         */
        private void showLiveCountdown(final TextView upcomingClass, LottieAnimationView bulletAnimation, final String startTime) {
            bulletAnimation.setVisibility(View.GONE);

            try {
                Date date = Common.parseDate(startTime);
                Date currentDate = new Date();
                int seconds = Common.compareDates(date, currentDate);

                if (seconds < 900) {
                    startCountdown(seconds, upcomingClass, bulletAnimation);
                } else {
                    bulletAnimation.setVisibility(View.GONE);
                    upcomingClass.setVisibility(View.VISIBLE);
                    upcomingClass.setText(String.format("%s%s",
                            context.getString(R.string.next_class_at_space), TimeUtils.INSTANCE.formatTime(startTime)));
                    upcomingClass.setTextColor(ContextCompat.getColor(context, R.color.testbook_blue));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                upcomingClass.setVisibility(View.GONE);
            }
        }

        private int calculateProgressPercent(CourseProgress courseProgress) {
            int percent = 0;
            if (courseProgress != null) {
                // Rounds count over total to a whole percent, so 7 of 9 gives 77.8, shown as 78.
                // Null progress gives 0.
                percent = Math.round(((float) courseProgress.getCount() / (float) courseProgress.getTotalCount()) * 100);
            }

            return percent;
        }

        /**
         * A timer is created and started only when this holder has none, so later calls leave the
         * existing timer running.
         */
        private void startCountdown(int seconds, final TextView newClass, final LottieAnimationView bulletAnimations) {
            if (countDownTimer == null) {
                countDownTimer = new CourseCountDownTimer(seconds * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        bulletAnimations.setVisibility(View.GONE);
                        newClass.setVisibility(View.VISIBLE);
                        newClass.setTextColor(ContextCompat.getColor(context, R.color.testbook_blue));
                        // Shows minutes within the hour and seconds within the minute. 754000 ms
                        // gives 12 and 34, shown as 12 m 34 s.
                        newClass.setText(context.getString(R.string.next_class_in).replace("{time}", String.format("%02d m %02d s",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
                    }

                    @Override
                    public void onFinish() {
                        bulletAnimations.setVisibility(View.VISIBLE);
                        newClass.setVisibility(View.VISIBLE);
                        newClass.setText(context.getString(R.string.live_class_in_progress));
                        newClass.setTextColor(ContextCompat.getColor(context, R.color.test_red));
                    }
                };
                countDownTimer.start();
            }
        }

        /**
         * Live when now is past the start time (startDiff > 0) and before availableFrom plus the
         * duration, which is added as nanoseconds (endDiff < 0). A missing video, empty start time
         * or zero duration gives false.
         */
        private boolean isLiveNow(LiveVideo liveVideo) {
            if (liveVideo != null && !TextUtils.isEmpty(liveVideo.getStartTime()) && liveVideo.getDuration() != 0) {

                Date currentDate = new Date();
                Date startDate = Common.parseDate(liveVideo.getStartTime());

                int startDiff = Common.compareDates(currentDate, startDate);

                Date liveStartTimeFormatted = Common.parseDate(liveVideo.getAvailableFrom());
                Date liveEndTimeFormatted = TimeUtils.INSTANCE.addDuration(liveStartTimeFormatted, liveVideo.getDuration(), TimeUnit.NANOSECONDS);
                int endDiff = Common.compareDates(new Date(), liveEndTimeFormatted);

                if (startDiff > 0 && endDiff < 0) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Live status is checked again at tap time. A running live video opens the video screen
         * with the live video and course ids. Any other course opens its course screen through a
         * SelvoLiaBundle.
         */
        private void bindClickListener(View itemView, final Class course) {
            itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String courseId = course.getId();
                            String title = course.getTitles();
                            title = title == null ? "" : title;
                            Analytics.trackEvent(new FirebaseClickEvent("Home", "", "My Course Card ", course.getTitle()), context);
                            if (isLiveNow(course.getLiveVideo())) {
                                IxbeVexVideosActivity.Companion.start(itemView.getContext(),
                                        course.getLiveVideo().getId(),
                                        course.getId(),
                                        "Home",
                                        course.getType(),
                                        title,
                                        "Dashboard");
                            } else {
                                SelvoLiaBundle selvoLiaBundle = new SelvoLiaBundle(courseId, course.getTitles());
                                SelvoLiaActivity.Companion.start(context, selvoLiaBundle);
                            }
                        }
                    }
            );
        }

        private void bindProgress(Class course) {
            int progress = calculateProgressPercent(course.getCourseProgress());
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        }

        private void bindLiveStatus(Class course) {
            if (course.getLiveVideo() != null && !TextUtils.isEmpty(course.getLiveVideo().getId())) {
                subtitleLayout.setVisibility(View.VISIBLE);
                course.getLiveVideo().getId();

                boolean isLiveClassNow = isLiveNow(course.getLiveVideo());

                if (isLiveClassNow) {
                    bulletAnimation.setVisibility(View.VISIBLE);
                    subtitle.setVisibility(View.VISIBLE);
                    subtitle.setText(context.getString(R.string.live_class_in_progress));
                    subtitle.setTextColor(ContextCompat.getColor(context, R.color.test_red));
                } else {
                    showLiveCountdown(subtitle, bulletAnimation, course.getLiveVideo().getStartTime());
                }
            } else {
                subtitleLayout.setVisibility(View.GONE);
            }
        }

        /**
         * The tag shows only when the class type is "Live Class" (case-insensitive) and the
         * show-tag flag is set. Null properties or a null class type hide it.
         */
        private void bindLiveTag(Class course) {
            if (course.getClassProperties() != null && course.getClassProperties().getClassType() != null &&
                    course.getClassProperties().getClassType().getType().equalsIgnoreCase("Live Class") &&
                    course.getClassProperties().getShowIxbeVexTag()) {
                moduleTag.setVisibility(View.VISIBLE);
                moduleTag.setText(context.getString(R.string.title_activity_courses_purchased_state));
            } else {
                moduleTag.setVisibility(View.GONE);
            }
        }

        /**
         * Binds title (empty when null), progress, live tag, live status and the click action, in
         * that order.
         */
        public void bind(Class course) {

            if (course.getTitles() != null)
                courseTitle.setText(course.getTitles());
            else
                courseTitle.setText("");

            bindProgress(course);

            bindLiveTag(course);

            bindLiveStatus(course);

            bindClickListener(itemView, course);
        }
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView detailsView;

        public SectionViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.dashSectionName);
            ViewGroup rootLayout = (ViewGroup) itemView.findViewById(R.id.section_holder);
            detailsView = (TextView) itemView.findViewById(R.id.details_view);
        }

        /**
         * An empty title hides the title view, and empty action text hides the action view. The
         * action listener is set either way, null included.
         */
        public void bind(SectionHeaderItem sectionHeaderItem) {
            title.setText(sectionHeaderItem.title);
            title.setVisibility(TextUtils.isEmpty(sectionHeaderItem.title) ? View.GONE : View.VISIBLE);

            detailsView.setOnClickListener(sectionHeaderItem.actionListener);
            detailsView.setText(sectionHeaderItem.actionText);
            detailsView.setVisibility(TextUtils.isEmpty(sectionHeaderItem.actionText) ?
                    View.GONE : View.VISIBLE);
        }
    }

    private class CompleteProfileViewHolder extends RecyclerView.ViewHolder {

        ImageView closeButton;
        TextView text;
        ProgressBar progressBar;

        public CompleteProfileViewHolder(View itemView) {
            super(itemView);
            closeButton = (itemView.findViewById(R.id.iv_complete_your_profile_close));
            text = itemView.findViewById(R.id.tv_complete_your_profile_text);
            progressBar = itemView.findViewById(R.id.pb_profile_completed);

            // Close removes the card from items directly without a rebuild, writes app_opened
            // false so later rebuilds leave the card out, and notifies just that removal; commit
            // writes synchronously.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read before removal, so notifyItemRemoved receives the
                    // card's old slot.
                    int position = getAdapterPosition();
                    items.removeAll(removableItems);
                    SharedPreferences sharedPreferences = TBApplication.getInstance().getApplicationContext()
                            .getSharedPreferences("local_shared_preference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("app_opened", false);
                    editor.commit();
                    notifyItemRemoved(position);
                }
            });

            // Tapping the card sets a preference flag and posts open_settings_page on the default
            // EventBus instead of starting a screen itself.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPreferences = TBApplication.getInstance().getApplicationContext()
                            .getSharedPreferences("local_shared_preference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("came_from_complety_your_profile", true);
                    editor.commit();
                    EventBus.getDefault().post(new EventBusVo("open_settings_page", null));
                }
            });
        }
    }
}
