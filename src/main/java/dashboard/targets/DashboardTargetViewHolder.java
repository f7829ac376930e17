/*
 * Binds one dashboard target card in a RecyclerView to either a StudentTarget or a
 * UserTargetDetails item. bind picks a branch by runtime type. It then fills the title, student
 * count, logo and avatar images, builds the share message into shareText, and sets the card,
 * avatar, add and explore click handlers and a popup menu. The static handler methods receive this
 * holder plus the values captured at bind time, so binding either known type replaces every
 * listener and the menu with ones for the new item. Companion.create inflates the layout named by
 * layoutId and wraps the binding in a holder.
 */
package dashboard.targets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;

import app.databinding2.StudentsCardBinding3;

import app.examscreen.ExamScreenListener;

import app.ui.dimens.ContinueTracker;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity;
import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.libs.utils.groupPasses.util.ImageUtil;
import com.dornerio.tbapp.models.course.SuperGroup;
import com.dornerio.tbapp.models.dashboard.userTargets.UserTargetDetails;
import com.dornerio.tbapp.models.exam.examScreen.EventBusTargetModel;
import com.dornerio.tbapp.models.students.StudentTarget;
import com.dornerio.tbapp.referral.InviteShare;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import popup.PopupMenuHelper;

import androidx.databinding.DataBindingUtil;

/**
 * The holder keeps per-item state in popupMenu and shareText, which click handlers read after bind
 * has run.
 */
public final class DashboardTargetViewHolder extends RecyclerView.ViewHolder {

    /**
     * Single shared Companion; the null argument goes to the marker constructor, which just
     * delegates to the no-arg one.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Same value as View.GONE; bind writes the raw 8 and 0 (View.VISIBLE) literals instead of
     * these names.
     */
    public static final int GONE = 8;
    /**
     * Read through getLayoutResource by Companion.getLayoutId when create inflates a card.
     */
    public static final int layoutId = R.layout.dashboard_item_new_your_targets;
    /**
     * Null until setupUserTargetMenu or setupStudentMenu runs; each bind of a known type replaces
     * it with a new helper anchored on avatarIcon.
     */
    public PopupMenuHelper popupMenu;
    public final Context context;
    public final StudentsCardBinding3 binding;
    /**
     * Filled by setShareText during bind and read by both menu handlers when share is chosen;
     * stays null until the first bind.
     */
    public String shareText;

