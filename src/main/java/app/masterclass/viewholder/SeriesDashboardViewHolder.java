/*
 * Binds one lesson card in a RecyclerView and wires its three tap targets. bind casts the item to
 * Lesson, reads lessonStreamStatus once and passes the resulting Triple to the title, tag and
 * reminder helpers. The first element of that Triple (0, 1, 2 or null) decides which views show
 * and what the reminder row says. A tap on the series area opens the series list, and a tap on the
 * reminder row either counts a reminder request or forwards to the card's own click. A card tap
 * records analytics and opens the lesson through MasterclassModule with a live or a video bundle,
 * and skill-course taps also post events on the default EventBus.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ZalteTiaIndividualPageEvent;
import app.analytics.events.ZaltetiaLiveClassClickedEvent;
import app.api2.LessonSelectionListener;
import app.config.AppPreferences;
import app.config.GoalRepository;
import app.fragment.util.ImageLoader;
import app.masterclass.binding.ChapterCardBaseBinding;
import app.ui.dimens.ViewClickUtils;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaLiveClassClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.base.utils.Utils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle;
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesActivity;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import masterclass.data2.MasterclassLiveBundle;
import masterclass.data2.MasterclassModule;
import masterclass.data2.MasterclassVideoBundle;

public final class SeriesDashboardViewHolder extends RecyclerView.ViewHolder {

    public final ChapterCardBaseBinding binding;
    public Context context;
    /**
     * Read only by updateSelectView.
     */
    public final boolean hideSelect;
    /**
     * Kept from the factory, but the click handlers use the sourceScreen and referrer passed to
     * bind, which shadow these fields inside that method.
     */
    public final String sourceScreen;
    public final String referrer;

    /**
     * Shared factory that adapters use to build this holder around a freshly inflated binding.
     */
    public static final SeriesDashboardFactory factory = new SeriesDashboardFactory();
    public static final int layoutRes = R.layout.item_series_dashboard;

    public SeriesDashboardViewHolder(Context context, ChapterCardBaseBinding binding, boolean hideSelect, String sourceScreen, String referrer) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.hideSelect = hideSelect;
        this.sourceScreen = sourceScreen;
        this.referrer = referrer;
    }

    /**
     * A null item returns without touching any view, so a recycled card keeps what it showed
     * before, and a non-Lesson item throws ClassCastException at the cast. The status is computed
     * once so that every helper sees the same value during one bind, while the reminder click
     * reads it again at tap time.
     */
    public final void bind(Object item, LessonSelectionListener lessonSelectionListener, boolean isZalteTia, String sourceScreen, String referrer) {
        Lesson itemLesson = (Lesson) item;
        if (itemLesson != null) {
            Triple<Integer, String, String> lessonStatus = itemLesson.lessonStreamStatus();
            bindTitleAndTime(itemLesson, lessonStatus);
            bindTeacherImage(itemLesson);
            updateSelectView(itemLesson);
            updateTags(lessonStatus);
            bindRemindButton(itemLesson, lessonStatus);
            // Clears bit 0x10 of the reminder text's paint flags on every bind. The
            // disabled-reminder branch of the click handler sets that bit, so without this a
            // recycled view would keep it.
            binding.fourthText.setPaintFlags(binding.fourthText.getPaintFlags() & ~0x00000010);
            bindClickListeners(itemLesson, lessonSelectionListener, isZalteTia, sourceScreen, referrer);
        }
    }

    public final void updateSelectView(Lesson itemLesson) {
        View tvSelect = binding.fifthText;
        tvSelect.setVisibility(hideSelect ? View.GONE : View.VISIBLE);
        binding.fifthText.setVisibility(View.GONE);
    }

    public final void bindTeacherImage(Lesson itemLesson) {
        ChapterCardBaseBinding chapterCardBaseBinding = binding;
        List<Lesson.Instructor> instructors				= itemLesson.getInstructors();
        // Only the first instructor is used. A null or empty list falls back to no image.
        String				teacherImage	    = (instructors == null || instructors.isEmpty() || (instructors.get(0)) == null || (instructors.get(0).getImage()) == null) ?
                "" :
                instructors.get(0).getImage();
        // An empty string means there is no usable image: a fixed logo is shown centred with no
        // background and bottomIcon is hidden. Otherwise the URL is loaded with FIT_END scaling
        // and bottomIcon is shown.
        boolean isImageEmpty = teacherImage.length() == 0;

        if (isImageEmpty) {
            ImageView ivTeacher = chapterCardBaseBinding.topIcon;
            ivTeacher.setScaleType(ImageView.ScaleType.CENTER);
            ivTeacher.setBackground(null);
            ivTeacher.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_select_logo_transparent);
        } else {
            ImageView ivTeacher = chapterCardBaseBinding.topIcon;
            ImageLoader.loadImage$default(ivTeacher, teacherImage, null, null, null, false, 24, null);
            ivTeacher.setScaleType(ImageView.ScaleType.FIT_END);
        }
        chapterCardBaseBinding.bottomIcon.setVisibility(isImageEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets only the end arrow, the icon image and the text; whether leftIcon is visible is decided
     * in updateTags from the same status.
     */
    public final void bindRemindButton(Lesson itemLesson, Triple<Integer, String, String> lessonStatus) {
        ChapterCardBaseBinding chapterCardBaseBinding = binding;
        TextView tvRemindText = chapterCardBaseBinding.fourthText;
        Integer first = lessonStatus.getFirst();
        // Status 0 or 2 gets the arrow at the end. Any other status, including null, passes 0,
        // which removes an end drawable left by an earlier bind.
        int iconResId = (first != null && first == 0) || (first != null && first == 2) ?
                        com.dornerio.tbapp.resource_module.R.drawable.ic_right_arrow_stroked :
                        0;
        tvRemindText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconResId, 0);

        ImageView ivRemindIcon = chapterCardBaseBinding.leftIcon;
        Integer first2 = lessonStatus.getFirst();
        // For status 1, a true reminder flag gives the tick and reminder_set, and a false one
        // gives the bell and remind_me. Status 0, status 2 and null all show join_class and leave
        // the icon image unchanged.
        if (first2 != null && first2 == 1) {
            if (itemLesson.getReminderFlag()) {
                ivRemindIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_blue_bg);
                chapterCardBaseBinding.fourthText.setText(ivRemindIcon.getContext().getString(com.dornerio.tbapp.resource_module.R.string.reminder_set));
            } else {
                ivRemindIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_notification_bell_stroked);
                chapterCardBaseBinding.fourthText.setText(ivRemindIcon.getContext().getString(com.dornerio.tbapp.resource_module.R.string.remind_me));
            }
        } else {
            chapterCardBaseBinding.fourthText.setText(ivRemindIcon.getContext().getString(com.dornerio.tbapp.resource_module.R.string.join_class));
        }
    }

    public final void bindTitleAndTime(Lesson itemLesson, Triple<Integer, String, String> lessonStatus) {
        ChapterCardBaseBinding chapterCardBaseBinding = binding;
        // Parsed before the status check, but used only when the status is not 2.
        Date classDate = LibsCommon.parseDate(itemLesson.getProperties().getStartTime());
        chapterCardBaseBinding.eighthText.setText(itemLesson.getProperties().getName());
        TextView tvTeacherName = chapterCardBaseBinding.thirdText;
        String				name = null;
        List<? extends Lesson.Instructor> instructors = itemLesson.getInstructors();
        // The same first-instructor rule applies as for the image, with "NA" shown when no name is
        // available.
        if (instructors != null && !instructors.isEmpty() && (instructors.get(0)!= null) && (instructors.get(0).getName()!= null)){
            name = instructors.get(0).getName();
        }
        if (name== null){
            name = "NA";
        }
        tvTeacherName.setText(name);

        Utils.Companion utils = Utils.Companion;
        TextView tvLiveTime = chapterCardBaseBinding.primaryText;
        Integer first = lessonStatus.getFirst();
        // Status 2 hides both time views and puts the starting_soon_title string in the date slot.
        // Any other status, including null, shows both views and formats the parsed start time
        // into them.
        utils.setVisible(tvLiveTime, !(first != null && first == 2));
        TextView tvTime = chapterCardBaseBinding.seventhText;
        Integer first2 = lessonStatus.getFirst();
        utils.setVisible(tvTime, !(first2 != null && first2 == 2));

        Integer first3 = lessonStatus.getFirst();
        if (first3 != null && first3 == 2) {
            chapterCardBaseBinding.firstText.setText(chapterCardBaseBinding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.starting_soon_title));
        } else {
            TextView tvDate = chapterCardBaseBinding.firstText;
            tvDate.setText(DateFormat.format("dd MMM", classDate));
            TextView tvTimeText = chapterCardBaseBinding.seventhText;
            // With an English locale, a start at 14:30 reads "02:30 PM" because hh is the 12-hour
            // field, and "dd MMM" gives a two-digit day and a short month name.
            tvTimeText.setText(DateFormat.format("hh:mm a", classDate));
        }
        TextView tvSeriesTitle = chapterCardBaseBinding.sixthText;
        tvSeriesTitle.setText(itemLesson.getMcSeriesName());
    }

    /**
     * All three listeners are replaced on every bind, so each lambda captures the lesson and
     * arguments of the latest bind of this recycled view.
     */
    public final void bindClickListeners(Lesson itemLesson, LessonSelectionListener lessonSelectionListener, boolean isZalteTia, String sourceScreen, String referrer) {
        binding.secondLayout.setOnClickListener(view -> openSeriesAllClasses(itemLesson, isZalteTia, sourceScreen, referrer, this, view));

        LinearLayout linearReminder = binding.fourthLayout;
        ViewClickUtils.setDebouncedClickListener$default(linearReminder, 0L, new Function0<Unit>() {
            public Unit invoke() {
                // status 1 toggles a reminder; any other status opens the class like a card tap
                Integer first = itemLesson.lessonStreamStatus().getFirst();
                if ((first != null && first == 1)) {
                    // remindCount lives on the Lesson object, so it survives rebinds of the same
                    // object. For example, counts 0 to 3 pass the check and the increment below
                    // runs on every status-1 tap, so the fifth tap sees 4 and enters the disabled
                    // branch, as does every later tap.
                    int remindCount = itemLesson.getRemindCount();
                    // after four taps the reminder button is shown as disabled
                    if (remindCount < 4) {
                        // The listener is optional, and a null listener still lets the analytics
                        // and the skill event run.
                        if (lessonSelectionListener != null) {
                            lessonSelectionListener.onLessonSelected(itemLesson);
                        }
                        binding.fourthText.setPaintFlags(binding.fourthText.getPaintFlags() & ~0x00000010);
                        if (isZalteTia) {
                            // The page name is the selected goal id, the page id is that goal's
                            // title from RepoUtil, and the status is the goal category title, or
                            // "" when the goal, its properties, its category or the title is null.
                            ZalteTiaIndividualPageActivityEventAttributes zalteTiaIndividualPageActivityEventAttributes = new ZalteTiaIndividualPageActivityEventAttributes();
                            String selectedGoalId = AppPreferences.getSelectedGoalId();
                            zalteTiaIndividualPageActivityEventAttributes.setPageName(selectedGoalId);
                            zalteTiaIndividualPageActivityEventAttributes.setSectionName("ZalteTiaEnrolledCourses");
                            String currentScreenName = Analytics.getCurrentScreenName();
                            zalteTiaIndividualPageActivityEventAttributes.setActivityName(currentScreenName);
                            RepoUtil.Companion repoUtilCompanion = RepoUtil.companion;
                            String selectedGoalId2 = AppPreferences.getSelectedGoalId();
                            zalteTiaIndividualPageActivityEventAttributes.setPageId(repoUtilCompanion.getGoalTitle(selectedGoalId2));
                            Goal goal = GoalRepository.INSTANCE.getGoal();
                            String				weGoalCategoryTitle	  = (goal == null || (goal.getGoalProperties()) == null || (goal.getGoalProperties().getWeGoalCategory()) == null || (goal.getGoalProperties().getWeGoalCategory().getTitle()) == null) ?
                                    "" :
                                    goal.getGoalProperties().getWeGoalCategory().getTitle();
                            zalteTiaIndividualPageActivityEventAttributes.setStatus(weGoalCategoryTitle);

                            ZalteTiaIndividualPageEvent zalteTiaIndividualPageEvent = new ZalteTiaIndividualPageEvent(zalteTiaIndividualPageActivityEventAttributes);
                            Analytics.trackEvent(zalteTiaIndividualPageEvent, binding.getRoot().getContext());
                        }
                        // The remind-me event is posted only for skill courses whose reminder flag
                        // is still false, and it carries the reminder text as currently displayed.
                        if (itemLesson.isSkillCourse() && !itemLesson.getReminderFlag()) {
                            onRemindClick();
                        }
                    } else {
                        binding.fourthText.setPaintFlags(binding.fourthText.getPaintFlags() | 0x00000010);
                        Toast.makeText(context, context.getString(com.dornerio.tbapp.resource_module.R.string.reminder_disabled_msg), Toast.LENGTH_SHORT).show();
                    }
                    itemLesson.setRemindCount(itemLesson.getRemindCount() + 1);
                } else {
                    // performClick runs the root listener set below, so this path does the same
                    // work as a card tap and then adds the join event for skill courses.
                    binding.getRoot().performClick();
                    if (itemLesson.isSkillCourse()) {
                        onJoinClick();
                    }
                }
                return Unit.INSTANCE;
            }
        }, 1, null);

        binding.getRoot().setOnClickListener(view -> handleCardClick(isZalteTia, itemLesson, this, referrer, sourceScreen, view));

    }

    /**
     * Builds the series-list bundle, with two null arguments, and starts the activity from the
     * holder's stored context. The view-series event is posted after the start, and only for skill
     * courses.
     */
    private static void openSeriesAllClasses(Lesson itemLesson, boolean isZalteTia, String sourceScreen, String referrer, SeriesDashboardViewHolder seriesDashboardViewHolder, View view) {
        MasterclassSeriesAllClassesBundle masterclassSeriesAllClassesBundle = new MasterclassSeriesAllClassesBundle(itemLesson.getMcSeriesId(), itemLesson.getMcSeriesName(), null, null, isZalteTia, sourceScreen, referrer, itemLesson.isSkillCourse());
        MasterclassSeriesAllClassesActivity.Companion.start(seriesDashboardViewHolder.context, masterclassSeriesAllClassesBundle);
        if (itemLesson.isSkillCourse()) {
            seriesDashboardViewHolder.onViewSeriesClick();
        }
    }

    /**
     * The event's first value is the reminder text as it is displayed, so it reflects whatever
     * bindRemindButton last set.
     */
    public final void onJoinClick() {
        EventBus.getDefault()
                .post(new SkillExploreActivityEventAttributes(binding.fourthText.getText().toString(), "LiveMasterclases-JoinNowClicked", null, 4, null));

    }

    public final void onRemindClick() {
        EventBus.getDefault()
                .post(new SkillExploreActivityEventAttributes(binding.fourthText.getText().toString(), "LiveMasterclases-RemindMeClicked", null, 4, null));

    }

    public final void onViewSeriesClick() {
        EventBus.getDefault()
                .post(new SkillExploreActivityEventAttributes("View Series", "LiveMasterclases-ViewSeriesClicked", null, 4, null));

    }

    /**
     * A null status hides all three views. Status 0 shows only thirdLayout, status 1 shows
     * fifthLayout and leftIcon, and status 2 shows only fifthLayout.
     */
    public final void updateTags(Triple<Integer, String, String> lessonStatus) {
        ChapterCardBaseBinding chapterCardBaseBinding = binding;
        Utils.Companion utils = Utils.Companion;
        LinearLayout linearLiveTag = chapterCardBaseBinding.thirdLayout;
        Integer first = lessonStatus.getFirst();
        utils.setVisible(linearLiveTag, first != null && first == 0);

        LinearLayout linearUpcomingTag = chapterCardBaseBinding.fifthLayout;
        Integer first2 = lessonStatus.getFirst();
       utils.setVisible(linearUpcomingTag, (first2 != null && first2 == 2) || (first2 != null && first2 == 1));
        ImageView ivRemindIcon = chapterCardBaseBinding.leftIcon;
        Integer first3 = lessonStatus.getFirst();
        utils.setVisible(ivRemindIcon, (first3 != null && first3 == 1));
    }

    /**
     * Tracks analytics for ZalteTia first, then builds both possible destination bundles and
     * launches only the one that matches the status.
     */
    private static void handleCardClick(boolean isZalteTia, Lesson itemLesson, SeriesDashboardViewHolder seriesDashboardViewHolder, String referrer, String sourceScreen, View view) {
        if (isZalteTia) {
            ZaltetiaLiveClassClickedEventAttributes zalteTiaLiveClassClickedEventAttributes = new ZaltetiaLiveClassClickedEventAttributes();
            zalteTiaLiveClassClickedEventAttributes.setPaid(true);
            zalteTiaLiveClassClickedEventAttributes.setLiveClassId(itemLesson.get_id());
            zalteTiaLiveClassClickedEventAttributes.setLiveClassName(itemLesson.getProperties().getName());
            zalteTiaLiveClassClickedEventAttributes.setProductId(itemLesson.getMcSeriesId());
            zalteTiaLiveClassClickedEventAttributes.setProductName(itemLesson.getMcSeriesName());
            zalteTiaLiveClassClickedEventAttributes.setGoalID(AppPreferences.getSelectedGoalId());
            RepoUtil.Companion repoUtilCompanion = RepoUtil.companion;
            String selectedGoalId = AppPreferences.getSelectedGoalId();
            zalteTiaLiveClassClickedEventAttributes.setGoalName(repoUtilCompanion.getGoalTitle(selectedGoalId));
            zalteTiaLiveClassClickedEventAttributes.setScreen("Masterclass Lesson Screen");
            Goal goal = GoalRepository.INSTANCE.getGoal();
            String				weGoalCategoryTitle	  = (goal == null || (goal.getGoalProperties()) == null || (goal.getGoalProperties().getWeGoalCategory()) == null || (goal.getGoalProperties().getWeGoalCategory().getTitle()) == null) ?
                    "" :
                    goal.getGoalProperties().getWeGoalCategory().getTitle();
            zalteTiaLiveClassClickedEventAttributes.setGoalCategoryName(weGoalCategoryTitle);
            ZaltetiaLiveClassClickedEvent zaltetiaLiveClassClickedEvent = new ZaltetiaLiveClassClickedEvent(zalteTiaLiveClassClickedEventAttributes, "zaltetia_live_class_clicked");
            Analytics.trackEvent(zaltetiaLiveClassClickedEvent, seriesDashboardViewHolder.context);
        }
        // Null ids become "" before they reach the bundle constructors, while the series name and
        // pitch id are passed unchanged and may be null.
        String _id = itemLesson.get_id();
        if (_id== null){
            _id = "";
        }
        String moduleIDIfExists = itemLesson.getModuleIDIfExists();
        if (moduleIDIfExists== null){
            moduleIDIfExists = "";
        }
        String mcSeriesId = itemLesson.getMcSeriesId();
        if (mcSeriesId== null){
            mcSeriesId = "";
        }
        String				mcSeriesName	= itemLesson.getMcSeriesName();
        String				pitchId			= itemLesson.getPitchId();
        boolean				skillCourse		= itemLesson.isSkillCourse();
        boolean				seriesEnrolled	= itemLesson.isSeriesEnrolledByUser();
        MasterclassVideoBundle masterclassVideoBundle = new MasterclassVideoBundle(_id, moduleIDIfExists, mcSeriesId, mcSeriesName, pitchId, skillCourse, referrer, sourceScreen, isZalteTia, null, null, Boolean.valueOf(seriesEnrolled));

        // the last "Live Class" module wins
        String liveModuleId					= "";
        // A null modules list leaves liveModuleId as "", and "Live Class".equals also copes with a
        // module whose type is null.
        List<Lesson.Module> modules = itemLesson.getModules();
        if (modules != null){
            Iterator iterator = modules.iterator();
            while (iterator.hasNext()) {
                Lesson.Module module= (Lesson.Module) iterator.next();
                if ("Live Class".equals(module.getType())) {
                    liveModuleId = module.getId();
                }
            }
        }

        // Read again for the live bundle, with the same null-to-empty rule.
        String _id2 = itemLesson.get_id();
        if (_id2 ==null){
            _id2 = "";
        }
        String				mcSeriesId2		= itemLesson.getMcSeriesId();
        if (mcSeriesId2 == null){
            mcSeriesId2 = "";
        }
        MasterclassLiveBundle masterclassLiveBundle = new MasterclassLiveBundle(_id2, mcSeriesId2, itemLesson.getMcSeriesName(), itemLesson.getPitchId(), liveModuleId, true, itemLesson.isSkillCourse(), isZalteTia, referrer, sourceScreen, null, null, null);

        Triple<Integer, String, String> lessonState = itemLesson.lessonStreamStatus();
        Integer				first				= lessonState.getFirst();
        // Status 0 or 2 opens the lesson with the live bundle, and 1, null or any other value uses
        // the video bundle. For example, a lesson with status 2 and modules "Video" then "Live
        // Class" opens live with the second module's id.
        if ((first != null && first == 0) || (first != null && first == 2)) {
            MasterclassModule masterclassModule = MasterclassModule.INSTANCE;
            masterclassModule.initMasterclassModule(new Pair(seriesDashboardViewHolder.context, masterclassLiveBundle));
        } else {
            MasterclassModule masterclassModule2 = MasterclassModule.INSTANCE;
            masterclassModule2.initMasterclassModule(new Pair(seriesDashboardViewHolder.context, masterclassVideoBundle));
        }

        // Posted on every card tap after the launch, whichever bundle was used and whether or not
        // isZalteTia is set.
        EventBus.getDefault()
                .post(new SelectExploreEvent("MasterclassEntity", itemLesson.getMcSeriesName()));
    }


    public final ChapterCardBaseBinding getBinding() {
        return binding;
    }


    public static final class SeriesDashboardFactory {
        public final SeriesDashboardViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, boolean hideSelect, String sourceScreen, String referrer) {
            // Inflated unattached because the RecyclerView adds the item view itself; hideSelect,
            // sourceScreen and referrer go straight into the constructor.
            ChapterCardBaseBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new SeriesDashboardViewHolder(context, binding, hideSelect, sourceScreen, referrer);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    public final Context getContext() {
        return this.context;
    }
}
