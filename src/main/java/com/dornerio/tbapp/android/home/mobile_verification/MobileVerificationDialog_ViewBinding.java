/*
 * Connects the dialog's annotated view fields to views found under a root view, and later detaches
 * them. The constructor looks up each id and assigns the matching field, while unbind sets those
 * same fields back to null. Each lookup is a required one, so the library utility throws if an id
 * is missing from the layout or, for typed lookups, if the view is not of the expected class. The
 * field list here must match the bound fields in MobileVerificationDialog exactly, or some views
 * stay null or unbind leaves references behind.
 */
package com.dornerio.tbapp.android.home.mobile_verification;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.customviews.PinEditText;

public class MobileVerificationDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards marks the bindings as already cleared.
   */
  private MobileVerificationDialog target;

  /**
   * Every lookup runs in the constructor, so all fields are set once it returns.
   */
  public MobileVerificationDialog_ViewBinding(MobileVerificationDialog target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'dialogTitle'", TextView.class);
    target.freePassCL = Utils.findRequiredViewAsType(source, R.id.free_pass_cl, "field 'freePassCL'", ConstraintLayout.class);
    target.dialogSubTitle = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'dialogSubTitle'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.dialogSubmit = Utils.findRequiredViewAsType(source, R.id.submit_text, "field 'dialogSubmit'", TextView.class);
    target.editOtps = Utils.findRequiredViewAsType(source, R.id.firstPinView, "field 'editOtps'", PinEditText.class);
    target.resendOtp = Utils.findRequiredViewAsType(source, R.id.edit_otp_resend, "field 'resendOtp'", TextView.class);
    target.resendProgress = Utils.findRequiredViewAsType(source, R.id.resend_progress, "field 'resendProgress'", ProgressBar.class);
    target.callOtp = Utils.findRequiredViewAsType(source, R.id.edit_otp_call, "field 'callOtp'", TextView.class);
    target.callProgress = Utils.findRequiredViewAsType(source, R.id.call_progress, "field 'callProgress'", ProgressBar.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.edit_otp_status, "field 'statusOtp'", TextView.class);
    target.editCredentialsLayout = Utils.findRequiredViewAsType(source, R.id.edit_credentials, "field 'editCredentialsLayout'", LinearLayout.class);
    target.editOtpLayout = Utils.findRequiredViewAsType(source, R.id.edit_otp_flow, "field 'editOtpLayout'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The bar is declared as a plain View, so it needs no type check, only presence.
    target.editOtpBar = Utils.findRequiredView(source, R.id.edit_otp_hint_bar, "field 'editOtpBar'");
    target.badgeTitleTV = Utils.findRequiredViewAsType(source, R.id.badge_title_tv, "field 'badgeTitleTV'", TextView.class);
    target.mobileVerificationFreePassSubtitle = Utils.findRequiredViewAsType(source, R.id.mobiel_verification_free_pass_subtitle, "field 'mobileVerificationFreePassSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MobileVerificationDialog target = this.target;
    // A second unbind throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so even if a later step
    // failed, this binder would not clear again.
    this.target = null;

    // Each bound field is reset to null so the dialog no longer holds the views after unbinding.
    target.dialogTitle = null;
    target.freePassCL = null;
    target.dialogSubTitle = null;
    target.editCode = null;
    target.editNumber = null;
    target.dialogSubmit = null;
    target.editOtps = null;
    target.resendOtp = null;
    target.resendProgress = null;
    target.callOtp = null;
    target.callProgress = null;
    target.statusOtp = null;
    target.editCredentialsLayout = null;
    target.editOtpLayout = null;
    target.progress = null;
    target.editOtpBar = null;
    target.badgeTitleTV = null;
    target.mobileVerificationFreePassSubtitle = null;
  }
}
