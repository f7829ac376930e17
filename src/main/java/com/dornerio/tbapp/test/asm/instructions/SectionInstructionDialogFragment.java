/*
 * Dialog that shows one section's instructions, passed in as a string argument, as HTML in a
 * WebView with a close button. onCreateView inflates the binding and configures the dialog window
 * and system UI flags, including a listener that writes the flags again on every system bar
 * change. onStart sets the window layout each time the dialog starts. onViewCreated reads the
 * argument, renders it and wires the close button. Storage links and markup-free text are handled
 * the same way as in the per-tab instructions fragment.
 */
package com.dornerio.tbapp.test.asm.instructions;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.test.databinding.InstructionBinding;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SectionInstructionDialogFragment extends BaseDialogFragment {
    public static final int MAX_TABS = 8;
    /**
     * Starts empty and keeps that value when the argument is missing or null.
     */
    public String instructions = "";
    public InstructionBinding binding;

    public static final SectionInstructionDialogFragment.Companion Companion = new SectionInstructionDialogFragment.Companion((DefaultConstructorMarker)null);

    // Restores immersive mode whenever the system bars change visibility
    public static final void onSystemUiVisibilityChanged(SectionInstructionDialogFragment fragment, int visibility) {
        // The visibility argument is ignored: the same fixed flag value is written on every
        // change. Nothing happens if the dialog, its window or its decor view is missing.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(4102);
                }
            }
        }

    }

    public final void readArguments() {
        Bundle args = this.getArguments();
        if (args != null) {
            String sectionInstructions = args.getString("section_instructions");
            if (sectionInstructions != null) {
                this.instructions = sectionInstructions;
            }
        }

    }

    /**
     * Reads the field that readArguments fills, rewrites storage links to http and converts
     * markup-free text before wrapping it.
     */
    public final void loadInstructions() {
        // Protocol-relative storage links get an explicit scheme
        String instructions = this.instructions.replaceAll("(?<!:)//storage", "http://storage");
        String html = instructions;
        // Plain text without markup is converted before being wrapped as a page
        if (StringsKt.contains(instructions, "<", false)) {
            html = instructions;
        } else {
            html = String.valueOf(AppViewUtils.INSTANCE.fromHtml(instructions));
        }

        InstructionBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        // Unlike the tab fragment, this passes an explicit body tag with a min-height style to the
        // page builder.
        String htmlDocument = AppViewUtils.INSTANCE.buildHtmlDocument(this.getContext(), html, "<body style=\"min-height: 100%\" >", null);
        viewBinding.webView.loadDataWithBaseURL("", htmlDocument, "text/html", "UTF-8", "");
    }

    /**
     * Does anything only when both the dialog and its window exist; otherwise no window setting
     * and no listener are applied. Reads binding, so it must run after onCreateView assigns it.
     */
    public final void setupWindow() {
        Dialog dialog;
        if (this.getDialog() != null) {
            dialog = this.getDialog();
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                dialog = this.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }

                dialog = this.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.requestFeature(1);
                    }
                }

                dialog = this.getDialog();
                View decorView = null;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        decorView = window.getDecorView();
                    }
                }

                if (decorView != null) {
                    decorView.setSystemUiVisibility(4);
                }

                InstructionBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewBinding = null;
                }

                // Flags are set both on the decor view and, with a different value, on the
                // binding's root view.
                viewBinding.getRoot().setSystemUiVisibility(6);
                dialog = this.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View listenerDecorView = window.getDecorView();
                        if (listenerDecorView != null) {
                            final SectionInstructionDialogFragment fragment = this;
                            // Sends every system UI visibility change to
                            // onSystemUiVisibilityChanged, which writes the flags again.
                            listenerDecorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                                @Override
                                public final void onSystemUiVisibilityChange(int visibility) {
                                    SectionInstructionDialogFragment.onSystemUiVisibilityChanged(fragment, visibility);
                                }
                            });
                        }
                    }
                }

            }
        }
    }

    /**
     * readArguments must run first, or loadInstructions renders the empty default.
     */
    public final void init() {
        this.readArguments();
        this.loadInstructions();
        this.bindCloseButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.test.R.layout.fragment_section_instructions, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…ctions, container, false)");
        this.binding = (InstructionBinding)inflated;
        // Called only after binding is assigned, because setupWindow sets flags on the root view.
        this.setupWindow();
        InstructionBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // DialogFragment.onStart shows the dialog in super.onStart, so the layout is
                // applied after that, every time the dialog starts.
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
     * Wires the close image to dismiss the dialog through ViewClickUtils' debounced click helper.
     */
    public final void bindCloseButton() {
        InstructionBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        ImageView closeButton = viewBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.closeIv");
        ViewClickUtils.setDebouncedClickListener$default(closeButton, 0L, new Function0() {
            @Override
            public Object invoke() {
                this.dismissDialog();
                return Unit.INSTANCE;
            }

            public final void dismissDialog() {
                SectionInstructionDialogFragment.this.dismiss();
            }
        }, 1, null);
    }

    public static final class Companion {
        /**
         * A null instructions argument is rejected here; the string is stored under the key that
         * readArguments reads.
         */
        public final SectionInstructionDialogFragment newInstance(String instructions) {
            Intrinsics.checkNotNullParameter(instructions, "instructions");
            SectionInstructionDialogFragment fragment = new SectionInstructionDialogFragment();
            Bundle args = new Bundle();
            args.putString("section_instructions", instructions);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
