/*
 * Connects a ReferralPageFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each required view by resource id, assigns it to the fragment's fields, and
 * attaches click listeners that call back into fragment methods. unbind() reverses all of this.
 * The stored target and the nine clickable-view fields are the only state shared between the two
 * calls, and unbind() may succeed only once.
 */
package com.dornerio.tbapp.android.referral.referral_page_mvp;

import com.dornerio.tbapp.android.referral.referral_page_mvp.ReferralPageFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class ReferralPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind() sets it to null so that a second unbind() can be
   * detected.
   */
  private ReferralPageFragment target;

  /**
   * These fields keep every clickable view, including those with no fragment field, so unbind()
   * can detach their listeners.
   */
  private View viewReferralCodeCard;

  private View viewReferralRedeemButton;

  private View viewFbShare;

  private View viewPlusIv;

  private View viewMoreShare;

  private View viewInvitePhoneContacts;

  private View viewMessengerShare;

  private View viewWhatsappShare;

  private View viewTncTextLl;

  /**
   * Each lookup goes through Utils.findRequiredView*, which throws if the id is absent from
   * source. castView and findRequiredViewAsType also fail if the view has another type. The quoted
   * text names the field or method in that error.
   */
  public ReferralPageFragment_ViewBinding(final ReferralPageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a listener, whether or not it also fills a
    // fragment field.
    View view;
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.referral_redeem_button, "field 'referralRedeemButton' and method 'redeemReferralCode'");
    target.referralRedeemButton = Utils.castView(view, R.id.referral_redeem_button, "field 'referralRedeemButton'", TextView.class);
    viewReferralRedeemButton = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run redeemReferralCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redeemReferralCode();
      }
    });
    target.referralCodeInput = Utils.findRequiredViewAsType(source, R.id.redeem_promotion_code, "field 'referralCodeInput'", EditText.class);
    target.referralScrollView = Utils.findRequiredViewAsType(source, R.id.container_referral_page, "field 'referralScrollView'", ScrollView.class);
    target.noNetworkView = Utils.findRequiredViewAsType(source, R.id.empty_state_no_network_container, "field 'noNetworkView'", LinearLayout.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_error_container, "field 'emptyStateView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Kept as a plain View because no narrower type is requested for this field.
    target.enterReferralCodeContainer = Utils.findRequiredView(source, R.id.enter_referral_code_container, "field 'enterReferralCodeContainer'");
    target.explanation1 = Utils.findRequiredViewAsType(source, R.id.explanation1, "field 'explanation1'", TextView.class);
    target.explanation2 = Utils.findRequiredViewAsType(source, R.id.explanation2, "field 'explanation2'", TextView.class);
    target.explanation3 = Utils.findRequiredViewAsType(source, R.id.explanation3, "field 'explanation3'", TextView.class);
    target.leaderboardLl = Utils.findRequiredViewAsType(source, R.id.leaderboard_ll, "field 'leaderboardLl'", LinearLayout.class);
    target.referralImageLl = Utils.findRequiredViewAsType(source, R.id.referral_image_ll, "field 'referralImageLl'", LinearLayout.class);
    target.termsConditionsTv = Utils.findRequiredViewAsType(source, R.id.terms_conditions_tv, "field 'termsConditionsTv'", TextView.class);
    // The plus icon and the terms text container further down both call onTncClicked, so either
    // one triggers the same handler.
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'onTncClicked'");
    target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", ImageView.class);
    viewPlusIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTncClicked();
      }
    });
    target.tncLl = Utils.findRequiredViewAsType(source, R.id.tnc_ll, "field 'tncLl'", LinearLayout.class);
    target.referralIv = Utils.findRequiredViewAsType(source, R.id.referral_bg_iv, "field 'referralIv'", ImageView.class);
    target.leaderboardIv = Utils.findRequiredViewAsType(source, R.id.leaderboard_iv, "field 'leaderboardIv'", ImageView.class);
    // The code card and the share and invite buttons have no fragment field; only their listeners
    // are bound.
    view = Utils.findRequiredView(source, R.id.referral_code_card, "method 'copyCode'");
    viewReferralCodeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_share, "method 'shareCodeWhatsapp'");
    viewWhatsappShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCodeWhatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_share, "method 'shareCodeFacebook'");
    viewFbShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCodeFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.messenger_share, "method 'shareCodeMessenger'");
    viewMessengerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCodeMessenger();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_share, "method 'shareCodeOthers'");
    viewMoreShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCodeOthers();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_phone_contacts, "method 'invitePhoneContacts'");
    viewInvitePhoneContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitePhoneContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.tnc_text_ll, "method 'onTncClicked'");
    viewTncTextLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTncClicked();
      }
    });
  }

  /**
   * Reads and clears target first, so a repeat call finds null and throws. The fragment's view
   * fields are then nulled so the fragment holds no references to these views.
   */
  @Override
  public void unbind() {
    ReferralPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referralCode = null;
    target.referralRedeemButton = null;
    target.referralCodeInput = null;
    target.referralScrollView = null;
    target.noNetworkView = null;
    target.emptyStateView = null;
    target.progressBar = null;
    target.enterReferralCodeContainer = null;
    target.explanation1 = null;
    target.explanation2 = null;
    target.explanation3 = null;
    target.leaderboardLl = null;
    target.referralImageLl = null;
    target.termsConditionsTv = null;
    target.plusIv = null;
    target.tncLl = null;
    target.referralIv = null;
    target.leaderboardIv = null;

    // Listeners are removed through the stored views because each anonymous listener captures
    // target.
    viewReferralRedeemButton.setOnClickListener(null);
    viewReferralRedeemButton = null;
    viewPlusIv.setOnClickListener(null);
    viewPlusIv = null;
    viewReferralCodeCard.setOnClickListener(null);
    viewReferralCodeCard = null;
    viewWhatsappShare.setOnClickListener(null);
    viewWhatsappShare = null;
    viewFbShare.setOnClickListener(null);
    viewFbShare = null;
    viewMessengerShare.setOnClickListener(null);
    viewMessengerShare = null;
    viewMoreShare.setOnClickListener(null);
    viewMoreShare = null;
    viewInvitePhoneContacts.setOnClickListener(null);
    viewInvitePhoneContacts = null;
    viewTncTextLl.setOnClickListener(null);
    viewTncTextLl = null;
  }
}
