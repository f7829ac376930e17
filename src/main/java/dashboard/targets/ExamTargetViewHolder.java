/*
 * Shows one exam target on a RecyclerView card, accepting any of three model types, and wires the
 * card's taps to navigation, a popup menu and analytics. bind picks a per-type method by runtime
 * type. Each per-type method reads an exam name from the first super-group title, builds share
 * text, creates the popup menu, fills the logo, title and count views, and sets click listeners. A
 * card tap opens the exam screen and logs an event. A tap on the icon opens the menu only when the
 * target reports enrolled and the menu was enabled at bind time. shareText, popupMenu and
 * menuEnabled are overwritten on every bind, so a recycled holder acts on the last item bound to
 * it.
 */
package dashboard.targets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ExamScreenEvent;

import app.databinding2.StudentsCardBinding;

import app.examscreen.ExamScreenListener;

import app.ui.dimens.ContinueTracker;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ExamScreenEventAttributes;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.CourseExamListActivity;
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity;
import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.libs.utils.groupPasses.util.ImageUtil;
import com.dornerio.tbapp.model.common.SuperGroupInfo;
import com.dornerio.tbapp.models.course.SuperGroup;
import com.dornerio.tbapp.models.dashboard.PropertiesExamCourseContent;
import com.dornerio.tbapp.models.dashboard.StatsExamCourseContent;
import com.dornerio.tbapp.models.dashboard.TargetExamCourseContent;
import com.dornerio.tbapp.models.dashboard.userTargets.UserTargetDetails;
import com.dornerio.tbapp.models.passes.models.SuperGroupInfoExamCourseContent;
import com.dornerio.tbapp.models.students.StudentTarget;
import com.dornerio.tbapp.referral.InviteShare;
import com.dornerio.tbapp.utils.UiUtils;

