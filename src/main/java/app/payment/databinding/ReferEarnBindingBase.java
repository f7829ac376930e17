/*
 * Holds the fifteen views of the refer-and-earn screen as final public fields: images, layouts,
 * the headings and counter text, and the two coupon buttons. The subclass passes them in once from
 * the mapped array. Callers then read the views directly, with no lookup by id.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReferEarnBindingBase extends ViewDataBinding {
    public final ImageView backArrowIv;
    public final ImageView bottomLeftCoinsIv;
    public final ConstraintLayout bottomcardReferralCl;
    public final ConstraintLayout buttonsCardview;
    public final Button couponCodeCopiedButton;
    public final Button couponCodeShownButton;
    public final LinearLayout inviteFriendsLl;
    public final TextView mainHeadingTV;
    public final ConstraintLayout referEarnStripCL;
    public final TextView referEarnTV;
    public final LinearLayout referralItemRoot;
    public final ImageView referralIv;
    public final ImageView stripGiftBoxIV;
    public final TextView studentsEarnedTv;
    public final ImageView topRightCoinsIv;

    /**
     * The fifteen parameters follow the field declaration order. Four are ConstraintLayouts, five
     * are ImageViews and three are TextViews, so swapping two arguments of the same type still
     * compiles but wires the wrong view. The subclass's slot indices must be kept in step with
     * this order.
     */
    public ReferEarnBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrowIv, ImageView bottomLeftCoinsIv, ConstraintLayout bottomcardReferralCl, ConstraintLayout buttonsCardview, Button couponCodeCopiedButton, Button couponCodeShownButton, LinearLayout inviteFriendsLl, TextView mainHeadingTV, ConstraintLayout referEarnStripCL, TextView referEarnTV, LinearLayout referralItemRoot, ImageView referralIv, ImageView stripGiftBoxIV, TextView studentsEarnedTv, ImageView topRightCoinsIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrowIv = backArrowIv;
        this.bottomLeftCoinsIv = bottomLeftCoinsIv;
        this.bottomcardReferralCl = bottomcardReferralCl;
        this.buttonsCardview = buttonsCardview;
        this.couponCodeCopiedButton = couponCodeCopiedButton;
        this.couponCodeShownButton = couponCodeShownButton;
        this.inviteFriendsLl = inviteFriendsLl;
        this.mainHeadingTV = mainHeadingTV;
        this.referEarnStripCL = referEarnStripCL;
        this.referEarnTV = referEarnTV;
        this.referralItemRoot = referralItemRoot;
        this.referralIv = referralIv;
        this.stripGiftBoxIV = stripGiftBoxIV;
        this.studentsEarnedTv = studentsEarnedTv;
        this.topRightCoinsIv = topRightCoinsIv;
    }
}
