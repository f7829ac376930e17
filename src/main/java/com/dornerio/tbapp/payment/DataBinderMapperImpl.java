/*
 * Lets the androidx Data Binding library build binding objects for this payment module's layouts,
 * and translate between layout ids, root-view tags and binding-variable names. An R.layout id is
 * first turned into a dense local number from 1 to 72 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder splits that number into blocks of 50 and passes it to bindFirstBlock or
 * bindSecondBlock. There, each case checks the root view's tag against one expected string before
 * it constructs the binding. InnerLayoutIdLookup maps a tag string back to the R.layout id,
 * InnerBrLookup turns binding-variable ids into names, and collectDependencies lists mappers from
 * other modules. The constants, both static tables and the switch cases must all name the same
 * layouts for every lookup to agree.
 */
package com.dornerio.tbapp.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.databinding.AtmCardBinding;
import app.payment.databinding.CardDetailsFormBinding;
import app.payment.databinding.ComposeHostBinding;
import app.payment.databinding.ConcernBinding;
import app.payment.databinding.ContainerBinding;
import app.payment.databinding.ContestRulesBindingImpl;
import app.payment.databinding.CouponApplyBinding;
import app.payment.databinding.CouponBottomSheetBindingImpl;
import app.payment.databinding.CourseFlagBinding;
import app.payment.databinding.DeeplinkPaymentDialogBinding;
import app.payment.databinding.DescriptionBindingImpl;
import app.payment.databinding.DraveToCommonItemBinding;
import app.payment.databinding.EmiInfoBinding;
import app.payment.databinding.EmiOptionsBinding;
import app.payment.databinding.EmptyStateBinding;
import app.payment.databinding.FragmentContainerBinding;
import app.payment.databinding.FrameContainerBinding;
import app.payment.databinding.HowItWorksBinding;
import app.payment.databinding.ImageTitleItemBinding;
import app.payment.databinding.IncludeTestPassStartsFromCardBinding2;
import app.payment.databinding.ItemPostPaymentSelectTitleBinding;
import app.payment.databinding.KnowMoreBindingImpl;
import app.payment.databinding.OfferItemBindingImpl;
import app.payment.databinding.OrderDetailsBinding;
import app.payment.databinding.OrderDetailsItemBinding;
import app.payment.databinding.OrderSummaryBinding;
import app.payment.databinding.PassTextBinding;
import databinding.PayIn4PartsItemBinding;
import app.payment.databinding.PayInPartsBaseBinding;
import app.payment.databinding.PayInPartsBottomsheetBinding;
import databinding.PayInPartsItemBinding;
import databinding.PaymentErrorBottomSheetBinding;
import databinding.PaymentInfoPopupBinding;
import databinding.PaymentLinkShareBottomSheetBinding;
import databinding.PaymentLoadingDialogBinding;
import databinding.PaymentPartnerMediumItemBinding;
import databinding.PaymentPartnerShareMediumItemBinding;
import databinding.PaymentPartnerShareVerticalItemBinding;
import databinding.PaymentPartnerThumbItemBinding;
import databinding.PaymentPartnerThumbMoreItemBinding;
import databinding.PaymentPartnerVerticalItemBinding;
import databinding.PaymentPartnerVerticalMoreItemBinding;
import app.payment.databinding.PaymentRetryCouponBottomSheetBinding;
import databinding.PaymentRetryWithCouponBottomsheetBinding;
import app.payment.databinding.PaymentSuccessBinding;
import app.payment.databinding.PaymentSummaryBinding;
import app.payment.databinding.PaymentSummaryBinding2;
import app.payment.databinding.PostEmiSuccessBinding;
import app.payment.databinding.PostEnrollmentBinding;
import app.payment.databinding.PriceCardBinding;
import databinding.PricingAndEmiBinding;
import app.payment.databinding.ProductItemBinding;
import app.payment.databinding.RatingFeedbackBindingImpl;
import app.payment.databinding.RedeemCouponBindingImpl;
import databinding.ReferAndEarnPostPaymentBinding;
import app.payment.databinding.ReferEarnBinding;
import app.payment.databinding.ReferEarnBindingImpl;
import app.payment.databinding.ReferEarnCardBinding;
import app.payment.databinding.RulesTickBinding;
import app.payment.databinding.SearchListBinding;
import app.payment.databinding.StartLearningBinding;
import databinding.TbPassBottomsheetItemCardNewBinding;
import databinding.TbPassBottomsheetItemHeaderBinding;
import app.payment.databinding.TermsAndConditionsBinding;
import app.payment.databinding.TermsAndConditionsBinding2;
import app.payment.databinding.TermsBinding;
import databinding.TestPassStartsFromItemBinding;
import app.payment.databinding.TestbookPassBinding;
import app.payment.databinding.TransactionDetailContainerBinding;
import app.payment.databinding.TransactionsListBinding;
import app.payment.databinding.TransactionsToolbarBinding;
import app.payment.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one request from the Data Binding runtime. For a layout or tag this module
 * does not list, it returns null or 0 instead of throwing, so an unknown id is a normal outcome.
 * Throwing is kept for one case: a layout this module owns whose root view carries a missing or
 * wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on 0 meaning the resource id belongs to none of these layouts. The
   * constants are private, so they are used only inside this class and can be renumbered freely as
   * long as the table, the cases and the block split move together.
   */
  private static final int LAYOUT_ACTIVEUSERPASSLAYOUTPAYMENT = 1;

  /**
   * Numbers follow the alphabetical order of the layout names. Inserting a new layout in the
   * middle shifts every later constant by one, and every later case keeps working only if its
   * constant moves with it.
   */
  private static final int LAYOUT_ACTIVITYALLPAYMENTS = 2;

  private static final int LAYOUT_ACTIVITYEMIDEEPLINK = 3;

  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 4;

  private static final int LAYOUT_ACTIVITYPAYMENTSWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYPOSTSUCCESSFULEMIPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSLIST = 7;

  private static final int LAYOUT_ALERTMAXIMUMLIMITREACHEDTEST = 8;

  private static final int LAYOUT_CONTESTRULELAYOUT = 9;

  private static final int LAYOUT_DEEPLINKPAYMENTDIALOG = 10;

  /**
   * The name is kept exactly as the layout resource is spelled, so the constant, the R.layout
   * field and the tag string all use the same letters.
   */
  private static final int LAYOUT_DILAOGCOUPONCODE = 11;

  private static final int LAYOUT_DYNAMICCOUPONBOTTOMSHEET = 12;

  private static final int LAYOUT_DYNAMICCOUPONCOMMONITEM = 13;

  private static final int LAYOUT_DYNAMICCOUPONITEM = 14;

  private static final int LAYOUT_EMIHOWITWORKS = 15;

  private static final int LAYOUT_EMIOPTIONSBOTTOMSHEET = 16;

  private static final int LAYOUT_EXTRAPAYMENTPARTNERITEM = 17;

  private static final int LAYOUT_FRAGMENTALLPAYMENT = 18;

  private static final int LAYOUT_FRAGMENTEMIDEEPLINK = 19;

  private static final int LAYOUT_FRAGMENTNEWCARD = 20;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 21;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITION = 22;

  /**
   * Layouts from 23 to 27 are included layouts and single items. They are dispatched the same way
   * as activity and fragment layouts, because the mapper does not care how the layout is used.
   */
  private static final int LAYOUT_INCLUDECOUPONLAYOUT = 23;

  private static final int LAYOUT_INCLUDEREFERYOURFRIENDPOSTPAYMENT = 24;

  private static final int LAYOUT_INCLUDETESTPASSOFFERTIMERLAYOUT = 25;

  private static final int LAYOUT_INCLUDETESTPASSSTARTSFROMCARD = 26;

  private static final int LAYOUT_INSTALMENTLAYOUT = 27;

  private static final int LAYOUT_ITEMORDERCONCERN = 28;

  private static final int LAYOUT_ITEMORDERPRODUCT = 29;

  private static final int LAYOUT_ITEMORDERSUMMARY = 30;

  private static final int LAYOUT_ITEMPOSTPASSPROPURCHASEBENEFITS = 31;

  private static final int LAYOUT_ITEMPOSTPAYMENTANNIMATION = 32;

  private static final int LAYOUT_ITEMPOSTPAYMENTPASSTITLE = 33;

  private static final int LAYOUT_ITEMPOSTPAYMENTREFERRALPASSSCREENTITLE = 34;

  private static final int LAYOUT_ITEMPOSTPAYMENTREFERRALSELECTSCREENTITLE = 35;

  private static final int LAYOUT_ITEMPOSTPAYMENTREFERRALTERMSANDCONDITIONS = 36;

  private static final int LAYOUT_ITEMPOSTPAYMENTSELECTCOURSEDETAILS = 37;

  private static final int LAYOUT_ITEMPOSTPAYMENTSELECTCOURSEDETAILSCTA = 38;

  private static final int LAYOUT_ITEMPOSTPAYMENTSELECTTITLE = 39;

  private static final int LAYOUT_ITEMPOSTPAYMENTSTARTLEARNING = 40;

  private static final int LAYOUT_ITEMTERMSANDCONDITIONDETAILS = 41;

  private static final int LAYOUT_ITEMTRANSACTIONDETAIL = 42;

  private static final int LAYOUT_LAYOUTATMCARD = 43;

  private static final int LAYOUT_LAYOUTPASSPROPURCHASED = 44;

  private static final int LAYOUT_LAYOUTPAYINGFIRSTDOWNPAYMENT = 45;

  private static final int LAYOUT_MOREPAYMENTPARTNERSHEET = 46;

  private static final int LAYOUT_NEWTRANSACTIONFRAGMENT = 47;

  private static final int LAYOUT_NEWTRANSACTIONITEM = 48;

  private static final int LAYOUT_NOTRANSACTIONSCARD = 49;

  /**
   * Local number 50 is the last one bindFirstBlock handles, since (50 - 1) / 50 = 0. If a new
   * layout were inserted alphabetically before this one, this layout would become 51. Its case
   * would then have to move to bindSecondBlock, or getDataBinder would route it there and find no
   * case.
   */
  private static final int LAYOUT_PASSPROMOTIONKNOWMOREFRAGMENT = 50;

  /**
   * Local number 51 is the first one in the second block: (51 - 1) / 50 = 1. So this constant and
   * every later one are dispatched to bindSecondBlock.
   */
  private static final int LAYOUT_PAYIN4PARTSITEM = 51;

  private static final int LAYOUT_PAYINPARTSBOTTOMSHEET = 52;

  private static final int LAYOUT_PAYINPARTSITEM = 53;

  private static final int LAYOUT_PAYMENTERRORBOTTOMSHEET = 54;

  private static final int LAYOUT_PAYMENTINFOPOPUP = 55;

  private static final int LAYOUT_PAYMENTLINKSHAREBOTTOMSHEET = 56;

  private static final int LAYOUT_PAYMENTLOADINGDIALOG = 57;

  /**
   * The spelling "PARTER" follows the layout resource name and is distinct from the "PARTNER"
   * constants that follow. Both spellings are real, separate layouts with separate bindings.
   */
  private static final int LAYOUT_PAYMENTPARTERSHAREPAYMENTMEDIUMITEM = 58;

  private static final int LAYOUT_PAYMENTPARTNERMEDIUMITEM = 59;

  private static final int LAYOUT_PAYMENTPARTNERSHAREVERTICALITEM = 60;

  private static final int LAYOUT_PAYMENTPARTNERTHUMBITEM = 61;

  private static final int LAYOUT_PAYMENTPARTNERTHUMBMOREITEM = 62;

  private static final int LAYOUT_PAYMENTPARTNERVERTICALITEM = 63;

  private static final int LAYOUT_PAYMENTPARTNERVERTICALMOREITEM = 64;

  private static final int LAYOUT_PAYMENTRETRYCOUPONBOTTOMSHEET = 65;

  private static final int LAYOUT_PAYMENTRETRYWITHCOUPONBOTTOMSHEET = 66;

  private static final int LAYOUT_POSTENROLLMENT = 67;

  private static final int LAYOUT_PRICINGANDEMI = 68;

  private static final int LAYOUT_REFERFRAGMENTANDEARNPOSTPAYMENT = 69;

  private static final int LAYOUT_TBPASSBOTTOMSHEETITEMCARDNEW = 70;

  private static final int LAYOUT_TBPASSBOTTOMSHEETITEMHEADER = 71;

  /**
   * This is the highest local number, and it matches the initial capacity of 72 given to both
   * lookup tables. A layout numbered 73 to 100 would still route to the second block. Number 101
   * would give block index 2, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_TESTPASSSTARTSFROMITEM = 72;

  /**
   * Translates a platform R.layout resource id into the local numbers above. It is static, so all
   * instances share one table, filled once when the class loads. The 72 is only an initial
   * capacity, and the array grows if more keys are put. It is public, so other code can read it,
   * but its values mean nothing outside this class's switch statements.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put pairs one resource id with its constant. If a layout is missing here, getDataBinder
    // returns null for it even though a case exists below. If a key were put twice, only the later
    // value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_user_pass_layout_payment, LAYOUT_ACTIVEUSERPASSLAYOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_payments, LAYOUT_ACTIVITYALLPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_deeplink, LAYOUT_ACTIVITYEMIDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments_web_view, LAYOUT_ACTIVITYPAYMENTSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_successful_emi_payment, LAYOUT_ACTIVITYPOSTSUCCESSFULEMIPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions_list, LAYOUT_ACTIVITYTRANSACTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_maximum_limit_reached_test, LAYOUT_ALERTMAXIMUMLIMITREACHEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_rule_layout, LAYOUT_CONTESTRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deeplink_payment_dialog, LAYOUT_DEEPLINKPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_coupon_code, LAYOUT_DILAOGCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_coupon_bottomsheet, LAYOUT_DYNAMICCOUPONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_coupon_common_item, LAYOUT_DYNAMICCOUPONCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_coupon_item, LAYOUT_DYNAMICCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emi_how_it_works, LAYOUT_EMIHOWITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emi_options_bottomsheet, LAYOUT_EMIOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_payment_partner_item, LAYOUT_EXTRAPAYMENTPARTNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_payment, LAYOUT_FRAGMENTALLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emi_deeplink, LAYOUT_FRAGMENTEMIDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_card, LAYOUT_FRAGMENTNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_coupon_layout, LAYOUT_INCLUDECOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refer_your_friend_post_payment, LAYOUT_INCLUDEREFERYOURFRIENDPOSTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_test_pass_offer_timer_layout, LAYOUT_INCLUDETESTPASSOFFERTIMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_test_pass_starts_from_card, LAYOUT_INCLUDETESTPASSSTARTSFROMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instalment_layout, LAYOUT_INSTALMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_concern, LAYOUT_ITEMORDERCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary, LAYOUT_ITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_pass_pro_purchase_benefits, LAYOUT_ITEMPOSTPASSPROPURCHASEBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_annimation, LAYOUT_ITEMPOSTPAYMENTANNIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_pass_title, LAYOUT_ITEMPOSTPAYMENTPASSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_referral_pass_screen_title, LAYOUT_ITEMPOSTPAYMENTREFERRALPASSSCREENTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_referral_select_screen_title, LAYOUT_ITEMPOSTPAYMENTREFERRALSELECTSCREENTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_referral_terms_and_conditions, LAYOUT_ITEMPOSTPAYMENTREFERRALTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_select_course_details, LAYOUT_ITEMPOSTPAYMENTSELECTCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_select_course_details_cta, LAYOUT_ITEMPOSTPAYMENTSELECTCOURSEDETAILSCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_select_title, LAYOUT_ITEMPOSTPAYMENTSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_payment_start_learning, LAYOUT_ITEMPOSTPAYMENTSTARTLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_and_condition_details, LAYOUT_ITEMTERMSANDCONDITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_detail, LAYOUT_ITEMTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_atm_card, LAYOUT_LAYOUTATMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pass_pro_purchased, LAYOUT_LAYOUTPASSPROPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paying_first_down_payment, LAYOUT_LAYOUTPAYINGFIRSTDOWNPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_payment_partner_sheet, LAYOUT_MOREPAYMENTPARTNERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_transaction_fragment, LAYOUT_NEWTRANSACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_transaction_item, LAYOUT_NEWTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_transactions_card, LAYOUT_NOTRANSACTIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pass_promotion_know_more_fragment, LAYOUT_PASSPROMOTIONKNOWMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_in_4parts_item, LAYOUT_PAYIN4PARTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_in_parts_bottomsheet, LAYOUT_PAYINPARTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_in_parts_item, LAYOUT_PAYINPARTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_error_bottom_sheet, LAYOUT_PAYMENTERRORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_info_popup, LAYOUT_PAYMENTINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_link_share_bottom_sheet, LAYOUT_PAYMENTLINKSHAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_loading_dialog, LAYOUT_PAYMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_parter_share_payment_medium_item, LAYOUT_PAYMENTPARTERSHAREPAYMENTMEDIUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_partner_medium_item, LAYOUT_PAYMENTPARTNERMEDIUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_partner_share_vertical_item, LAYOUT_PAYMENTPARTNERSHAREVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_partner_thumb_item, LAYOUT_PAYMENTPARTNERTHUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_partner_thumb_more_item, LAYOUT_PAYMENTPARTNERTHUMBMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_partner_vertical_item, LAYOUT_PAYMENTPARTNERVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_partner_vertical_more_item, LAYOUT_PAYMENTPARTNERVERTICALMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_retry_coupon_bottom_sheet, LAYOUT_PAYMENTRETRYCOUPONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_retry_with_coupon_bottomsheet, LAYOUT_PAYMENTRETRYWITHCOUPONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_enrollment, LAYOUT_POSTENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_and_emi, LAYOUT_PRICINGANDEMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_fragment_and_earn_post_payment, LAYOUT_REFERFRAGMENTANDEARNPOSTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_pass_bottomsheet_item_card_new, LAYOUT_TBPASSBOTTOMSHEETITEMCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_pass_bottomsheet_item_header, LAYOUT_TBPASSBOTTOMSHEETITEMHEADER);
    // After this last put the table holds 72 keys, with values 1 to 72 each used once. That is
    // what lets every number reach exactly one case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_pass_starts_from_item, LAYOUT_TESTPASSSTARTSFROMITEM);
  }

  /**
   * Lists the mappers of other modules and of the library's base adapters next to this one, so the
   * runtime can consult them for layouts and variables not listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five mappers added below. Each call builds a fresh
    // list of fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This mapper comes from the androidx data binding library itself, not from the app's modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These are the mappers of sibling app modules. A layout that lives in one of them is resolved
    // by that mapper, because this class returns null or 0 for it.
    result.add(new com.dornerio.tbapp.address.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for an inflated root view. The path is: resource id, then local number,
   * then block index, then block method, where the tag is checked and the binding is constructed.
   * The result is null when layoutId is not one of this module's layouts. A RuntimeException is
   * thrown when the view is untagged, and an IllegalArgumentException is thrown from the block
   * method when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id outside this module's list yields 0 here, which fails the test below and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module. So a view from
      // another module's layout is never asked for its tag by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view ends the call with an unchecked exception instead of a null result.
        // That keeps an untagged view of a known layout distinct from an unknown layout, which
        // returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local number 30 gives (30 - 1) / 50 = 0 and goes to bindFirstBlock, while 55
      // gives 54 / 50 = 1 and goes to bindSecondBlock. With numbers limited to 1 to 72, only
      // indexes 0 and 1 occur.
      switch(methodIndex) {
        case 0: {
          // The local number, not the resource id, is passed on. The block method switches on the
          // constants above, so passing layoutId instead would match no case and return null.
          return bindFirstBlock(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // This is the same call shape as the first block, for local numbers 51 to 72. The tag
          // object is passed on unchanged, so the string comparison happens in one place only.
          return bindSecondBlock(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown, or when the block index has no case in the switch
    // above.
    return null;
  }

  /**
   * Overload for a root that yields several views. Only the first view's tag is examined, and only
   * when layoutId is one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so that views[0] below cannot throw on a null or empty array. In both of
    // those cases the table is never consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an unknown id again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read. A null tag there throws with the same message as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. That includes a tagged first view of one of this
    // module's layouts, since no block method is called from this overload.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id, through
   * InnerLayoutIdLookup.sKeys. It returns 0 for a null or unknown tag, the same value the forward
   * table uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag. No entry put into sKeys has a null key, so the result would be
    // 0 either way, but the early return skips the hash lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. A tag with a different suffix or prefix than the
    // strings put into sKeys finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional guards the unboxing, since unboxing a null Integer would throw
    // NullPointerException. Example: "layout/post_enrollment_0" gives R.layout.post_enrollment,
    // while "layout/post_enrollment_1" gives 0 because only the _0 form is registered.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string, made of "layout/",
   * the layout name and "_0", and constructs the matching binding from the given component and
   * view. Any other tag throws IllegalArgumentException naming the layout and the tag received. A
   * number outside 1 to 50 matches no case and returns null. The method is public, so a direct
   * caller must pass a local number from the constants above, not an R.layout id.
   */
  public final ViewDataBinding bindFirstBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The call is written literal.equals(tag) rather than tag.equals(literal). So a tag object
      // that is not a String simply compares unequal and leads to the exception, instead of
      // relying on that object's own equals.
      case  LAYOUT_ACTIVEUSERPASSLAYOUTPAYMENT: {
        if ("layout/active_user_pass_layout_payment_0".equals(tag)) {
          // The binding class name need not resemble the layout name. The pairing is fixed only by
          // this case and its constant, so renaming a binding class means changing the constructor
          // call here.
          return new PassTextBinding(component, view);
        }
        // The throw follows the if, so every case ends in a return or a throw and none falls
        // through into the next case. On the path from getDataBinder the tag is never null, so the
        // message shows the actual tag. A direct caller passing null would see the word null in
        // the message.
        throw new IllegalArgumentException("The tag for active_user_pass_layout_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLPAYMENTS: {
        if ("layout/activity_all_payments_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMIDEEPLINK: {
        if ("layout/activity_emi_deeplink_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emi_deeplink is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUMMARY: {
        if ("layout/activity_order_summary_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSWEBVIEW: {
        if ("layout/activity_payments_web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTSUCCESSFULEMIPAYMENT: {
        if ("layout/activity_post_successful_emi_payment_0".equals(tag)) {
          return new PostEmiSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_successful_emi_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONSLIST: {
        if ("layout/activity_transactions_list_0".equals(tag)) {
          return new TransactionsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTMAXIMUMLIMITREACHEDTEST: {
        if ("layout/alert_maximum_limit_reached_test_0".equals(tag)) {
          return new CourseFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_maximum_limit_reached_test is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTESTRULELAYOUT: {
        if ("layout/contest_rule_layout_0".equals(tag)) {
          return new RulesTickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_rule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEEPLINKPAYMENTDIALOG: {
        if ("layout/deeplink_payment_dialog_0".equals(tag)) {
          return new DeeplinkPaymentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for deeplink_payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DILAOGCOUPONCODE: {
        if ("layout/dilaog_coupon_code_0".equals(tag)) {
          return new RedeemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_coupon_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICCOUPONBOTTOMSHEET: {
        if ("layout/dynamic_coupon_bottomsheet_0".equals(tag)) {
          return new CouponBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_coupon_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICCOUPONCOMMONITEM: {
        if ("layout/dynamic_coupon_common_item_0".equals(tag)) {
          return new DraveToCommonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_coupon_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICCOUPONITEM: {
        if ("layout/dynamic_coupon_item_0".equals(tag)) {
          return new CouponApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMIHOWITWORKS: {
        if ("layout/emi_how_it_works_0".equals(tag)) {
          return new HowItWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_how_it_works is invalid. Received: " + tag);
      }
      case  LAYOUT_EMIOPTIONSBOTTOMSHEET: {
        if ("layout/emi_options_bottomsheet_0".equals(tag)) {
          return new EmiOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_options_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTRAPAYMENTPARTNERITEM: {
        if ("layout/extra_payment_partner_item_0".equals(tag)) {
          return new ImageTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for extra_payment_partner_item is invalid. Received: " + tag);
      }
      // Both fragment_all_payment here and fragment_emi_deeplink in the next case get their own
      // classes, PaymentSummaryBinding and PaymentSummaryBinding2. Each tag selects exactly one of
      // them.
      case  LAYOUT_FRAGMENTALLPAYMENT: {
        if ("layout/fragment_all_payment_0".equals(tag)) {
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMIDEEPLINK: {
        if ("layout/fragment_emi_deeplink_0".equals(tag)) {
          return new PaymentSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emi_deeplink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCARD: {
        if ("layout/fragment_new_card_0".equals(tag)) {
          return new AtmCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSUMMARY: {
        if ("layout/fragment_order_summary_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITION: {
        if ("layout/fragment_terms_and_condition_0".equals(tag)) {
          // This layout uses TermsAndConditionsBinding2, while item_terms_and_condition_details
          // further down uses TermsAndConditionsBinding. They are two distinct classes chosen by
          // tag.
          return new TermsAndConditionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOUPONLAYOUT: {
        if ("layout/include_coupon_layout_0".equals(tag)) {
          return new PriceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREFERYOURFRIENDPOSTPAYMENT: {
        if ("layout/include_refer_your_friend_post_payment_0".equals(tag)) {
          // include_refer_your_friend_post_payment builds ReferEarnBindingImpl, while
          // item_post_payment_referral_pass_screen_title builds ReferEarnBinding. Both classes are
          // imported, and each is reached by its own tag only.
          return new ReferEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_refer_your_friend_post_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETESTPASSOFFERTIMERLAYOUT: {
        if ("layout/include_test_pass_offer_timer_layout_0".equals(tag)) {
          // The class is written with its full package name because none of the imports above
          // covers that package.
          return new app.databinding2.OfferTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_test_pass_offer_timer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETESTPASSSTARTSFROMCARD: {
        if ("layout/include_test_pass_starts_from_card_0".equals(tag)) {
          // The binding for include_test_pass_starts_from_card is a different class from the one
          // built for test_pass_starts_from_item in the second block, although the layout names
          // are close.
          return new IncludeTestPassStartsFromCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_test_pass_starts_from_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALMENTLAYOUT: {
        if ("layout/instalment_layout_0".equals(tag)) {
          return new PayInPartsBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for instalment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCONCERN: {
        if ("layout/item_order_concern_0".equals(tag)) {
          return new ConcernBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_concern is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARY: {
        if ("layout/item_order_summary_0".equals(tag)) {
          return new TransactionDetailContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPASSPROPURCHASEBENEFITS: {
        if ("layout/item_post_pass_pro_purchase_benefits_0".equals(tag)) {
          return new ComposeHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_pass_pro_purchase_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTANNIMATION: {
        if ("layout/item_post_payment_annimation_0".equals(tag)) {
          return new PaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_annimation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTPASSTITLE: {
        if ("layout/item_post_payment_pass_title_0".equals(tag)) {
          return new TestbookPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_pass_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTREFERRALPASSSCREENTITLE: {
        if ("layout/item_post_payment_referral_pass_screen_title_0".equals(tag)) {
          return new ReferEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_referral_pass_screen_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTREFERRALSELECTSCREENTITLE: {
        if ("layout/item_post_payment_referral_select_screen_title_0".equals(tag)) {
          return new ReferEarnCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_referral_select_screen_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTREFERRALTERMSANDCONDITIONS: {
        if ("layout/item_post_payment_referral_terms_and_conditions_0".equals(tag)) {
          return new TermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_referral_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTSELECTCOURSEDETAILS: {
        if ("layout/item_post_payment_select_course_details_0".equals(tag)) {
          return new DescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_select_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTSELECTCOURSEDETAILSCTA: {
        if ("layout/item_post_payment_select_course_details_cta_0".equals(tag)) {
          return new KnowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_select_course_details_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTSELECTTITLE: {
        if ("layout/item_post_payment_select_title_0".equals(tag)) {
          return new ItemPostPaymentSelectTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_select_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPAYMENTSTARTLEARNING: {
        if ("layout/item_post_payment_start_learning_0".equals(tag)) {
          return new StartLearningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_payment_start_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSANDCONDITIONDETAILS: {
        if ("layout/item_terms_and_condition_details_0".equals(tag)) {
          return new TermsAndConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_and_condition_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONDETAIL: {
        if ("layout/item_transaction_detail_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATMCARD: {
        if ("layout/layout_atm_card_0".equals(tag)) {
          return new CardDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_atm_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSPROPURCHASED: {
        if ("layout/layout_pass_pro_purchased_0".equals(tag)) {
          return new RatingFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pass_pro_purchased is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYINGFIRSTDOWNPAYMENT: {
        if ("layout/layout_paying_first_down_payment_0".equals(tag)) {
          return new EmiInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paying_first_down_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREPAYMENTPARTNERSHEET: {
        if ("layout/more_payment_partner_sheet_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_payment_partner_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTRANSACTIONFRAGMENT: {
        if ("layout/new_transaction_fragment_0".equals(tag)) {
          return new TransactionsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_transaction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTRANSACTIONITEM: {
        if ("layout/new_transaction_item_0".equals(tag)) {
          return new OrderDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTRANSACTIONSCARD: {
        if ("layout/no_transactions_card_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_transactions_card is invalid. Received: " + tag);
      }
      // Case 50 is the last number this method handles. Any layout numbered above it must have its
      // case in bindSecondBlock.
      case  LAYOUT_PASSPROMOTIONKNOWMOREFRAGMENT: {
        if ("layout/pass_promotion_know_more_fragment_0".equals(tag)) {
          // The class is written with its full package, even though other classes from
          // app.payment.databinding are imported. Both forms name the same package.
          return new app.payment.databinding.BaseRecyclerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pass_promotion_know_more_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. From getDataBinder that cannot happen for 1 to
    // 50, but a direct call with 51 or higher ends here.
    return null;
  }

  /**
   * Handles local numbers 51 to 72 in the same way as bindFirstBlock, and getDataBinder reaches it
   * for block index 1. A number from 73 to 100 would also be routed here and return null, since no
   * case matches it.
   */
  public final ViewDataBinding bindSecondBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 51 starts this block because (51 - 1) / 50 = 1. The tag check and the exception
      // follow the same pattern as the first block.
      case  LAYOUT_PAYIN4PARTSITEM: {
        if ("layout/pay_in_4parts_item_0".equals(tag)) {
          // This binding class is imported from the databinding package rather than
          // app.payment.databinding. The import alone decides which class is built, so a change of
          // package must update the import line.
          return new PayIn4PartsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_in_4parts_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYINPARTSBOTTOMSHEET: {
        if ("layout/pay_in_parts_bottomsheet_0".equals(tag)) {
          return new PayInPartsBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_in_parts_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYINPARTSITEM: {
        if ("layout/pay_in_parts_item_0".equals(tag)) {
          return new PayInPartsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_in_parts_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTERRORBOTTOMSHEET: {
        if ("layout/payment_error_bottom_sheet_0".equals(tag)) {
          return new PaymentErrorBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_error_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTINFOPOPUP: {
        if ("layout/payment_info_popup_0".equals(tag)) {
          return new PaymentInfoPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_info_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTLINKSHAREBOTTOMSHEET: {
        if ("layout/payment_link_share_bottom_sheet_0".equals(tag)) {
          return new PaymentLinkShareBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_link_share_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTLOADINGDIALOG: {
        if ("layout/payment_loading_dialog_0".equals(tag)) {
          return new PaymentLoadingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_loading_dialog is invalid. Received: " + tag);
      }
      // The tag string keeps the "parter" spelling of the layout name. Correcting the spelling
      // only here would make every view of this layout throw.
      case  LAYOUT_PAYMENTPARTERSHAREPAYMENTMEDIUMITEM: {
        if ("layout/payment_parter_share_payment_medium_item_0".equals(tag)) {
          return new PaymentPartnerShareMediumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_parter_share_payment_medium_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPARTNERMEDIUMITEM: {
        if ("layout/payment_partner_medium_item_0".equals(tag)) {
          return new PaymentPartnerMediumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_partner_medium_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPARTNERSHAREVERTICALITEM: {
        if ("layout/payment_partner_share_vertical_item_0".equals(tag)) {
          return new PaymentPartnerShareVerticalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_partner_share_vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPARTNERTHUMBITEM: {
        if ("layout/payment_partner_thumb_item_0".equals(tag)) {
          return new PaymentPartnerThumbItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_partner_thumb_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPARTNERTHUMBMOREITEM: {
        if ("layout/payment_partner_thumb_more_item_0".equals(tag)) {
          return new PaymentPartnerThumbMoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_partner_thumb_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPARTNERVERTICALITEM: {
        if ("layout/payment_partner_vertical_item_0".equals(tag)) {
          return new PaymentPartnerVerticalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_partner_vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPARTNERVERTICALMOREITEM: {
        if ("layout/payment_partner_vertical_more_item_0".equals(tag)) {
          return new PaymentPartnerVerticalMoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_partner_vertical_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTRETRYCOUPONBOTTOMSHEET: {
        if ("layout/payment_retry_coupon_bottom_sheet_0".equals(tag)) {
          return new PaymentRetryCouponBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_retry_coupon_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTRETRYWITHCOUPONBOTTOMSHEET: {
        if ("layout/payment_retry_with_coupon_bottomsheet_0".equals(tag)) {
          return new PaymentRetryWithCouponBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_retry_with_coupon_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTENROLLMENT: {
        if ("layout/post_enrollment_0".equals(tag)) {
          return new PostEnrollmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for post_enrollment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICINGANDEMI: {
        if ("layout/pricing_and_emi_0".equals(tag)) {
          return new PricingAndEmiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_and_emi is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERFRAGMENTANDEARNPOSTPAYMENT: {
        if ("layout/refer_fragment_and_earn_post_payment_0".equals(tag)) {
          return new ReferAndEarnPostPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for refer_fragment_and_earn_post_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_TBPASSBOTTOMSHEETITEMCARDNEW: {
        if ("layout/tb_pass_bottomsheet_item_card_new_0".equals(tag)) {
          return new TbPassBottomsheetItemCardNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_pass_bottomsheet_item_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TBPASSBOTTOMSHEETITEMHEADER: {
        if ("layout/tb_pass_bottomsheet_item_header_0".equals(tag)) {
          return new TbPassBottomsheetItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_pass_bottomsheet_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTPASSSTARTSFROMITEM: {
        if ("layout/test_pass_starts_from_item_0".equals(tag)) {
          // The class is written with its full package name and is not among the imports. It is
          // distinct from the imported TestPassStartsFromItemBinding, which nothing in this file
          // constructs.
          return new databinding.TestPassStartsFromItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_pass_starts_from_item is invalid. Received: " + tag);
      }
    }
    // Reached for any number without a case in this block, for example 73 to 100 coming from
    // getDataBinder, or 1 to 50 when this method is called directly.
    return null;
  }

  /**
   * The tag-to-id table used by getLayoutId. It is keyed by the same tag strings that the block
   * methods compare against. A tag accepted by a block method but missing here makes getLayoutId
   * return 0 for it, even though binding that layout still works.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Static and filled once at class load. At the default load factor, an initial capacity of 72
     * rounds up to 128 slots with a resize threshold of 96, so the 72 puts below never trigger a
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key must match character for character the string tested in the corresponding case,
      // and each value must be the same R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP. A repeated
      // key would replace the earlier value.
      sKeys.put("layout/active_user_pass_layout_payment_0", R.layout.active_user_pass_layout_payment);
      sKeys.put("layout/activity_all_payments_0", R.layout.activity_all_payments);
      sKeys.put("layout/activity_emi_deeplink_0", R.layout.activity_emi_deeplink);
      sKeys.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
      sKeys.put("layout/activity_payments_web_view_0", R.layout.activity_payments_web_view);
      sKeys.put("layout/activity_post_successful_emi_payment_0", R.layout.activity_post_successful_emi_payment);
      sKeys.put("layout/activity_transactions_list_0", R.layout.activity_transactions_list);
      sKeys.put("layout/alert_maximum_limit_reached_test_0", R.layout.alert_maximum_limit_reached_test);
      sKeys.put("layout/contest_rule_layout_0", R.layout.contest_rule_layout);
      sKeys.put("layout/deeplink_payment_dialog_0", R.layout.deeplink_payment_dialog);
      sKeys.put("layout/dilaog_coupon_code_0", R.layout.dilaog_coupon_code);
      sKeys.put("layout/dynamic_coupon_bottomsheet_0", R.layout.dynamic_coupon_bottomsheet);
      sKeys.put("layout/dynamic_coupon_common_item_0", R.layout.dynamic_coupon_common_item);
      sKeys.put("layout/dynamic_coupon_item_0", R.layout.dynamic_coupon_item);
      sKeys.put("layout/emi_how_it_works_0", R.layout.emi_how_it_works);
      sKeys.put("layout/emi_options_bottomsheet_0", R.layout.emi_options_bottomsheet);
      sKeys.put("layout/extra_payment_partner_item_0", R.layout.extra_payment_partner_item);
      sKeys.put("layout/fragment_all_payment_0", R.layout.fragment_all_payment);
      sKeys.put("layout/fragment_emi_deeplink_0", R.layout.fragment_emi_deeplink);
      sKeys.put("layout/fragment_new_card_0", R.layout.fragment_new_card);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_terms_and_condition_0", R.layout.fragment_terms_and_condition);
      sKeys.put("layout/include_coupon_layout_0", R.layout.include_coupon_layout);
      sKeys.put("layout/include_refer_your_friend_post_payment_0", R.layout.include_refer_your_friend_post_payment);
      sKeys.put("layout/include_test_pass_offer_timer_layout_0", R.layout.include_test_pass_offer_timer_layout);
      sKeys.put("layout/include_test_pass_starts_from_card_0", R.layout.include_test_pass_starts_from_card);
      sKeys.put("layout/instalment_layout_0", R.layout.instalment_layout);
      sKeys.put("layout/item_order_concern_0", R.layout.item_order_concern);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_order_summary_0", R.layout.item_order_summary);
      sKeys.put("layout/item_post_pass_pro_purchase_benefits_0", R.layout.item_post_pass_pro_purchase_benefits);
      sKeys.put("layout/item_post_payment_annimation_0", R.layout.item_post_payment_annimation);
      sKeys.put("layout/item_post_payment_pass_title_0", R.layout.item_post_payment_pass_title);
      sKeys.put("layout/item_post_payment_referral_pass_screen_title_0", R.layout.item_post_payment_referral_pass_screen_title);
      sKeys.put("layout/item_post_payment_referral_select_screen_title_0", R.layout.item_post_payment_referral_select_screen_title);
      sKeys.put("layout/item_post_payment_referral_terms_and_conditions_0", R.layout.item_post_payment_referral_terms_and_conditions);
      sKeys.put("layout/item_post_payment_select_course_details_0", R.layout.item_post_payment_select_course_details);
      sKeys.put("layout/item_post_payment_select_course_details_cta_0", R.layout.item_post_payment_select_course_details_cta);
      sKeys.put("layout/item_post_payment_select_title_0", R.layout.item_post_payment_select_title);
      sKeys.put("layout/item_post_payment_start_learning_0", R.layout.item_post_payment_start_learning);
      sKeys.put("layout/item_terms_and_condition_details_0", R.layout.item_terms_and_condition_details);
      sKeys.put("layout/item_transaction_detail_0", R.layout.item_transaction_detail);
      sKeys.put("layout/layout_atm_card_0", R.layout.layout_atm_card);
      sKeys.put("layout/layout_pass_pro_purchased_0", R.layout.layout_pass_pro_purchased);
      sKeys.put("layout/layout_paying_first_down_payment_0", R.layout.layout_paying_first_down_payment);
      sKeys.put("layout/more_payment_partner_sheet_0", R.layout.more_payment_partner_sheet);
      sKeys.put("layout/new_transaction_fragment_0", R.layout.new_transaction_fragment);
      sKeys.put("layout/new_transaction_item_0", R.layout.new_transaction_item);
      sKeys.put("layout/no_transactions_card_0", R.layout.no_transactions_card);
      sKeys.put("layout/pass_promotion_know_more_fragment_0", R.layout.pass_promotion_know_more_fragment);
      // Entries here are not split by block. Numbers 51 and up are listed just like the first 50,
      // because getLayoutId returns resource ids, not local numbers.
      sKeys.put("layout/pay_in_4parts_item_0", R.layout.pay_in_4parts_item);
      sKeys.put("layout/pay_in_parts_bottomsheet_0", R.layout.pay_in_parts_bottomsheet);
      sKeys.put("layout/pay_in_parts_item_0", R.layout.pay_in_parts_item);
      sKeys.put("layout/payment_error_bottom_sheet_0", R.layout.payment_error_bottom_sheet);
      sKeys.put("layout/payment_info_popup_0", R.layout.payment_info_popup);
      sKeys.put("layout/payment_link_share_bottom_sheet_0", R.layout.payment_link_share_bottom_sheet);
      sKeys.put("layout/payment_loading_dialog_0", R.layout.payment_loading_dialog);
      sKeys.put("layout/payment_parter_share_payment_medium_item_0", R.layout.payment_parter_share_payment_medium_item);
      sKeys.put("layout/payment_partner_medium_item_0", R.layout.payment_partner_medium_item);
      sKeys.put("layout/payment_partner_share_vertical_item_0", R.layout.payment_partner_share_vertical_item);
      sKeys.put("layout/payment_partner_thumb_item_0", R.layout.payment_partner_thumb_item);
      sKeys.put("layout/payment_partner_thumb_more_item_0", R.layout.payment_partner_thumb_more_item);
      sKeys.put("layout/payment_partner_vertical_item_0", R.layout.payment_partner_vertical_item);
      sKeys.put("layout/payment_partner_vertical_more_item_0", R.layout.payment_partner_vertical_more_item);
      sKeys.put("layout/payment_retry_coupon_bottom_sheet_0", R.layout.payment_retry_coupon_bottom_sheet);
      sKeys.put("layout/payment_retry_with_coupon_bottomsheet_0", R.layout.payment_retry_with_coupon_bottomsheet);
      sKeys.put("layout/post_enrollment_0", R.layout.post_enrollment);
      sKeys.put("layout/pricing_and_emi_0", R.layout.pricing_and_emi);
      sKeys.put("layout/refer_fragment_and_earn_post_payment_0", R.layout.refer_fragment_and_earn_post_payment);
      sKeys.put("layout/tb_pass_bottomsheet_item_card_new_0", R.layout.tb_pass_bottomsheet_item_card_new);
      sKeys.put("layout/tb_pass_bottomsheet_item_header_0", R.layout.tb_pass_bottomsheet_item_header);
      sKeys.put("layout/test_pass_starts_from_item_0", R.layout.test_pass_starts_from_item);
    }
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is known and gives
   * "_all". SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Private, so convertBrIdToString is the only reader. The initial capacity of 1 matches its
   * single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" is the only mapping, so any id this module's bindings would
      // report besides 0 converts to null.
      sKeys.put(0, "_all");
    }
  }
}