import java.util.ArrayList;
import java.util.Optional;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ExamTargetViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory through which holders are inflated and built.
     */
    public static final Factory companion = new Factory();
    public static final int maxVisible;
    public static final int layoutRes;
    /**
     * Filled by buildShareText during bind and read only when the share menu item is tapped.
     */
    public String shareText;
    /**
     * Replaced on every setupMenu call and null until the first bind; onArrowClick checks for null
     * before showing it.
     */
    public PopupMenu popupMenu;
    public final Context context;
    public final StudentsCardBinding binding;
    public final ExamScreenListener listener;
    /**
     * Starts true and is overwritten by bind before the per-type bind runs, because
     * setClickListeners reads it to decide whether to attach the icon listener.
     */
    public boolean menuEnabled;

    public ExamTargetViewHolder(final Context context,
                                final StudentsCardBinding binding,
                                final ExamScreenListener listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.menuEnabled = true;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * The menu is anchored to the icon view, and its click lambda captures this bind's examId and
     * examName, so a new menu is needed per bind.
     */
    public final void setupMenu(final String examId, final String examName) {
        this.popupMenu = new PopupMenu(this.context, this.binding.avatarImage);
        final MenuInflater inflate = this.popupMenu.getMenuInflater();
        if (inflate != null) {
            inflate.inflate(com.dornerio.tbapp.ui.R.menu.explore_exam_menu, this.popupMenu.getMenu());
        }
        final PopupMenu popupMenu = this.popupMenu;
        if (popupMenu != null) {
            popupMenu.setOnMenuItemClickListener(item -> ExamTargetViewHolder.onMenuItemClick(this, examName, examId, item));
        }
    }

    /**
     * Returns true on every path, so the tap counts as handled even when the item is null or
     * matches neither action.
     */
    public static final boolean onMenuItemClick(final ExamTargetViewHolder this$0,
                                                final String examName,
                                                final String examId,
                                                final MenuItem item) {
        final Integer itemId = (item != null) ? Integer.valueOf(item.getItemId()) : null;
        final int action_share = com.dornerio.tbapp.ui.R.id.action_share;
        if (itemId != null && itemId == action_share) {
            // shareText is set only by buildShareText, which each bind type calls for its own
            // item.
            new InviteShare(this$0.context).shareViaChooser(this$0.shareText);
            this$0.trackEvent("Share", examName);
        } else {
            final int action_remove_exam = com.dornerio.tbapp.ui.R.id.action_remove_exam;
            if (itemId != null && itemId == action_remove_exam) {
                // The position is read at click time, not bind time, so it matches the current
                // layout even if rows moved since binding.
                this$0.listener.onRemoveExam(examId, this$0.getLayoutPosition());
                this$0.trackEvent("Remove", examName);
            }
        }
        return true;
    }

    /**
     * Both placeholders are replaced case-sensitively, and a null title or target becomes an empty
     * string. For example, a template "Prepare {examName} for {targetName}" with title "Physics"
     * and target "JEE" gives "Prepare Physics for JEE". The deep-link suffix ending in the id
     * follows after a blank line.
     */
    public final void buildShareText(final String id, final String title, final String target) {
        final StringBuilder sb = new StringBuilder();
        final String string = this.context.getString(com.dornerio.tbapp.resource_module.R.string.share_new_exam);
        this.shareText = sb.append(StringsKt.replace(StringsKt.replace(string, "{examName}", title == null ? "" : title, false), "{targetName}", (target == null) ? "" : target, false)).append("\n\nhttps://link.examshare.example/7Lze3FaWpib?$deeplink_path=examapp://app/examPage/").append(id).toString();
    }


    /**
     * Navigation starts before the exam name is resolved, so the screen opens even if name lookup
     * finds nothing. The name comes from the first super-group title for each model type and
     * defaults to an empty string.
     */
    public static final void onCardClick(final ExamTargetViewHolder this$0,
                                         final String targetId,
                                         final Object target,
                                         final ContinueTracker continueTracker,
                                         final View it) {

        String examName = "";

        ExamScreenActivity.Companion.start$default(ExamScreenActivity.Companion, this$0.context, targetId, null, 4, null);

        // For example, in any context other than CourseExamListActivity this gives "Opened Exam
        // from All exams".
        String action = "Opened Exam from " + this$0.getSourceLabel();

        if (target instanceof StudentTarget) {
            // A null list, an empty list or a null first title all leave the Optional empty, so
            // examName becomes "".
            examName = (String) Optional.ofNullable(((StudentTarget) target).getSuperGroupInfo())
                    .map(list -> (String) Optional
                            .ofNullable(CollectionsKt.getOrNull(list, 0 ))
                    .map(SuperGroupInfo::getTitle)
                    .orElse(null))
            .orElse("");
        } else if (target instanceof TargetExamCourseContent) {
            examName = (String) Optional.ofNullable(Optional
                            .ofNullable(((TargetExamCourseContent) target).getProperties())
                            .map(PropertiesExamCourseContent::getSuperGroupInfo)
                            .orElse(null)).map(list -> (String) Optional
                    .ofNullable(CollectionsKt.getOrNull(list, 0 ))
                    .map(SuperGroupInfoExamCourseContent::getTitle)
                    .orElse(null))
            .orElse("");
        } else if (target instanceof UserTargetDetails) {
            // Unlike the other two branches, getProperties() is dereferenced directly here, the
            // same way bindUserTarget does.
            final ArrayList<SuperGroup> superGroups = ((UserTargetDetails) target).getProperties().getSuperGroup();
            final SuperGroup group = (superGroups != null) ? CollectionsKt.getOrNull(superGroups, 0) : null;
            final String title = (group != null) ? group.getTitle() : null;
            if (title != null) {
                examName = title;
            }
        }

        this$0.trackEvent(action, examName);

        // The tracker is optional; bind$default passes null when bit 4 of its mask is set.
        if (continueTracker != null) {
            final Context context = this$0.itemView.getContext();
            continueTracker.logClick(context, "YourExamsClicked");
        }
    }

    /**
     * A null target returns before menuEnabled changes, leaving the views showing the previous
     * item. An unrecognised type updates menuEnabled but binds nothing.
     */
    public final void bind(final Object target, final boolean menuEnabled,
                           final ContinueTracker continueTracker) {
        if (target == null) {
            return;
        }
        this.menuEnabled = menuEnabled;
        if (target instanceof TargetExamCourseContent) {
            this.bindExamCourse((TargetExamCourseContent) target, continueTracker);
        } else if (target instanceof StudentTarget) {
            this.bindStudentTarget((StudentTarget) target, continueTracker);
        } else if (target instanceof UserTargetDetails) {
            this.bindUserTarget((UserTargetDetails) target, continueTracker);
        }
    }

    public final void bindExamCourse(final TargetExamCourseContent entity,
                                     final ContinueTracker tracker) {
        // Any null step (properties, list, first element, title) yields "".
        final String examName = (String) Optional
                .ofNullable(entity.getProperties())
                .map(PropertiesExamCourseContent::getSuperGroupInfo)
                .map(list -> (String) Optional
                        .ofNullable(CollectionsKt.getOrNull(list, 0 ))
                .map(SuperGroupInfoExamCourseContent::getTitle)
                        .orElse(null))
        .orElse("");
        // A null id becomes "" for the menu and the click listeners, but buildShareText below
        // receives the raw id.
        this.setupMenu((entity.get_id() == null) ? "" : entity.get_id(), examName);
        final String logo = Optional
                .ofNullable(entity.getProperties())
                .map(PropertiesExamCourseContent::getLogo).orElse(null);
        final String name = Optional
                .ofNullable(entity.getProperties())
                .map(PropertiesExamCourseContent::getTitle).orElse(null);
        // The properties title fills the exam placeholder, and the first super-group title fills
        // the target placeholder.
        this.buildShareText(entity.get_id(), name, examName);

        this.loadLogo(logo);

        // A missing stats object or student count reaches setCountAndTitle as null and is shown as
        // 0.
        this.setCountAndTitle(name, Optional
                .ofNullable(entity.getStats())
                .map(StatsExamCourseContent::getStudentCount).orElse(null));

        // The enrolment flag passed here decides whether the icon tap can open the menu.
        this.setClickListeners( entity.get_id() != null ? entity.get_id() :  "", entity.isEnrolled(), entity, tracker);

        // Same flag sets the icon so that only enrolled targets show the overflow icon the menu
        // opens from.
        this.updateArrow(entity.isEnrolled());
        this.binding.studentsImgs.setImages(entity.getStudentImages());
    }

    public final void bindStudentTarget(final StudentTarget entity,
                                        ContinueTracker tracker) {
        // Share text and the menu use values read before setCustomProperties runs; the logo, title
        // and count below are read after it.
        this.buildShareText(entity.getId(), entity.getTitle(), entity.getCourseName());
        String examName = Optional
                .ofNullable(entity.getSuperGroupInfo())
                .map(list -> (String) Optional
                        .ofNullable(CollectionsKt.getOrNull(list,0))
                .map(SuperGroupInfo::getTitle)
                        .orElse(null))
        .orElse("");

        this.setupMenu(entity.getId(), examName);
        entity.setCustomProperties();
        this.setClickListeners(entity.getId(), entity.isEnrolled(), entity, tracker);
        this.loadLogo(entity.getLogo());
        this.setCountAndTitle(entity.getTitle(), entity.getStudentCount());

        this.updateArrow(entity.isEnrolled());
        this.binding.studentsImgs.setImages(entity.getStudentImages());
    }

    public final void bindUserTarget(final UserTargetDetails entity,
                                     final ContinueTracker continueTracker) {
        // getProperties() is assumed non-null here; a null super-group list or empty list leaves
        // examName as "".
        final ArrayList<SuperGroup> superGroups = entity.getProperties().getSuperGroup();
        final SuperGroup group = (superGroups != null) ? CollectionsKt.getOrNull(superGroups, 0) : null;
        String examName = (group != null) ? group.getTitle() : null;
        if (examName == null) {
            examName = "";
        }
        // User targets always get fixed margins and the down arrow whatever their enrolment,
        // though the icon listener still checks the enrolment flag.
        this.applyMargins();
        this.resetArrow();

        // 8 is View.GONE and 0 is View.VISIBLE, so the student images, count label and count text
        // are hidden while the name text is shown.
        this.binding.studentsImgs.setVisibility(8);
        this.binding.labelText.setVisibility(8);
        this.loadLogo(entity.getProperties().getLogo());
        this.binding.titleText.setText(entity.getProperties().getTitle());
        this.binding.countText.setVisibility(8);
        this.binding.nameText.setVisibility(0);
        this.setClickListeners(entity.getId(), entity.isEnrolled(), entity, continueTracker);
        this.buildShareText(entity.getId(), entity.getProperties().getTitle(), examName);
        this.setupMenu(entity.getId(), examName);
    }

    /**
     * The card tap is always wired. The icon tap is wired only when menuEnabled is true, and it
     * captures b, the enrolment flag.
     */
    public final void setClickListeners(final String targetId,
                                        final boolean b,
                                        final Object target,
                                        final ContinueTracker continueTracker) {

        this.binding.getRoot().setOnClickListener(v ->
                ExamTargetViewHolder.onCardClick(ExamTargetViewHolder.this, targetId,
                        target, continueTracker, v));

        if (this.menuEnabled) {
            this.binding.avatarImage.setOnClickListener(v ->
                    onArrowClick(b, this, v));
        }
    }

    /**
     * A null logo skips loading, so the ImageView keeps whatever image it held. The final argument
     * is the drawable used by the loader as its fallback.
     */
    public final void loadLogo(final String logo) {
        if (logo != null) {
            final ImageUtil.Companion companion = ImageUtil.companion;
            final Context context = this.context;
            final ImageView targetIv = this.binding.targetIv;
            companion.loadNormalizedImage(context, targetIv, logo, com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark);
        }
    }

    /**
     * Sets 16dp left and right, 12dp top and 0 bottom. If the card's params are not
     * MarginLayoutParams, no margins change.
     */
    public final void applyMargins() {
        final ViewGroup.LayoutParams layoutParams = this.binding.cardView.getLayoutParams();
        final ViewGroup.MarginLayoutParams marginLayoutParams = (layoutParams instanceof ViewGroup.MarginLayoutParams) ? ((ViewGroup.MarginLayoutParams) layoutParams) : null;
        final UiUtils.Companion companion = UiUtils.Companion;
        int n = companion.dpToPx(16);
        int n2 = companion.dpToPx(12);
        int n3 = n;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(n, n2, n3, 0);
        }
    }

    /**
     * Enrolled (b true) shows the overflow icon unrotated; otherwise the down-arrow drawable is
     * turned 270 degrees to point sideways.
     */
    public final void updateArrow(final boolean b) {
        final ImageView avatarImage = this.binding.avatarImage;
        if (b) {
            avatarImage.setRotation(0.0f);
            avatarImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_more);
        } else {
            avatarImage.setRotation(270.0f);
            avatarImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_artboard__down_arrow);
        }
    }

    /**
     * Same result as updateArrow(false), used where enrolment should not affect the icon.
     */
    public final void resetArrow() {
        final ImageView avatarImage = this.binding.avatarImage;
        avatarImage.setRotation(270.0f);
        avatarImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_artboard__down_arrow);
    }

    /**
     * A null count is shown as 0. The count goes, formatted by NumberUtils, into labelText, and
     * the title into titleText.
     */
    public final void setCountAndTitle(final String text, Integer value) {
        value = ((value != null) ? value : 0);
        this.binding.labelText.setText(NumberUtils.companion.formatCount((int)value));
        this.binding.titleText.setText((CharSequence)text);
    }

    public final void trackEvent(final String s, final String s2) {

        // For example, trackEvent("Share", "JEE") gives the screen token "Exam Screen Global  JEE"
        // (two spaces), event "Share", the current source label and a fixed category string.
        String screenToken = "Exam Screen Global  " + s2;
        screenToken = screenToken == null ? "" : screenToken;
        String eventToken = s == null ? "" : s;
        Analytics.trackEvent(new ExamScreenEvent(new ExamScreenEventAttributes(screenToken, eventToken, getSourceLabel(), "global_exam_screen_explored")), this.context);
    }

    public final String getSourceLabel() {
        // The label depends only on the hosting Context type, so the same holder reports
        // differently per screen.
        return (this.context instanceof CourseExamListActivity) ? "Your Enrolled Exams" : "All exams";
    }

    // Applies the default values: bit 2 enables the menu, bit 4 drops the tracker.
    public static void bind$default(final ExamTargetViewHolder holder, final Object target, final boolean menuEnabled,
                                    final ContinueTracker continueTracker, final int mask, final Object marker) {
        // For example, mask 6 binds with the menu enabled and no tracker whatever the other
        // arguments.
        holder.bind(target, (mask & 2) != 0 ? true : menuEnabled, (mask & 4) != 0 ? null : continueTracker);
    }

    static {
        // Values set once when the class loads; getLayoutRes and the factory read layoutRes.
        maxVisible = 8;
        layoutRes = R.layout.item_your_targets_full_width;
    }

    public static final class Factory {
        public Factory() {
        }

        public final int getLayoutRes() {
            return ExamTargetViewHolder.getLayoutRes();
        }

        public final ExamTargetViewHolder create(final Context context,
                                                 final LayoutInflater layoutInflater,
                                                 final ViewGroup viewGroup,
                                                 final ExamScreenListener examScreenListener) {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            final StudentsCardBinding binding = (StudentsCardBinding) DataBindingUtil.inflate(layoutInflater, this.getLayoutRes(), viewGroup,
                    false);
            final Factory companion = ExamTargetViewHolder.companion;
            return new ExamTargetViewHolder(context, binding, examScreenListener);
        }
    }

    /**
     * Shows the menu only when b (the enrolment flag captured at bind) is true and a menu has been
     * created.
     */
    public static final void onArrowClick(final boolean b, final ExamTargetViewHolder this$0, final View view) {
        if (b) {
            final PopupMenu popupMenu = this$0.popupMenu;
            if (popupMenu != null) {
                popupMenu.show();
            }
        }
    }
}
