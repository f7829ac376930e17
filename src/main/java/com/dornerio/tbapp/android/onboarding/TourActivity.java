/*
 * Runs the onboarding carousel: five tour pages in a ViewPager that advances itself every four
 * seconds, with dot indicators following the selected page, plus buttons for login, sign-up,
 * Google sign-in and Facebook sign-in. onCreate inflates the layout and logs the screen, and it
 * logs the device's Android ID when AppPreferences.consumeOnboardingFirstTime() returns true. It
 * then calls init, which wires the parts in a fixed order: adapter, custom scroller, click
 * listeners, indicators, auto-scroll, remote-config text. startAutoScroll, the page listener and
 * onDestroy all use the same autoScrollHandler and autoScrollRunnable fields to post or cancel one
 * runnable, and back must be pressed twice within three seconds to leave.
 */
package com.dornerio.tbapp.android.onboarding;

import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.FragmentListPagerAdapter;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.android.onboarding.fragment.Tour0Fragment;
import com.dornerio.tbapp.android.onboarding.fragment.Tour1Fragment;
import com.dornerio.tbapp.android.onboarding.fragment.Tour2Fragment;
import com.dornerio.tbapp.android.onboarding.fragment.Tour3Fragment;
import com.dornerio.tbapp.android.onboarding.fragment.TourExpFragment;
import com.dornerio.tbapp.android.register.AndroidIdEvent;
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity;
import com.facebook.login.LoginManager;
import java.util.Arrays;
import com.dornerio.tbapp.android.register.LoginActivity;
import com.dornerio.tbapp.android.register.SignupActivity;
import com.dornerio.tbapp.android.register.SmoothScroller;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper;
import com.dornerio.tbapp.general.UserSession;
import app.config.AppPreferences;
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class TourActivity extends BaseSignOnActivity {

    /**
     * Filled by createFragments; its size sets the length of the indicator array in
     * setupPageIndicators.
     */
    private ArrayList<Fragment> tourFragments;
    /**
     * Page keys handed to the adapter along with the fragments; its size is the page count used by
     * auto-scroll, so it must stay the same length as tourFragments.
     */
    private ArrayList<String> tourKeys;
    private String androidId = "";
    /**
     * Set by the first back press and cleared by a delayed runnable three seconds later; a second
     * press while it is true finishes the activity.
     */
    private boolean backPressedOnce;
    /**
     * Created in startAutoScroll, so it is null until init has run, which is why the page listener
     * and onDestroy check it before use.
     */
    Handler autoScrollHandler;
    Runnable autoScrollRunnable;
    private ViewPager tourViewPager;
    private TextView loginButton;
    private TextView signupButton;

    /**
     * Builds the five pages in display order and also stores them in tourFragments, which
     * setupPageIndicators reads, so this must run before that method.
     */
    private ArrayList<Fragment> createFragments() {
        tourFragments = new ArrayList<>();
        tourFragments.add(TourExpFragment.FACTORY.newInstance());
        tourFragments.add(Tour0Fragment.FACTORY.newInstance());
        tourFragments.add(Tour1Fragment.FACTORY.newInstance());
        tourFragments.add(Tour2Fragment.FACTORY.newInstance());
        tourFragments.add(Tour3Fragment.FACTORY.newInstance());

        return tourFragments;
    }

    /**
     * One key per page, five in all, matching the fragment count.
     */
    private ArrayList<String> createTourKeys() {
        tourKeys = new ArrayList<>();
        tourKeys.add("tour0");
        tourKeys.add("tour0");
        tourKeys.add("tour0");
        tourKeys.add("tour0");
        tourKeys.add("tour0");

        return tourKeys;
    }

    /**
     * All four buttons share clickListener, which tells them apart by view id.
     */
    private void bindClickListeners() {
        loginButton = findViewById(R.id.login);
        signupButton = findViewById(R.id.signup);

        loginButton.setOnClickListener(clickListener);
        signupButton.setOnClickListener(clickListener);
        findViewById(R.id.gplus_login).setOnClickListener(clickListener);
        findViewById(R.id.fb_login).setOnClickListener(clickListener);
    }


    /**
     * The label comes from remote config, not from a string resource.
     */
    private void setCreateAccountText() {
        String createAccountText = FirebaseRemoteConfigHelper.getInstance().getCreateAccountText();
        TextView signUpTV = findViewById(R.id.createAccountTV);
        signUpTV.setText(createAccountText);
    }

    /**
     * The array is sized from tourFragments but filled from exactly five fixed view ids, so adding
     * or removing a page needs a matching indicator view and assignment here. The selected dot is
     * shown at alpha 1.0 and the one left behind is dimmed to 0.3; only indicator 0 is made opaque
     * here at start.
     */
    private void setupPageIndicators(ViewPager viewPager) {
        View indicators[] = new View[tourFragments.size()];

        indicators[0] = findViewById(R.id.indicator0IV);
        indicators[1] = findViewById(R.id.indicator1IV);
        indicators[2] = findViewById(R.id.indicator2IV);
        indicators[3] = findViewById(R.id.indicator3IV);
        indicators[4] = findViewById(R.id.indicator4IV);

        indicators[0].setAlpha(1.0f);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Index of the previously highlighted dot; it starts at 0, the page shown first.
            int lastPosition;


            @Override
            public void onPageSelected(int page) {
                // Every page change cancels the pending auto-advance. When the change comes from
                // the auto-scroll runnable, the runnable reposts itself after setCurrentItem
                // returns, so the cycle continues; a user swipe has no repost, so auto-scrolling
                // stops from then on.
                if (autoScrollHandler != null && autoScrollRunnable != null)
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                // Example: moving from page 2 to page 3 dims indicator 2 to 0.3, lights indicator
                // 3 and stores 3 as lastPosition.
                indicators[lastPosition].setAlpha(0.3f);
                indicators[page].setAlpha(1.0f);

                lastPosition = page;
            }

            @Override
            public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Replaces ViewPager's private mScroller field through reflection with a SmoothScroller that
     * uses an accelerate-decelerate curve, which changes how page transitions animate. If the
     * field is absent or cannot be set, the exception is swallowed and the default scroller stays.
     */
    private void setViewPagerScroller(ViewPager viewPager) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            SmoothScroller smoothScroller = new SmoothScroller(viewPager.getContext(), new AccelerateDecelerateInterpolator());
            scroller.set(viewPager, smoothScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * createFragments and createTourKeys run inside this call, so tourFragments and tourKeys are
     * non-null only after it.
     */
    private void setupViewPager() {
        tourViewPager = findViewById(R.id.tourViewPager);
        FragmentListPagerAdapter myPagerAdapter =
                new FragmentListPagerAdapter(getSupportFragmentManager(),
                        createFragments(),  createTourKeys());
        tourViewPager.setAdapter(myPagerAdapter);
    }

    /**
     * Posts a runnable that moves one page forward every 4000 ms and wraps from the last page to
     * the first. For example, with size 5, page 4 goes to 0 and any other page goes to current +
     * 1. The first post is also delayed 4000 ms, and the runnable reposts itself only while
     * viewPager is non-null.
     */
    private void startAutoScroll(ViewPager viewPager, final int size) {
        autoScrollHandler = new Handler();
        autoScrollRunnable = new Runnable() {
            public void run() {
                try {
                    if (viewPager != null) {
                        if (viewPager.getCurrentItem() == size - 1)
                            viewPager.setCurrentItem(0, true);
                        else
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);

                        autoScrollHandler.postDelayed(this, 4000L);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The exception is logged and not rethrown; because the repost comes after
                    // setCurrentItem inside the try, auto-scrolling stops at that point.
                    Common.logException(e);
                }
            }
        };
        autoScrollHandler.postDelayed(autoScrollRunnable, 4000L);
    }

    /**
     * Order matters: the adapter and both lists must exist before the indicators, which read
     * tourFragments, and before auto-scroll, which reads tourKeys.
     */
    private void init() {
        setupViewPager();
        setViewPagerScroller(tourViewPager);
        bindClickListeners();
        setupPageIndicators(tourViewPager);
        startAutoScroll(tourViewPager, tourKeys.size());
        setCreateAccountText();
    }

    /**
     * Every branch logs an OnBoarding click event before acting. Login finishes this activity and
     * sign-up leaves it in place; Google and Facebook sign-in run from this screen, with Facebook
     * asking for the email and public_profile read permissions.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.login:
                    Analytics.trackEvent(new FirebaseClickEvent("OnBoarding", "", "Login", ""), TourActivity.this);
                    LoginActivity.startLogin(getBaseContext());
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top);
                    finish();
                    break;
                case R.id.signup:
                    Analytics.trackEvent(new FirebaseClickEvent("OnBoarding", "", "SignUp", ""), TourActivity.this);
                    SignupActivity.launch(getBaseContext());
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top);
                    break;
                case R.id.gplus_login:
                    Analytics.trackEvent(new FirebaseClickEvent("OnBoarding", "", "Google", ""), TourActivity.this);
                    signInWithGoogle();
                    break;
                case R.id.fb_login:
                    Analytics.trackEvent(new FirebaseClickEvent("OnBoarding", "", "Facebook", ""), TourActivity.this);
                    LoginManager.getInstance().logInWithReadPermissions(TourActivity.this, Arrays.asList("email", "public_profile"));
                    break;
            }
        }
    };

    /**
     * Double press to exit: the first press shows a toast and sets backPressedOnce for 3000 ms,
     * and only a second press inside that window finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show();
            backPressedOnce = true;
            new Handler().postDelayed(() -> backPressedOnce = false, 3000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first);

        Analytics.trackScreenChange(new ScreenChangeEvent("", "OnBoardingCarousel", true), this);

        // The Android ID is read and sent as an analytics event only when
        // consumeOnboardingFirstTime returns true.
        if (AppPreferences.consumeOnboardingFirstTime()) {
            androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            Analytics.trackEvent(new AndroidIdEvent(androidId), this);
        }
        // init comes after setContentView because each of its steps looks up views in
        // activity_first.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume counts as a visit, including returns from screens opened from here.
        AppPreferences.incrementUserSessionVisitCount();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Analytics.trackScreenChange(new ScreenChangeEvent("OnBoardingCarousel", "", true), this);
        Analytics.trackEvent(new FirebaseClickEvent("OnBoarding", "", "OnBoardingLoaded", ""), this);
        // If a user is already logged in when the carousel becomes visible, it closes instead of
        // showing.
        if (Common.isUserLoggedIn()) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        // Ends the WEB_ENGAGE analytics session before the superclass stop runs.
        Analytics.stopSession(Analytics.ServicesName.WEB_ENGAGE, this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending auto-advance so the runnable does not keep paging after the activity
        // is destroyed.
        if (autoScrollHandler != null && autoScrollRunnable != null)
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
        super.onDestroy();
    }

    @Override
    public void onSignedIn() {
    }
}
