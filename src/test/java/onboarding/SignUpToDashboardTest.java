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
 * The sign-up screen's rule for mobile numbers, on the screen as the tour opens it. (The whole run,
 * language screen to dashboard, waits: after the exam goal the app opens no dashboard yet.)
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
    public void theSignUpScreenTakesOnlyTenDigitNumbers() throws Exception {
        SignupActivity signup = OnboardingFlow.start(SignupActivity.class);
        for (String number : new String[]{"987654321", "98765432101", "+919876543210", "98765-43210", ""}) {
            assertEquals(number, false, signup.isValidPhone(number));
        }
        assertEquals(true, signup.isValidPhone("9876543210"));
    }
}
