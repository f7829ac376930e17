// Stands in for the Paytm wallet gateway (the wallet's OTP sign-in, balance and debit behind
// PaytmPaymentActivity), a billing service that can't be reached. It answers each call a moment later on the main
// thread, as the app's event-bus responses: the OTP counts as sent (with no SMS format of its own), any OTP
// entered is accepted, the wallet holds no money (balance 0), and every debit answers not paid, so a payment ends
// on the screen's own failure path. No start, setting or run makes it answer paid.
package paytm;

import android.os.Handler;
import android.os.Looper;

import com.dornerio.tbapp.events.EventGenerateOtpResponse;
import com.dornerio.tbapp.events.EventGsonPaymentResponse;
import com.dornerio.tbapp.models.events.EventPaytmResponse;

import de.greenrobot.event.EventBus;

public final class PaytmWallet {

    private PaytmWallet() {
    }

    public static void generateOtp(String mobile) {
        EventGenerateOtpResponse response = new EventGenerateOtpResponse();
        response.success = true;
        response.data = response.new DataHolder();
        response.data.message = "OTP sent to " + mobile;
        answer(response);
    }

    public static void verifyOtp(String otp) {
        EventPaytmResponse response = new EventPaytmResponse("Wallet linked");
        response.success = true;
        response.data = new EventPaytmResponse.DataHolder();
        response.data.balance = 0;
        answer(response);
    }

    public static void pay(String liveTestId, String couponCode, int coinsUsed, String products, String tests,
                           String transaction, String groupPurchaseInfo) {
        answer(new EventGsonPaymentResponse(false, "Payment not completed", null));
    }

    private static void answer(Object event) {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(event));
    }
}