    /**
     * The binding's root becomes itemView; context is later used for strings, menus, image
     * loading, sharing and starting the exam screen.
     */
    public DashboardTargetViewHolder(Context context, StudentsCardBinding3 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * Avatar click handler; it does nothing while no menu has been set up yet.
     */
    public static final void showMenu(DashboardTargetViewHolder dashboardTargetViewHolder, View view) {
        PopupMenuHelper popupMenuHelper = dashboardTargetViewHolder.popupMenu;
        if (popupMenuHelper != null) {
            popupMenuHelper.show();
        }
    }

    /**
     * Builds the user-target menu from the same menu resource as the student menu, but hides the
     * remove entry, so this menu does not expose removeExam.
     */
    public final void setupUserTargetMenu(final String targetId, final ExamScreenListener listener, boolean isEnroll) {
        popupMenu = new PopupMenuHelper(context, binding.avatarIcon);
        MenuInflater inflater = popupMenu.getMenuInflater();
        MenuItem removeItem = null;
        if (inflater != null) {
            // With no inflater the menu stays empty, findItem below returns null and the hide step
            // is skipped.
            inflater.inflate(com.dornerio.tbapp.ui.R.menu.explore_exam_menu, popupMenu.getMenu());
        }

        Menu menu = popupMenu.getMenu();
        if (menu != null) {
            removeItem = menu.findItem(R.id.action_remove_exam);
        }
        if (removeItem != null) {
            removeItem.setVisible(false);
        }

        // The lambda captures targetId and listener at bind time, so a click always acts on the
        // item this holder was bound to last.
        popupMenu.setOnMenuItemClickListener(menuItem -> onUserTargetMenuItem(this, listener, targetId, menuItem));
    }

    /**
     * Share opens an InviteShare chooser with the current shareText; remove calls removeExam with
     * targetId and 0. True is returned for every item id, so any click counts as handled.
     */
    public static final boolean onUserTargetMenuItem(
            DashboardTargetViewHolder dashboardTargetViewHolder,
            ExamScreenListener examScreenListener,
            String targetId,
            MenuItem menuItem
    ) {
        Intrinsics.checkNotNullParameter(examScreenListener, "$listener");
        Intrinsics.checkNotNullParameter(targetId, "$targetId");
        int itemId = menuItem.getItemId();
        if (itemId == com.dornerio.tbapp.ui.R.id.action_share) {
            new InviteShare(dashboardTargetViewHolder.context).shareViaChooser(dashboardTargetViewHolder.shareText);
        } else if (itemId == com.dornerio.tbapp.ui.R.id.action_remove_exam) {
            examScreenListener.removeExam(targetId, 0);
        }
        return true;
    }

    /**
     * Student menu: unlike the user-target menu, the remove entry stays visible and is routed to
     * onTargetMenuItem.
     */
    public final void setupStudentMenu(final String targetId, final Object target) {
        popupMenu = new PopupMenuHelper(context, binding.avatarIcon);
        MenuInflater inflater = popupMenu.getMenuInflater();
        if (inflater != null) {
            inflater.inflate(com.dornerio.tbapp.ui.R.menu.explore_exam_menu, popupMenu.getMenu());
        }
        popupMenu.setOnMenuItemClickListener(menuItem -> onTargetMenuItem(this, targetId, target, menuItem));
    }

    public static final boolean onTargetMenuItem(
            DashboardTargetViewHolder dashboardTargetViewHolder,
            String targetId,
            Object target,
            MenuItem menuItem
    ) {
        Intrinsics.checkNotNullParameter(targetId, "$targetId");
        Intrinsics.checkNotNullParameter(target, "$target");
        int itemId = menuItem.getItemId();
        if (itemId == com.dornerio.tbapp.ui.R.id.action_share) {
            new InviteShare(dashboardTargetViewHolder.context).shareViaChooser(dashboardTargetViewHolder.shareText);
        } else if (itemId == com.dornerio.tbapp.ui.R.id.action_remove_exam) {
            // Remove goes through EventBus.b().j with an EventBusTargetModel carrying targetId, 0,
            // this holder's current layout position and the original target object, rather than
            // calling a listener directly.
            EventBus.b().j(new EventBusTargetModel(targetId, 0, dashboardTargetViewHolder.getLayoutPosition(), target));
        }
        return true;
    }

    /**
     * Objects of any other type fall through both branches and change nothing, so the views and
     * listeners from the previous bind remain.
     */
    public final void bind(Object target, ExamScreenListener examScreenListener, ContinueTracker continueTracker) {
        String title;
        String countTitle;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(examScreenListener, "examScreenListener");
        if (target instanceof StudentTarget) {
            StudentTarget item = (StudentTarget) target;

            title = item.getTitle();
            // A null title becomes "" because setCardListeners rejects null arguments; the course
            // name is passed unchanged, so a null course name fails that same check.
            setCardListeners(title == null ? "" : title, item.getCourseName(), item.getId(), continueTracker);

            // countText written here is overwritten by setStudentCount later in this branch, so
            // only nameText keeps what this call writes.
            setStudentStats(item);
            setShareText(item.getId(), item.getTitle(), item.getCourseName());
            // The add and explore click listeners are reset here for this student target.
            setButtonListeners(item.getId(), examScreenListener, continueTracker);
            setupStudentMenu(item.getId(), target);
            loadLogo(item.getLogo());
            countTitle = item.getTitle();
            if (countTitle == null) {
                countTitle = "";
            }
            // Title and count go to statusText and countText; a null count is shown as 0.
            setStudentCount(countTitle, item.getStudentCount());

            binding.studentAvatars.setImages(item.getStudentImages());

            View exploreButton = binding.exploreBtn;
            Intrinsics.checkNotNullExpressionValue(exploreButton, "binding.exploreBtn");
            // Exactly one of the two buttons is visible: enrolled targets show explore, the others
            // show add.
            exploreButton.setVisibility(item.isEnrolled() ? 0 : 8);
            View addButton = binding.addBtn;
            Intrinsics.checkNotNullExpressionValue(addButton, "binding.addBtn");
            addButton.setVisibility(!item.isEnrolled() ? 0 : 8);
        } else if (target instanceof UserTargetDetails) {
            UserTargetDetails details = (UserTargetDetails) target;
            ArrayList<SuperGroup> superGroup = details.getProperties().getSuperGroup();
            SuperGroup group;
            String superGroupTitle;
            // getOrNull returns null for an empty list, so a null list, an empty list, a null
            // first element or a null title all end as "".
            if (superGroup != null && (group = (SuperGroup) CollectionsKt.getOrNull(superGroup, 0)) != null) {
                superGroupTitle = group.getTitle();
            } else {
                superGroupTitle = null;
            }

            if (superGroupTitle == null) {
                superGroupTitle = "";
            }
            title = details.getProperties().getTitle();
            // User targets pass "" as the group, so their analytics label has an empty group part.
            setCardListeners(title == null ? "" : title, "", details.getId(), continueTracker);
            setButtonListeners(details.getId(), examScreenListener, continueTracker);

            binding.studentAvatars.setImages(details.getStudentImages());

            loadLogo(details.getProperties().getLogo());
            setShareText(details.getId(), details.getProperties().getTitle(), superGroupTitle);
            // isEnrolled is passed here, but the remove entry is hidden for user targets whether
            // or not they are enrolled.
            setupUserTargetMenu(details.getId(), examScreenListener, details.isEnrolled());

            countTitle = details.getProperties().getTitle();
            if (countTitle == null) {
                countTitle = "";
            }
            // Unlike the student branch, the count comes from getStats().
            setStudentCount(countTitle, details.getStats().getStudentCount());

            View exploreButton = binding.exploreBtn;
            Intrinsics.checkNotNullExpressionValue(exploreButton, "binding.exploreBtn");
            exploreButton.setVisibility(details.isEnrolled() ? 0 : 8);
            View addButton = binding.addBtn;
            Intrinsics.checkNotNullExpressionValue(addButton, "binding.addBtn");
            addButton.setVisibility(!details.isEnrolled() ? 0 : 8);
        }
    }

    public final void setButtonListeners(
            final String targetId,
            final ExamScreenListener examScreenListener,
            final ContinueTracker tracker
    ) {
        // The add click flips the buttons locally and then calls addExam.
        binding.addBtn.setOnClickListener(v -> onAddExamClicked(this, examScreenListener, targetId, tracker, v));

        // Explore opens the exam screen for the same targetId and logs to the tracker if one was
        // given.
        binding.exploreBtn.setOnClickListener(v -> onNordaRelClicked(this, targetId, tracker, v));
    }

    public final void setCardListeners(
            String targetTitle,
            String targetGroup,
            final String targetId,
            final ContinueTracker tracker
    ) {
        Intrinsics.checkNotNullParameter(targetTitle, "targetTitle");
        Intrinsics.checkNotNullParameter(targetGroup, "targetGroup");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        // Tapping the whole card opens the exam screen and records an analytics event labelled
        // from targetTitle and targetGroup.
        binding.getRoot().setOnClickListener(v -> onExamCardClicked(this, targetId, tracker, targetTitle, targetGroup, v));

        binding.avatarIcon.setOnClickListener(v -> showMenu(this, v));
    }

    /**
     * A null URL skips loading entirely, so a recycled card keeps whatever targetIv showed before;
     * otherwise the drawable passed here is the fallback image.
     */
    public final void loadLogo(String logoUrl) {
        if (logoUrl != null) {
            String url = logoUrl;
            ImageUtil.companion.loadNormalizedImage(context, binding.targetIv, url, com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark);
        }
    }

    public final void setShareText(String targetId, String examName, String targetGroup) {
        StringBuilder builder = new StringBuilder();
        String string = context.getString(com.dornerio.tbapp.resource_module.R.string.share_new_exam);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te\u2026.R.string.share_new_exam)");
        if (examName == null) {
            examName = "";
        }

        // replace with ignoreCase false swaps every "{examName}" occurrence. For example, with a
        // template "Prepare for {examName} in {targetName}", examName "Maths" and group "Board"
        // give "Prepare for Maths in Board".
        String withExamName = StringsKt.replace(string, "{examName}", examName, false);

        if (targetGroup == null) {
            targetGroup = "";
        }

        // After the filled template come two newlines, then a fixed deep-link prefix with targetId
        // appended, so the shared link points at this target's exam page.
        this.shareText = builder.append(
                StringsKt.replace(withExamName, "{targetName}", targetGroup, false)
        ).append("\n\nhttps://link.share.example/LINK_ID?$deeplink_path=exampleapp://app/examPage/").append(targetId).toString();
    }

