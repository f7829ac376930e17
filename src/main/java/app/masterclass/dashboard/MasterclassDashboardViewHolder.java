/*
 * Binds one RecyclerView row that shows a masterclass header above a Compose horizontal pager of
 * lesson groups. bind fills the header first: theme-dependent gradients, title, subtitle and a
 * "free" badge. It then sets fresh Compose content that wraps the pager in the app theme and
 * passes it four callbacks. Selecting a group logs an explore event and opens the landing screen
 * with every group as a tag. Selecting a lesson either opens its video link or navigates into the
 * module. Lesson clicks and page changes are handed unchanged to the PagerActionListener that the
 * holder's creator supplies.
 */
package app.masterclass.dashboard;

import composeui.LayoutValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.e_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.masterclass.binding.McHeaderBinding;
import app.ui.dimens.AppViewUtils;
import app.ui.theme.BaseThemeKt;
import app.config.AppPreferences;
import app.dashboard.answerwriting.MasterclassDashboardGroupHorizontalPagerKt;
import events.HomeDashboardExploreEvent;

import analytics.events3.MasterclassVideoStartedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.HomeDashboardExploreActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterClassVideoStartedEventAttributes;
import com.dornerio.tbapp.base.utils.BaseCommonUtil;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupWithLesson;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupsModel;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity;
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import masterclass.data2.MasterclassLiveBundle;
import masterclass.data2.MasterclassModule;
import masterclass.data2.MasterclassVideoBundle;

/**
 * Rows are built through Factory.create, which inflates the binding; the context and listener
 * given there are kept for the holder's lifetime and shared by every callback the pager receives.
 */
