package onboarding;

import static onboarding.OnboardingFlow.awaitText;
import static onboarding.OnboardingFlow.open;
import static onboarding.OnboardingFlow.settle;
import static onboarding.OnboardingFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity;
import com.dornerio.tbapp.ui.activities.register.SignUpActivity2;
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangActivity;
import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.baseui.BaseUiModule;
import backend.DrawerEndpoints;
import dashboard.SignedInDashboard;
import backend.BackendStandIn;
import backend.OnboardingEndpoints;
import start.TestInterceptors;

/**
 * A new user from the launcher: the language screen the router opens (Hindi picked, then
 * "continue"), the sign-up it opens with a number the screen refuses, then a valid one, a wrong OTP
 * the server refuses, the OTP the stand-in sent, the name and email, the exam goal and the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpSignUpTest {

    private BackendStandIn backend;
    private OnboardingEndpoints server;

    @Before
    public void startBackend() throws Exception {
        SignedInDashboard.INSTANCE.startBranchAfresh();
        backend = new BackendStandIn();
        // Given with its closing slash, as the start command gives it: the Volley clients drop it.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        server = OnboardingEndpoints.of(backend);
        // The interceptor stays in TestInterceptors until stopBackend calls removeAll, so each
        // test adds exactly one.
        OnboardingFlow.sendTokenToTheStandIn();
        server.putExamCategory("ssc", "SSC Exams", "ssc-cgl", "SSC CGL", "ssc-chsl", "SSC CHSL");
        // The Hindi entry is seeded with code "hn", yet the test later expects the locale manager
        // to report "hi".
        DrawerEndpoints.of(backend).putLanguage(Map.of("id", "l1", "code", "en", "name", "English", "alt_text", "English", "img", "", "versionCode", 1));
        DrawerEndpoints.of(backend).putLanguage(Map.of("id", "l2", "code", "hn", "name", "Hindi", "alt_text", "Hinglish", "img", "", "versionCode", 1));
    }

    @After
    public void stopBackend() throws Exception {
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void newUserSignsUpWithAMobileNumberAndOtpAndReachesTheDashboard() throws Exception {
        OnboardingFlow.launch();
        SelectLangActivity language = open(SelectLangActivity.class);
        tap(cardOf(awaitText(language, TextView.class, "Hindi")));
        tap(language.findViewById(R.id.select_lang_continue_bt));
        assertEquals("hi", BaseUiModule.localeManager.getLanguage());

        SignUpActivity2 signUp = open(SignUpActivity2.class);
        awaitView(signUp, R.id.mobile_number_et);
        // Five digits is a number the screen refuses, so the error view shows and no request
        // should go out.
        type(signUp, R.id.mobile_number_et, "98765");
        tap(signUp.findViewById(R.id.signup_button_BTN));
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.email_mobile_error_tv).getVisibility());
        settle(300);
        assertTrue("a refused number reached the server", server.sentSms().isEmpty());

        type(signUp, R.id.mobile_number_et, "9876543210");
        tap(signUp.findViewById(R.id.signup_button_BTN));
        EditText code = awaitView(signUp, R.id.otp_et);
        List<String> sms = server.sentSms();
        // Exactly one, because the refused number sent none.
        assertEquals(1, sms.size());
        String otp = otpIn(sms.get(0));

        // No button is tapped; the test relies on setting the text alone to submit the code, as
        // the correct code below does too.
        code.setText(wrong(otp));
        settle(1500);
        // Polls up to 300 more 50 ms settles, since the server's reply and its toast may come
        // late.
        for (int i = 0; i < 300 && !"Incorrect OTP".equals(ShadowToast.getTextOfLatestToast()); i++) settle(50);
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        code.setText(otp);

        awaitView(signUp, R.id.name_et);
        type(signUp, R.id.name_et, "Asha Verma");
        type(signUp, R.id.email_it, "asha@example.com");
        tap(signUp.findViewById(R.id.let_started));

        OnboardingActivity onboarding = open(OnboardingActivity.class);
        awaitText(onboarding, Chip.class, "SSC CGL").performClick();
        // Waits until the count shows the chip's selection, so continue is pressed with the goal
        // in place.
        awaitText(onboarding, TextView.class, "1 Categories");
        settle(300);
        onboarding.findViewById(R.id.continue_cl).performClick();

        open(DashboardActivity.class);
        assertEquals("Asha Verma", server.nameOf("9876543210"));
        assertEquals(Collections.singletonList("ssc-cgl"), server.goalsOf("9876543210"));
    }

    /** The language card a language's name sits on. */
    public static View cardOf(View name) {
        View view = name;
        while (view.getId() != R.id.select_lang_card) view = (View) view.getParent();
        return view;
    }

    /** Taps a view once the time its click guard waits between taps has passed. */
    public static void tap(View view) {
        // Moving the clock on one second runs delayed tasks and lets a click guard timed by that
        // clock accept the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    public static <V extends View> V awaitView(Activity activity, int id) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // With zero millis, settle only idles the looper once, without sleeping.
            settle(0);
            V view = activity.findViewById(id);
            // isShown also needs every ancestor visible, so an inflated but hidden field is not
            // returned.
            if (view != null && view.isShown()) return view;
            Thread.sleep(50);
        }
        throw new AssertionError("no view " + id + " on " + activity.getClass().getSimpleName());
    }

    public static String otpIn(String sms) {
        // The word boundaries mean a run of seven or more digits never matches; the first
        // six-digit group is taken.
        Matcher matcher = Pattern.compile("\\b(\\d{6})\\b").matcher(sms);
        assertTrue(sms, matcher.find());
        return matcher.group(1);
    }

    private static String wrong(String otp) {
        // Only the first digit is raised by one, wrapping nine to zero: "123456" gives "223456",
        // and "923456" gives "023456", so the result always differs from otp.
        return (char) ('0' + (otp.charAt(0) - '0' + 1) % 10) + otp.substring(1);
    }
}
