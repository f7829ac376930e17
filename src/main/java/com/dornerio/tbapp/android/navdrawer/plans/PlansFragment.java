/*
 * Lists the user's subscription plans and purchased plans once three API responses have all
 * succeeded: the user's own subscriptions, the available subscription bundles, and the subscribed
 * products with their bundle details. RequestTracker sends those requests, counts attempts and
 * records which have succeeded. Each response handler stores its data, marks the tracker and calls
 * refreshPlanList, which builds nothing until all three are marked. A failed response retries that
 * request while fewer than three attempts have been made, and shows an error state. Other events
 * open the release-plan and savings-calculator dialogs, and the cart button can be dragged.
 */
package com.dornerio.tbapp.android.navdrawer.plans;

import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.common.FaqUrlBuilder;
import com.dornerio.tbapp.api.ApiClient;
import com.dornerio.tbapp.api.ApiEndpoints;
import com.dornerio.tbapp.events.EventAddToCart;
import com.dornerio.tbapp.events.EventGsonMySubscriptionsResponse;
import com.dornerio.tbapp.events.EventGsonSubscribedProductsResponse;
import com.dornerio.tbapp.events.EventGsonSubscriptionsResponse;
import com.dornerio.tbapp.events.EventShowCalculator;
import com.dornerio.tbapp.events.EventShowReleasePlan;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.MySubscription;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.ProductInside;
import com.dornerio.tbapp.model.PurchasedProduct;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;
import app.errors.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class PlansFragment extends BaseFragment {

    private PurchasedProduct[] purchasedProducts;
    private ProductBundle[] productBundles;
    private MySubscription[] mySubscriptions;
    /**
     * Comes from the my-subscriptions response and is passed unchanged to SubscriptionResolver.
     */
    private String[] jallaRix;

    /**
     * Bundle details keyed by _id, rebuilt on each successful products response. refreshPlanList
     * uses it to match each purchase's pid. If two bundles share an _id, the later one wins.
     */
    private HashMap<String, ProductBundle> bundlesById;

    private View cartButton;

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View errorContainer;
    private View noNetworkContainer;
    private View noPlansContainer;

    private PlanListAdapter listAdapter;
    private RequestTracker tracker;

    private ReleasePlanDialog releasePlanDialog;
    private CalculateSavingsDialog calculateSavingsDialog;

    /**
     * Every fetch raises its counter, including the fetches started by fetchAll, and no counter or
     * loaded flag is ever reset. These limits therefore apply per tracker, and onCreateView
     * creates a new tracker for each view.
     */
    public class RequestTracker {
        private boolean subscriptionsLoaded;
        private boolean mySubscriptionsLoaded;
        private boolean productsLoaded;

        ApiClient api = new ApiClient();

        private int subscriptionAttempts;
        private int mySubscriptionAttempts;
        private int productAttempts;

        RequestTracker() {
        }

        private void fetchSubscriptions() {
            api.getSubscriptions(getActivity(), ApiEndpoints.DEFAULT);
            subscriptionAttempts++;
        }

        private void fetchSubscribedProducts() {
            api.getSubscribedProducts(getActivity(), ApiEndpoints.DEFAULT);
            productAttempts++;
        }

        private void fetchMySubscriptions() {
            api.getMySubscriptions(getActivity(), ApiEndpoints.DEFAULT);
            mySubscriptionAttempts++;
        }

        public boolean isAllLoaded() {
            return subscriptionsLoaded && mySubscriptionsLoaded && productsLoaded;
        }

        /**
         * Sends all three requests and raises all three counters. The retry buttons call this, so
         * a button press counts toward the three-attempt limit but is not blocked by it.
         */
        public void fetchAll() {
            fetchMySubscriptions();
            fetchSubscriptions();
            fetchSubscribedProducts();
        }

        public int getSubscriptionAttempts() {
            return subscriptionAttempts;
        }

        public int getMySubscriptionAttempts() {
            return mySubscriptionAttempts;
        }

        /**
         * The limit covers fetchAll and retries together. After fetchAll (count 1) and two retries
         * (counts 2 and 3), a fourth failure sends nothing.
         */
        public void retrySubscriptions() {
            if (subscriptionAttempts < 3) {
                fetchSubscriptions();
            }
        }

        public void retrySubscribedProducts() {
            if (productAttempts < 3) {
                fetchSubscribedProducts();
            }
        }

        public void markMySubscriptionsLoaded() {
            mySubscriptionsLoaded = true;
        }

        public void markProductsLoaded() {
            productsLoaded = true;
        }

        public void markSubscriptionsLoaded() {
            subscriptionsLoaded = true;
        }

        public void retryMySubscriptions() {
            if (mySubscriptionAttempts < 3) {
                fetchMySubscriptions();
            }
        }
    }

    /**
     * A fixed three-step tips list, shown when there are subscriptions but no active plan items.
     * The leading SectionItem comes before the steps numbered 1 to 3.
     */
    private ArrayList<SectionItem> buildPlanItems() {
        ArrayList<SectionItem> items = new ArrayList<>();
        items.add(new SectionItem(0, 1, 0));

        items.add(new PlanTipItem(1,
                R.drawable.plan_choose,
                getString(R.string.choose_a_plan),
                getString(R.string.choose_a_subscription_plan)));

        items.add(new PlanTipItem(2,
                R.drawable.plan_add_test,
                getString(R.string.add_tests),
                getString(R.string.add_any_test_pack_of_any_course)));

        items.add(new PlanTipItem(3,
                R.drawable.plan_take_test,
                getString(R.string.take_tests),
                getString(R.string.take_any_number_of_test)));

        return items;
    }

    /**
     * Runs after every successful response but returns early until all three have arrived. After
     * that, any later success, such as one from a retry button, rebuilds the whole list from the
     * stored data.
     */
    private void refreshPlanList() {
        if (!tracker.isAllLoaded()) {
            return;
        }

        ArrayList<Object> subscriptionsToBeShown = new ArrayList<>();

        // The resolver receives the current time in milliseconds, along with the bundles and the
        // user's subscriptions. It fills subscriptionsToBeShown and later answers expiry and
        // access lookups by source id.
        SubscriptionResolver resolver =
                new SubscriptionResolver(getContext(), productBundles, mySubscriptions, new Date().getTime());
        resolver.setJallaRix(jallaRix);
        resolver.addSubscriptions(subscriptionsToBeShown, true);

        ArrayList<SectionItem> planItems = new ArrayList<>();

        long currentTime = new Date().getTime();

        // Null when the products response carried no subscribedProducts; then planItems stays
        // empty and showContent falls back to tips. Once this section header is added, planItems
        // is non-empty, so showContent chooses active plans even if no purchase below matches a
        // bundle.
        if (purchasedProducts != null) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.US);
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);
            SimpleDateFormat expiryFormat = new SimpleDateFormat("dd MMM yy", Locale.US);

            planItems.add(new SectionItem(0, 3, 0));

            for (PurchasedProduct purchasedProduct : purchasedProducts) {
                // Purchases whose pid has no bundle in bundlesById are left out of the list.
                ProductBundle productBundle = bundlesById.get(purchasedProduct.pid);
                if (productBundle == null) {
                    continue;
                }

                Date addedOn = Common.parseDate(purchasedProduct.addedOn);

                // Seconds since the purchase was added. If the date is missing or cannot be
                // parsed, the value stays at Integer.MAX_VALUE, the largest possible age. For
                // example, a purchase exactly two days old gives 172800.
                int addedSeconds = Integer.MAX_VALUE;
                if (addedOn != null) {
                    addedSeconds = (int) ((currentTime - addedOn.getTime()) / 1000);
                }

                // Counts tests from three sources: bundle items of the test type, the tests of
                // each nested product, and the purchase's own tests. A bundle with 4 test items,
                // nested products with 3 and 2 tests, and 1 direct test gives 10.
                int testCount = 0;
                if (productBundle.items != null) {
                    for (ProductInside inside : productBundle.items) {
                        if (inside.type.equals(Test.TYPE_TEST)) {
                            testCount++;
                        }
                    }
                }

                if (purchasedProduct.products != null) {
                    for (PurchasedProduct p : purchasedProduct.products) {
                        testCount += p.tests.length;
                    }
                }

                if (purchasedProduct.tests != null) {
                    testCount += purchasedProduct.tests.length;
                }

                // Left empty when the date is unknown, so the item shows no day or month.
                String addedOnDay = "";
                String addedOnMonth = "";

                if (addedOn != null) {
                    addedOnDay = dayFormat.format(addedOn);
                    addedOnMonth = monthFormat.format(addedOn);
                }

                String expiryDate = "";
                // Expiry and access are looked up by sourceId, not by pid. A null expiry leaves
                // the text empty instead of printing an "Exp:" label.
                Date expiry = resolver.getExpiryDate(purchasedProduct.sourceId);
                if (expiry != null) {
                    expiryDate = "Exp: ".concat(expiryFormat.format(expiry));
                }

                String access = resolver.getAccessText(purchasedProduct.sourceId);

                planItems.add(new PlanItem(productBundle,
                        testCount,
                        addedOnDay,
                        addedOnMonth,
                        expiryDate,
                        access,
                        addedSeconds));
            }
        }

        showContent(subscriptionsToBeShown, planItems);
    }

    /**
     * Hides the spinner and both error views. With at least one subscription, it shows the list
     * with either active plans or the tips. With none, only the no-plans view is shown, and the
     * list's visibility is left as it was.
     */
    private void showContent(ArrayList<Object> subscriptions, ArrayList<SectionItem> planItems) {
        progressBar.setVisibility(View.GONE);
        noNetworkContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);

        if (subscriptions.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            listAdapter.setSubscriptions(subscriptions);

            if (planItems.size() > 0) {
                listAdapter.setActivePlans(planItems);
            } else {
                listAdapter.setPlanTips(buildPlanItems());
            }

            listAdapter.notifyDataSetChanged();
        } else {
            noPlansContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If neither the my-subscriptions nor the subscriptions request has been attempted, the
     * spinner stays up. Otherwise the error view is shown when a network is available and the
     * no-network view when it is not. Product attempts are not part of this check.
     */
    private void showErrorState() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        if (tracker.getMySubscriptionAttempts() < 1 && tracker.getSubscriptionAttempts() < 1) {
            errorContainer.setVisibility(View.GONE);
            noNetworkContainer.setVisibility(View.GONE);

            progressBar.setVisibility(View.VISIBLE);
        } else {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                noNetworkContainer.setVisibility(View.GONE);
                errorContainer.setVisibility(View.VISIBLE);
            } else {
                errorContainer.setVisibility(View.GONE);
                noNetworkContainer.setVisibility(View.VISIBLE);
            }

            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * One dialog instance is reused across calls, and its bundle is replaced before each Y4 call,
     * which refills its course list.
     */
    private void showReleasePlan(ProductBundle productBundle) {
        if (releasePlanDialog == null) {
            releasePlanDialog = new ReleasePlanDialog();
        }

        releasePlanDialog.setProductBundle(productBundle);
        releasePlanDialog.Y4(getChildFragmentManager(), "ReleasePlanDialog");
    }

    /**
     * Same reuse pattern as the release-plan dialog: setProductBundle runs first so the existing
     * course adapter is refilled for the new bundle.
     */
    private void showCalculateSavings(ProductBundle productBundle) {
        if (calculateSavingsDialog == null) {
            calculateSavingsDialog = new CalculateSavingsDialog();
        }

        calculateSavingsDialog.setProductBundle(productBundle);
        calculateSavingsDialog.Y4(getChildFragmentManager(), "CalculateSavingsDialog");
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(EventShowReleasePlan event) {
        showReleasePlan(event.subscription);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(EventShowCalculator event) {
        showCalculateSavings(event.subscription);
    }

    // ---------- Life cycle -------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_with_cart, container, false);

        // A new tracker for each view starts all three requests immediately, so attempt counts and
        // loaded flags begin at zero. Data fields from an earlier view are kept until new
        // responses replace them.
        tracker = new RequestTracker();
        tracker.fetchAll();

        setHasOptionsMenu(true);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Starts with no data; showContent fills it once all responses have arrived.
        listAdapter = new PlanListAdapter(null);
        recyclerView.setAdapter(listAdapter);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        errorContainer = rootView.findViewById(R.id.empty_state_error_container);
        errorContainer.setVisibility(View.GONE);

        // Re-requests all three feeds, including those already loaded, and bypasses the
        // three-attempt retry limit.
        View retry = errorContainer.findViewById(R.id.retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.fetchAll();
            }
        });

        noPlansContainer = rootView.findViewById(R.id.empty_state_no_plans_container);
        View home = noPlansContainer.findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        noNetworkContainer = rootView.findViewById(R.id.empty_state_no_network_container);
        noNetworkContainer.setVisibility(View.GONE);
        // The no-network view's retry works the same way as the error view's retry.
        retry = noNetworkContainer.findViewById(R.id.retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.fetchAll();
            }
        });

        cartButton = rootView.findViewById(R.id.test_purchase_cart);
        cartButton.setVisibility(View.VISIBLE);
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playBackTransition();
            }
        });

        TextView cartText = (TextView) rootView.findViewById(R.id.test_cart_count);
        setCartVisible(false);

        setupCartDrag(rootView);

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the FAQ link, then always passes the item to super, whichever item was chosen.
        if (item.getItemId() == R.id.action_faqs) {
            Common.openLink(getActivity(), FaqUrlBuilder.build(getContext()));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.test_purchase, menu);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Records a Plans screen change on every start, not only on the first creation.
        Analytics.trackScreenChange(new ScreenChangeEvent("Plans", "Plans", false), getActivity());

        de.greenrobot.event.c.b().m(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        de.greenrobot.event.c.b().q(this);
    }

    // ---------- Events -------------------

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(EventGsonMySubscriptionsResponse event) {
        // On failure this request is retried while under three attempts, and the error state is
        // shown. Previously stored data is left as it was.
        if (!event.success) {
            tracker.retryMySubscriptions();
            showErrorState();
            return;
        }

        tracker.markMySubscriptionsLoaded();

        // Both arrays come from the same response and replace the previous values together.
        mySubscriptions = event.data.subscriptions;
        jallaRix = event.data.jallaRix;

        refreshPlanList();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(EventGsonSubscriptionsResponse event) {
        // Same failure handling as for my-subscriptions, but for the bundles feed.
        if (!event.success) {
            tracker.retrySubscriptions();
            showErrorState();
            return;
        }

        tracker.markSubscriptionsLoaded();

        productBundles = event.data.subscriptions;
        refreshPlanList();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(EventGsonSubscribedProductsResponse event) {
        // Same failure handling as for my-subscriptions, but for the subscribed-products feed.
        if (!event.success) {
            tracker.retrySubscribedProducts();
            showErrorState();
            return;
        }

        tracker.markProductsLoaded();

        // A new map each time, so bundles from an earlier response are dropped. If productDetails
        // is null, the map stays empty and refreshPlanList skips every purchase.
        bundlesById = new HashMap<>();
        if (event.data.productDetails != null) {
            for (ProductBundle productBundle : event.data.productDetails) {
                bundlesById.put(productBundle._id, productBundle);
            }
        }

        purchasedProducts = event.data.subscribedProducts;
        refreshPlanList();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(EventAddToCart addToCart) {
        // visible becomes true only for an add event with no bundle. An add with a bundle tags the
        // bundle's pageName for this screen and leaves visible false. Any event with goToCart set
        // plays the slide transition.
        boolean visible = false;

        if (addToCart.add) {
            if (addToCart.bundle == null) {
                visible = true;
            } else {
                String catName = addToCart.bundle.buttonText;
                addToCart.bundle.pageName = "App_Plans";
            }
        }

        if (addToCart.goToCart) {
            playBackTransition();
        }

        setCartVisible(visible);
    }

    private void setCartVisible(boolean visible) {
    }

    // ---------- Drag and Drop for floating cart -------------------------

    public void setupCartDrag(final View cart) {
        // The cart parameter is the root view passed from onCreateView; it receives the drag
        // events, and cartButton is the view moved inside it. A touch-down starts a drag that uses
        // the button's shadow and consumes the touch; every other touch action returns false.
        cartButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Common.startDrag(cart,
                            null,
                            new View.DragShadowBuilder(view),
                            null,
                            0);

                    return true;
                }

                return false;
            }
        });

        // startX and startY hold the point where the drag entered the root view. They are reset to
        // 0 when a drag starts.
        cart.setOnDragListener(new View.OnDragListener() {

            float startX;
            float startY;

            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        cartButton.setVisibility(View.GONE);
                        startX = 0;
                        startY = 0;

                        break;

                    case DragEvent.ACTION_DRAG_ENTERED:
                        cartButton.setVisibility(View.GONE);
                        startX = dragEvent.getX();
                        startY = dragEvent.getY();
                        break;

                    case DragEvent.ACTION_DRAG_LOCATION:
                        break;

                    // Counted as a tap when the end point lies within half the button's width and
                    // half its height of the entry point, or when no entry point was recorded
                    // (still 0). In that case the button reappears in place and the transition
                    // plays. For a 100x60 button entered at (300,400) and dropped at (330,420),
                    // the moves are 30<50 and 20<30, so it is a tap.
                    case DragEvent.ACTION_DROP:
                    case DragEvent.ACTION_DRAG_EXITED:
                        if ((Math.abs(startX - dragEvent.getX()) < cartButton.getWidth() / 2 || startX == 0)
                                && (Math.abs(startY - dragEvent.getY()) < cartButton.getHeight() / 2 || startY == 0)) {
                            // Display cart now
                            cartButton.setVisibility(View.VISIBLE);
                            playBackTransition();
                            break;
                        }

                        // Otherwise the button is centred on the drop point and kept inside the
                        // root view. With a 1080-wide root and a 100-wide button, a drop at x=20
                        // gives -30, clamped to 0, and a drop at x=1070 gives 1020, clamped to
                        // 980.
                        float x = dragEvent.getX() - cartButton.getWidth() / 2;
                        float y = dragEvent.getY() - cartButton.getHeight() / 2;

                        if (x < 0) {
                            x = 0;
                        } else if (x > cart.getWidth() - cartButton.getWidth()) {
                            x = cart.getWidth() - cartButton.getWidth();
                        }

                        if (y < 0) {
                            y = 0;
                        } else if (y > cart.getHeight() - cartButton.getHeight()) {
                            y = cart.getHeight() - cartButton.getHeight();
                        }

                        cartButton.setX(x);
                        cartButton.setY(y);

                        cartButton.setVisibility(View.VISIBLE);
                        break;

                    case DragEvent.ACTION_DRAG_ENDED:

                        break;
                }

                // Returning true for every action, including ACTION_DRAG_STARTED, keeps the root
                // view receiving the rest of this drag's events.
                return true;
            }
        });
    }

    private void playBackTransition() {
        // Sets slide-in-right and slide-out-left as the animations for the activity's pending
        // transition.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
