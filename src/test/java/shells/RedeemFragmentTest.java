package shells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppPreferences;
import app.errors.NetworkClient;
import backend.BackendStandIn;
import backend.OnboardingEndpoints;
import com.dornerio.tbapp.android.ecards.RedeemFragment;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import start.TestInterceptors;

/**
 * The dashboard's e-cards tab: it asks the server, through its view model, whether the signed-in student's
 * mobile is verified and shows the answer. Under the app's own application.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemFragmentTest {

    private BackendStandIn backend;
    private String token;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        // A student signs up and verifies the mobile number with the OTP the stand-in sent by SMS.
        token = JsonParser.parseString(post("api/v2/signon/register?name=Asha&email=asha%40example.com&mobile=%2B919811122233&password=secret1", null))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        post("api/v2/students/me/mobile/getotp?mobile=9811122233", token);
        List<String> sms = OnboardingEndpoints.of(backend).sentSms();
        Matcher otp = Pattern.compile("\\b(\\d{6})\\b").matcher(sms.get(sms.size() - 1));
        assertTrue(otp.find());
        post("api/v2/students/me/mobile/confirm?mobile=9811122233&otp=" + otp.group(1), token);

        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        TestInterceptors.add(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build()));
        new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theTabShowsWhetherTheStudentsMobileIsVerified() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RedeemFragment fragment = new RedeemFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView shown = fragment.requireView().findViewById(com.dornerio.tbapp.R.id.redeem_mobile_verified_tv);
        for (int i = 0; i < 200 && shown.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The stand-in answers with the verified number, as the profile editor and the lead forms read it.
        assertEquals("9811122233", shown.getText().toString());
    }

    /** Sends a POST to the stand-in as the data the run starts with, and returns the reply. */
    private String post(String pathAndQuery, String bearer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + pathAndQuery).openConnection();
        connection.setRequestMethod("POST");
        if (bearer != null) connection.setRequestProperty("Authorization", "Bearer " + bearer);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