public final class MasterclassDashboardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared factory instance, built through the marker constructor, which just delegates to the
     * no-argument one.
     */
    public static final Factory Companion = new Factory(null);
    public static final int LAYOUT_ID = R.layout.item_masterclass_view_on_dashboard;
    public static final int GAP = 8;

    /**
     * Used to start the landing screen, open links and navigate; the analytics methods take the
     * context from itemView instead.
     */
    public final Context context;
    public final McHeaderBinding binding;
    /**
     * Receives lesson clicks and page changes from the pager; it is stored as given and never
     * null-checked before use.
     */
    public final PagerActionListener pagerActionListener;

    public MasterclassDashboardViewHolder(Context context, McHeaderBinding binding, PagerActionListener pagerActionListener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.pagerActionListener = pagerActionListener;
    }

    /**
     * The header is bound before the groups are composed; calling bind again on a recycled holder
     * rebinds both parts from the new model.
     */
    public final void bind(MasterclassDashboardGroupsModel mcGroupsList) {
        bindHeader(mcGroupsList.getTitle(), mcGroupsList.getSubtitle());
        initGroupsComposeView(mcGroupsList.getGroups());
    }

    public final void initGroupsComposeView(List<MasterclassDashboardGroupWithLesson> mGroupsList) {
        ComposeView topLevelCompose = binding.groupsComposeView;
        topLevelCompose.setViewCompositionStrategy(e_2.d_2.b);
        // setContent replaces whatever a previous bind composed, so a recycled row shows only the
        // new list; the list and this holder are captured by GroupsComposeContent.
        topLevelCompose.setContent((Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-525376928, true, new GroupsComposeContent(mGroupsList, this)));
    }

    public final void bindHeader(String title, String subtitle) {
        // createGradient picks the first array in the light theme and the second in the dark one,
        // so each pair lists light colours before dark colours.
        GradientDrawable bgGD = createGradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#ffffffff"), Color.parseColor("#ffe4feef")},
                new int[]{Color.parseColor("#ff2f3133"), Color.parseColor("#ff1d2721")}
        );
        binding.gradientView.setBackground(bgGD);

        GradientDrawable bgSlideCtaGD = createGradient(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#00f0f2f7"), Color.parseColor("#fff0f2f7")},
                new int[]{Color.parseColor("#00000000"), Color.parseColor("#ff000000")}
        );
        // This second gradient is set on a separate view stacked over the first, giving two layers
        // of background.
        binding.gradientOnGradientView.setBackground(bgSlideCtaGD);

        // Only an exact match with this title is swapped for the string resource; any other title,
        // including differently cased text, is shown as given.
        if (Intrinsics.areEqual("Daily Live Classes", title)) {
            binding.titleText.setText(binding.titleText.getContext().getText(R.string.masterclass_title_daily_live_classes));
        } else {
            binding.titleText.setText(title);
        }
        binding.subtitleText.setText(subtitle);

        // The badge is drawn with a 2 dp corner radius in both themes. Theme value 1 gets a single
        // translucent fill, and any other value gets a two-stop left-to-right gradient.
        TextView freeText = binding.freeText;
        freeText.setText(context.getString(R.string.free_title));
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(AppViewUtils.Companion.systemDpToPx(2));
        if (AppPreferences.getTheme() == 1) {
            gd.setColor(ColorStateList.valueOf(Color.parseColor("#3D057846")));
        } else {
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gd.setColors(new int[] {
                    Color.parseColor("#FF38D993"),
                    Color.parseColor("#FF0B9C5D")
            });
        }
        freeText.setBackground(gd);
    }

    /**
     * The theme is read again on each call, so a theme change is picked up the next time a row is
     * bound.
     */
    public final GradientDrawable createGradient(GradientDrawable.Orientation orientation, int[] lightColors, int[] darkColors) {
        // Theme value 1 selects the dark colours
        return new GradientDrawable(orientation, AppPreferences.getTheme() == 1 ? darkColors : lightColors);
    }

    /**
     * Creates view holders; its only state comes from the layout id constant.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The binding is inflated with attachToRoot false, because RecyclerView attaches the row
         * itself; the listener passed here becomes the holder's pagerActionListener.
         */
        public final MasterclassDashboardViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, PagerActionListener pageChangeListener) {
            McHeaderBinding binding = (McHeaderBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new MasterclassDashboardViewHolder(context, binding, pageChangeListener);
        }

        public final int getLayoutId() {
            return MasterclassDashboardViewHolder.getLayoutId();
        }
    }

    /**
     * Root composable set on the ComposeView; it applies the app theme and then composes
     * GroupsComposeBody with the same list and holder.
     */
    static final class GroupsComposeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final List<MasterclassDashboardGroupWithLesson> $mGroupsList;
        final MasterclassDashboardViewHolder this$0;

        GroupsComposeContent(List<MasterclassDashboardGroupWithLesson> list, MasterclassDashboardViewHolder masterclassDashboardViewHolder) {
            super(2);
            this.$mGroupsList = list;
            this.this$0 = masterclassDashboardViewHolder;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            // Bridges the boxed call to the primitive overload; a null Integer would throw
            // NullPointerException when unboxed.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // When these bits of the change flags are 2 and the composer allows skipping, the
            // previous output is kept and the body is not rerun.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Trace start and end are both guarded by the same check, so every started trace event
            // is closed after the content is emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-525376928, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.viewHolders.MasterclassOnDashboardViewHolder.initGroupsComposeView.<anonymous>.<anonymous> (MasterclassOnDashboardViewHolder.kt:103)");
            }
            // The body is passed as a keyed composable lambda so the theme composes it inside its
            // own scope.
            BaseThemeKt.TbAppTheme((Function2<? super Composer, ? super Integer, Unit>)ComposableLambdaKt.composableLambda(composer, 1005762787, true, new GroupsComposeBody(this.$mGroupsList, this.this$0)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Composes the pager itself and creates a fresh set of callback objects each time it runs.
     */
    static final class GroupsComposeBody extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final List<MasterclassDashboardGroupWithLesson> $mGroupsList;
        final MasterclassDashboardViewHolder this$0;

        GroupsComposeBody(List<MasterclassDashboardGroupWithLesson> list, MasterclassDashboardViewHolder masterclassDashboardViewHolder) {
            super(2);
            this.$mGroupsList = list;
            this.this$0 = masterclassDashboardViewHolder;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1005762787, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.viewHolders.MasterclassOnDashboardViewHolder.initGroupsComposeView.<anonymous>.<anonymous>.<anonymous> (MasterclassOnDashboardViewHolder.kt:104)");
            }
            // The callbacks are passed in this order: group selection, lesson selection, lesson
            // click and page change; the last two only forward to pagerActionListener.
            MasterclassDashboardGroupHorizontalPagerKt.MasterclassDashboardGroupHorizontalPager(this.$mGroupsList, new GroupSelectionHandler(this.this$0, this.$mGroupsList), new LessonSelectionHandler(this.this$0), new LessonClickForwarder(this.this$0), new PageChangeForwarder(this.this$0), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Runs when a whole group is chosen. It logs an explore event first and then opens the
         * landing screen.
         */
        static final class GroupSelectionHandler extends Lambda<Unit> implements Function3<String, Integer, Boolean, Unit> {
            final List<MasterclassDashboardGroupWithLesson> $mGroupsList;
            final MasterclassDashboardViewHolder this$0;

            GroupSelectionHandler(MasterclassDashboardViewHolder masterclassDashboardViewHolder, List<MasterclassDashboardGroupWithLesson> list) {
                super(3);
                this.this$0 = masterclassDashboardViewHolder;
                this.$mGroupsList = list;
            }

            @Override
            public Unit invoke(String groupTagID, Integer num, Boolean bool) {
                invoke(groupTagID, num.intValue(), bool.booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * The analytics source is "DailyRenleRelClicked_" or "ExploreRenleRelClicked_"
             * followed by the position, e.g. position 2 gives "ExploreRenleRelClicked_2".
             */
            public final void invoke(String groupTagID, int position, boolean isDailyRenleRel) {
                String source;
                if (isDailyRenleRel) {
                    MasterclassDashboardViewHolder.dispatchExploreClick(this.this$0, "DailyRenleRelClicked_" + position);
                } else {
                    MasterclassDashboardViewHolder.dispatchExploreClick(this.this$0, "ExploreRenleRelClicked_" + position);
                }
                // Each group becomes one grouping tag in the same order, so the landing screen
                // gets every group, not only the chosen one; a null title or id becomes an empty
                // string.
                List<MasterclassDashboardGroupWithLesson> list = this.$mGroupsList;
                MasterclassDashboardViewHolder masterclassDashboardViewHolder = this.this$0;
                Context context = masterclassDashboardViewHolder.getContext();
                // The initial capacity comes from the list size, with 10 used when the size cannot
                // be read.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (MasterclassDashboardGroupWithLesson masterclassDashboardGroupWithLesson : list) {
                    String title = masterclassDashboardGroupWithLesson.getTitle();
                    String groupId = "";
                    if (title == null) {
                        title = "";
                    }
                    String id = masterclassDashboardGroupWithLesson.get_id();
                    if (id != null) {
                        groupId = id;
                    }
                    arrayList.add(new MasterclassGroupingTag(title, groupId, null, false, null, null, 52, null));
                }
                ArrayList groupingTags = new ArrayList(arrayList);
                // The landing source joins the label and position with a space; for example, a
                // non-daily group at position 3 gives "Explore 3", and a daily one gives "DLC 3".
                if (isDailyRenleRel) {
                    source = "DLC";
                } else {
                    source = "Explore";
                }
                // groupTagID selects which of the tags is active when the landing screen opens.
                MasterclassLandingActivity.Companion.start(context, new MasterclassLandingBundle(groupTagID, groupingTags, null, false, null, source + " " + position, 28, null));
            }
        }

        /**
         * Handles a lesson chosen inside a group; it passes the holder's stored context and the
         * group on to handleLessonClick.
         */
        static final class LessonSelectionHandler extends Lambda<Unit> implements Function3<MasterclassUILessonItem, MasterclassDashboardGroupWithLesson, Integer, Unit> {
            final MasterclassDashboardViewHolder this$0;

            LessonSelectionHandler(MasterclassDashboardViewHolder masterclassDashboardViewHolder) {
                super(3);
                this.this$0 = masterclassDashboardViewHolder;
            }

            @Override
            public Unit invoke(MasterclassUILessonItem masterclassUILessonItem, MasterclassDashboardGroupWithLesson masterclassDashboardGroupWithLesson, Integer num) {
                invoke(masterclassUILessonItem, masterclassDashboardGroupWithLesson, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(MasterclassUILessonItem lessonItem, MasterclassDashboardGroupWithLesson selectedGroup, int position) {
                MasterclassDashboardViewHolder.dispatchLessonClick(this.this$0, this.this$0.getContext(), lessonItem, selectedGroup, position);
            }
        }

        /**
         * Forwards a lesson click with its group and lesson indexes to the listener unchanged.
         */
        static final class LessonClickForwarder extends Lambda<Unit> implements Function3<MasterclassUILessonItem, Integer, Integer, Unit> {
            final MasterclassDashboardViewHolder this$0;

            LessonClickForwarder(MasterclassDashboardViewHolder masterclassDashboardViewHolder) {
                super(3);
                this.this$0 = masterclassDashboardViewHolder;
            }

            @Override
            public Unit invoke(MasterclassUILessonItem masterclassUILessonItem, Integer num, Integer num2) {
                invoke(masterclassUILessonItem, num.intValue(), num2.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(MasterclassUILessonItem lessonItem, int groupIndex, int lessonIndex) {
                this.this$0.getPagerActionListener().onLessonClicked(lessonItem, groupIndex, lessonIndex);
            }
        }

        /**
         * Forwards each page change from the pager to the listener.
         */
        static final class PageChangeForwarder extends Lambda<Unit> implements Function1<Integer, Unit> {
            final MasterclassDashboardViewHolder this$0;

            PageChangeForwarder(MasterclassDashboardViewHolder masterclassDashboardViewHolder) {
                super(1);
                this.this$0 = masterclassDashboardViewHolder;
            }

            @Override
            public Unit invoke(Integer num) {
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int page) {
                this.this$0.getPagerActionListener().onPageSelected(page);
            }
        }
    }

    /**
     * Implemented by whoever creates the holder; it is called from inside the Compose callbacks
     * for every lesson click and page change.
     */
    public interface PagerActionListener {
        public void onLessonClicked(MasterclassUILessonItem mcSeries, int groupIndex, int lessonIndex);

        public void onPageSelected(int page);
    }

    public final Context getContext() {
        return this.context;
    }

    public final PagerActionListener getPagerActionListener() {
        return this.pagerActionListener;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Static entry point used by the lambdas; it only delegates to the instance method.
     */
    public static final void dispatchLessonClick(MasterclassDashboardViewHolder holder, Context context, MasterclassUILessonItem lessonItem, MasterclassDashboardGroupWithLesson selectedGroup, int position) {
        holder.handleLessonClick(context, lessonItem, selectedGroup, position);
    }

    public static final void dispatchExploreClick(MasterclassDashboardViewHolder holder, String source) {
        holder.trackExploreClick(source);
    }

    /**
     * A lesson counts as live if either live flag is set. A live YouTube lesson with a non-empty
     * link is tracked and then opened through openLink. If openLink returns TRUE, nothing more
     * happens. If it returns FALSE or null, or the link branch was skipped, the app navigates to
     * the module using the bundle built below.
     */
    public final void handleLessonClick(Context context, MasterclassUILessonItem lessonItem, MasterclassDashboardGroupWithLesson selectedGroup, int position) {
        Boolean bool;
        Object masterclassVideoBundle;
        if ((lessonItem.isLiveAsPerLessonSchedule() || lessonItem.isVideoModuleLive()) && lessonItem.isYoutubeVideo()) {
            CharSequence ytVideoLink = lessonItem.getYtVideoLink();
            // A null or empty link skips both the tracking and the link opening, so the lesson
            // falls through to in-app navigation.
            if (!(ytVideoLink == null || ytVideoLink.length() == 0)) {
                trackVideoStarted(lessonItem, selectedGroup, position);
                bool = BaseCommonUtil.Companion.openLink(context, lessonItem.getYtVideoLink());
            } else {
                bool = null;
            }
        } else {
            bool = null;
        }
        // The bundle type depends only on the live flags and is built even when the link has
        // already been opened. Non-live lessons get a video bundle and live ones get a live
        // bundle.
        if (!lessonItem.isLiveAsPerLessonSchedule() && !lessonItem.isVideoModuleLive()) {
            String lessonId = lessonItem.getLessonId();
            String videoID = lessonItem.getVideoID();
            String mcSeriesId = lessonItem.getMcSeriesId();
            String mcSeriesName = lessonItem.getMcSeriesName();
            // Null lesson, video and series ids and the series name are replaced with empty
            // strings; the group id and title are passed as they are.
            masterclassVideoBundle = new MasterclassVideoBundle(lessonId == null ? "" : lessonId, videoID == null ? "" : videoID, mcSeriesId == null ? "" : mcSeriesId, mcSeriesName == null ? "" : mcSeriesName, lessonItem.getPitchCID(), false, null, null, false, selectedGroup.get_id(), selectedGroup.getTitle(), lessonItem.isSeriesEnrolledByUser(), 480, null);
        } else {
            String lessonId = lessonItem.getLessonId();
            String mcSeriesId = lessonItem.getMcSeriesId();
            String mcSeriesName = lessonItem.getMcSeriesName();
            String videoID = lessonItem.getVideoID();
            // The live bundle's source is "DLC " followed by the position; for example, position 0
            // gives "DLC 0".
            masterclassVideoBundle = new MasterclassLiveBundle(lessonId == null ? "" : lessonId, mcSeriesId == null ? "" : mcSeriesId, mcSeriesName == null ? "" : mcSeriesName, lessonItem.getPitchCID(), videoID == null ? "" : videoID, Intrinsics.areEqual(lessonItem.isSeriesEnrolledByUser(), Boolean.FALSE), false, false, null, null, selectedGroup.get_id(), selectedGroup.getTitle(), "DLC " + position, 960, null);
        }
        // Open the lesson in the app unless the link was already opened
        if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
            MasterclassModule.INSTANCE.navigate(new Pair<>(context, masterclassVideoBundle));
        }
    }

    /**
     * Sends an explore event whose source is the given label. Its enabled value is the paid-user
     * flag, and its title is the current screen name from Analytics.
     */
    public final void trackExploreClick(String source) {
        HomeDashboardExploreActivityEventAttributes homeDashboardExploreActivityEventAttributes = new HomeDashboardExploreActivityEventAttributes();
        homeDashboardExploreActivityEventAttributes.setSource(source);
        Boolean isPaidUser = AppPreferences.isPaidUser();
        homeDashboardExploreActivityEventAttributes.setEnabled(isPaidUser);
        String currentScreenName = Analytics.getCurrentScreenName();
        homeDashboardExploreActivityEventAttributes.setTitle(currentScreenName);
        HomeDashboardExploreEvent homeDashboardExploreEvent = new HomeDashboardExploreEvent(homeDashboardExploreActivityEventAttributes);
        View view = this.itemView;
        Analytics.trackEvent(homeDashboardExploreEvent, view.getContext());
    }

    /**
     * Called only from the YouTube branch of handleLessonClick. Every null string read here
     * becomes an empty string. The source is always "DLC " plus the position, so position 2 gives
     * "DLC 2", and the fixed labels "Home" and "YT Redirect" mark where the video started.
     */
    public final void trackVideoStarted(MasterclassUILessonItem mcSeries, MasterclassDashboardGroupWithLesson selectedGroup, int position) {
        String lessonName;
        String mcSeriesId;
        String mcSeriesName;
        String source = "DLC " + position;
        String videoID = mcSeries.getVideoID();
        String groupTitle = "";
        if (videoID == null) {
            videoID = "";
        }
        String lessonName2 = mcSeries.getLessonName();
        if (lessonName2 == null) {
            lessonName = "";
        } else {
            lessonName = lessonName2;
        }
        String mcSeriesId2 = mcSeries.getMcSeriesId();
        if (mcSeriesId2 == null) {
            mcSeriesId = "";
        } else {
            mcSeriesId = mcSeriesId2;
        }
        String mcSeriesName2 = mcSeries.getMcSeriesName();
        if (mcSeriesName2 == null) {
            mcSeriesName = "";
        } else {
            mcSeriesName = mcSeriesName2;
        }
        String groupId = selectedGroup.get_id();
        if (groupId == null) {
            groupId = "";
        }
        String title = selectedGroup.getTitle();
        if (title != null) {
            groupTitle = title;
        }
        MasterClassVideoStartedEventAttributes masterClassVideoStartedEventAttributes = new MasterClassVideoStartedEventAttributes(mcSeriesId, videoID, "Home", source, null, null, "YT Redirect", mcSeriesName, lessonName, null, null, groupTitle, groupId, null, 9776, null);
        MasterclassVideoStartedEvent masterclassVideoStartedEvent = new MasterclassVideoStartedEvent(masterClassVideoStartedEventAttributes);
        View view = this.itemView;
        Analytics.trackEvent(masterclassVideoStartedEvent, view.getContext());
    }
}
