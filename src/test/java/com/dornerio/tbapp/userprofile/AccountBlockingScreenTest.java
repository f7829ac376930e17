package com.dornerio.tbapp.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails;
import com.dornerio.tbapp.userprofile.accountBlockFlow.AccountBlockingActivity;
import com.dornerio.tbapp.userprofile.accountBlockFlow.BlockedAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.gson.GsonProvider;
import login.LoginModule;

/**
 * A blocked account: the block details a sign-in answers with, handed to the login module as the
 * sign-on screens do, open the blocking screen, which shows the block's card with its title.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBlockingScreenTest {

    @Test
    public void showsTheBlockCard() throws Exception {
        BlockedUserDetails details = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"success\":true,\"data\":{\"loginState\":{\"blockedUser\":true,\"firstTimeBlocked\":false},"
                        + "\"markupData\":{\"_id\":\"m1\",\"title\":\"Your account is blocked\",\"type\":\"blockedUser\","
                        + "\"icon\":\"\",\"description\":\"Too many devices\",\"submitText\":\"I understand\"}}}",
                BlockedUserDetails.class);
        Activity signOn = Robolectric.buildActivity(Activity.class).setup().get();
        LoginModule.INSTANCE.setAccountBlockFlow(new Pair<>(signOn, details));
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(signOn).getNextStartedActivity();
        }
        assertNotNull("the login module opened no screen", next);
        assertEquals(AccountBlockingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("false", next.getStringExtra("first_time_block"));

        AccountBlockingActivity screen = Robolectric.buildActivity(AccountBlockingActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.R.id.frameLayout) instanceof BlockedAccountFragment);
        List<String> texts = new ArrayList<>();
        collect(semanticsRoot(screen.getWindow().getDecorView()), texts);
        // A blocked user is offered to write to support.
        assertTrue(texts.toString(), texts.contains("Write an email to us"));
        // The card's header (icon, title and description) is shown as a page in a web view.
        WebView header = webView(screen.getWindow().getDecorView());
        assertNotNull("the card shows no header", header);
        String page = shadowOf(header).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Your account is blocked") && page.contains("Too many devices"));
    }

    private static WebView webView(View view) {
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
        if (node == null) return;
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
