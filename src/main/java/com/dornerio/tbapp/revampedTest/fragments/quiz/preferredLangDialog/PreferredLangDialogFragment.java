/*
 * Shows a full-screen dialog that asks whether the language held by the shared test-attempt view
 * model should become the preferred quiz language. Once the view exists, init obtains the
 * activity-scoped view model, fills the title, subtitle and checkbox, and then wires the two
 * buttons. Yes saves the language to AppPreferences, posts it to the view model and closes the
 * dialog. No only closes it. Both paths go through dismissAfterSave, which stops future prompts
 * when the checkbox is ticked.
 */
package com.dornerio.tbapp.revampedTest.fragments.quiz.preferredLangDialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel;

import kotlin.text.StringsKt;

import app.config.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.test.databinding.FilterActionsBaseBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This dialog depends on two fields that lifecycle callbacks fill: binding in onCreateView and
 * sharedViewModel in init. Its helper methods may run only after both are set.
 */
public final class PreferredLangDialogFragment extends BaseDialogFragment {

    /**
     * Assigned in onCreateView. It is read without null checks by updateLanguageText, setupButtons
     * and dismissAfterSave.
     */
    public FilterActionsBaseBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments in the same activity see
     * the same instance and its posted language.
     */
    public TestAttemptSharedViewModel sharedViewModel;
    public static final int layoutVariant = 8;

    /**
     * The view model must be fetched before updateLanguageText, which reads its language value and
     * fails if the field is still unset.
     */
    public final void init() {
        initViewModel();
        updateLanguageText();
        setupButtons();
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the dialog framework adds the returned root view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.test.R.layout.fragment_preferred_lang_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…dialog, container, false)");
        this.binding = (FilterActionsBaseBinding) binding;
        FilterActionsBaseBinding inflatedBinding = this.binding;
        // Defensive check that throws a Kotlin uninitialized-property error instead of an NPE if
        // the assignment above left the field null.
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = inflatedBinding.getRoot();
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
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen.
                window.setLayout(-1, -1);
            }

            // The window is fetched again so the background step has its own null check.
            window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view and binding already exist when init touches them.
        this.init();
    }

    public final void updateLanguageText() {
        TextView titleView = binding.titleTv;
        AppViewUtils viewUtils = AppViewUtils.INSTANCE;
        String prefix = "Would you like to set <b>";
        TestAttemptSharedViewModel viewModel = sharedViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testAttemptSharedViewModel");
        }

        // Whatever the live value holds is put into the bold part of the title; if it is null,
        // Java string concatenation inserts the text "null".
        String language = (String) viewModel.getTestNameLive().getValue();
        String suffix = "</b> as your <b>Preferred Quiz language?</b>";
        titleView.setText((CharSequence)viewUtils.fromHtml(prefix + language + suffix));

        String preferredQuizLang = AppPreferences.getPreferredQuizLang();
        Intrinsics.checkNotNullExpressionValue(preferredQuizLang, "getPreferredQuizLanguage()");
        // The subtitle appears only when a preferred language is saved; an empty or
        // whitespace-only value such as "  " hides it with GONE.
        if (!StringsKt.isBlank(preferredQuizLang)) {
            // When the theme preference is 1 the whole line is wrapped in white text; for any
            // other value only the language name is wrapped in black.
            if (AppPreferences.getTheme() == 1) {
                binding.subtitleTv.setText((CharSequence)viewUtils.fromHtml("<span style=\"color:#ffffff\"><i>Current Preferred Quiz language:</i> <b>" + AppPreferences.getPreferredQuizLang() + "</b></span>"));
            } else {
                binding.subtitleTv.setText((CharSequence)viewUtils.fromHtml("<i>Current Preferred Quiz language:</i> <span style=\"color:#000000\"><b>" + AppPreferences.getPreferredQuizLang() + "</b></span>"));
            }

            binding.subtitleTv.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleTv.setVisibility(View.GONE);
        }
        // The "don't ask again" checkbox starts unticked each time the text is filled in, so a
        // stale state never reaches dismissAfterSave.
        binding.checkBox.setChecked(false);

    }

    /**
     * Both buttons go through the debounced click helper, so rapid repeated taps do not run the
     * save or dismiss path more than once.
     */
    public final void setupButtons() {
        MaterialButton button = binding.positiveButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.yesMb");
        ViewClickUtils.setDebouncedClickListener$default(button, 0L, new YesClickListener(), 1, null);
        button = binding.negativeButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.noMb");
        ViewClickUtils.setDebouncedClickListener$default(button, 0L, new NoClickListener(), 1, null);

    }


    public final void initViewModel() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        this.sharedViewModel = (TestAttemptSharedViewModel) (new ViewModelProvider(activity)).get(TestAttemptSharedViewModel.class);
    }

    /**
     * Creates a new fragment without an arguments bundle; everything the dialog shows comes from
     * the shared view model and preferences.
     */
    public static final class PreferredLangFactory {
        @NotNull
        public final PreferredLangDialogFragment newInstance() {
            return new PreferredLangDialogFragment();
        }

        public PreferredLangFactory() {
        }

        /**
         * The marker parameter is ignored; this overload exists only so the static Companion field
         * below can be built with it.
         */
        public PreferredLangFactory(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Kotlin-style zero-argument callback for the No button. It saves no language, but it still
     * honours the checkbox through dismissAfterSave.
     */
    class NoClickListener extends Lambda implements Function0 {
        NoClickListener() {
            super(0);
        }

        @Override
        public Object invoke() {
            handleNoClick();
            // Function0 must return a value, and Unit.INSTANCE stands for "no result" to the
            // Kotlin caller.
            return Unit.INSTANCE;
        }
        private void handleNoClick() {
            dismissAfterSave();

        }
    }
    class YesClickListener extends Lambda implements Function0 {
        YesClickListener() {
            super(0);
        }

        @Override
        public Object invoke() {
            handleYesClick();
            return Unit.INSTANCE;
        }
        /**
         * The live value is read twice and each read falls back to an empty string when null. That
         * way neither the preference store nor the view model receives null.
         */
        private void handleYesClick() {
            String language = (String) sharedViewModel.getTestNameLive().getValue();
            if (language == null) {
                language = "";
            }
            AppPreferences.savePreferredQuizLang(language);
            language = (String) sharedViewModel.getTestNameLive().getValue();
            if (language == null) {
                language = "";
            }
            // Posting after the save lets observers of the shared view model react to the new
            // language while the dialog closes.
            sharedViewModel.postQuizPreferredLanguage(language);
            dismissAfterSave();

        }
    }


    /**
     * Static access point that mirrors a Kotlin companion object; callers use
     * Companion.newInstance() to create the dialog.
     */
    public static final PreferredLangDialogFragment.PreferredLangFactory Companion = new PreferredLangDialogFragment.PreferredLangFactory((DefaultConstructorMarker)null);

    /**
     * A ticked checkbox stores false for "ask to change preferred quiz language"; an unticked one
     * leaves that preference as it was. The dialog is dismissed in both cases.
     */
    public final void dismissAfterSave(){
        if (binding.checkBox.isChecked()) {
            AppPreferences.saveAskToChangePreferredQuizLang(Boolean.FALSE);
        }
        this.dismiss();
    }
}
