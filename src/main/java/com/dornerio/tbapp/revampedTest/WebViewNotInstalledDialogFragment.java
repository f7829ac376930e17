/*
 * Shows a full-screen dialog reporting that the system WebView is missing, with a button that
 * opens its store page and a tap on the outer layout that dismisses it. onCreateView inflates the
 * layout and keeps the binding, onStart stretches the window, and onViewCreated then wires the two
 * click actions. Both actions read that binding.
 */
package com.dornerio.tbapp.revampedTest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import app.ui.dimens.ViewClickUtils;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.base.BaseDialogFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.test.databinding.CardItemBinding;

import androidx.databinding.DataBindingUtil;

public final class WebViewNotInstalledDialogFragment extends BaseDialogFragment {
    public static final WebViewNotInstalledDialogFragment.Factory factory = new WebViewNotInstalledDialogFragment.Factory();
    public static final int dialogMargin;
    /**
     * Set in onCreateView; setupDialog and init read it later in onViewCreated, so neither may run
     * before inflation.
     */
    public CardItemBinding binding;

    static {
        dialogMargin = 8;
    }

    /**
     * Gives the window a transparent background so only the card shows, then binds the dismiss
     * action; does nothing while no dialog or window exists.
     */
    public final void setupDialog() {
        if (this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            Window currentWindow = dialog != null ? dialog.getWindow() : null;
            if (currentWindow != null) {
                dialog = this.getDialog();
                Window dialogWindow = dialog != null ? dialog.getWindow() : null;
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                }

                CardItemBinding currentBinding = this.binding;

                ConstraintLayout root = currentBinding.footerLayout;
                final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {

                    /**
                     * getDialog can return null once the fragment is detached, so a late tap is
                     * ignored.
                     */
                    public final void dismissDialog() {
                        Dialog shownDialog = WebViewNotInstalledDialogFragment.this.getDialog();
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }

                    }

                    @Override
                    public Unit invoke() {
                        this.dismissDialog();
                        return Unit.INSTANCE;
                    }

                    DismissDialogAction() {
                        super(0);
                    }
                }

                // Tapping outside the card dismisses the dialog.
                ViewClickUtils.setDebouncedClickListener$default(root, 0L, new DismissDialogAction(), 1, null);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated binding is cast to CardItemBinding, and its footerLayout becomes the
        // fragment's root view.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.test.R.layout.webview_not_installed_dialog_fragment, container, false);
        this.binding = (CardItemBinding) inflatedBinding;

        return this.binding.footerLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT in both directions, so the dialog covers the screen and the
                // root layout receives taps around the card.
                window.setLayout(-1, -1);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps need the binding created in onCreateView, which has already run by this
        // point.
        this.setupDialog();
        this.init();
    }

    public final void init() {
        CardItemBinding currentBinding = this.binding;

        MaterialButton returnButton = currentBinding.actionButton;
        final class OpenWebViewStoreAction extends Lambda<Unit> implements Function0<Unit> {

            /**
             * Starts an ACTION_VIEW intent for the WebView package's store listing; without a
             * context the tap does nothing.
             */
            public final void openPlayStore() {
                Uri webPageUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview");
                Intent intent = new Intent("android.intent.action.VIEW", webPageUrl);
                Context context = WebViewNotInstalledDialogFragment.this.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }

            }

            @Override
            public Unit invoke() {
                this.openPlayStore();
                return Unit.INSTANCE;
            }

            OpenWebViewStoreAction() {
                super(0);
            }
        }

        ViewClickUtils.setDebouncedClickListener$default(returnButton, 0L, new OpenWebViewStoreAction(), 1, null);
    }

    public static final class Factory {
        /**
         * Plain constructor wrapper; the dialog takes no arguments.
         */
        public final WebViewNotInstalledDialogFragment create() {
            return new WebViewNotInstalledDialogFragment();
        }

        public Factory() {
        }
    }
}
