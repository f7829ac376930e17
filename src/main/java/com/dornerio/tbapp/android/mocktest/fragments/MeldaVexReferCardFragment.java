/*
 * Shows a referral card built from an EventGsonReferralsResponse and opens PricingDialog when the
 * card is tapped. The response comes from setReferralsResponse or from the "referrals_response"
 * parcelable argument read in onCreateView. onStart then fills the texts and images from it. A
 * response supplied after the fragment has started appears only at the next onStart, and without a
 * referrer the views keep their layout defaults.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.pricing.PricingDialog;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;
import com.dornerio.tbapp.models.events.EventGsonReferralsResponse;
import com.dornerio.tbapp.general.Common;

public class MeldaVexReferCardFragment extends BaseFragment {

    @BindView(R.id.subtext)
    TextView subText;

    @BindView(R.id.user_info_text)
    TextView userInfoText;

    @BindView(R.id.user_image)
    NetworkCircularImageView userImage;

    @BindView(R.id.paytm_cashback_image)
    ImageView cashbackImage;

    /**
     * Read in onStart. When it is null, or lacks data or a referrer, none of the card's views are
     * filled.
     */
    EventGsonReferralsResponse referralsResponse;

    public static MeldaVexReferCardFragment newInstance(Bundle args) {

        MeldaVexReferCardFragment bcf = new MeldaVexReferCardFragment();
        if (args != null) {
            bcf.setArguments(args);
        }
        return bcf;
    }

    /**
     * Only stores the response; the views change on the next onStart.
     */
    public void setReferralsResponse(EventGsonReferralsResponse response) {
        referralsResponse = response;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.card_referrals_ad, container, false);
        ButterKnife.bind(this, view);

        // The instanceof test also rejects a missing entry, because null is not an instance. When
        // present, the argument overrides any response set before the view was created.
        if (getArguments() != null && getArguments().getParcelable("referrals_response") instanceof EventGsonReferralsResponse) {
            setReferralsResponse((EventGsonReferralsResponse) getArguments().getParcelable("referrals_response"));
        }

        // The handler casts the host to BaseActivity, so this card must be hosted by a
        // BaseActivity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PricingDialog pricingDialog = new PricingDialog();
                pricingDialog.attachActivity(((BaseActivity) getActivity()));
                pricingDialog.show(((BaseActivity) getActivity()).getFragmentManager(), PricingDialog.class.getSimpleName());
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        setHasOptionsMenu(true);

        // Every level is checked because both texts and both images read from data or from
        // data.referrer.
        if (referralsResponse != null && referralsResponse.data != null && referralsResponse.data.referrer != null) {

            // The {inr} placeholder in the string resource is replaced by the referee cashback
            // amount turned into text, so 100 gives "100", and the result is parsed as HTML.
            subText.setText(
                    Html.fromHtml(
                            getResources().getString(R.string.get_tb_cashback)
                                    .replace("{inr}", "" + referralsResponse.data.cashbackRefereeAmount)
                    )
            );
            // The {user} placeholder becomes the referrer's name.
            userInfoText.setText(getResources().getString(R.string.user_invited).replace("{user}", referralsResponse.data.referrer.name));

            // The referrer's image path goes through Common.getImageUrl and is then loaded with
            // the application's shared image loader, with a white border 5 wide.
            userImage.setImageUrl(Common.getImageUrl(referralsResponse.data.referrer.image), TBApplication.getInstance().getImageLoader());
            userImage.setBorderColor(Color.WHITE);
            userImage.setBorderWidth(5);

            RequestOptions options = new RequestOptions()
                    .l(R.drawable.ic_paytm_cashback)
                    .diskCacheStrategy(DiskCacheStrategy.a)
                    .priority(Priority.HIGH);


            RequestBuilder<Drawable> cashbackImageRequest = Glide.with(this).load(referralsResponse.data.smallRefereeUrl);

            // The options are applied before into, because into starts the load with the options
            // present at that moment.
            cashbackImageRequest.apply(options);
            cashbackImageRequest.into(cashbackImage);
        }
    }
}
