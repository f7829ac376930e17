/*
 * Concrete binding for a large screen layout: a CoordinatorLayout root whose tagged containers
 * hold 21 included layouts, plus many views found by id. The short constructor lets mapBindings
 * fill a 60-slot array from INCLUDES and VIEW_IDS. The long one passes every slot into the
 * CourseVideoBinding constructor, attaches each included binding as a child, clears the container
 * tags and marks the whole tree dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings each handle the local mDirtyFlags and then pass the call on to all 21 children,
 * so rebinding this binding also rebinds every include.
 */
package app.databinding2;

import app.databinding6.ButtonBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import app.databinding7.PlaceholderViewBinding;

public class VideoScreenBinding extends CourseVideoBinding {

    /**
     * For each of the five container slots 0 to 4, describes which layouts are included inside it
     * and which array slot each included binding fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots for views found by id rather than by tag or include.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        // 60 is the full length of the bindings array, the same count passed to mapBindings below.
        // Slots 0 to 4 are the containers, 11 to 31 are the included bindings, and 5 to 10 and 32
        // to 59 come from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(60);
        // The view in slot 0 holds six includes. Name, target slot and layout resource are matched
        // by position across the three arrays, so "screenshot_saved_layout" goes to slot 29 with
        // R.layout.screenshot_saved_layout.
        INCLUDES.setIncludes(0, new String[]{"course_live_chat_notes_bottomsheet_dialog_fragment", "include_course_video_next_activity_bottomsheet_fragment", "masterclass_suggested_courses", "screenshot_saved_layout", "layout_phone_permission_check", "layout_check_automatic_systemtime"}, new int[]{26, 27, 28, 29, 30, 31}, new int[]{R.layout.course_live_chat_notes_bottomsheet_dialog_fragment, R.layout.include_course_video_next_activity_bottomsheet_fragment, R.layout.masterclass_suggested_courses, R.layout.screenshot_saved_layout, R.layout.layout_phone_permission_check, R.layout.layout_check_automatic_systemtime});
        // Slot 1 holds two includes, bound into slots 22 and 23.
        INCLUDES.setIncludes(1, new String[]{"include_video_screen_action", "divider_horizontal"}, new int[]{22, 23}, new int[]{R.layout.include_video_screen_action, R.layout.divider_horizontal});
        // Slot 2 holds a single include, bound into slot 11.
        INCLUDES.setIncludes(2, new String[]{"layout_rate_the_faculty"}, new int[]{11}, new int[]{R.layout.layout_rate_the_faculty});
        // Slot 3 holds ten includes that fill slots 12 to 21 in order. The three arrays must stay
        // the same length and aligned, or a binding lands in a slot the constructor casts to a
        // different type.
        INCLUDES.setIncludes(3, new String[]{"layout_retry", "layout_class_start_status_video_overlay", "layout_masterclass_start_status_video_overlay", "layout_class_stream_broken_status_video_overlay", "layout_enrollment_over", "layout_enroll_now_video_module", "layout_course_locked_overlay", "layout_next_activity_overlay", "layout_next_activity_overlay_10sec", "layout_class_status_overlay"}, new int[]{12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, new int[]{R.layout.layout_retry, R.layout.layout_class_start_status_video_overlay, R.layout.layout_masterclass_start_status_video_overlay, R.layout.layout_class_stream_broken_status_video_overlay, R.layout.layout_enrollment_over, R.layout.layout_enroll_now_video_module, R.layout.layout_course_locked_overlay, R.layout.layout_next_activity_overlay, R.layout.layout_next_activity_overlay_10sec, R.layout.layout_class_status_overlay});
        // Slot 4 holds two includes, bound into slots 24 and 25.
        INCLUDES.setIncludes(4, new String[]{"include_next_activity_schedule", "include_live_chat_notes"}, new int[]{24, 25}, new int[]{R.layout.include_next_activity_schedule, R.layout.include_live_chat_notes});
        // mapBindings looks up each of these ids while walking the view tree and puts the matching
        // view in the given slot.
        VIEW_IDS = new SparseIntArray();
        // Slots 5 to 10 are filled here by id and reach the constructor as plain View, not as
        // bindings, so invalidateAll and executeBindings never touch them.
        VIEW_IDS.put(R.id.include_stream_broken_ui, 5);
        VIEW_IDS.put(R.id.include_layout_connection_lost, 6);
        VIEW_IDS.put(R.id.include_reschedule_info, 7);
        VIEW_IDS.put(R.id.include_cancelled, 8);
        VIEW_IDS.put(R.id.include_layout_connection_back, 9);
        VIEW_IDS.put(R.id.next_activity_button, 10);
        // Slots 32 to 59 follow with one id each. Together with slots 5 to 10 and the includes,
        // they cover every slot from 5 to 59 exactly once.
        VIEW_IDS.put(R.id.swipeRefresh, 32);
        VIEW_IDS.put(R.id.player_view, 33);
        VIEW_IDS.put(R.id.youTubePlayerView, 34);
        VIEW_IDS.put(R.id.tvUnstableInternet, 35);
        VIEW_IDS.put(R.id.tvCurrentUsersCount, 36);
        VIEW_IDS.put(R.id.video_thumb_iv, 37);
        VIEW_IDS.put(R.id.videoOverLay_pb, 38);
        VIEW_IDS.put(R.id.playerLoadingPb, 39);
        VIEW_IDS.put(R.id.stripRoot, 40);
        VIEW_IDS.put(R.id.mClassDalnoZoRoot, 41);
        VIEW_IDS.put(R.id.root_questionLayout, 42);
        VIEW_IDS.put(R.id.video_title_tv, 43);
        VIEW_IDS.put(R.id.download_state_view1, 44);
        VIEW_IDS.put(R.id.duration_tv, 45);
        VIEW_IDS.put(R.id.video_overview_rv, 46);
        VIEW_IDS.put(R.id.downloadPdfChip, 47);
        VIEW_IDS.put(R.id.compose_view_container, 48);
        VIEW_IDS.put(R.id.next_activity_mb_in_video_page, 49);
        VIEW_IDS.put(R.id.mc_video_remind_fl, 50);
        VIEW_IDS.put(R.id.mc_video_remind_btn, 51);
        VIEW_IDS.put(R.id.leaderBoardFragmentHolder, 52);
        VIEW_IDS.put(R.id.takeScreeshotFab, 53);
        VIEW_IDS.put(R.id.poll_question_reminder_card, 54);
        VIEW_IDS.put(R.id.reminder_iv, 55);
        VIEW_IDS.put(R.id.reminder_title_tv, 56);
        VIEW_IDS.put(R.id.reminder_desc_tv, 57);
        VIEW_IDS.put(R.id.go_live_tv, 58);
        VIEW_IDS.put(R.id.goalPitcHolder, 59);
    }

    // every binding class has a long field called mDirtyFlags.  It is used to track which views
    // are updated.  If any fields are changed, this variable's bit is set to 1.  After the bind,
    // it is reset to zero.
    public long mDirtyFlags = -1;

    public VideoScreenBinding(final DataBindingComponent bindingComponent,
                              final View root) {
        // mapBindings walks root once and returns the 60-element array that the next constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60,
                INCLUDES, VIEW_IDS));
    }

    public VideoScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count given to ViewDataBinding is 21. The arguments follow the
        // CourseVideoBinding constructor's parameter order, not slot order. Every one of the 60
        // slots is passed exactly once, and the nine nulls fill the remaining parameters. Moving
        // one argument shifts a view into the wrong parameter, and the cast fails only if the
        // types differ.
        super(bindingComponent, root, 21
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , null
                , (android.widget.FrameLayout) bindings[48]
                , (CourseLiveChatNotesBottomsheetDialogFragmentBinding) bindings[26]
                , null
                , (PlaceholderViewBinding) bindings[23]
                , (com.google.android.material.chip.Chip) bindings[47]
                , (android.widget.LinearLayout) bindings[44]
                , null
                , null
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[58]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (MaskedCardBinding) bindings[27]
                , (ButtonBinding) bindings[17]
                , (TitleBinding) bindings[16]
                , (CourseInfoBinding) bindings[21]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[6]
                , (ButtonTextBinding2) bindings[18]
                , (OverlayBinding) bindings[14]
                , (ButtonImageBinding) bindings[19]
                , (TextButtonBinding) bindings[20]
                , (PurchaseActionBinding) bindings[13]
                , (StreamBrokenOverlayBinding) bindings[15]
                , (ListItemBinding3) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[5]
                , (LinearRowsBinding) bindings[22]
                , (DetailPanelBinding) bindings[25]
                , (ProfileCardBinding2) bindings[24]
                , (android.widget.FrameLayout) bindings[52]
                , null
                , (androidx.fragment.app.FragmentContainerView) bindings[41]
                , (ProfileFormBinding) bindings[28]
                , (com.google.android.material.button.MaterialButton) bindings[51]
                , (android.widget.FrameLayout) bindings[50]
                , (android.view.View) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[49]
                , (ActionButtonsBinding) bindings[30]
                , (android.widget.ProgressBar) bindings[39]
                , (android.view.View) bindings[33]
                , (com.google.android.material.card.MaterialCardView) bindings[54]
                , (android.widget.TextView) bindings[57]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (ActionButtonBinding) bindings[12]
                , (android.widget.FrameLayout) bindings[42]
                , (CourseCardBinding4) bindings[29]
                , null
                , (android.widget.FrameLayout) bindings[40]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
                , (ButtonTwoLabelBinding) bindings[31]
                , null
                , (com.dornerio.tbapp.customviews.MovableFloatingActionButton) bindings[53]
                , (android.widget.TextView) bindings[36]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.FrameLayout) bindings[2]
                , null
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , null
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.TextView) bindings[43]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView) bindings[34]
        );
        // This call and the four other setTag(null) calls below clear the binding tags that
        // mapBindings used to find the tagged containers.
        this.constraintRoot.setTag(null);
        // Each of the 21 setContainedBinding calls attaches one included binding as a child of
        // this one, so a rebind request from that child is routed through this binding.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        this.liveChatContainer.setTag(null);
        setContainedBinding(this.nextActivityBottomSheetInclude);
        setContainedBinding(this.enrollNowInclude);
        setContainedBinding(this.enrollmentOverInclude);
        setContainedBinding(this.classStatusOverlayInclude);
        setContainedBinding(this.courseLockedOverlayInclude);
        setContainedBinding(this.masterclassStartOverlayInclude);
        setContainedBinding(this.nextActivityOverlayInclude);
        setContainedBinding(this.nextActivityTimerOverlayInclude);
        setContainedBinding(this.classStartOverlayInclude);
        setContainedBinding(this.streamBrokenOverlayInclude);
        setContainedBinding(this.rateFacultyInclude);
        setContainedBinding(this.videoScreenActionInclude);
        setContainedBinding(this.liveChatNotesInclude);
        setContainedBinding(this.nextActivityScheduleInclude);
        setContainedBinding(this.suggestedCoursesInclude);
        setContainedBinding(this.phonePermissionCheckInclude);
        setContainedBinding(this.retryInclude);
        setContainedBinding(this.screenshotSavedInclude);
        setContainedBinding(this.systemTimeCheckInclude);
        this.rateFacultyContainer.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.videoContainer.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Runs last because it calls invalidateAll on every include field, so each of them must
        // already be assigned by super and attached above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2097152 is 1 << 21, the bit just above the 21 local field slots passed to super;
            // executeBindings resets the flags to 0.
            mDirtyFlags = 2097152;
        }
        // Each of the 21 includes is invalidated as well, so one call marks the whole tree dirty
        // before requestRebind schedules a single pass.
        rateFacultyInclude.invalidateAll();
        retryInclude.invalidateAll();
        classStartOverlayInclude.invalidateAll();
        masterclassStartOverlayInclude.invalidateAll();
        streamBrokenOverlayInclude.invalidateAll();
        enrollmentOverInclude.invalidateAll();
        enrollNowInclude.invalidateAll();
        courseLockedOverlayInclude.invalidateAll();
        nextActivityOverlayInclude.invalidateAll();
        nextActivityTimerOverlayInclude.invalidateAll();
        classStatusOverlayInclude.invalidateAll();
        videoScreenActionInclude.invalidateAll();
        footerInclude.invalidateAll();
        nextActivityScheduleInclude.invalidateAll();
        liveChatNotesInclude.invalidateAll();
        headerInclude.invalidateAll();
        nextActivityBottomSheetInclude.invalidateAll();
        suggestedCoursesInclude.invalidateAll();
        screenshotSavedInclude.invalidateAll();
        phonePermissionCheckInclude.invalidateAll();
        systemTimeCheckInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as the local flags or any one include has pending work. The
        // includes are checked in the same order as in invalidateAll, and the first pending one
        // ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rateFacultyInclude.hasPendingBindings()) {
            return true;
        }
        if (retryInclude.hasPendingBindings()) {
            return true;
        }
        if (classStartOverlayInclude.hasPendingBindings()) {
            return true;
        }
        if (masterclassStartOverlayInclude.hasPendingBindings()) {
            return true;
        }
        if (streamBrokenOverlayInclude.hasPendingBindings()) {
            return true;
        }
        if (enrollmentOverInclude.hasPendingBindings()) {
            return true;
        }
        if (enrollNowInclude.hasPendingBindings()) {
            return true;
        }
        if (courseLockedOverlayInclude.hasPendingBindings()) {
            return true;
        }
        if (nextActivityOverlayInclude.hasPendingBindings()) {
            return true;
        }
        if (nextActivityTimerOverlayInclude.hasPendingBindings()) {
            return true;
        }
        if (classStatusOverlayInclude.hasPendingBindings()) {
            return true;
        }
        if (videoScreenActionInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (nextActivityScheduleInclude.hasPendingBindings()) {
            return true;
        }
        if (liveChatNotesInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (nextActivityBottomSheetInclude.hasPendingBindings()) {
            return true;
        }
        if (suggestedCoursesInclude.hasPendingBindings()) {
            return true;
        }
        if (screenshotSavedInclude.hasPendingBindings()) {
            return true;
        }
        if (phonePermissionCheckInclude.hasPendingBindings()) {
            return true;
        }
        if (systemTimeCheckInclude.hasPendingBindings()) {
            return true;
        }
        // Reached only when the local flags are zero and none of the 21 includes has anything
        // pending.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during the pass sets them again and is handled by the next rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // This class writes nothing to views itself, so running each include's pending bindings in
        // turn is its entire binding pass.
        executeBindingsOn(rateFacultyInclude);
        executeBindingsOn(retryInclude);
        executeBindingsOn(classStartOverlayInclude);
        executeBindingsOn(masterclassStartOverlayInclude);
        executeBindingsOn(streamBrokenOverlayInclude);
        executeBindingsOn(enrollmentOverInclude);
        executeBindingsOn(enrollNowInclude);
        executeBindingsOn(courseLockedOverlayInclude);
        executeBindingsOn(nextActivityOverlayInclude);
        executeBindingsOn(nextActivityTimerOverlayInclude);
        executeBindingsOn(classStatusOverlayInclude);
        executeBindingsOn(videoScreenActionInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(nextActivityScheduleInclude);
        executeBindingsOn(liveChatNotesInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(nextActivityBottomSheetInclude);
        executeBindingsOn(suggestedCoursesInclude);
        executeBindingsOn(screenshotSavedInclude);
        executeBindingsOn(phonePermissionCheckInclude);
        executeBindingsOn(systemTimeCheckInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change here ever requests a rebind.
        return false;
    }
}
