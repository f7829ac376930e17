/*
 * Full-screen bottom sheet that shows one announcement's message as rich text. Callers use the
 * static launcher: Launcher.show puts the AnnouncementItem in the arguments under "announcement"
 * and shows a new sheet with the tag "AnnouncementBottomSheet" through the base class's
 * duplicate-aware show. onCreate sets up the dialog window. onCreateView inflates and stores the
 * binding. onViewCreated reads the argument back and renders it, or dismisses the sheet when there
 * is no message. onStart stretches the window to fill the screen. getBinding throws until
 * onCreateView has run, so nothing that touches the view may run earlier.
 */
package com.dornerio.tbapp.announcement_module.announcements.superAnnouncements.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.common.RichTextUtils;

import com.dornerio.tbapp.announcement_module.R;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem;

import app.databinding2.AnnouncementBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementBottomSheet extends BaseBottomSheetDialogFragment {
    public AnnouncementItem announcement;
    public static final int $stable = 8;
    public AnnouncementBinding binding;
    /**
     * Stateless entry point; each call to show builds a fresh sheet.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Leaves announcement untouched when the arguments or the key are missing. When the key is
     * present, it assigns whatever was parcelled, which can be null. API 33 and later use the
     * typed getParcelable overload; older versions use the untyped one.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        AnnouncementItem announcementItem = (AnnouncementItem) null;

        if(args != null && args.containsKey("announcement")) {
            Bundle bundle = getArguments();
            if(bundle != null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    announcementItem = (AnnouncementItem) bundle.getParcelable("announcement", AnnouncementItem.class);
                else
                    announcementItem = bundle.getParcelable("announcement");
            announcement = announcementItem;
        }
    }

    /**
     * A missing announcement or message dismisses the sheet, allowing state loss. A missing
     * context, as on a detached fragment, leaves the sheet open and empty.
     */
    public final void showMessage() {
        String msg;
        if(announcement != null && announcement.getMsg() != null) {

            Context context = getContext();
            if(context != null) {
                TextView textView = getBinding().nameView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.announcementTv");
                // announcement was checked non-null above, so msg is the message tested there
                // unless the field changed in between.
                if (announcement != null) msg = announcement.getMsg();
                else msg = null;
                Intrinsics.checkNotNull(msg);
                RichTextUtils.setRichTextDefault(textView, context, msg, null, 4, null);
            }
        }
        else dismissAllowingStateLoss();
    }

    /**
     * Does nothing when there is no dialog or window yet. Otherwise ColorDrawable(0) makes the
     * window background fully transparent, so only the layout's own background shows.
     * requestFeature(1) asks for Window.FEATURE_NO_TITLE.
     */
    public final void setupWindow() {
        if(getDialog() != null && (getDialog() != null ? getDialog().getWindow() : null) != null) {
            Dialog dialog = getDialog();
            final Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog = getDialog();
            final Window window2 = dialog != null ? dialog.getWindow() : null;
            if (window2 != null) {
                window2.requestFeature(1);
            }
        }
    }

    public final void init() {
        readArguments();
        showMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.announcement_bottom_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…_sheet, container, false)");
        this.setBinding((AnnouncementBinding) binding);
        View view = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height. This runs on every start, so the
                // sheet covers the screen again after returning from the background.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has stored the
     * binding.
     */
    public final AnnouncementBinding getBinding() {
        AnnouncementBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public final void setBinding(AnnouncementBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The announcement must be non-null; it travels as a Parcelable so the sheet can be
         * recreated from its arguments.
         */
        public final void show(FragmentManager fragmentManager, AnnouncementItem announcement) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(announcement, "announcement");
            Bundle bundle = new Bundle();
            bundle.putParcelable("announcement", announcement);
            AnnouncementBottomSheet bottomSheet = new AnnouncementBottomSheet();
            bottomSheet.setArguments(bundle);
            bottomSheet.show(fragmentManager, "AnnouncementBottomSheet");
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getTheme(){
            // Supplies the dialog theme that BottomSheetDialogFragment uses when it builds the
            // dialog.
            return com.dornerio.tbapp.resource_module.R.style.BottomSheetInverseColorDialogTheme;
                }

}
