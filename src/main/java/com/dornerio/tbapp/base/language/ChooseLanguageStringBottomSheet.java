/*
 * Bottom sheet dialog fragment that lets the user pick a language from a list and returns the
 * choice to the caller as a fragment result under the key "bundle". newInstance stores a
 * ChooseLanguageBundle in the arguments. onCreateView inflates the data-binding layout and keeps
 * the binding. onViewCreated reads the arguments back and sets Compose content on the binding's
 * ComposeView, and onStart sizes the dialog window to fill its space. A choice made in the Compose
 * content reaches selectLanguage through LanguageSelectedHandler and dispatchLanguageSelected.
 */
package com.dornerio.tbapp.base.language;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.ui.R;

import app.databinding7.BottomSheetBinding;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseLanguageStringBottomSheet extends BaseBottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView; getBinding throws if it is read before then.
     */
    public BottomSheetBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChooseLanguageStringBottomSheet newInstance(ChooseLanguageBundle chooseLanguageBundle) {
            Bundle bundle = new Bundle();
            // onViewCreated reads the bundle back under this key, and selectLanguage reuses the
            // same string as its result key.
            bundle.putParcelable("bundle", chooseLanguageBundle);
            ChooseLanguageStringBottomSheet chooseLanguageStringBottomSheet = new ChooseLanguageStringBottomSheet();
            chooseLanguageStringBottomSheet.setArguments(bundle);
            return chooseLanguageStringBottomSheet;
        }
    }

    public final void selectLanguage(String str) {
        // setFragmentResult and dismiss need the fragment manager, which is there only while the
        // fragment is added, so late callbacks do nothing.
        if (isAdded() && getContext() != null) {
            // The listener receives a Bundle whose single entry "selectedLanguage" maps to the
            // chosen string.
            FragmentKt.setFragmentResult(this, "bundle", BundleKt.bundleOf(TuplesKt.to("selectedLanguage", str)));
            dismiss();
        }
    }

    /**
     * Static entry point used by LanguageSelectedHandler that forwards to selectLanguage.
     */
    public static final void dispatchLanguageSelected(ChooseLanguageStringBottomSheet sheet, String str) {
        sheet.selectLanguage(str);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is not attached to the container (false); the dialog fragment adds the
        // returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_choose_language_string, viewGroup, false);
        setBinding((BottomSheetBinding) inflated);
        return getBinding().getRoot();
    }

    public void onStart() {
        AppCompatDialog appCompatDialog;
        super.onStart();
        // Runs once the dialog exists, so the sheet container view can be found by its material
        // id.
        if (isAdded() && getContext() != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                FrameLayout frameLayout = null;
                if (dialog instanceof BottomSheetDialog) {
                    appCompatDialog = (BottomSheetDialog) dialog;
                } else {
                    appCompatDialog = null;
                }
                // Only a BottomSheetDialog is searched for the design_bottom_sheet container; for
                // any other dialog only the window size is changed.
                View bottomSheetView = appCompatDialog != null ? appCompatDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) : null;
                if (bottomSheetView instanceof FrameLayout) {
                    frameLayout = (FrameLayout) bottomSheetView;
                }
                if (frameLayout != null) {
                    // Replaces the container's background with a platform resource given by id.
                    frameLayout.setBackgroundResource(17170445);
                }
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT for both width and height, so the window fills all the
                    // space it is given.
                    window.setLayout(-1, -1);
                }
            }
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        ChooseLanguageBundle chooseLanguageBundle;
        super.onViewCreated(view, bundle);
        List list = null;
        // From API 33 the typed getParcelable overload is used; older releases fall back on the
        // untyped call, which is deprecated from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                chooseLanguageBundle = (ChooseLanguageBundle) arguments.getParcelable("bundle", ChooseLanguageBundle.class);
            } else {
                chooseLanguageBundle = null;
            }
        } else {
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                chooseLanguageBundle = (ChooseLanguageBundle) arguments2.getParcelable("bundle");
            } else {
                chooseLanguageBundle = null;
            }
        }
        if (chooseLanguageBundle != null) {
            list = chooseLanguageBundle.getLanguages();
        }
        // Missing arguments and a null list both end as an empty list, so the component never
        // receives null.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Shown as selected when the bundle or its selected value is absent.
        String selectedLanguage = "English";
        if (chooseLanguageBundle != null) {
            String selectedLanguage2 = chooseLanguageBundle.getSelectedLanguage();
            if (selectedLanguage2 != null) {
                selectedLanguage = selectedLanguage2;
            }
        }
        // The content lambda carries the sheet itself, so the callbacks inside it can reach
        // selectLanguage and dismiss.
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-933773895, true, new ChooseLanguageContent(list, selectedLanguage, this)));
    }

    public final BottomSheetBinding getBinding() {
        BottomSheetBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        // Throws UninitializedPropertyAccessException naming binding, so the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(BottomSheetBinding newBinding) {
        this.binding = newBinding;
    }
}
