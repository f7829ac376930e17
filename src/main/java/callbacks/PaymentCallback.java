package callbacks;

/**
 * A wallet payment screen that reads its OTP from an incoming SMS: IncomingSmsReaderPayTM hands it
 * the body of each SMS from Paytm.
 */
public interface PaymentCallback {

    void extractOtpFromMessage(String message);
}
