/*
 * Shows a student's test video-analysis page in a WebView and hands the page the test session data
 * through its sessionStorage. Callers store the test, answers and responses in static fields
 * through setSessionData before the page finishes loading. onCreate loads the page, with the
 * session token as a query parameter, behind a loading dialog. When a page finishes,
 * buildStorageScript serialises the static data with Gson into a storage script, and injectScript
 * adds it to the page head.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dornerio.tbapp.R;
import app.widgets.LoadingDialog;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.TestAnswer;
import com.dornerio.tbapp.model.TestQuestion;
import com.dornerio.tbapp.model.TestResponse;
import com.dornerio.tbapp.model.TestToTake;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

public class TestAnalysisVideoActivity extends AppCompatActivity {

    WebView webView;
    String testId;
    String studId;
    /**
     * Static, so one set of session data is shared by every instance until setSessionData replaces
     * it.
     */
    public static HashMap<String, TestResponse> responses;
    public static HashMap<String, TestAnswer> answers;
    public static TestToTake testToTake;
    private Dialog loadingDialog;

    /**
     * Turns the script into UTF-8 bytes, Base64-encodes them and runs a javascript: URL that
     * builds a script element from them in the page head.
     */
    private void injectScript(String script) {
        try {
            InputStream inputStream = new ByteArrayInputStream(
                script.getBytes(Charset.forName("UTF-8")));

            // For a ByteArrayInputStream, available() is the full remaining length, so the single
            // read fills the whole buffer.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP keeps the encoding on one line so it fits inside the single-quoted
            // JavaScript literal.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);

            webView.loadUrl("javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var script = document.createElement('script');" +
                "script.type = 'text/javascript';" +
                // The browser BASE64-decodes the string into the script
                "script.innerHTML = decodeURIComponent(escape(window.atob('" + encoded + "')));" +
                "parent.appendChild(script)" +
                "})()");
        } catch (Exception e) {
            // Failures are only logged; the page then loads without the stored data.
            e.printStackTrace();
        }
    }

    public static void setSessionData(HashMap<String, TestQuestion> questionHashMap,
                                      HashMap<String, TestAnswer> answerHashMap,
                                      HashMap<String, TestResponse> responseHashMap,
                                      TestToTake test){
        // Only these three values are kept for buildStorageScript.
        answers = answerHashMap;
        responses = responseHashMap;
        testToTake = test;
    }

    public String buildStorageScript(String url){
        // Gson turns each static field into JSON, giving "null" for one left unset. The key is
        // also passed through Gson so it becomes a quoted JavaScript string; testId "t1" and
        // studId "s9" give the key video_t1_s9.
        String script = "var x = "
            + "{\"test\":"
            + new Gson().toJson(testToTake)
            + ",\"responses\":"
            + new Gson().toJson(responses)
            + ",\"answers\":"
            + new Gson().toJson(answers)
            + "};"
            + "sessionStorage.setItem(" + new Gson().toJson("video_" + testId + "_" + studId) + ", JSON.stringify(x));"
        ;
        // Built but not appended to the returned script
        String redirect = "window.location.href='"+url+"';";
        return script;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If launch is refused, the activity returns before any layout or WebView is set up.
        if (!Common.isLaunchAllowed(this, getIntent())) {
            return;
        }
        setContentView(R.layout.activity_testanalysis_video);
        if (getIntent() != null) {
            testId = getIntent().getStringExtra("testId");
            studId = getIntent().getStringExtra("studId");
        }

        // Keeps the screen awake while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        webView = (WebView) findViewById(R.id.video_web_view);
        webView.setWebChromeClient(new WebChromeClient());
        String url = "https://exam-portal.example/tests/"+Uri.encode(testId)+"/students/"+Uri.encode(studId)+"/video?auth_code="+ UserSession.getSessionToken();

        // sessionStorage, which the injected script writes to, needs DOM storage enabled.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().getAllowContentAccess();
        // Needed for both the page and the javascript: URL used by injectScript.
        webView.getSettings().setJavaScriptEnabled(true);
        final Dialog dialog = new LoadingDialog(this);
        loadingDialog = dialog;
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished page load, so the storage entry is written again after
                // each navigation.
                injectScript(buildStorageScript(url));
                dialog.dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });
        dialog.setTitle(R.string.analysis_loading_video);


        // The dialog stays up until the first page finishes.
        dialog.show();
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from leaking when the
        // activity is destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
