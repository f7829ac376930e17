/*
 * Holds final references to every tracked view of a screen: a header, a content area and footer,
 * and a list of options. It also covers a banner card, label and value text pairs for totals,
 * savings, tax, convenience, wallet, EMI, payable amount and help, dividers, ConstraintLayout
 * groups and barriers, and three included layouts exposed as nested bindings. It adds no binding
 * logic; a subclass must find each view and pass it to the constructor in parameter order.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponCodeBindingBase;

public abstract class PaymentScreenBinding extends ViewDataBinding {

    public final ImageView ivHeader;
    public final ConstraintLayout clContent;
    /**
     * One of three nested bindings here, along with includedSummary and includedPriceBreakup; each
     * exposes an included layout's views through its own fields rather than through fields of this
     * class.
     */
    public final CouponCodeBindingBase includedToolbar;
    public final ConstraintLayout clFooter;
    public final TextView tvHeaderTitle;
    public final IconLabelBinding includedSummary;
    public final FrameLayout flFragmentContainer;
    public final Button btnPay;
    public final CardView cvCard;
    public final TextView tvAmount;
    public final ImageView ivArrow;
    public final TextView tvSubtitle;
    /**
     * ConstraintLayout Group helpers: setting a Group's visibility applies it to every view the
     * group references, so toggling one of these shows or hides a whole block at once.
     */
    public final Group groupOffers;
    public final Group groupCoupons;
    public final Group groupDetails;
    public final ImageView ivLogo;
    public final PayInPartsBaseBinding includedPriceBreakup;
    public final ImageView ivHelp;
    public final ImageView ivClose;
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerMiddle;
    /**
     * This class sets no adapter or layout manager on the list.
     */
    public final RecyclerView rvPaymentOptions;
    public final CardView cvBanner;
    public final TextView tvBannerTitle;
    public final ImageView ivBannerIcon;
    public final TextView tvBannerSubtitle;
    public final TextView tvDiscount;
    /**
     * Barrier helpers that position against the farthest edge of the views they reference; they
     * hold no content.
     */
    public final Barrier barrierTop;
    public final Barrier barrierBottom;
    public final ConstraintLayout clCouponContainer;
    public final ConstraintLayout clSummaryContainer;
    /**
     * Label and value TextViews come in pairs from here to tvHelpValue. Nothing in this class ties
     * a value to its label; only the layout does.
     */
    public final TextView tvTotalLabel;
    public final TextView tvTotalValue;
    public final TextView tvSavingsLabel;
    public final TextView tvSavingsValue;
    public final TextView tvTaxLabel;
    public final TextView tvTaxValue;
    public final TextView tvConvenienceLabel;
    public final TextView tvConvenienceValue;
    public final TextView tvWalletLabel;
    public final TextView tvWalletValue;
    public final TextView tvEmiLabel;
    public final TextView tvEmiValue;
    public final TextView tvPayableLabel;
    public final TextView tvPayableValue;
    public final TextView tvNoteTop;
    public final TextView tvNoteBottom;
    public final TextView tvHelpLabel;
    public final TextView tvHelpValue;
    public final View dividerSummary;
    public final ImageView ivPromoIcon;

    /**
     * Takes 52 references after obj, view and i, in the same order as the field declarations.
     * Twenty-four parameters share the TextView type and seven share ImageView, so a caller that
     * swaps two still compiles but wires the wrong view; check the order against the field list
     * when adding one.
     */
    public PaymentScreenBinding(Object obj, View view, int i,
                                   ImageView ivHeader, ConstraintLayout clContent,
                                   CouponCodeBindingBase includedToolbar, ConstraintLayout clFooter,
                                   TextView tvHeaderTitle, IconLabelBinding includedSummary,
                                   FrameLayout flFragmentContainer, Button btnPay, CardView cvCard,
                                   TextView tvAmount, ImageView ivArrow, TextView tvSubtitle,
                                   Group groupOffers, Group groupCoupons, Group groupDetails,
                                   ImageView ivLogo, PayInPartsBaseBinding includedPriceBreakup,
                                   ImageView ivHelp, ImageView ivClose, View dividerTop,
                                   View dividerBottom, View dividerMiddle,
                                   RecyclerView rvPaymentOptions, CardView cvBanner,
                                   TextView tvBannerTitle, ImageView ivBannerIcon,
                                   TextView tvBannerSubtitle, TextView tvDiscount,
                                   Barrier barrierTop, Barrier barrierBottom,
                                   ConstraintLayout clCouponContainer,
                                   ConstraintLayout clSummaryContainer, TextView tvTotalLabel,
                                   TextView tvTotalValue, TextView tvSavingsLabel,
                                   TextView tvSavingsValue, TextView tvTaxLabel, TextView tvTaxValue,
                                   TextView tvConvenienceLabel, TextView tvConvenienceValue,
                                   TextView tvWalletLabel, TextView tvWalletValue,
                                   TextView tvEmiLabel, TextView tvEmiValue, TextView tvPayableLabel,
                                   TextView tvPayableValue, TextView tvNoteTop,
                                   TextView tvNoteBottom, TextView tvHelpLabel,
                                   TextView tvHelpValue, View dividerSummary, ImageView ivPromoIcon)
    {
        // The base constructor runs first, so every field here is still unassigned while
        // ViewDataBinding's own setup runs.
        super(obj, view, i);
        this.ivHeader = ivHeader;
        this.clContent = clContent;
        this.includedToolbar = includedToolbar;
        this.clFooter = clFooter;
        this.tvHeaderTitle = tvHeaderTitle;
        this.includedSummary = includedSummary;
        this.flFragmentContainer = flFragmentContainer;
        this.btnPay = btnPay;
        this.cvCard = cvCard;
        this.tvAmount = tvAmount;
        this.ivArrow = ivArrow;
        this.tvSubtitle = tvSubtitle;
        this.groupOffers = groupOffers;
        this.groupCoupons = groupCoupons;
        this.groupDetails = groupDetails;
        this.ivLogo = ivLogo;
        this.includedPriceBreakup = includedPriceBreakup;
        this.ivHelp = ivHelp;
        this.ivClose = ivClose;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.rvPaymentOptions = rvPaymentOptions;
        this.cvBanner = cvBanner;
        this.tvBannerTitle = tvBannerTitle;
        this.ivBannerIcon = ivBannerIcon;
        this.tvBannerSubtitle = tvBannerSubtitle;
        this.tvDiscount = tvDiscount;
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.clCouponContainer = clCouponContainer;
        this.clSummaryContainer = clSummaryContainer;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalValue = tvTotalValue;
        this.tvSavingsLabel = tvSavingsLabel;
        this.tvSavingsValue = tvSavingsValue;
        this.tvTaxLabel = tvTaxLabel;
        this.tvTaxValue = tvTaxValue;
        this.tvConvenienceLabel = tvConvenienceLabel;
        this.tvConvenienceValue = tvConvenienceValue;
        this.tvWalletLabel = tvWalletLabel;
        this.tvWalletValue = tvWalletValue;
        this.tvEmiLabel = tvEmiLabel;
        this.tvEmiValue = tvEmiValue;
        this.tvPayableLabel = tvPayableLabel;
        this.tvPayableValue = tvPayableValue;
        this.tvNoteTop = tvNoteTop;
        this.tvNoteBottom = tvNoteBottom;
        this.tvHelpLabel = tvHelpLabel;
        this.tvHelpValue = tvHelpValue;
        this.dividerSummary = dividerSummary;
        this.ivPromoIcon = ivPromoIcon;
    }
}
