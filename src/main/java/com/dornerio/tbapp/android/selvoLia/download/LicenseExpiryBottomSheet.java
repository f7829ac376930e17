/*
 * Shows a bottom sheet about licence expiry that closes when its dismiss button is tapped. Callers
 * get an instance from Companion.create() and pass a FragmentManager to showIfNeeded. That method
 * reads the expiry state and a seen flag from AppPreferences, shows the sheet only when those
 * conditions match, and then writes 1 to the flag. After showing, onCreateView inflates the layout
 * into the binding field and onViewCreated calls initViews to wire the button, so binding holds a
 * value only once onCreateView has run.
 */
package com.dornerio.tbapp.android.selvoLia.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import bindings.LicenseExpiryBaseBinding;
import androidx.databinding.DataBindingUtil;
import app.config.AppPreferences;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseExpiryBottomSheet extends BaseBottomSheetDialogFragment {
    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;
    public LicenseExpiryBaseBinding binding;

    public static final class Factory {
        public Factory() {

        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds a fresh sheet with no arguments; the expiry state is read later from
         * AppPreferences rather than carried here.
         */
        public final LicenseExpiryBottomSheet create() {
            return new LicenseExpiryBottomSheet();
        }
    }

    /**
     * A null value for either preference fails the check, so nothing is shown. Days 1 or 2 with
     * flag 0 shows the sheet; days 3, or flag 1, does nothing.
     */
    public final void showIfNeeded(FragmentManager it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer daysToExpire = AppPreferences.getDaysToExpire();
        Integer hasSeenLicenseExpiredSheet = AppPreferences.getHasSeenLicenseExpiredSheet();
        // Shown only while the stored flag is still 0, for expiry states 1 and 2.
        if ((daysToExpire != null && daysToExpire.intValue() == 1 && hasSeenLicenseExpiredSheet != null && hasSeenLicenseExpiredSheet.intValue() == 0) || (daysToExpire != null && daysToExpire.intValue() == 2 && hasSeenLicenseExpiredSheet != null && hasSeenLicenseExpiredSheet.intValue() == 0)) {
            show(it, "LicenseExpiryBottomSheet");
            // The flag is written right after show() queues the sheet, not when the user dismisses
            // it.
            AppPreferences.setLicenseExpirySheetShown(Integer.valueOf(1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view itself; the
        // binding is kept so initViews can reach the button.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.license_expiry_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…agment, container, false)");
        LicenseExpiryBaseBinding licenseExpiryBaseBinding = (LicenseExpiryBaseBinding) inflate;
        this.binding = licenseExpiryBaseBinding;
        if (licenseExpiryBaseBinding != null) {
            return licenseExpiryBaseBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having run first; with binding unset, initViews throws instead of
        // wiring the button.
        initViews();
    }

    public static final void onDismissClick$lambda$2(LicenseExpiryBottomSheet licenseExpiryBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(licenseExpiryBottomSheet, "this$0");
        licenseExpiryBottomSheet.dismiss();
    }

    public final void initViews() {
        LicenseExpiryBaseBinding licenseExpiryBaseBinding = this.binding;
        if (licenseExpiryBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            licenseExpiryBaseBinding = null;
        }
        // A tap only dismisses the sheet and writes no preference.
        licenseExpiryBaseBinding.sheetContent.dismissButton.setOnClickListener(view -> onDismissClick$lambda$2(this, view));
    }
}