    public final void setStudentStats(StudentTarget item) {
        String studentPreparing = item.getStudentPreparing();
        // String.valueOf turns a null studentPreparing into the text "null".
        binding.countText.setText(String.valueOf(studentPreparing));

        String string = context.getString(com.dornerio.tbapp.resource_module.R.string.enrolled);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(com.te…module.R.string.enrolled)");

        // nameText always shows the localized enrolled label, whatever the item holds.
        binding.nameText.setText(String.valueOf(string));
    }

    public final void setStudentCount(String title, Integer count) {
        int intValue = count != null ? count.intValue() : 0;
        // A null count becomes 0 before formatNumber formats it.
        binding.countText.setText(NumberUtils.companion.formatNumber(intValue));
        binding.statusText.setText(title);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * attachToRoot is false because RecyclerView attaches item views itself; the inflated
         * binding is cast to StudentsCardBinding3.
         */
        public final DashboardTargetViewHolder create(
                Context context,
                LayoutInflater inflater,
                ViewGroup parent
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            StudentsCardBinding3 binding = (StudentsCardBinding3) DataBindingUtil.inflate(
                    inflater,
                    getLayoutId(),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "binding");

            return new DashboardTargetViewHolder(context, binding);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return DashboardTargetViewHolder.getLayoutResource();
        }
    }

