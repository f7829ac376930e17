/*
 * Runs a wallet checkout as a series of screens: it requests an OTP for the mobile number passed
 * in, waits for the user to enter it or for an incoming SMS to fill it in, verifies it, checks the
 * wallet balance against the price and then starts the payment. Each server step is started
 * through a base-class call and its answer comes back as an EventBus event handled in one of the
 * onEventMainThread methods, which picks the next screen. The show* methods switch between the
 * sending/progress area and the OTP area, and the activity finishes with result code 602 on
 * success, 601 from the cross icon, and 603 from the back controls and the exit buttons on the
 * failure screens.
 */
package com.dornerio.tbapp.payment.paytm;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppPreferences;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.events.EventGenerateOtpResponse;
import com.dornerio.tbapp.events.EventGsonPaymentResponse;
import com.dornerio.tbapp.models.events.EventPaytmResponse;
import com.dornerio.tbapp.models.misc.TbPaymentObject;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.payment.R;

import de.greenrobot.event.EventBus;

import callbacks.PaymentCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaytmPaymentActivity extends BasePaymentActivity implements PaymentCallback {

    public RelativeLayout userDetailsBar;
    public RelativeLayout otpArea;
    public RelativeLayout sendOtpArea;
    public RelativeLayout bottomButton;
    public LinearLayout otpNumberLayout;

    /**
     * Set from the intent in onCreate before the first OTP request; requestOtp always sends this
     * value, even on resend.
     */
    public String mobileNumber;

    public TextView sendOtpMessageView;
    public TextView otpMessageView;
    public TextView mobNumberView;
    public TextView mobileNumberEditText;

    public TextView resendOtpView;
    public TextView productPriceView;
    public TextView productNameView;

    public EditText otpEditText;

    /**
     * Read from the intent's "productDetails" extra; its fields are passed unchanged to
     * startPaymentPaytm once the balance check passes.
     */
    public TbPaymentObject paymentObject;

    public WebView progressWebView;

    public TextWatcher otpTextWatcher;
    /**
     * Regex used on incoming SMS text to find the OTP; by default it finds the first run of six
     * digits, and a successful OTP response with a non-empty smsFormat replaces it.
     */
    public String otpPattern = "(|^)\\d{6}";
    /**
     * Defaults to 0 when the intent has no "productPrice" extra, which makes any non-negative
     * balance enough in the balance check.
     */
    public int productPrice;
    public IncomingSmsReaderPayTM smsReceiver;
    /**
     * Tracks whether smsReceiver is registered so onPause and onResume never unregister or
     * register it twice.
     */
    public boolean receiverRegistered;

    @Override
    public void extractOtpFromMessage(String message) {

        // lets try to extract otp from message using the otpPattern
        Pattern pattern = Pattern.compile(otpPattern);
        Matcher matcher = pattern.matcher(message);
        // Only a match of exactly six characters is used; for "Your code is 482913" the field gets
        // "482913". Setting the text does not submit it, so the user still confirms with the
        // keyboard action or the bottom button.
        if (matcher.find() && ((matcher.group(0).length() > 0) && (matcher.group(0).length() == 6))) {

            // We have found the OTP
            String otp = matcher.group(0);
            otpEditText.setText(otp);
        }
    }

    public void setOtpInputListeners() {
        TextView.OnEditorActionListener imeActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the length is checked here: "12345" shows the incorrect-OTP error, and any
                // six characters go on to verification.
                boolean isValidOtp = false;
                String otp = "";
                //this is for on screen keyboard done click
                if (!TextUtils.isEmpty(otpEditText.getText().toString()) && otpEditText.getText().toString().length() == 6) {

                    otp = otpEditText.getText().toString();
                    isValidOtp = true;
                }

                if (isValidOtp) {
                    showVerifyingOtp(true, otp);
                } else {
                    ErrorUtils.showError(PaytmPaymentActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.incorrect_otp));
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // of the action still runs.
                return false;
            }
        };

        // Clearing the field on every call makes each new OTP screen start empty; the listeners
        // set below replace any set by an earlier call.
        otpEditText.setText("");
        otpEditText.setOnEditorActionListener(imeActionListener);

        // Does the same length check as the keyboard action, so both ways of submitting behave
        // alike.
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isValidOtp = false;
                String otp = "";
                if (!TextUtils.isEmpty(otpEditText.getText().toString()) && otpEditText.getText().toString().length() == 6) {

                    isValidOtp = true;
                    otp = otpEditText.getText().toString();
                }

                if (isValidOtp) {
                    showVerifyingOtp(true, otp);
                } else {
                    ErrorUtils.showError(PaytmPaymentActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.incorrect_otp));
                }
            }
        });
    }

    /**
     * The watcher is kept in a field so onDestroy can remove the same instance it added.
     */
    public final void addOtpTextWatcher() {
        otpTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        otpEditText.addTextChangedListener(otpTextWatcher);
    }

    /**
     * Must run after setContentView and before any show* method, since every view field used later
     * is assigned here.
     */
    public void bindViews() {

        userDetailsBar = (RelativeLayout) findViewById(R.id.user_details_bar);
        bottomButton = (RelativeLayout) findViewById(R.id.bottom_button);
        // Starts hidden, which is why the first showSendingOtp call passes animate as false.
        bottomButton.setVisibility(View.GONE);
        sendOtpArea = (RelativeLayout) findViewById(R.id.send_otp_area);
        sendOtpMessageView = (TextView) findViewById(R.id.send_otp_message);
        otpMessageView = (TextView) findViewById(R.id.otp_message);
        progressWebView = (WebView) findViewById(R.id.progress_bar);
        otpEditText = (EditText) findViewById(R.id.otp_edit_text);
        otpArea = (RelativeLayout) findViewById(R.id.otp_area);
        productNameView = (TextView) findViewById(R.id.product_name);
        resendOtpView = (TextView) findViewById(R.id.resend_otp);
        productPriceView = (TextView) findViewById(R.id.product_price);
        mobNumberView = (TextView) findViewById(R.id.mob_number);
        mobileNumberEditText = (TextView) findViewById(R.id.mobile_number_et);
        otpNumberLayout = (LinearLayout) findViewById(R.id.otp_number);

        addOtpTextWatcher();
    }

    public void populateProductDetails(String productName, String mobile, int price) {

        if (TextUtils.isEmpty(productName)) {
            productNameView.setText(getString(com.dornerio.tbapp.resource_module.R.string.product_title));
        } else {
            productNameView.setText(productName);
        }

        // Shows the currency sign, a space, then the integer price, e.g. 499 becomes "₹ 499".
        productPriceView.setText("\u20B9 " + price);

        mobNumberView.setText(LibsCommon.getStringValue(mobile));
        mobileNumberEditText.setText(LibsCommon.getStringValue(mobile));
    }

    /**
     * Used for the first request and for every resend. The number shown in the message is the
     * mobNumber argument, while requestOtp sends the mobileNumber field.
     */
    public void showSendingOtp(String mobNumber, boolean animate) {

        //set views visible gone
        sendOtpArea.setVisibility(View.VISIBLE);
        otpArea.setVisibility(View.GONE);

        //now start the animation on progress bar
        progressWebView.loadUrl("file:///android_asset/razorpay_loader.html");

        if (animate) {
            animateViewVisibility(bottomButton, false);
        }

        // Fills the "{number}" placeholder of the string resource with the number being sent to.
        sendOtpMessageView.setText(getString(com.dornerio.tbapp.resource_module.R.string.sending_otp_to).replace("{number}", LibsCommon.getStringValue(mobNumber)));
        requestOtp();
    }

    /**
     * Hides the OTP input and shows the progress area while verifyOtp runs; the EventPaytmResponse
     * handler then decides the next screen.
     */
    public void showVerifyingOtp(boolean animate, String otpNumber) {

        //set views visible gone
        sendOtpArea.setVisibility(View.VISIBLE);
        otpArea.setVisibility(View.GONE);

        //now start the animation on progress bar
        progressWebView.loadUrl("file:///android_asset/razorpay_loader.html");

        if (animate) {
            animateViewVisibility(bottomButton, false);
        }

        sendOtpMessageView.setText(getString(com.dornerio.tbapp.resource_module.R.string.verifying_otp));
        verifyOtp(otpNumber);

    }

    /**
     * Shown after a successful OTP request. setOtpInputListeners runs last, so it clears any text
     * an SMS may have written into the field before this screen appeared.
     */
    public void showOtpSentState() {

        sendOtpArea.setVisibility(View.GONE);
        otpArea.setVisibility(View.VISIBLE);
        otpMessageView.setText(getString(com.dornerio.tbapp.resource_module.R.string.an_otp_has_been_sent_to));
        mobNumberView.setVisibility(View.VISIBLE);

        resendOtpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mobile = AppPreferences.getMobile();
                showSendingOtp(mobile, true);
            }
        });

        animateViewVisibility(bottomButton, true);
        setOtpInputListeners();
    }

    /**
     * Reuses the OTP area as a message screen: the number and OTP digits are hidden and the resend
     * link becomes a "try a different method" button that finishes with 603.
     */
    public void showInsufficientBalance() {

        mobNumberView.setVisibility(View.GONE);
        sendOtpArea.setVisibility(View.GONE);
        otpArea.setVisibility(View.VISIBLE);
        otpNumberLayout.setVisibility(View.GONE);
        otpMessageView.setText(getString(com.dornerio.tbapp.resource_module.R.string.insufficient_balance_in_wallet));
        resendOtpView.setVisibility(View.VISIBLE);
        resendOtpView.setText(getString(com.dornerio.tbapp.resource_module.R.string.try_diff_method));
        progressWebView.setVisibility(View.GONE);

        resendOtpView.setOnClickListener(v -> exitAfterInsufficientBalance(v));
    }

    /**
     * Called only when the wallet balance covers productPrice; the outcome arrives as an
     * EventGsonPaymentResponse.
     */
    public void proceedWithPayment() {
        sendOtpArea.setVisibility(View.VISIBLE);
        otpArea.setVisibility(View.GONE);
        progressWebView.setVisibility(View.VISIBLE);
        bottomButton.setVisibility(View.VISIBLE);
        sendOtpMessageView.setText(getString(com.dornerio.tbapp.resource_module.R.string.proceeding_for_method));

        startPaymentPaytm(paymentObject.liveTestId, paymentObject.couponCode, paymentObject.coinsUsed,
                paymentObject.products, paymentObject.tests, paymentObject.transaction,paymentObject.groupPurchaseInfo);
    }

    /**
     * INVISIBLE rather than GONE keeps the number's space in the layout while hiding it.
     */
    public void showOtpIncorrect() {

        sendOtpArea.setVisibility(View.GONE);
        otpArea.setVisibility(View.VISIBLE);
        otpMessageView.setText(getString(com.dornerio.tbapp.resource_module.R.string.entered_otp_was_incorrect_enter_again));
        mobNumberView.setVisibility(View.INVISIBLE);
        resendOtpView.setOnClickListener(v -> resendOtp(v));
        animateViewVisibility(bottomButton, true);
        setOtpInputListeners();

    }

    private void exitAfterPaymentFailure(View view) {

        // The same code 603 is set by the back controls and the insufficient-balance exit.
        setResult(603);
        finish();
    }

    private void exitAfterInsufficientBalance(View view) {

        setResult(603);
        finish();
    }

    private void resendOtp(View view) {
        String mobile = AppPreferences.getMobile();
        showSendingOtp(mobile, true);
    }

    /**
     * The animation is assigned together with the visibility change so the view slides in or out
     * instead of appearing or vanishing at once.
     */
    public void animateViewVisibility(View view, boolean show) {

        if (show) {
            view.setAnimation(AnimationUtils.loadAnimation(this, com.dornerio.tbapp.resource_module.R.anim.slide_in_from_bottom));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setAnimation(AnimationUtils.loadAnimation(this, com.dornerio.tbapp.resource_module.R.anim.slide_out_to_bottom));
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.paytm_payment_activity);
        // All four extras are read before bindViews and the first OTP request, which depend on
        // them.
        String mobile = getIntent().getStringExtra("mobile");
        String productName = getIntent().getStringExtra("productName");
        productPrice = getIntent().getIntExtra("productPrice", 0);
        paymentObject = (TbPaymentObject) getIntent().getSerializableExtra("productDetails");

        bindViews();

        // Must be set before showSendingOtp, because requestOtp reads this field.
        mobileNumber = mobile;
        populateProductDetails(productName, mobile, productPrice);
        // animate is false because bindViews has already hidden the bottom button.
        showSendingOtp(mobile, false);

        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(603);
                finish();
                // Runs after finish to replace the default exit transition with a slide to the
                // right.
                overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left, com.dornerio.tbapp.resource_module.R.anim.slide_out_right);
            }
        });

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(603);
                finish();
                overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left, com.dornerio.tbapp.resource_module.R.anim.slide_out_right);
            }
        });

        findViewById(R.id.cross_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross icon sets 601, unlike the two back controls, which set 603.
                setResult(601);
                finish();
                overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left, com.dornerio.tbapp.resource_module.R.anim.slide_out_right);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy while otpEditText is still available.
        otpEditText.removeTextChangedListener(otpTextWatcher);
        super.onDestroy();
    }

    public void onEventMainThread(EventGenerateOtpResponse response) {

        // Nothing happens when the response or its data is null, so the progress screen stays up.
        if (response != null && response.data != null) {
            if (response.success) {

                if (response.data != null && !TextUtils.isEmpty(response.data.smsFormat)) {
                    otpPattern = response.data.smsFormat;
                }
                // The pattern is updated before the state change, so SMS arriving on the new
                // screen is matched with the server's format.
                showOtpSentState();
                ErrorUtils.showToast(this, response.data.message);
            } else {
                // On failure only a toast appears; the screen stays on the sending/progress state.
                ErrorUtils.showToast(this, response.data.message);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiverRegistered) {
            // Nulling the receiver makes onResume build a fresh instance, and clearing the flag
            // allows it to register again.
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
            receiverRegistered = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!receiverRegistered) {
            // The receiver is given this activity and listens for the platform's SMS_RECEIVED
            // broadcast only while the activity is in the foreground.
            if (smsReceiver == null) smsReceiver = new IncomingSmsReaderPayTM(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
            registerReceiver(smsReceiver, filter);
            receiverRegistered = true;
        }
        otpEditText.setFocusableInTouchMode(true);
        // Focus goes to the OTP field on every resume so the user can type right away.
        otpEditText.requestFocus();
    }

    @Override
    public void onStart() {
        // The subscription lasts from onStart to onStop, so server answers that arrive while the
        // activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEventMainThread(EventPaytmResponse response) {
        if (response.success && response.data != null) {
            // The check includes equality: a balance of 500 for a price of 500 proceeds, while 499
            // shows the insufficient-balance screen.
            if (response.data.balance >= productPrice) {
                proceedWithPayment();
            } else {
                showInsufficientBalance();
            }
        } else {
            // Any unsuccessful or empty verification result is treated as a wrong OTP and returns
            // to the input screen with the server's message.
            showOtpIncorrect();
            ErrorUtils.showToast(this, response.message);
        }
    }

    public void onEventMainThread(EventGsonPaymentResponse response) {
        if (response.success) {
            ErrorUtils.showToast(this, getString(com.dornerio.tbapp.resource_module.R.string.payment_successful));
            // 602 is set only on this path.
            setResult(602);
            finish();
        } else {
            showPaymentFailure();
        }
    }


    public void showPaymentFailure() {
        mobNumberView.setVisibility(View.GONE);
        sendOtpArea.setVisibility(View.GONE);
        otpArea.setVisibility(View.VISIBLE);
        otpNumberLayout.setVisibility(View.GONE);
        // setText with a resource id lets the TextView look up the string itself.
        otpMessageView.setText(com.dornerio.tbapp.resource_module.R.string.payment_failure);
        resendOtpView.setVisibility(View.VISIBLE);
        resendOtpView.setText(getString(com.dornerio.tbapp.resource_module.R.string.retry));
        progressWebView.setVisibility(View.GONE);

        // Although labelled retry, this handler sets result 603 and finishes instead of starting
        // the payment again.
        resendOtpView.setOnClickListener(v -> exitAfterPaymentFailure(v));
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {

    }

    public void requestOtp() {
        // Delegates to the base class; the answer arrives as an EventGenerateOtpResponse.
        generatePaytmOTP(mobileNumber);
    }

    public void verifyOtp(String otp) {
        // Delegates to the base class; the answer arrives as an EventPaytmResponse carrying the
        // wallet balance.
        verifyPaytmOtp(otp);
    }

}
