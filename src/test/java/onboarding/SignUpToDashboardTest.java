/*
 * Drives a brand-new user through onboarding under Robolectric, against a BackendStandIn served
 * over HTTP: the language screen, the tour, sign-up, a goal chip, then the dashboard. Setup points
 * RetrofitProvider's base-URL system property at that backend and seeds two exam categories
 * through OnboardingEndpoints. Teardown clears the property again, so no later test inherits this
 * address. The flow test checks the backend twice: a refused phone number leaves no goals
 * recorded, and after a valid number and one chip, only that chip's exam id is stored. A second
 * test calls isValidPhone directly.
 */
package onboarding;

import static onboarding.OnboardingFlow.awaitText;
import static onboarding.OnboardingFlow.open;
import static onboarding.OnboardingFlow.settle;
import static onboarding.OnboardingFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.localisation.SelectLanguageActivity;
import com.dornerio.tbapp.android.onboarding.TourActivity;
import com.dornerio.tbapp.android.register.SignupActivity;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity;
import com.google.android.material.chip.Chip;

import org.junit.After;
import start.TestInterceptors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendStandIn;
import backend.OnboardingEndpoints;

/**
 * A new user from the language screen: the tour, sign-up (a number the screen refuses, then a
 * valid one), the exam goal, and on to the dashboard, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpToDashboardTest {

    private BackendStandIn backend;
    private OnboardingEndpoints server;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        // The Volley clients append their paths to the address as it is, so it is given without its closing slash.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        server = OnboardingEndpoints.of(backend);
        OnboardingFlow.sendTokenToTheStandIn();
        // Category "ssc" carries two exams and "bank" one; the flow later taps "SSC CGL", so
        // "ssc-cgl" is the id the backend must end up holding.
        server.putExamCategory("ssc", "SSC Exams", "ssc-cgl", "SSC CGL", "ssc-chsl", "SSC CHSL");
        server.putExamCategory("bank", "Banking Exams", "sbi-po", "SBI PO");
    }

    @After
    public void stopBackend() throws Exception {
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void newUserSignsUpPicksAGoalAndReachesTheDashboard() throws Exception {
        SelectLanguageActivity language = OnboardingFlow.start(SelectLanguageActivity.class);
        language.findViewById(R.id.select_tv).performClick();

        TourActivity tour = open(TourActivity.class);
        assertEquals(5, ((ViewPager) tour.findViewById(R.id.tourViewPager)).getAdapter().getCount());
        tour.findViewById(R.id.signup).performClick();

        SignupActivity signup = open(SignupActivity.class);
        type(signup, R.id.name_tv, "Asha Verma");
        type(signup, R.id.email_address_et, "asha@example.com");
        type(signup, R.id.password_et, "secret1");
        type(signup, R.id.country_code_et, "+91");
        // "98765 4321" has nine digits and a space, so the screen refuses it.
        type(signup, R.id.mobile_number_et, "98765 4321");
        signup.findViewById(R.id.signup_button_BTN).performClick();
        awaitText(signup, TextView.class, signup.getString(R.string.custom_note_wrong_mob_number));
        // The pause gives a request, had one gone out, time to reach the backend before goalsOf is
        // checked; null there means nothing was stored for the ten-digit number.
        settle(500);
        assertNull("a refused number reached the server", server.goalsOf("9876543210"));

        // Only this field is retyped; name, email, password and country code are not entered
        // again.
        type(signup, R.id.mobile_number_et, "9876543210");
        signup.findViewById(R.id.signup_button_BTN).performClick();

        OnboardingActivity onboarding = open(OnboardingActivity.class);
        awaitText(onboarding, Chip.class, "SSC CGL").performClick();
        // The chip's selection gets time to settle before Continue is tapped.
        settle(300);
        onboarding.findViewById(R.id.continue_cl).performClick();

        open(DashboardActivity.class);
        // Exactly one goal, keyed by the ten-digit number.
        assertEquals(Collections.singletonList("ssc-cgl"), server.goalsOf("9876543210"));
    }

    @Test
    public void theSignUpScreenTakesOnlyTenDigitNumbers() throws Exception {
        SignupActivity signup = OnboardingFlow.start(SignupActivity.class);
        // Nine digits, eleven digits, a country prefix, a hyphen and an empty string; each number
        // doubles as the assertion message, so a failure names its case.
        for (String number : new String[]{"987654321", "98765432101", "+919876543210", "98765-43210", ""}) {
            assertEquals(number, false, signup.isValidPhone(number));
        }
        assertEquals(true, signup.isValidPhone("9876543210"));
    }
}
