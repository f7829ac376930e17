/*
 * Connects a MeldaVexFragment to an inflated view tree. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment, then attaches a
 * debounced click listener to the redeem button that calls the fragment's redeemReferralCode. The
 * binding keeps the fragment and the redeem button so that unbind() can later null every field and
 * detach the listener. It must be built after the layout is inflated, and unbind() may run only
 * once; a second call throws.
 */
package com.dornerio.tbapp.android.meldavex;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

/**
 * Binds the views of a MeldaVexFragment layout into the fragment's fields and wires the redeem
 * button's click to redeemReferralCode; unbind() undoes both.
 */
public class MeldaVexFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind() sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MeldaVexFragment target;

    /**
     * Held only so unbind() can remove the click listener from the redeem button after the
     * fragment's own field for it has been cleared.
     */
    private View redeemButtonView;

    /**
     * Every lookup is required: if source lacks one of these ids, or the view is not of the
     * field's type, the call throws and names the field from its description string, so the layout
     * and the fragment's fields must change together.
     */
    public MeldaVexFragment_ViewBinding(final MeldaVexFragment target, View source) {
        this.target = target;

        target.examsView = Utils.findRequiredViewAsType(source, R.id.exam_cards, "field 'examsView'", LinearLayout.class);
        target.faqsView = Utils.findRequiredViewAsType(source, R.id.faq_cards, "field 'faqsView'", LinearLayout.class);
        target.faqList = Utils.findRequiredViewAsType(source, R.id.faqs_list, "field 'faqList'", LinearLayout.class);
        target.tbPasses = Utils.findRequiredViewAsType(source, R.id.passes, "field 'tbPasses'", LinearLayout.class);
        target.myPasses = Utils.findRequiredViewAsType(source, R.id.my_passes, "field 'myPasses'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.containerView = Utils.findRequiredView(source, R.id.container_pass_scroll, "field 'containerView'");
        target.codPassSmallLL = Utils.findRequiredViewAsType(source, R.id.cod_pass_small_LL, "field 'codPassSmallLL'", LinearLayout.class);
        target.howToLayout = Utils.findRequiredViewAsType(source, R.id.how_to, "field 'howToLayout'", LinearLayout.class);
        target.step1 =  Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", TextView.class);
        target.explanation1 = Utils.findRequiredViewAsType(source, R.id.explanation1, "field 'explanation1'", TextView.class);
        target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", TextView.class);
        target.explanation2 = Utils.findRequiredViewAsType(source, R.id.explanation2, "field 'explanation2'", TextView.class);
        target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", TextView.class);
        target.explanation3 = Utils.findRequiredViewAsType(source, R.id.explanation3, "field 'explanation3'", TextView.class);
        target.examHeader = Utils.findRequiredViewAsType(source, R.id.exam_header, "field 'examHeader'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
        target.subheader = Utils.findRequiredViewAsType(source, R.id.subheader, "field 'subheader'", TextView.class);
        target.tertiaryheader = Utils.findRequiredViewAsType(source, R.id.tertiaryheader, "field 'tertiaryheader'", TextView.class);
        target.passLayout = Utils.findRequiredViewAsType(source, R.id.buy_pass_view, "field 'passLayout'", RelativeLayout.class);
        target.serverErrorView = Utils.findRequiredView(source, R.id.empty_state_error_container, "field 'serverErrorView'");
        target.networkErrorView = Utils.findRequiredView(source, R.id.empty_state_no_network_container, "field 'networkErrorView'");
        target.progressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressView'");

        target.referralContainer = Utils.findRequiredViewAsType(source, R.id.referral_container, "field 'referralContainer'", RelativeLayout.class);
        target.subText = Utils.findRequiredViewAsType(source, R.id.subtext, "field 'subText'", TextView.class);
        target.userInfoText = Utils.findRequiredViewAsType(source, R.id.user_info_text, "field 'userInfoText'", TextView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", NetworkCircularImageView.class);
        target.subSubText = Utils.findRequiredViewAsType(source, R.id.sub_sub_text, "field 'subSubText'", TextView.class);
        target.cashbackImage = Utils.findRequiredViewAsType(source, R.id.paytm_cashback_image, "field 'cashbackImage'", ImageView.class);

        target.enterReferralCodeContainer = Utils.findRequiredView(source, R.id.enter_referral_code_container, "field 'enterReferralCodeContainer'");
        target.referralCodeInput = Utils.findRequiredViewAsType(source, R.id.redeem_promotion_code, "field 'referralCodeInput'", EditText.class);
        // The description names both the field and the click method because this one view feeds
        // both, so a lookup failure reports them together.
        View redeemButtonView  = Utils.findRequiredView(source, R.id.referral_redeem_button, "field 'referralRedeemButton' and method 'redeemReferralCode'");
        // castView reuses the view just found instead of searching again, and checks that it is a
        // TextView.
        target.referralRedeemButton = Utils.castView(redeemButtonView,  R.id.referral_redeem_button, "field 'referralRedeemButton'", TextView.class);
        // Stored on the binding as well, since target.referralRedeemButton is nulled in unbind()
        // before the listener is removed.
        this.redeemButtonView = redeemButtonView;
        // A debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap on redeem calls redeemReferralCode once.
        redeemButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's final target rather than this.target, so the listener
                // keeps the fragment reachable until it is detached in unbind().
                target.redeemReferralCode();
            }
        });

        target.groupPassesInfoCL = Utils.findRequiredViewAsType(source, R.id.group_passes_info_cl, "field 'groupPassesInfoCL'", ConstraintLayout.class);
        target.groupBookingStatsTV = Utils.findRequiredViewAsType(source, R.id.group_booking_stats_tv, "field 'groupBookingStatsTV'", TextView.class);
        target.couponApplyTv = Utils.findRequiredViewAsType(source, R.id.coupon_apply_tv, "field 'couponApplyTv'", TextView.class);
        target.couponSuccessRL = Utils.findRequiredViewAsType(source, R.id.coupon_success_rl, "field 'couponSuccessRL'", RelativeLayout.class);
        target.changeCouponTV = Utils.findRequiredViewAsType(source, R.id.coupon_change_tv, "field 'changeCouponTV'", TextView.class);

    }

    @Override
    public void unbind() {
        MeldaVexFragment target = this.target;
        // A null target means unbind() has already run; clearing this.target before anything else
        // makes any later call fail here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field lets the fragment outlive its view tree without holding on to
        // those views; any field added to the constructor needs a matching line here.
        target.examsView = null;
        target.faqsView = null;
        target.faqList = null;
        target.tbPasses = null;
        target.myPasses = null;
        target.containerView = null;
        target.codPassSmallLL = null;
        target.howToLayout = null;
        target.step1 = null;
        target.explanation1 = null;
        target.step2 = null;
        target.explanation2 = null;
        target.step3 = null;
        target.explanation3 = null;
        target.examHeader = null;
        target.header = null;
        target.subheader = null;
        target.tertiaryheader = null;
        target.passLayout = null;
        target.serverErrorView = null;
        target.networkErrorView = null;
        target.progressView = null;
        target.referralContainer = null;
        target.subText = null;
        target.userInfoText = null;
        target.userImage = null;
        target.subSubText = null;
        target.cashbackImage = null;
        target.enterReferralCodeContainer = null;
        target.referralCodeInput = null;
        target.referralRedeemButton = null;
        target.groupPassesInfoCL = null;
        target.groupBookingStatsTV = null;
        target.couponApplyTv = null;
        target.couponSuccessRL = null;
        target.changeCouponTV = null;

        // Removing the listener breaks the reference from the button back to the fragment held by
        // the anonymous listener; the binding then drops the button as well.
        redeemButtonView.setOnClickListener(null);
        redeemButtonView = null;
    }
}
