/*
 * Binds a SimpleCard into a card row of a RecyclerView list and turns a tap on it into navigation
 * and analytics. bind sets the texts and shows or hides the group header, resume label and two
 * icons by card type. It then installs a click listener that forwards to onItemClick$lambda_0 with
 * the arguments of that same bind call. The click handler builds a ChapterPageBundle for
 * StudyModule when the card has a subject or chapter id. It also reports the tap through the track
 * methods, Analytics.trackEvent and EventBus, depending on the card type, the screen and the super
 * flags. Holders come from Factory.create, which inflates the layout named by layoutId.
 */
package app.studycard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectScreenClickEvent;
import app.analytics.events.ZalteTiaIndividualPageEvent;

import analytics.EventWrapper;

import kotlin.Pair;

import app.config.AppPreferences;
import app.config.GoalRepository;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.SearchResultClickedEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.models.events.EventStudySearch;
import com.dornerio.tbapp.models.galveVan.bundle.ChapterPageBundle;
import com.dornerio.tbapp.models.galveVan.components.SimpleCard;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import de.greenrobot.event.EventBus;

import app.study.databinding.GroupHeaderBinding;

import study.module.config.StudyModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import androidx.core.text.HtmlCompat;

public final class SimpleCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Layout inflated for every holder, read through getLayoutId and Factory.getLayoutId.
     */
    public static final int layoutId = R.layout.item_simple_card;
    public final GroupHeaderBinding binding;
    public final FragmentManager fragmentManager;
    private final CharSequence resumeText;
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor, and
         * the static factory field is built through it with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutId() {
            return SimpleCardViewHolder.getLayoutId();
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself;
         * viewGroup only supplies layout parameters for the inflated root.
         */
        public final SimpleCardViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            GroupHeaderBinding binding = ((GroupHeaderBinding) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false));
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SimpleCardViewHolder(binding, fragmentManager);
        }
    }

    public SimpleCardViewHolder(GroupHeaderBinding groupHeaderBinding, FragmentManager fragmentManager) {
        super(groupHeaderBinding.getRoot());
        this.binding = groupHeaderBinding;
        this.fragmentManager = fragmentManager;
        // Captured here, before any bind can overwrite the label with "Start", so it always holds
        // the inflated layout's own text.
        this.resumeText = groupHeaderBinding.resumeTv.getText();
    }

    /**
     * Runs on every tap of rootCard with the values captured by the bind that installed the
     * listener. It has three stages in order: navigation with optional continue and practice
     * tracking, then super search tracking, then non-super search tracking. The search stages run
     * even when the first stage only showed the toast. The isSuper argument from bind drives the
     * bundle and the continue event, while both search stages test simpleCard.isSuper() instead.
     */
    public static final void onItemClick$lambda_0(SimpleCard simpleCard, SimpleCardViewHolder simpleCardViewHolder, boolean isSuper, String goalId, String goalTitle, String screenName, View view) {
        Intrinsics.checkNotNullParameter(simpleCard, "$data");
        Intrinsics.checkNotNullParameter(simpleCardViewHolder, "this$0");

        // Only two empty strings count as missing: a null id is not equal to "" and goes on to the
        // bundle branch. Example: subjectId "" with chapterId "c1" still navigates.
        if (Intrinsics.areEqual(simpleCard.getSubjectId(), "") && Intrinsics.areEqual(simpleCard.getChapterId(), "")) {
            Context context = simpleCardViewHolder.binding.getRoot().getContext();
            Toast.makeText(context, "Oops! Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            ChapterPageBundle chapterPageBundle = new ChapterPageBundle();
            chapterPageBundle.setChapterId(simpleCard.getId());
            chapterPageBundle.setSubjectId(simpleCard.getSubjectId());
            if (!Intrinsics.areEqual(simpleCard.getScreen(), "")) {
                chapterPageBundle.setDefaultScreen(simpleCard.getScreen());
            }
            chapterPageBundle.setSingleScreen(simpleCard.getSingleScreen());
            chapterPageBundle.setType(simpleCard.getType());
            chapterPageBundle.setExamName(simpleCard.getExamName());
            chapterPageBundle.setSuper(isSuper);
            chapterPageBundle.setExamName(simpleCard.getTitle());
            // The default screen is set again here with the same empty check as above, so an
            // empty screen on the card keeps the bundle's default.
            if (!Intrinsics.areEqual(simpleCard.getScreen(), "")) {
                chapterPageBundle.setDefaultScreen(simpleCard.getScreen());
            }
            chapterPageBundle.setFromElite(simpleCard.isFromElite());
            chapterPageBundle.setEliteGoalId(simpleCard.getEliteGoalId());
            // A null goalId or goalTitle is never written, so the new bundle keeps its own value
            // for that field.
            if (goalId != null) {
                chapterPageBundle.setGoalId(goalId);
            }
            if (goalTitle != null) {
                chapterPageBundle.setGoalTitle(goalTitle);
            }
            // Hands the tapped view's context and the filled bundle to StudyModule as one pair;
            // all tracking below happens after this call.
            StudyModule.INSTANCE.initStudyChannel(new Pair<>(view.getContext(), chapterPageBundle));
            if (Intrinsics.areEqual(simpleCard.getType(), "continue")) {
                simpleCardViewHolder.trackContinueClick(simpleCard, screenName);
                // Page name is the selected goal id and page id is RepoUtil's title for that same
                // id, both read from AppPreferences at click time rather than from the goalId
                // passed to bind.
                if (isSuper) {
                    final ZalteTiaIndividualPageActivityEventAttributes eventAttributes = new ZalteTiaIndividualPageActivityEventAttributes();
                    String selectedGoalId = AppPreferences.getSelectedGoalId();
                    Intrinsics.checkNotNullExpressionValue(selectedGoalId, "getSelectedGoalId()");
                    eventAttributes.setPageName(selectedGoalId);
                    eventAttributes.setSectionName("RecentlyViewChapter-resume");
                    String currentScreenName = Analytics.getCurrentScreenName();
                    Intrinsics.checkNotNullExpressionValue(currentScreenName, "getCurrentScreenName()");
                    eventAttributes.setActivityName(currentScreenName);
                    RepoUtil.Companion companion = RepoUtil.Companion;
                    String goalIdForName = AppPreferences.getSelectedGoalId();
                    Intrinsics.checkNotNullExpressionValue(goalIdForName, "getSelectedGoalId()");
                    eventAttributes.setPageId(companion.getGoalTitle(goalIdForName));
                    // Status falls back to "" when there is no current goal, no goal properties,
                    // no category or no category title; exactly one event is sent in each of these
                    // cases.
                    Goal goal = GoalRepository.INSTANCE.getCurrentGoal();
                    GoalProperties goalProperties = goal != null ? goal.getGoalProperties() : null;
                    if (goalProperties == null) {
                        eventAttributes.setStatus("");
                        Analytics.trackEvent(new ZalteTiaIndividualPageEvent(eventAttributes), simpleCardViewHolder.binding.getRoot().getContext());
                    } else {
                        final GoalCategory weGoalCategory = goalProperties.getWeGoalCategory();
                        String goalCategoryTitle = weGoalCategory != null ? weGoalCategory.getTitle() : null;
                        if (goalCategoryTitle == null) {
                            goalCategoryTitle = "";
                        }
                        eventAttributes.setStatus(goalCategoryTitle);
                        Analytics.trackEvent(new ZalteTiaIndividualPageEvent(eventAttributes), simpleCardViewHolder.binding.getRoot().getContext());
                    }
                }
            }
            // Independent of type: a card of any type whose screen is "practice" also gets a
            // practice click event, after any continue event.
            if (Intrinsics.areEqual(simpleCard.getScreen(), "practice")) {
                simpleCardViewHolder.trackPracticeClick(simpleCard);
            }
        }
        // Sends one SearchResultClickedEvent built from the selected goal and the card: batch id
        // is the goal id, teacher name its title, exam id the search term, subject name the
        // localized practice string, section the card id, result URL the card title, and search
        // query the screen name, or "" when that is null.
        if ((Intrinsics.areEqual(simpleCard.getType(), "search")) && simpleCard.isSuper()) {
            String selectedGoalId = AppPreferences.getSelectedGoalId();
            RepoUtil.Companion companion = RepoUtil.Companion;
            Intrinsics.checkNotNullExpressionValue(selectedGoalId, "goalId");
            String goalName = companion.getGoalTitle(selectedGoalId);
            SearchResultClickedEventAttributes eventAttributes = new SearchResultClickedEventAttributes();
            Intrinsics.checkNotNullExpressionValue(selectedGoalId, "goalId");
            eventAttributes.setBatchId(selectedGoalId);
            eventAttributes.setTeacherName(goalName);
            eventAttributes.setExamId(simpleCard.getSearchTerm());
            String practiceLabel = simpleCardViewHolder.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.practice);
            Intrinsics.checkNotNullExpressionValue(practiceLabel, "itemView.context.getStri…module.R.string.practice)");
            eventAttributes.setSubjectName(practiceLabel);
            eventAttributes.setSectionName(simpleCard.getId());
            eventAttributes.setSearchQuery(screenName != null ? screenName : "");
            eventAttributes.setResultUrl(simpleCard.getTitle());
            Analytics.trackEvent(new SearchResultClickedEvent(eventAttributes), simpleCardViewHolder.itemView.getContext());
        }
        // Three steps in order: trackSearchClick with the binding-adapter position, then the typed
        // OnClick bus event with the absolute position, then the EventWrapper tagged
        // "search_chapter_click", which is posted whatever the screen name. The two positions
        // differ when this adapter is nested inside another, as in a ConcatAdapter, and either can
        // be NO_POSITION (-1) if the holder has no position at click time.
        if (Intrinsics.areEqual(simpleCard.getType(), "search") && !simpleCard.isSuper()) {
            simpleCardViewHolder.trackSearchClick(simpleCard.getSearchId(), simpleCard.getSearchTerm(), simpleCard.getId(), simpleCard.getTitle(), simpleCard.getCategory(), simpleCardViewHolder.getBindingAdapterPosition());
            // With no screen name, no typed click event is posted to the bus.
            if (screenName != null) {
                EventBus.getDefault().post(new EventStudySearch.OnClick(simpleCard, simpleCardViewHolder.getAbsoluteAdapterPosition(), "galveVanChapter", screenName));
            }
            EventBus.getDefault().post(new EventWrapper(simpleCard, "search_chapter_click"));
        }
    }

    public final void bind(final SimpleCard simpleCard, final String screenName, final Float elevation, final String goalId, final String goalTitle, final boolean isSuper) {
        Intrinsics.checkNotNullParameter(simpleCard, "data");
        // Only the exact string "Dashboard" switches rootCard to fixed layout params of 800 by 230
        // pixels; other screens leave the params as they are.
        if (Intrinsics.areEqual(screenName, "Dashboard")) {
            this.binding.rootCard.setLayoutParams(new ConstraintLayout.LayoutParams(800, 230));
        }
        this.binding.titleTv.setText(simpleCard.getTitle());
        // Flag 0 is the legacy HTML mode, so tags in the subtitle render as styled spans.
        this.binding.subTitleTv.setText(HtmlCompat.fromHtml(simpleCard.getSubTitle(), 0));
        // A null elevation leaves the card's current elevation untouched.
        if (elevation != null) {
            this.binding.rootCard.setCardElevation(elevation.floatValue());
        }
        // Baseline state set on every bind, since holders are reused: first icon shown, resume
        // label and second icon hidden. The continue branch flips all three; search and other
        // types keep this baseline.
        this.binding.viewIv.setVisibility(View.VISIBLE);
        this.binding.resumeTv.setVisibility(View.GONE);
        this.binding.viewIv1.setVisibility(View.GONE);
        if (Intrinsics.areEqual(simpleCard.getType(), "search")) {
            GroupHeaderBinding groupHeaderBinding = this.binding;
            // Divider and group title appear together, only for a non-empty group title; null and
            // "" both hide them.
            if (simpleCard.getGroupTitle() == null || simpleCard.getGroupTitle().length() == 0) {
                groupHeaderBinding.divider.setVisibility(View.GONE);
                groupHeaderBinding.groupTitleTv.setVisibility(View.GONE);
            } else {
                groupHeaderBinding.divider.setVisibility(View.VISIBLE);
                groupHeaderBinding.groupTitleTv.setVisibility(View.VISIBLE);
                groupHeaderBinding.groupTitleTv.setText(simpleCard.getGroupTitle());
            }
        } else if (Intrinsics.areEqual(simpleCard.getType(), "continue")) {
            GroupHeaderBinding groupHeaderBinding = this.binding;
            groupHeaderBinding.resumeTv.setVisibility(View.VISIBLE);
            groupHeaderBinding.divider.setVisibility(View.GONE);
            groupHeaderBinding.groupTitleTv.setVisibility(View.GONE);
            groupHeaderBinding.viewIv1.setVisibility(View.VISIBLE);
            groupHeaderBinding.viewIv.setVisibility(View.GONE);
        } else {
            GroupHeaderBinding groupHeaderBinding = this.binding;
            groupHeaderBinding.divider.setVisibility(View.GONE);
            groupHeaderBinding.groupTitleTv.setVisibility(View.GONE);
        }
        // Replaces any listener from a previous bind, so a tap always acts on this card with these
        // arguments.
        this.binding.rootCard.setOnClickListener(view -> onItemClick$lambda_0(simpleCard, this, isSuper, goalId, goalTitle, screenName, view));
        // Practice-start cards show "Start"; other cards get the layout's original resume text
        // back, since holders are recycled.
        if (simpleCard.isPracticeStart()) {
            this.binding.resumeTv.setText("Start");
        } else {
            this.binding.resumeTv.setText(this.resumeText);
        }
    }

    /**
     * Fills in omitted arguments: each set bit in mask replaces one of them, 2 screenName with "",
     * 4 elevation with null, 8 goalId and 16 goalTitle with null, 32 isSuper with false. The card
     * has no default and the last parameter is never read. Example: mask 6 binds with screenName
     * "" and no elevation change, while keeping the passed goal values and flag.
     */
    public static void bind$default(SimpleCardViewHolder simpleCardViewHolder, SimpleCard simpleCard, String screenName, Float elevation, String goalId, String goalTitle, boolean isSuper, int mask, Object unused) {
        if ((mask & 2) != 0) {
            screenName = "";
        }
        if ((mask & 4) != 0) {
            elevation = null;
        }
        if ((mask & 8) != 0) {
            goalId = null;
        }
        if ((mask & 16) != 0) {
            goalTitle = null;
        }
        if ((mask & 32) != 0) {
            isSuper = false;
        }
        simpleCardViewHolder.bind(simpleCard, screenName, elevation, goalId, goalTitle, isSuper);
    }

    /**
     * Arguments go into attributes with different names: searchId as result title, resultId as
     * section, resultTitle as result URL, category as search query and searchTerm as exam id. The
     * result type is "Study Lesson - " followed by the group name stored in AppPreferences.
     */
    public final void trackSearchClick(String searchId, String searchTerm, String resultId, String resultTitle, String category, int position) {
        SearchResultClickedEventAttributes eventAttributes = new SearchResultClickedEventAttributes();
        eventAttributes.setResultTitle(searchId);
        eventAttributes.setSectionName(resultId);
        eventAttributes.setResultUrl(resultTitle);
        eventAttributes.setSearchQuery(category);
        eventAttributes.setResultPosition(position);
        eventAttributes.setResultType("Study Lesson - " + AppPreferences.getSharedPreferenceGalveVanGroupName());
        eventAttributes.setExamId(searchTerm);
        Analytics.trackEvent(new SearchResultClickedEvent(eventAttributes), this.itemView.getContext());
    }

    /**
     * Builds a continue SelectScreenClickEvent whose names depend on screenName and on the card's
     * onScreen. For "learn_exam_screen", a card on "screen_subject" sends nothing, a landing card
     * gets screen fields, and any other onScreen value sends the event without screen or screen
     * info. On every other screen an event is always sent, with screen fields only for landing or
     * subject cards.
     */
    public final void trackContinueClick(SimpleCard simpleCard, String screenName) {
        SelectScreenClickEventAttributes eventAttributes = new SelectScreenClickEventAttributes();
        if (Intrinsics.areEqual(screenName, "learn_exam_screen")) {
            if (Intrinsics.areEqual(simpleCard.getOnScreen(), "screen_landing")) {
                eventAttributes.setScreen("ExamSpecificScreen");
                eventAttributes.setScreenInfo("ExamSpecificScreen~" + simpleCard.getExamName());
            }
            if (Intrinsics.areEqual(simpleCard.getOnScreen(), "screen_subject")) {
                return;
            }
            eventAttributes.setClickText(simpleCard.getTitle());
            eventAttributes.setNextScreen("SpecificExamLearn-Chapter");
            // Example: exam name "E" and chapter id "c1" give "SpecificExamLearn~E~chapters~c1".
            eventAttributes.setNextScreenInfo("SpecificExamLearn~" + simpleCard.getExamName() + "~chapters~" + simpleCard.getChapterId());
            eventAttributes.setClickType("continue");
            Analytics.trackEvent(new SelectScreenClickEvent(eventAttributes), this.itemView.getContext());
            return;
        }
        if (Intrinsics.areEqual(simpleCard.getOnScreen(), "screen_landing")) {
            eventAttributes.setScreen("StudyLessonGlobal");
            eventAttributes.setScreenInfo("StudyLesson~" + AppPreferences.getSharedPreferenceGalveVanGroupName());
        }
        if (Intrinsics.areEqual(simpleCard.getOnScreen(), "screen_subject")) {
            eventAttributes.setScreen("StudyLesson-Subject");
            eventAttributes.setScreenInfo("StudyLesson~" + AppPreferences.getSharedPreferenceGalveVanGroupName() + "~Subject~" + simpleCard.getSubjectId());
        }
        eventAttributes.setClickText(simpleCard.getTitle());
        eventAttributes.setNextScreen("StudyLesson-Chapter");
        // Example: group name "G" and chapter id "c1" give "StudyLesson~G~chapters~c1".
        eventAttributes.setNextScreenInfo("StudyLesson~" + AppPreferences.getSharedPreferenceGalveVanGroupName() + "~chapters~" + simpleCard.getChapterId());
        eventAttributes.setClickType("continue");
        Analytics.trackEvent(new SelectScreenClickEvent(eventAttributes), this.itemView.getContext());
    }

    /**
     * Sends a practice SelectScreenClickEvent with fixed screen names; only the stored group name,
     * subject id and chapter id vary. Example: group "G", subject "s1" and chapter "c1" give
     * screen info "StudyPractice~G~subject~s1" and next screen info
     * "StudySubjectPractice~G~chapter~c1".
     */
    public final void trackPracticeClick(SimpleCard simpleCard) {
        SelectScreenClickEventAttributes eventAttributes = new SelectScreenClickEventAttributes();
        eventAttributes.setScreen("StudySubjectPractice");
        eventAttributes.setNextScreen("StudySubjectPractice~Chapter");
        eventAttributes.setScreenInfo("StudyPractice~" + AppPreferences.getSharedPreferenceGalveVanGroupName() + "~subject~" + simpleCard.getSubjectId());
        eventAttributes.setNextScreenInfo("StudySubjectPractice~" + AppPreferences.getSharedPreferenceGalveVanGroupName() + "~chapter~" + simpleCard.getChapterId());
        eventAttributes.setClickText("Chapter");
        Analytics.trackEvent(new SelectScreenClickEvent(eventAttributes), this.itemView.getContext());
    }

    /**
     * Same value Factory.getLayoutId returns and Factory.create inflates.
     */
    public static final int getLayoutId() {
        return layoutId;
    }
}
