package onboarding;

import static onboarding.OnboardingFlow.awaitText;
import static onboarding.OnboardingFlow.open;
import static onboarding.OnboardingFlow.settle;
import static onboarding.OnboardingFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.localisation.SelectLanguageActivity;
import com.dornerio.tbapp.android.onboarding.TourActivity;
import com.dornerio.tbapp.android.register.ForgotPasswordActivity;
import com.dornerio.tbapp.android.register.LoginActivity;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangActivity;
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonParser;

import org.junit.After;
import start.TestInterceptors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.VolleyModule;
import dashboard.SignedInDashboard;
import backend.BackendStandIn;
import backend.OnboardingEndpoints;

/**
 * A returning user who signs in with the mobile number and a new OTP: from the language screen and
 * the tour's login button to "forgot password", where the OTP the stand-in sent by SMS is checked
 * (a wrong one refused, the SMS receiver's one taken), a new password is set and the user lands on
 * the dashboard; and, from the launcher, the language screen's login button and the login screen
 * that asks for the mobile number and the OTP the stand-in sent. A password, typed to sign in or
 * set anew, goes to the server in the request's body, never in its address.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserOtpTest {

    private BackendStandIn backend;
    private OnboardingEndpoints server;
    /** The requests the app's Volley clients finished during the test. */
    private final List<Request<?>> volleyRequests = new CopyOnWriteArrayList<>();
    private final RequestQueue.RequestFinishedListener<Object> recordRequest = volleyRequests::add;

    @Before
    public void startBackendWithARegisteredStudent() throws Exception {
        SignedInDashboard.INSTANCE.startBranchAfresh();
        backend = new BackendStandIn();
        // The Volley clients append their paths to the address as it is, so it is given without its closing slash.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        server = OnboardingEndpoints.of(backend);
        OnboardingFlow.sendTokenToTheStandIn();
        server.putExamCategory("ssc", "SSC Exams", "ssc-cgl", "SSC CGL");
        String token = JsonParser.parseString(post("/api/v2/signon/register?name=Ravi&email=ravi%40example.com&mobile=%2B919812345678&password=oldpass1", null))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        post("/api/v1/students/targets?ids=ssc-cgl", token);
        VolleyModule.INSTANCE.getRequestQueue().addRequestFinishedListener(recordRequest);
    }

    @After
    public void stopBackend() throws Exception {
        VolleyModule.INSTANCE.getRequestQueue().removeRequestFinishedListener(recordRequest);
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void returningUserSignsInWithANewOtp() throws Exception {
        SelectLanguageActivity language = OnboardingFlow.start(SelectLanguageActivity.class);
        language.findViewById(R.id.select_tv).performClick();
        open(TourActivity.class).findViewById(R.id.login).performClick();

        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.forgot_password_tv).performClick();

        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.fp_mobil_number)).setText("9812345678");
        forgot.findViewById(R.id.fp_submit).performClick();

        Dialog verification = awaitDialogWith(R.id.edit_text_verification_code);
        List<String> sms = server.sentSms();
        assertEquals(1, sms.size());
        String otp = otpIn(sms.get(0));

        // An empty code is refused by the screen; a wrong one by the server.
        verification.findViewById(R.id.button_submit_verification).performClick();
        awaitText(forgot, TextView.class, forgot.getString(R.string.otp_field_empty));
        ((EditText) verification.findViewById(R.id.edit_text_verification_code)).setText(wrong(otp));
        verification.findViewById(R.id.button_submit_verification).performClick();
        settle(1500);
        for (int i = 0; i < 300 && !"Incorrect OTP".equals(ShadowToast.getTextOfLatestToast()); i++) settle(50);
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(verification.isShowing());

        // The SMS retriever hands the message to the screen's SMS receiver.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get(0));
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));

        Dialog change = awaitDialogWith(R.id.edit_password1);
        ((EditText) change.findViewById(R.id.edit_password1)).setText("newpass1");
        ((EditText) change.findViewById(R.id.edit_password2)).setText("newpass1");
        change.findViewById(R.id.button_submit_verification).performClick();

        open(DashboardActivity.class);
        assertPasswordSentInTheBody("/signon/password/update", "newpass1");
        assertPasswordSentInTheBody("/signon/login", "newpass1");
    }

    @Test
    public void returningUserSignsInWithThePassword() throws Exception {
        SelectLanguageActivity language = OnboardingFlow.start(SelectLanguageActivity.class);
        language.findViewById(R.id.select_tv).performClick();
        open(TourActivity.class).findViewById(R.id.login).performClick();

        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.email_address_et, "ravi@example.com");
        type(login, R.id.password_et, "oldpass1");
        login.findViewById(R.id.login_btn).performClick();

        open(DashboardActivity.class);
        assertPasswordSentInTheBody("/signon/login", "oldpass1");
    }

    @Test
    public void returningUserResetsThePasswordOnTheEmailLoginsForgotPasswordScreen() throws Exception {
        // Opened as the email login's password page opens it.
        Activity forgot = OnboardingFlow.start(com.dornerio.tbapp.ui.activities.forgotPassword.ForgotPasswordActivity.class);
        type(forgot, R.id.fp_mobil_number, "9812345678");
        forgot.findViewById(R.id.fp_submit).performClick();
        Dialog verification = awaitDialogWith(R.id.edit_text_verification_code);
        ((EditText) verification.findViewById(R.id.edit_text_verification_code)).setText(otpIn(server.sentSms().get(0)));
        verification.findViewById(R.id.button_submit_verification).performClick();
        Dialog change = awaitDialogWith(R.id.edit_password1);
        ((EditText) change.findViewById(R.id.edit_password1)).setText("newpass1");
        ((EditText) change.findViewById(R.id.edit_password2)).setText("newpass1");
        change.findViewById(R.id.button_submit_verification).performClick();

        open(DashboardActivity.class);
        assertPasswordSentInTheBody("/signon/password/update", "newpass1");
        assertPasswordSentInTheBody("/signon/login", "newpass1");
    }

    /** The password reached the path in a request's form body, and no request's address holds it. */
    private void assertPasswordSentInTheBody(String path, String password) throws Exception {
        boolean sent = false;
        for (Request<?> request : volleyRequests) {
            assertFalse(request.getUrl(), request.getUrl().contains(password));
            if (request.getUrl().contains(path + "?")) {
                sent |= new String(request.getBody(), StandardCharsets.UTF_8).contains("password=" + password);
            }
        }
        assertTrue("no request to " + path + " sent the password in its body", sent);
    }

    @Test
    public void returningUserLogsInWithTheMobileNumberAndANewOtp() throws Exception {
        // From the launcher, the language screen's login button opens the login screen that asks
        // for the mobile number and an OTP.
        OnboardingFlow.launch();
        tap(open(SelectLangActivity.class).findViewById(R.id.login));
        LoginActivityV2 login = open(LoginActivityV2.class);

        // The screen takes an email or a ten-digit number only.
        type(login, R.id.email_address_et, "98123");
        tap(login.findViewById(R.id.next_btn));
        assertEquals(View.VISIBLE, login.findViewById(R.id.email_error_tv).getVisibility());
        assertTrue(server.sentSms().isEmpty());
        type(login, R.id.email_address_et, "9812345678");
        tap(login.findViewById(R.id.next_btn));

        EditText code = awaitView(login, R.id.otp_et);
        for (int i = 0; i < 100 && server.sentSms().isEmpty(); i++) settle(100);
        List<String> sms = server.sentSms();
        assertEquals(1, sms.size());
        String otp = otpIn(sms.get(0));

        // Five digits are refused by the screen, a wrong code by the server.
        code.setText(otp.substring(1));
        tap(login.findViewById(R.id.login_btn));
        assertEquals(View.VISIBLE, login.findViewById(R.id.otp_error_view).getVisibility());
        code.setText(wrong(otp));
        tap(login.findViewById(R.id.login_btn));
        settle(1500);
        for (int i = 0; i < 300 && !"Incorrect OTP".equals(ShadowToast.getTextOfLatestToast()); i++) settle(50);
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());

        code.setText(otp);
        tap(login.findViewById(R.id.login_btn));
        open(DashboardActivity.class);
    }

    /** Taps a view once the time its click guard waits between taps has passed. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static <V extends View> V awaitView(Activity activity, int id) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            settle(0);
            V view = activity.findViewById(id);
            if (view != null) return view;
            Thread.sleep(50);
        }
        throw new AssertionError("no view " + id + " on " + activity.getClass().getSimpleName());
    }

    private static Dialog awaitDialogWith(int id) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            settle(0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog showing view " + id);
    }

    private static String otpIn(String sms) {
        Matcher matcher = Pattern.compile("\\b(\\d{6})\\b").matcher(sms);
        assertTrue(sms, matcher.find());
        return matcher.group(1);
    }

    private static String wrong(String otp) {
        return (char) ('0' + (otp.charAt(0) - '0' + 1) % 10) + otp.substring(1);
    }

    /** Sends a POST to the stand-in as the data a run starts with, and returns the reply. */
    private String post(String pathAndQuery, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl().replaceAll("/$", "") + pathAndQuery).openConnection();
        connection.setRequestMethod("POST");
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
