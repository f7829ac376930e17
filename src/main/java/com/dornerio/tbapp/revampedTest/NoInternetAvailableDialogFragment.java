/*
 * Shows a full-screen dialog that reports lost network during a test, configured by three
 * arguments that Companion.newInstance writes. init reads those arguments and then calls
 * applyViewState, which sets a transparent background and chooses visibility, cancelability and
 * message text from isTimeCompleted and isPause. It then wires the buttons. The action button
 * re-checks connectivity: when online it opens PauseTestFragment as a child of this dialog, and
 * when offline it only shows a toast.
 */
package com.dornerio.tbapp.revampedTest;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.revampedTest.pauseTest.PauseTestFragment;
import com.dornerio.tbapp.test.R;

import app.errors.NetworkUtils;

import app.test.databinding.CardActionBinding2;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoInternetAvailableDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set in onCreateView and read by applyViewState and initClickListeners, which init runs only
     * from onViewCreated.
     */
    public CardActionBinding2 binding;
    public boolean isPause;
    public boolean isTimeCompleted;
    /**
     * Starts empty so it is never null; readArguments overwrites it only when the "id" key is
     * present.
     */
    public String requestId = "";

    /**
     * Each key is applied only when present, so missing keys keep the field defaults ("" and
     * false). A present "id" with a null value still becomes "".
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey("id")) {
            String string = arguments.getString("id");
            if (string == null) {
                string = "";
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "it.getString(ID) ?: \"\"");
            }
            this.requestId = string;
        }
        if (arguments.containsKey("is_time_completed")) {
            this.isTimeCompleted = arguments.getBoolean("is_time_completed");
        }
        if (arguments.containsKey("is_pause")) {
            this.isPause = arguments.getBoolean("is_pause");
        }
    }

    public final void applyViewState() {
        CardActionBinding2 cardActionBinding2 = null;
        // The window's default background is replaced by color 0, so only the layout shows.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            if ((dialog == null ? null : dialog.getWindow()) != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
            }
        }
        // When time is over, the close icon is hidden and both back presses and outside touches
        // are blocked, so the user cannot cancel the dialog. Code can still dismiss it.
        if (this.isTimeCompleted) {
            CardActionBinding2 cardActionBinding22 = this.binding;
            if (cardActionBinding22 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding22 = null;
            }
            cardActionBinding22.leftIcon.setVisibility(View.GONE);
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                dialog3.setCanceledOnTouchOutside(false);
            }
            Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                dialog4.setCancelable(false);
            }
        } else {
            CardActionBinding2 cardActionBinding23 = this.binding;
            if (cardActionBinding23 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding23 = null;
            }
            // Made visible explicitly rather than left to the layout default, so each call sets a
            // definite state.
            cardActionBinding23.leftIcon.setVisibility(View.VISIBLE);
        }
        // isPause is applied independently of isTimeCompleted. In pause mode the action button is
        // hidden and the message drops "submit again", and the early return skips the non-pause
        // text below.
        if (this.isPause) {
            CardActionBinding2 cardActionBinding24 = this.binding;
            if (cardActionBinding24 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                cardActionBinding24 = null;
            }
            cardActionBinding24.actionButton.setVisibility(View.GONE);
            CardActionBinding2 cardActionBinding25 = this.binding;
            if (cardActionBinding25 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                cardActionBinding2 = cardActionBinding25;
            }
            cardActionBinding2.titleTv.setText("Please check your network connection.");
            return;
        }
        CardActionBinding2 cardActionBinding26 = this.binding;
        if (cardActionBinding26 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardActionBinding26 = null;
        }
        cardActionBinding26.actionButton.setVisibility(View.VISIBLE);
        CardActionBinding2 cardActionBinding27 = this.binding;
        if (cardActionBinding27 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            cardActionBinding2 = cardActionBinding27;
        }
        cardActionBinding2.titleTv.setText("Please check your network connection and submit again.");
    }

    public final void initClickListeners() {
        CardActionBinding2 cardActionBinding2 = this.binding;
        CardActionBinding2 cardActionBinding22 = null;
        if (cardActionBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardActionBinding2 = null;
        }
        // The left icon only dismisses, and it is hidden when isTimeCompleted is set.
        cardActionBinding2.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NoInternetAvailableDialogFragment.this.dismiss();
            }
        });
        CardActionBinding2 cardActionBinding23 = this.binding;
        if (cardActionBinding23 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            cardActionBinding22 = cardActionBinding23;
        }
        // The action button is this dialog's only path to PauseTestFragment, and it is hidden in
        // pause mode.
        cardActionBinding22.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NoInternetAvailableDialogFragment.this.showSubmitTestDialog();
            }
        });
    }

    /**
     * Checks connectivity at click time, not when the dialog opened, so the user can retry after
     * reconnecting.
     */
    public final void showSubmitTestDialog() {
        if (NetworkUtils.isOnline(requireContext())) {
            // Passes 1 as the first argument, where the attempt-limit dialog passes the question's
            // section number.
            BaseDialogFragment fragment = PauseTestFragment.Companion.newInstance(1, true);
            // Uses the child fragment manager, so PauseTestFragment is tied to this dialog and
            // goes away if the dialog is dismissed; this dialog stays open underneath.
            FragmentManager childFragmentManager = getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            fragment.show(childFragmentManager, "SubmitTestFromNoInternetAvailable");
            return;
        }
        // When offline, the dialog stays open and nothing else changes, so the button can be
        // pressed again.
        Toast.makeText(getContext(), "Internet Not Connected!", Toast.LENGTH_SHORT).show();
    }

    /**
     * readArguments must come before applyViewState, which branches on the flags it sets.
     */
    public final void init() {
        readArguments();
        applyViewState();
        initClickListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, bundle);
        // Inflated without attaching; contentLayout is returned as the root view.
        ViewDataBinding h12 = DataBindingUtil.inflate(inflater, R.layout.item_no_internet, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(h12, "inflate(inflater, R.layo…ternet, container, false)");
        CardActionBinding2 cardActionBinding2 = (CardActionBinding2) h12;
        this.binding = cardActionBinding2;
        if (cardActionBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardActionBinding2 = null;
        }
        ConstraintLayout constraintLayout = cardActionBinding2.contentLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // -1 is MATCH_PARENT in both dimensions. The window exists only once the dialog is
        // created, which is why this happens in onStart.
        window.setLayout(-1, -1);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Writes all three keys, so a dialog built here always has every key that readArguments
         * checks for.
         */
        public final NoInternetAvailableDialogFragment newInstance(String id, boolean isTimeCompleted, boolean isPause) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            NoInternetAvailableDialogFragment noInternetAvailableDialogFragment = new NoInternetAvailableDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("is_time_completed", isTimeCompleted);
            bundle.putBoolean("is_pause", isPause);
            noInternetAvailableDialogFragment.setArguments(bundle);
            return noInternetAvailableDialogFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
