/*
 * Drives a whole sign-in through real activities under Robolectric against a local HTTP backend
 * and checks what the blocking screen shows. Before each test, the RetrofitProvider base URL
 * property points at that backend, an account and its block are stored there, and a remote config
 * default turning on the block check is written by reflection. After each test, these steps are
 * undone. The test taps through the language and login screens, waits for the OTP message the
 * backend records, types its six digits and signs in. It then inspects AccountBlockingActivity
 * through its intent extra, its fragment, its Compose semantics text and the HTML in its web view.
 */
package onboarding;

import static onboarding.OnboardingFlow.open;
import static onboarding.OnboardingFlow.settle;
import static onboarding.OnboardingFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangActivity;
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2;
import com.dornerio.tbapp.userprofile.accountBlockFlow.AccountBlockingActivity;
import com.dornerio.tbapp.userprofile.accountBlockFlow.BlockedAccountFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.AccountBlockEndpoints;
import backend.BackendStandIn;
import backend.OnboardingEndpoints;
import dashboard.SignedInDashboard;
import start.TestInterceptors;

/**
 * A blocked account signs in: from the launcher, the language screen's login button and the mobile
 * number with the OTP the stand-in sent; the server refuses the sign-in, the app asks for the
 * account's block and opens the blocking screen with the block's card.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedAccountSignInTest {

    private BackendStandIn backend;
    private OnboardingEndpoints server;

    @Before
    public void startBackendWithABlockedStudent() throws Exception {
        SignedInDashboard.INSTANCE.startBranchAfresh();
        backend = new BackendStandIn();
        // The trailing slash is stripped from the backend URL before it is stored in the property.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/$", ""));
        server = OnboardingEndpoints.of(backend);
        OnboardingFlow.sendTokenToTheStandIn();
        // The account is registered directly over HTTP before the app starts, so sign-in finds an
        // existing user.
        post("/api/v2/signon/register?name=Ravi&email=ravi%40example.com&mobile=%2B919812345678&password=oldpass1");
        // The title and description given here are the texts later looked for in the card's web
        // view page.
        AccountBlockEndpoints.of(backend).putBlock("9812345678", "m1", false, "Your account is blocked",
                "Too many devices", "I understand");
        // The server turns the account-block check on.
        remoteDefaults().put("toggle_account_block", "true");
    }

    @After
    public void stopBackend() throws Exception {
        // The config key is removed so a later test in the same process does not see the block
        // check on; interceptors are cleared before the backend closes.
        remoteDefaults().remove("toggle_account_block");
        TestInterceptors.removeAll();
        backend.close();
        // Clearing the property keeps later tests from being pointed at the closed backend.
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aBlockedAccountsSignInOpensTheBlockingScreen() throws Exception {
        OnboardingFlow.launch();
        tap(open(SelectLangActivity.class).findViewById(R.id.login));
        LoginActivityV2 login = open(LoginActivityV2.class);
        type(login, R.id.email_address_et, "9812345678");
        tap(login.findViewById(R.id.next_btn));
        // The OTP field is waited for, since it can appear only after the number step has been
        // answered.
        EditText code = awaitView(login, R.id.otp_et);
        // Up to 100 rounds of settle(100) wait for the backend to record an SMS; if none arrives,
        // get(0) throws.
        for (int i = 0; i < 100 && server.sentSms().isEmpty(); i++) settle(100);
        code.setText(otpIn(server.sentSms().get(0)));
        tap(login.findViewById(R.id.login_btn));

        AccountBlockingActivity blocking = open(AccountBlockingActivity.class);
        // The extra is read as a string, so the block flag is compared as the text "false".
        assertEquals("false", blocking.getIntent().getStringExtra("first_time_block"));
        assertTrue(blocking.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof BlockedAccountFragment);
        List<String> texts = new ArrayList<>();
        collect(semanticsRoot(blocking.getWindow().getDecorView()), texts);
        // A blocked user is offered to write to support.
        assertTrue(texts.toString(), texts.contains("Write an email to us"));
        // The card's header (icon, title and description) is shown as a page in a web view.
        WebView header = webView(blocking.getWindow().getDecorView());
        assertNotNull("the card shows no header", header);
        // The last loadDataWithBaseURL call holds the header's HTML, and both texts stored with
        // the block must appear in it.
        String page = shadowOf(header).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Your account is blocked") && page.contains("Too many devices"));
    }

    /** Taps a view once the time its click guard waits between taps has passed. */
    private static void tap(View view) {
        // One second of main-looper time passes before every tap, so successive taps are at least
        // a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static <V extends View> V awaitView(android.app.Activity activity, int id) throws InterruptedException {
        // Polls up to 400 times, settling and then sleeping 50 ms each time, and on timeout fails
        // naming the view id and activity.
        for (int i = 0; i < 400; i++) {
            settle(0);
            V view = activity.findViewById(id);
            if (view != null) return view;
            Thread.sleep(50);
        }
        throw new AssertionError("no view " + id + " on " + activity.getClass().getSimpleName());
    }

    private static String otpIn(String sms) {
        // Takes the first separate six-digit run; for example, "Your code is 482913." gives
        // 482913, while a seven-digit run does not match because of the word boundaries.
        Matcher matcher = Pattern.compile("\\b(\\d{6})\\b").matcher(sms);
        assertTrue(sms, matcher.find());
        return matcher.group(1);
    }

    private static WebView webView(View view) {
        // Searches the view tree depth first and returns the first WebView found, or null.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode semanticsRoot(View view) {
        // The Compose layout is brought up to date before the semantics tree is read; the first
        // Compose root found depth first is used.
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = semanticsRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // A null root adds nothing; otherwise every Text value in the unmerged tree is added,
        // depth first.
        if (node == null) return;
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    /** A Remote Config value the server would send, put on the in-app defaults (as PassPaymentTest does). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> remoteDefaults() throws Exception {
        // Reads the private defaults map of the remote config object; Field.get returns that map
        // itself, so put and remove change the object's own defaults.
        Object config = RemoteConfigManager2.getInstance().remoteConfig;
        java.lang.reflect.Field defaults = config.getClass().getDeclaredField("defaults");
        defaults.setAccessible(true);
        return (Map<String, String>) defaults.get(config);
    }

    /** Sends a POST to the stand-in as the data a run starts with, and returns the reply. */
    private String post(String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl().replaceAll("/$", "") + pathAndQuery).openConnection();
        connection.setRequestMethod("POST");
        // Opening the input stream sends the POST without a body; an error status from the backend
        // makes getInputStream throw an IOException.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