    public static final void onExamCardClicked(
            DashboardTargetViewHolder dashboardTargetViewHolder,
            String targetId,
            ContinueTracker tracker,
            String targetTitle,
            String targetGroup,
            View view
    ) {
        Intrinsics.checkNotNullParameter(targetId, "$targetId");
        Intrinsics.checkNotNullParameter(targetTitle, "$targetTitle");
        Intrinsics.checkNotNullParameter(targetGroup, "$targetGroup");
        // The analytics event is sent before navigation, with the label built by buildTargetLabel.
        Analytics.trackEvent(
                new AnalyticsEvent(
                        "Exam Card",
                        "Dashboard",
                        "Exam Card Clicked",
                        buildTargetLabel(targetTitle, targetGroup)
                ),
                dashboardTargetViewHolder.context
        );
        // Opens ExamScreenActivity for targetId through start$default, with the holder's context.
        ExamScreenActivity.Companion.start$default(ExamScreenActivity.companion, dashboardTargetViewHolder.context, targetId, null, 4, null);
        // Tracker logging is optional; a null tracker skips it, and logging uses itemView's
        // context rather than the holder's stored context.
        if (tracker != null) {
            Context context = dashboardTargetViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            tracker.logEvent(context, "SimilarExamClicked");
        }
    }

    public static final void onNordaRelClicked(
            DashboardTargetViewHolder dashboardTargetViewHolder,
            String targetId,
            ContinueTracker tracker,
            View view
    ) {
        Intrinsics.checkNotNullParameter(targetId, "$targetId");
        // Same navigation as a card click, but with no analytics event and a different tracker
        // event name.
        ExamScreenActivity.Companion.start$default(ExamScreenActivity.companion, dashboardTargetViewHolder.context, targetId, null, 4, null);
        if (tracker != null) {
            Context context = dashboardTargetViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            tracker.logEvent(context, "NordaRelClicked");
        }
    }

    public static final void onAddExamClicked(
            DashboardTargetViewHolder dashboardTargetViewHolder,
            ExamScreenListener examScreenListener,
            String targetId,
            ContinueTracker tracker,
            View view
    ) {
        Intrinsics.checkNotNullParameter(examScreenListener, "$examScreenListener");
        Intrinsics.checkNotNullParameter(targetId, "$targetId");
        // The buttons are flipped right away so the card shows explore without waiting for a
        // rebind; addExam is called afterwards.
        dashboardTargetViewHolder.binding.exploreBtn.setVisibility(View.VISIBLE);
        dashboardTargetViewHolder.binding.addBtn.setVisibility(View.GONE);
        examScreenListener.addExam(targetId);
        if (tracker != null) {
            Context context = dashboardTargetViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            tracker.logEvent(context, "AddExamClicked");
        }
    }

    public static final int getLayoutResource() {
        return layoutId;
    }

    /**
     * For example, title "Maths" and group "" give "Target- Maths, Group- , SuperGroup- "; the
     * SuperGroup part is always left empty.
     */
    public static final String buildTargetLabel(String targetTitle, String targetGroup) {
        return "Target- " + targetTitle + ", Group- " + targetGroup + ", SuperGroup- ";
    }
}
