/*
 * Dialog fragment that lets a user pick one reason and report a chat message. newInstance puts
 * sid, room id, chat id and the live flag into the arguments, and the getters read them back.
 * onCreateView inflates the data-binding layout and configures the window. onViewCreated then
 * wires listeners, adds the reason radio buttons, creates ChatsViewModel and observes its report
 * result. A report click sends the checked button's text and the arguments to the view model. When
 * the observed result consumes to true, a ChatReportedEvent is posted on EventBus and the fragment
 * closes.
 */
package com.dornerio.tbapp.livechat_module.liveChat;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import chatevents.ChatReportedEvent;

import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.chats.ChatsViewModel;

import app.common.OneShotEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

import livechat.ReportChatDialogFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dimens.ViewClickUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportChatDialogFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView. Reading it earlier goes through
     * throwUninitializedPropertyAccessException, so every view step must run after inflation.
     */
    public ReportChatDialogFragmentBinding binding;
    /**
     * Created in initViewModels, scoped to this fragment by ViewModelProvider(this); reportChat
     * and observeViewModel need it first.
     */
    public ChatsViewModel viewModel;
    /**
     * One LayoutParams object is shared by every reason button; addOption sets the same margins on
     * it each time.
     */
    public RadioGroup.LayoutParams layoutParams;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The bundle keys must match the getters below exactly ("sid", "room_id", "chat_id",
         * "isLiveNow"). Otherwise a getter returns null and report clicks do nothing.
         */
        public final ReportChatDialogFragment newInstance(String chatRoomId, String sid, String chatId, boolean isLiveNow) {
            Intrinsics.checkNotNullParameter(chatRoomId, "chatRoomId");
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(chatId, "chatId");
            Bundle bundle = new Bundle();
            ReportChatDialogFragment reportChatDialogFragment = new ReportChatDialogFragment();
            bundle.putString("sid", sid);
            bundle.putString("room_id", chatRoomId);
            bundle.putString("chat_id", chatId);
            bundle.putBoolean("isLiveNow", isLiveNow);
            reportChatDialogFragment.setArguments(bundle);
            return reportChatDialogFragment;
        }

        // Default-argument entry point: bit 8 of the mask means isLiveNow was omitted and becomes true.
        public static ReportChatDialogFragment newInstanceWithDefaults(Companion companion, String chatRoomId, String sid, String chatId, boolean isLiveNow, int mask, Object marker) {
            return companion.newInstance(chatRoomId, sid, chatId, (mask & 8) != 0 ? true : isLiveNow);
        }
    }

    public ReportChatDialogFragment() {
        // -2 is WRAP_CONTENT for both width and height.
        this.layoutParams = new RadioGroup.LayoutParams(-2, -2);
    }

    /**
     * Order matters. initViews reads the binding. initViewModels must come before
     * observeViewModel, which reads viewModel.
     */
    public final void setupContent() {
        initViews();
        initViewModels();
        observeViewModel();
    }

    /**
     * Called from onCreateView. requestFeature(1) asks for Window.FEATURE_NO_TITLE, and Android
     * accepts window features only before the dialog's content is set.
     */
    public final void configureDialogWindow() {
        if (getDialog() != null) {
            if ((getDialog() == null ? null : getDialog().getWindow()) != null) {
                if (getDialog() != null && getDialog().getWindow() != null) {
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                if (getDialog() != null && getDialog().getWindow() != null) {
                    getDialog().getWindow().requestFeature(1);
                }
            }
        }
    }

    public final void initViews() {
        setupListeners();
        addOptions();
    }

    public final void initViewModels() {
        // The repository database is initialised here, before any report can be submitted.
        this.viewModel = new ViewModelProvider(this).get(ChatsViewModel.class);
        this.viewModel.getChatsRepo().initDatabase();
    }

    public final void observeViewModel() {
        ChatsViewModel chatsViewModel = this.viewModel;
        if (chatsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            chatsViewModel = null;
        }
        // The fragment is the lifecycle owner, and each emitted event goes to handleReportResult.
        chatsViewModel.getChatReportEvent().observe(this, event -> handleReportResult(this, event));
    }

    public static final void handleReportResult(ReportChatDialogFragment reportChatDialogFragment, OneShotEvent oneShotEvent) {
        ChatReportedEvent reportedEvent;
        Intrinsics.checkNotNullParameter(reportChatDialogFragment, "this$0");
        if (oneShotEvent != null) {
            // Only a non-null true from consume() goes on; null, false or a null event leaves the
            // dialog open.
            Boolean reported = (Boolean) oneShotEvent.consume();
            if (reported != null && reported.booleanValue()) {
                EventBus eventBus = EventBus.getDefault();
                String sid = reportChatDialogFragment.getSid();
                if (sid == null) {
                    reportedEvent = null;
                } else {
                    String chatId = reportChatDialogFragment.getChatId();
                    reportedEvent = chatId == null ? null : new ChatReportedEvent(sid, chatId);
                }
                eventBus.post(reportedEvent);
                // The event is posted before dismissing so listeners hear of the report even
                // though the fragment then closes.
                reportChatDialogFragment.dismiss();
            }
        }
    }

    public final void setupListeners() {
        ReportChatDialogFragmentBinding layoutBinding = this.binding;
        ReportChatDialogFragmentBinding submitBinding = null;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutBinding = null;
        }
        RelativeLayout relativeLayout = layoutBinding.reportChat;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.reportChat");
        // Tapping the reportChat layout closes the fragment, through the debounced click helper.
        ViewClickUtils.setDebouncedClickListener$default(relativeLayout, 0L, () -> {
            dismiss();
            return Unit.INSTANCE;
        }, 1, null);
        ReportChatDialogFragmentBinding groupBinding = this.binding;
        if (groupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            groupBinding = null;
        }
        // Any checked reason enables the report button.
        groupBinding.reasonsRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onReasonChecked(this, group, checkedId));
        ReportChatDialogFragmentBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cancelBinding = null;
        }
        cancelBinding.cancelButton.setOnClickListener(view -> onCancelClick(this, view));
        ReportChatDialogFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            submitBinding = currentBinding;
        }
        // Four listeners are set, each after the same binding check: layout tap, reason change,
        // cancel and report.
        submitBinding.reportButton.setOnClickListener(view -> onReportClick(this, view));
    }

    public static final void onReasonChecked(ReportChatDialogFragment reportChatDialogFragment, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(reportChatDialogFragment, "this$0");
        ReportChatDialogFragmentBinding currentBinding = reportChatDialogFragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // The button is only ever enabled here; nothing in this class disables it again.
        currentBinding.reportButton.setEnabled(true);
    }

    public static final void onCancelClick(ReportChatDialogFragment reportChatDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(reportChatDialogFragment, "this$0");
        reportChatDialogFragment.dismiss();
    }

    public static final void onReportClick(ReportChatDialogFragment reportChatDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(reportChatDialogFragment, "this$0");
        ReportChatDialogFragmentBinding groupBinding = reportChatDialogFragment.binding;
        Boolean hasReason = null;
        if (groupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            groupBinding = null;
        }
        // This returns -1 when no reason is checked. findViewById(-1) returns null, which leads to
        // the toast branch.
        int checkedRadioButtonId = groupBinding.reasonsRadioGroup.getCheckedRadioButtonId();
        ReportChatDialogFragmentBinding rootBinding = reportChatDialogFragment.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }
        // Example: checking "Abusive Language" gives that button's generated id. The lookup finds
        // the button, and its text becomes the reason.
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) rootBinding.getRoot().findViewById(checkedRadioButtonId);
        if (appCompatRadioButton != null) {
            String reason = appCompatRadioButton.getText().toString();
            // Empty text makes the click do nothing; the five built-in reasons are all non-empty.
            if (!(reason.length() > 0)) {
                hasReason = Boolean.FALSE;
            } else {
                hasReason = Boolean.TRUE;
            }
            if (hasReason != null && hasReason.booleanValue()) {
                String sid = reportChatDialogFragment.getSid();
                if (sid == null) {
                    // A missing sid, room id or chat id ends the click silently, with no toast.
                    return;
                }
                String roomId = reportChatDialogFragment.getRoomId();
                if (roomId == null) {
                    return;
                }
                String chatId = reportChatDialogFragment.getChatId();
                if (chatId == null) {
                    return;
                }
                Boolean isLiveNow = reportChatDialogFragment.isLiveNow();
                if (isLiveNow != null) {
                    // The reason text is sent exactly as displayed on the button.
                    reportChatDialogFragment.reportChat(reason, sid, roomId, chatId, isLiveNow.booleanValue());
                }
            }
        } else {
            // Reached only when nothing is checked; the toast shows the resource string named
            // report.
            ToastUtil.showToast(reportChatDialogFragment.getActivity(), reportChatDialogFragment.getString(com.dornerio.tbapp.resource_module.R.string.report));
        }
    }

    public final String getChatId() {
        Bundle arguments = getArguments();
        // Null only when the fragment has no arguments; a missing key also yields null from
        // getString.
        if (arguments == null) {
            return null;
        }
        return arguments.getString("chat_id");
    }

    public final String getRoomId() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getString("room_id");
    }

    public final Boolean isLiveNow() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        // Non-null whenever arguments exist, since Bundle.getBoolean returns false for a missing
        // key.
        return Boolean.valueOf(arguments.getBoolean("isLiveNow"));
    }

    public final String getSid() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getString("sid");
    }

    public final void addOption(AppCompatRadioButton appCompatRadioButton) {
        appCompatRadioButton.setTextAppearance(getActivity(), com.dornerio.tbapp.resource_module.R.style.Body1PrimaryLeft);
        // A fresh generated id makes each button findable from getCheckedRadioButtonId in
        // onReportClick.
        appCompatRadioButton.setId(View.generateViewId());
        // The 50 bottom margin and the 20 side padding are raw pixels, not density-scaled values.
        this.layoutParams.setMargins(0, 0, 0, 50);
        appCompatRadioButton.setPadding(20, 0, 20, 0);
        ReportChatDialogFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.reasonsRadioGroup.addView(appCompatRadioButton, this.layoutParams);
    }

    public final void addOptions() {
        // One radio button per reason, added in list order; the button text is what gets reported.
        for (String reason : getReportReasons()) {
            AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(getActivity());
            appCompatRadioButton.setText(reason);
            addOption(appCompatRadioButton);
        }
    }

    public final List<String> getReportReasons() {
        // A fixed list of five English reasons; these strings are sent unchanged as the report
        // reason.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"Unwanted commercial content or spam", "Abusive Language", "Hate speech or graphic content", "Harassment or bullying", "Sexually explicit material"});
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set after super.onStart, where DialogFragment shows its dialog, so
        // the full-screen size takes effect.
        if (getDialog() != null) {
            Window window;
            if (getDialog() == null) {
                window = null;
            } else {
                window = getDialog().getWindow();
            }
            if (window != null) {
                if (getDialog() == null) {
                    window = null;
                } else {
                    window = getDialog().getWindow();
                }
                if (window != null) {
                    // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
                    getDialog().getWindow().setLayout(-1, -1);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with the container but not attached to it; the fragment attaches
        // the returned root view.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, com.dornerio.tbapp.livechat_module.R.layout.report_chat_dialog_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…agment, container, false)");
        ReportChatDialogFragmentBinding inflatedBinding = (ReportChatDialogFragmentBinding) inflated;
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        // The window is configured before the view is returned, ahead of the dialog receiving its
        // content.
        configureDialogWindow();
        return inflatedBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after inflation, so the binding that setupContent relies on is already set.
        setupContent();
    }

    public final void reportChat(String reason, String sid, String roomId, String chatId, boolean isLiveNow) {
        ChatsViewModel chatsViewModel = this.viewModel;
        if (chatsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            chatsViewModel = null;
        }
        // The view model takes its arguments in a different order (chatId, roomId, reason, sid,
        // isLiveNow) from this method's parameters; keep them matched when editing.
        chatsViewModel.reportChat(chatId, roomId, reason, sid, isLiveNow);
    }
}
