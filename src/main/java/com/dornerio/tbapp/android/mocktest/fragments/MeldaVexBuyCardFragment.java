/*
 * Shows one MeldaVex pass as a buy card and redraws it when a coupon result arrives. onCreateView
 * builds the presenter, reads the pass from the "tb_pass" argument and renders it through
 * addPassCard. A tap on the card hands the pass held in the tapped view's tag to the presenter.
 * Coupon outcomes arrive in onEventMainThread, which either reports a failure as a
 * CouponResultEvent or calls applyCoupon; applyCoupon rewrites the pass's price fields, rebuilds
 * the card and reports the outcome. The pass field is shared state and must be set before
 * addPassCard or applyCoupon runs.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.coupon.events.CouponEvent;
import com.dornerio.tbapp.models.coupon.CouponCodeResponse;
import com.dornerio.tbapp.android.coupon.models.CouponItem;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.common.cards.PassCardBuilder;
import com.dornerio.tbapp.android.passes.events.CouponResultEvent;
import com.dornerio.tbapp.android.passes.buycard.BuyCardNavigator;
import com.dornerio.tbapp.android.passes.buycard.BuyCardPresenter;
import com.dornerio.tbapp.android.passes.buycard.BuyCardPresenterImpl;
import com.dornerio.tbapp.android.passes.buycard.BuyCardView;
import com.dornerio.tbapp.android.passes.buycard.PassCardView;
import com.dornerio.tbapp.android.home.mobile_verification.MobileVerificationDialog;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.passes.MeldaVex;

import de.greenrobot.event.EventBus;

public class MeldaVexBuyCardFragment extends BaseFragment implements BuyCardView {

    @BindView(R.id.container)
    LinearLayout cardContainer;

    /**
     * In this class it is set only from the arguments in onCreateView; if the "tb_pass" entry is
     * absent or not a MeldaVex it stays null and no card is drawn.
     */
    public MeldaVex pass;
    MobileVerificationDialog verificationDialog;
    private PassCardView cardView;
    /**
     * Built in onCreateView and replaced by attachPresenter; onStop calls stop on whichever
     * instance is current, so one of them must have run before the fragment stops.
     */
    BuyCardPresenter presenter;

    /**
     * Null args leave the fragment without arguments, so onCreateView finds no pass and shows an
     * empty container.
     */
    public static MeldaVexBuyCardFragment newInstance(Bundle args) {

        MeldaVexBuyCardFragment bcf = new MeldaVexBuyCardFragment();
        if (args != null) {
            bcf.setArguments(args);
        }
        return bcf;
    }

    /**
     * Empties the container so a rebuilt card replaces the old one instead of stacking beneath it.
     */
    private void clearCards() {
        cardContainer.removeAllViews();
    }

    /**
     * Builds a card from the current pass and appends it to the container; each call adds another
     * view, so clearCards must come first when redrawing.
     */
    private void addPassCard() {

        final PassCardBuilder passCardBuilder = new PassCardBuilder(cardContainer);

        passCardBuilder.populate(pass, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The clicked view's tag must hold a MeldaVex: a tag of another type throws
                    // ClassCastException, which is logged and the click does nothing, while a null
                    // tag passes the cast and reaches the presenter as null.
                    MeldaVex passItem = (MeldaVex) v.getTag();
                    presenter.ixmeVex(passItem, getActivity());
                } catch (ClassCastException e) {
                    Common.logException(e);
                }
            }
        });

        cardContainer.addView(passCardBuilder.getView());
    }

    @Override
    public void attachPresenter(BuyCardPresenter presenter) {
        // Replaces the presenter built in onCreateView and starts it at once; onStop will later
        // stop this instance.
        this.presenter = presenter;
        this.presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meldavex_buycard, container, false);
        ButterKnife.bind(this, view);

        // initialize card view, presenter and navigator
        cardView = new PassCardView(getContext());
        // The presenter receives both the card view and this fragment as views, plus a navigator
        // bound to the hosting activity.
        presenter = new BuyCardPresenterImpl(getContext(), cardView, this, new BuyCardNavigator(getActivity()));

        // get the pass
        if (getArguments() != null && getArguments().containsKey("tb_pass") && getArguments().get("tb_pass") instanceof MeldaVex) {
            // Missing arguments, a missing key or a value of another type all skip the cast, so
            // pass stays null and no card is added.
            pass = (MeldaVex) getArguments().get("tb_pass");
            addPassCard();
        }

        EventBus.getDefault().m(this);

        return view;
    }

    @Override
    public void dismissProgress() {
        ((DashboardActivity) getActivity()).getProgressDialog().dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (verificationDialog != null) {
            verificationDialog.t();
            // Dropping the reference keeps a later onStop from acting on the same dialog again.
            verificationDialog = null;
        }

        presenter.stop();
    }

    /**
     * Routes coupon events by their type string. A successful "coupon_applied" goes to
     * applyCoupon, an unsuccessful one is reported as "coupon_success_unavailable" with the
     * response message, and "coupon_failed" is reported as "coupon_failure" with the error's
     * message. Any other type is ignored.
     */
    public void onEventMainThread(CouponEvent event) {

        if (event.getType().equals("coupon_applied")) {

            if (event.getResponse().isSuccess()) {
                applyCoupon(event);
            } else
                EventBus.getDefault().i(new CouponResultEvent("coupon_success_unavailable", event.getResponse().getMessage()));

        } else if (event.getType().equals("coupon_failed")) {
            EventBus.getDefault().i(new CouponResultEvent("coupon_failure", event.getError().getMessage()));
        }

    }

    /**
     * Takes the first coupon item whose product id equals the pass's _id, records its discounted
     * price, redraws the card and stops searching. Example: items for products A and B with a pass
     * _id of B mark the pass with B's costAfterDiscount and report "coupon_success". If no item
     * matches, or the item list is empty, the pass is unchanged and "coupon_success_unavailable"
     * is reported with the not-applicable string.
     */
    private void applyCoupon(CouponEvent event) {
        CouponCodeResponse couponCodeResponse = event.getResponse();

        if (couponCodeResponse.isSuccess()) {

            // coupon applied
            Boolean couponApplied = false;

            for (CouponItem item : couponCodeResponse.getItems()) {

                if (pass._id.equals(item.getProductId())) {
                    couponApplied = true;

                    // Prices are updated before the card is rebuilt so that addPassCard populates
                    // it from the discounted values.
                    markCouponApplied(couponCodeResponse.getCouponCode(), item.getCostAfterDiscount());

                    // clear old cards
                    clearCards();

                    addPassCard();
                    pass.setCouponCode(couponCodeResponse.getCouponCode());
                    break;
                }
            }
            if (!couponApplied)
                EventBus.getDefault().i(new CouponResultEvent("coupon_success_unavailable", getString(R.string.coupon_not_applicable_on_this_product)));
            else
                EventBus.getDefault().i(new CouponResultEvent("coupon_success"));
        } else {
            EventBus.getDefault().i(new CouponResultEvent("coupon_success_unavailable", couponCodeResponse.getMessage()));
        }
    }

    /**
     * Copies cost into costBeforeDiscount and stores the new price in costAfterDiscount, leaving
     * cost itself untouched. Example: cost 500 with a discounted price of 400 gives
     * costBeforeDiscount 500, costAfterDiscount 400 and cost 500. A second coupon copies cost
     * again, so costBeforeDiscount stays at the undiscounted price.
     */
    private void markCouponApplied(String couponCode, Integer costAfterDiscount) {
        pass.couponApplied = true;
        pass.couponCode = couponCode;

        pass.costBeforeDiscount = pass.cost;
        pass.costAfterDiscount = costAfterDiscount;
    }
}
