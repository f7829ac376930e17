/*
 * Shows the user's TB Money: the balance, the earned, used and expired totals, and an action that
 * either extends a subscription's validity or opens the test section. onCreateView starts two
 * ProfileApi requests, one for student details and one for transactions. Their results come back
 * as EventBus events to the onEventMainThread handlers. Each handler stores its response and sets
 * a flag, and bindCoinsData fills the views only when both are present, whichever arrives last.
 * The transaction handler also picks extendDays from the offer range that contains the balance.
 * The extend-validity result event closes the confirm dialog and, on success, starts a new
 * DashboardActivity and finishes the current one.
 */
package com.dornerio.tbapp.android.navdrawer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.common.FaqUrlBuilder;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.tbmoney.AllTransactionsActivity;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.events.EventGsonPaymentExtendValidity;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.events.EventTransactionsResponse;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.model.SubscribedItem;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class CoinsFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private TextView useCoinsButton;
    private TextView seeTransactionsButton;
    private TextView seeFaqButton;
    private TextView expireDetailsText;
    private TextView coinsDetailsText;
    private TextView expireText;
    private TextView howToUseText;
    private TextView howToUseText1;
    private TextView howToUseText2;
    private TextView usedMoneyText;
    private TextView earnedMoneyText;
    private TextView expiredMoneyText;

    private ProfileApi profileApi;
    /**
     * Set by bindCoinsData only when a response carries at least one transaction; the
     * see_transactions button becomes visible at that same point, so onClick never reads it before
     * it is set.
     */
    private EventTransactionsResponse.TransactionResponse.AllTransactions[] allTransactions;
    LinearLayout topSection;
    LinearLayout bottomSection;
    View serverErrorView;

    /**
     * The two responses and their arrival flags; bindCoinsData needs both responses, and the
     * handlers check the flags so binding happens once both have arrived.
     */
    private EventGsonStudent studentResponse;
    private EventTransactionsResponse.TransactionResponse transactionResponse;
    private boolean hasStudentData = false;
    private boolean hasTransactionData = false;

    /**
     * Set to true by bindCoinsData when any subscription expires after now. It picks which branch
     * the use-coins button and its copy take, and is reset only in onCreateView.
     */
    boolean canExtendValidity = false;
    /**
     * Fixed amount put into the how_to_use_text1a copy shown when validity cannot be extended.
     */
    int offerAmount = 70;
    /**
     * Chosen by the transaction handler from extendValidityArray. It keeps its previous value (0
     * at first) when no range contains the balance.
     */
    int extendDays;
    /**
     * Balance and expired amount, computed by both updateCoinsDetails and bindCoinsData from the
     * same coin counters.
     */
    int tbMoneyBalance = 0;
    int expiredAmount = 0;
    /**
     * Latest future subscription expiry found by bindCoinsData, or the time of that call when no
     * subscription is later. It is set only when the student data lists subscriptions, and it is
     * the base date shown and extended in the dialog.
     */
    Date expiryDate;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One ProfileApi per fragment instance, reused by the retry button, onCreateView and
        // onActivityCreated.
        profileApi = new ProfileApi();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_coins, container, false);

        // getting the references..
        expireDetailsText = (TextView) rootView.findViewById(R.id.tv_expire_details);
        coinsDetailsText = (TextView) rootView.findViewById(R.id.tv_coins_details);
        howToUseText = (TextView) rootView.findViewById(R.id.tv_how_to_use);
        howToUseText1 = (TextView) rootView.findViewById(R.id.tv_how_to_use_text1);
        howToUseText2 = (TextView) rootView.findViewById(R.id.tv_how_to_use_text2);
        expireText = (TextView) rootView.findViewById(R.id.tv_expire_text);
        usedMoneyText = (TextView) rootView.findViewById(R.id.used_money);
        expiredMoneyText = (TextView) rootView.findViewById(R.id.expired_money);
        earnedMoneyText = (TextView) rootView.findViewById(R.id.earned_money);
        useCoinsButton = (TextView) rootView.findViewById(R.id.use_coins_button);
        seeTransactionsButton = (TextView) rootView.findViewById(R.id.see_transactions);

        // Stays hidden until bindCoinsData finds at least one transaction.
        seeTransactionsButton.setVisibility(View.GONE);

        seeFaqButton = (TextView) rootView.findViewById(R.id.see_faq);
        topSection = (LinearLayout) rootView.findViewById(R.id.ll_top_section);
        bottomSection = (LinearLayout) rootView.findViewById(R.id.ll_bottom_section);

        // The view starts in the error state with both content sections hidden. The
        // student-details handler swaps them back, and retry simply repeats both requests.
        serverErrorView = rootView.findViewById(R.id.include_server_error);
        serverErrorView.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCoinsData();
            }
        });
        topSection.setVisibility(View.GONE);
        bottomSection.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.VISIBLE);

        //Set onClickListener
        useCoinsButton.setOnClickListener(this);
        seeTransactionsButton.setOnClickListener(this);
        seeFaqButton.setOnClickListener(this);

        // Cleared so that a recreated view binds only after both responses arrive again, rather
        // than on the first one.
        hasStudentData = false;
        hasTransactionData = false;
        canExtendValidity = false;

        loadCoinsData();

        return rootView;
    }

    /**
     * Sends both requests through the host's request handler, so the host must be a
     * DashboardActivity. Nothing is returned here; the results arrive later as events.
     */
    private void loadCoinsData() {
        profileApi.fetchStudentDetails(getActivity(), ((DashboardActivity) getActivity()).getRequestHandler(), UserSession.getSessionToken(), null);
        profileApi.fetchTransactions(getActivity(), ((DashboardActivity) getActivity()).getRequestHandler());
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Taken by the use-coins button when no subscription can be extended;
     * DashboardActivity.openTab decides what tab 1 and the "test" flag mean.
     */
    private void openTestSection() {
        Bundle finalData = new Bundle();
        finalData.putBoolean("test", true);
        ((DashboardActivity) getActivity()).openTab(1, finalData);
    }

    /**
     * Computes the balance before binding so the transaction handler can match it against the
     * extend-validity ranges. Earned coins are streak questions plus streak practice (when streaks
     * exists) plus referral; balance = earned − expensed and expired = earned − expensedBackup.
     * Example: 30 questions, 20 practice and 50 referral give 100 earned; expensed 40 gives a
     * balance of 60, and expensedBackup 25 gives an expired amount of 75. When coins is null, both
     * fields keep their previous values.
     */
    private void updateCoinsDetails( EventTransactionsResponse.TransactionResponse transactionResponse ) {
        int earnedCoins;
        int expensedBackup;
        if ( transactionResponse.coins != null ) {

            earnedCoins = 0;
            if ( transactionResponse.coins.streaks != null ) {
                earnedCoins += transactionResponse.coins.streaks.questions;
                earnedCoins += transactionResponse.coins.streaks.practice;
            }
            earnedCoins += transactionResponse.coins.referral;

            expensedBackup = transactionResponse.coins.expensedBackup;

            tbMoneyBalance = earnedCoins - transactionResponse.coins.expensed;
            expiredAmount = earnedCoins - expensedBackup;


        }
    }

    private void bindCoinsData() {
        // Returns without effect until both responses are held, which is why each event handler
        // can call it after its own data arrives.
        if(studentResponse != null && transactionResponse != null) {

            if(studentResponse.data != null && studentResponse.data.subscriptions != null) {
                // Starting from now means only subscriptions expiring in the future count; the
                // loop keeps the latest one. Example: expiries of yesterday and ten days ahead
                // leave expiryDate ten days ahead and canExtendValidity true. Dates that
                // Common.parseDate returns as null are skipped.
                expiryDate = new Date();
                for (SubscribedItem ex : studentResponse.data.subscriptions) {
                    Date curExpiry = Common.parseDate(ex.expiry);
                    if(curExpiry != null && curExpiry.compareTo(expiryDate) > 0 && curExpiry.compareTo(expiryDate) > 0) {
                        expiryDate = curExpiry;
                        canExtendValidity = true;
                    }
                }
            }

            int  earnedCoins, expensedBackup;

            // Repeats the updateCoinsDetails arithmetic but keeps earnedCoins and expensedBackup
            // for the three amount labels below.
            if ( transactionResponse.coins != null ) {


                earnedCoins = 0;
                if ( transactionResponse.coins.streaks != null ) {
                    earnedCoins += transactionResponse.coins.streaks.questions;
                    earnedCoins += transactionResponse.coins.streaks.practice;
                }
                earnedCoins += transactionResponse.coins.referral;

                expensedBackup = transactionResponse.coins.expensedBackup;

                tbMoneyBalance = earnedCoins - transactionResponse.coins.expensed;
                expiredAmount = earnedCoins - expensedBackup;

                String coinString = getResources().getString(R.string.coin_details);
                coinsDetailsText.setText(coinString.replace("{tbMoney}", "" + tbMoneyBalance));

                // This local String shadows the Date field expiryDate. It holds the remote-config
                // expiry text, which is shown only when some balance remains and the text is
                // non-empty.
                String expiryDate = FirebaseRemoteConfigHelper.getInstance().remoteConfig.getString(FirebaseRemoteConfigHelper.TB_MONEY_EXPIRY_KEY);
                if (tbMoneyBalance > 0 && !TextUtils.isEmpty(expiryDate)) {
                    expireDetailsText.setVisibility(View.VISIBLE);
                    expireDetailsText.setText(getResources().getString(R.string.expire_details).replace("{expireDate}", "" + expiryDate));
                } else
                    expireDetailsText.setVisibility(View.GONE);

                earnedMoneyText.setText(getResources().getString(R.string.rupee_amount).replace("{amount}", "" + earnedCoins));
                usedMoneyText.setText(getResources().getString(R.string.rupee_amount).replace("{amount}", "" + expensedBackup));
                expiredMoneyText.setText(getResources().getString(R.string.rupee_amount).replace("{amount}", "" + expiredAmount));

                // With a positive balance, the copy depends on canExtendValidity: an extend offer
                // built from extendDays and the balance, or the general how-to-use text built from
                // offerAmount. With no balance, the how-to-use block and the button are hidden.
                // Apart from howToUseText2, nothing later makes these views visible again on this
                // view.
                if(tbMoneyBalance> 0){
                    if(canExtendValidity) {
                        howToUseText.setText(getResources().getString(R.string.use_tb_money));
                        String howToUse1 = getResources().getString(R.string.how_to_use_text1b);
                        howToUseText1.setText(howToUse1.replace("{day}", ""+extendDays).replace("{tbMoney}",""+tbMoneyBalance));
                        howToUseText2.setVisibility(View.GONE);
                        useCoinsButton.setText(getResources().getString(R.string.extend_my_validity));
                    }else{
                        howToUseText.setText(getResources().getString(R.string.how_to_use));
                        String howToUse1 = getResources().getString(R.string.how_to_use_text1a);
                        howToUseText1.setText(howToUse1.replace("{offerAmount}", "" + offerAmount));
                        howToUseText2.setText(getResources().getString(R.string.how_to_use_text2));
                        howToUseText2.setVisibility(View.VISIBLE);
                        useCoinsButton.setText(getResources().getString(R.string.use_tb_money));
                    }
                }else{
                    howToUseText.setVisibility(View.GONE);
                    howToUseText1.setVisibility(View.GONE);
                    howToUseText2.setVisibility(View.GONE);
                    useCoinsButton.setVisibility(View.GONE);
                }

                // Shown whenever coin data exists, filled with the same remote-config expiry text
                // read above.
                expireText.setText(getResources().getString(R.string.tb_expire_text).replace("{expiredDate}", FirebaseRemoteConfigHelper.getInstance().remoteConfig.getString(FirebaseRemoteConfigHelper.TB_MONEY_EXPIRY_KEY)));
                expireText.setVisibility(View.VISIBLE);

            }

            // A later response with no transactions leaves the earlier array and the button's
            // visibility as they were.
            if (transactionResponse.transactions != null && transactionResponse.transactions.length > 0) {
                rootView.findViewById(R.id.see_transactions).setVisibility(View.VISIBLE);
                allTransactions = transactionResponse.transactions;
            }
        }
    }

    /**
     * Kept as a field so the cancel button and the extend-validity result handler can close it;
     * each showExtendValidityDialog call replaces it with a new dialog.
     */
    Dialog extendDialog;
    /**
     * Builds a full-screen, untitled dialog with a transparent background that compares the
     * current expiry with the extended one. Example: a current expiry ten days ahead and
     * extendDays of 30 show an extended expiry forty days ahead.
     */
    public void showExtendValidityDialog() {

        extendDialog = new Dialog(getActivity(), android.R.style.Theme_Black);
        extendDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(extendDialog.getWindow()!=null) extendDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        extendDialog.setContentView(R.layout.extend_subscription_validity_dialog);

        TextView headerText = ((TextView) extendDialog.findViewById(R.id.tv_extend_header));
        headerText.setText(getResources().getString(R.string.extend_header).replace("{day}",""+extendDays));

        String expiryDateStr = Common.formatDate(expiryDate, "MMM dd, yyyy");
        TextView currentExpiryDate = ((TextView) extendDialog.findViewById(R.id.tv_current_expire_date));
        currentExpiryDate.setText(expiryDateStr);

        Date extendedDate = Common.addDays(expiryDate,extendDays);
        String extendedDateStr = Common.formatDate(extendedDate, "MMM dd, yyyy");
        TextView expiryDateNew = ((TextView) extendDialog.findViewById(R.id.tv_extended_expiry_date));
        expiryDateNew.setText(extendedDateStr);

        TextView tbMoney = ((TextView) extendDialog.findViewById(R.id.tv_available_tbmoney));
        // The available and the required amount both show tbMoneyBalance, so the amount presented
        // as deducted is the whole balance.
        tbMoney.setText(getActivity().getResources().getString(R.string.rupee_amount).replace("{amount}",""+tbMoneyBalance));

        TextView amountToBeDeducted = ((TextView) extendDialog.findViewById(R.id.tv_required_tbmoney));
        amountToBeDeducted.setText(getActivity().getResources().getString(R.string.rupee_amount).replace("{amount}",""+tbMoneyBalance));

        // Confirm requires the host to be a BasePaymentActivity. The dialog stays open until
        // cancel or the extend-validity result handler closes it.
        Button confirmButton = ((Button) extendDialog.findViewById(R.id.btn_confirm));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BasePaymentActivity)getContext()).extendValidity();
            }
        });

        Button cancelButton = ((Button) extendDialog.findViewById(R.id.btn_cancel));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extendDialog.dismiss();
            }
        });

        extendDialog.show();
    }

    /**
     * Stores the response, computes the balance and then picks extendDays from that balance;
     * binding waits if the student response has not arrived yet.
     */
    public void onEventMainThread( EventTransactionsResponse.TransactionResponse transactionResponse) {
        hasTransactionData = true;
        this.transactionResponse = transactionResponse;

        updateCoinsDetails(transactionResponse);

        // Takes the first range whose minCoins and maxCoins contain the balance, with both ends
        // inclusive.
        if(this.transactionResponse != null && this.transactionResponse.extendValidityArray!=null && this.transactionResponse.extendValidityArray.length>0)
            for (EventTransactionsResponse.TransactionResponse.ExtendValidity ex : this.transactionResponse.extendValidityArray){
                if(ex.minCoins <= tbMoneyBalance && tbMoneyBalance <= ex.maxCoins) {
                    // The divisor is the number of nanoseconds in a day (86,400 × 10^9), so
                    // validity is read as a nanosecond duration and partial days are dropped.
                    // Example: 2,592,000,000,000,000 gives 30 days. The long literals keep the
                    // product from overflowing int.
                    extendDays = (int)( ex.validity/(24*60*60L*1000000000L));
                    break;
                }
            }

        if(hasStudentData && hasTransactionData)
            bindCoinsData();
    }

    /**
     * Any student response, successful or not, replaces the error view with the content sections.
     * Only a successful one is stored and can trigger binding.
     */
    public void onEventMainThread( EventGsonStudent studentResponse ) {
        topSection.setVisibility(View.VISIBLE);
        bottomSection.setVisibility(View.VISIBLE);
        serverErrorView.setVisibility(View.GONE);
        if(studentResponse.success) {
            hasStudentData = true;
            this.studentResponse = studentResponse;

            if(hasTransactionData)
                bindCoinsData();
        }
    }

    public void onEvent( i_2 event ) {
        FirebaseCrashlytics.getInstance().recordException(event.a);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // A streak update is requested only when the session holds a non-empty user id, through
        // the same dashboard request handler as the other calls.
        String userId = UserSession.getUserId();
        if(!TextUtils.isEmpty(userId))
            profileApi.updateStreaks( getActivity(),  userId, ((DashboardActivity) getActivity()).getRequestHandler() );
    }

    @Override
    public void onClick(View v) {
        // The see_transactions case relies on allTransactions being set, which holds because that
        // button is only shown once bindCoinsData assigns it. Wrapping the list in an ArrayList
        // lets it go through putExtra's Serializable overload.
        switch (v.getId()) {
            case R.id.use_coins_button:
                if(canExtendValidity)
                    showExtendValidityDialog();
                else
                    openTestSection();
                break;

            case R.id.see_transactions:
                Intent intent = new Intent(getActivity(), AllTransactionsActivity.class);
                intent.putExtra("allTrans", new ArrayList(Arrays.asList(allTransactions)));
                getActivity().startActivity(intent);
                break;

            case R.id.see_faq:
                Common.openUrl(getActivity(), FaqUrlBuilder.getFaqUrl(getContext()));
                break;

        }
    }

    public void onDetach() {
        super.onDetach();
    }

    public void onStart() {
        super.onStart();
        // Logs a TBMoney screen-change event each time the fragment starts.
        Analytics.trackEvent(new ScreenChangeEvent("TBMoney", "TBMoney", true), getActivity());
        EventBus.b().m(this);
    }

    public void onStop() {
        EventBus.b().q(this);
        super.onStop();
    }

    /**
     * Closes the dialog in every case. On success it shows the server message and replaces this
     * activity with a new DashboardActivity. On failure it shows the server's message, or a
     * generic error when no response object came back.
     */
    public void onEventMainThread(EventGsonPaymentExtendValidity response) {
        if(extendDialog!=null)
            extendDialog.dismiss();
        if (response != null && response.success) {
            Common.showSuccessMessage(getActivity(), response.data);
            Intent intent = new Intent(getActivity(), DashboardActivity.class);
            startActivity(intent);
            getActivity().finish();

        } else {
            if(response != null)
                Common.showErrorMessage(getActivity(), response.data);
            else
                Common.showErrorMessage(getActivity(), getActivity().getResources().getString(R.string.unexpected_error_occured));
        }
    }
}
