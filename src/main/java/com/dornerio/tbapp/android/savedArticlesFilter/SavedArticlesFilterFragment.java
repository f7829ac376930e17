/*
 * Shows blog categories as a vertical list for the saved articles filter and lets the user reset
 * that list. onCreateView inflates the data binding, onViewCreated wires the retry buttons and
 * calls presenter.start, and onDestroy calls presenter.stop, so setPresenter must be called before
 * the view is created. The presenter reports progress through setLoading and delivers data through
 * showCategories, which stores clones in categories and shows the list it was given. The reset
 * menu item rebuilds the adapter from fresh copies of those stored categories.
 */
package com.dornerio.tbapp.android.savedArticlesFilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ConstraintRecyclerBinding;

import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.BaseMVPContract;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.models.misc.BlogCategory;
import com.dornerio.tbapp.ui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import savedarticles.SavedArticlesFilterPresenter;
import savedarticles.SavedArticlesFilterView;

public final class SavedArticlesFilterFragment extends BaseFragment implements View.OnClickListener, SavedArticlesFilterAdapter.FilterListener, SavedArticlesFilterView {
    public static final SavedArticlesFilterFragment.Companion companion = new SavedArticlesFilterFragment.Companion();
    /**
     * Set through setPresenter. start and stop use it without a null check.
     */
    public SavedArticlesFilterPresenter presenter;
    /**
     * Assigned in onCreateView. setLoading, showCategories and setupAdapter read it, so they need
     * the view to exist.
     */
    public ConstraintRecyclerBinding binding;
    public SavedArticlesFilterAdapter recyclerAdapter;
    public static final int GRID_SPAN = 8;
    /**
     * Holds clones of the categories delivered by showCategories, kept apart from the objects the
     * adapter shows so that reset can start again from them.
     */
    public List<BlogCategory> categories = new ArrayList<>();

    public final void initViews() {
        this.setupPlaceholder();
        this.setupRetryButtons();
    }

    @Override
    public void setPresenter(SavedArticlesFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Active means attached to an activity, whether or not the view exists.
        return this.isAdded();
    }

    /**
     * Switches between a loading state and a content state. Loading shows and animates the
     * progress bar and hides the header; content hides the progress bar and shows and animates the
     * header. Both states hide the error and no-network containers. Each view lookup tolerates a
     * missing root view or child, but headerLayout is read from the binding directly.
     */
    @Override
    public void setLoading(boolean active) {
        if (active) {
            View rootView = this.getView();
            View progressBar;
            if (rootView != null) {
                progressBar = rootView.findViewById(R.id.progress_bar);
            } else {
                progressBar = null;
            }

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            rootView = this.getView();
            View errorContainer;
            if (rootView != null) {
                errorContainer = rootView.findViewById(R.id.empty_state_error_container);
            } else {
                errorContainer = null;
            }

            if (errorContainer != null) {
                errorContainer.setVisibility(View.GONE);
            }

            rootView = this.getView();
            View noNetworkContainer;
            if (rootView != null) {
                noNetworkContainer = rootView.findViewById(R.id.empty_state_no_network_container);
            } else {
                noNetworkContainer = null;
            }

            if (noNetworkContainer != null) {
                noNetworkContainer.setVisibility(View.GONE);
            }

            this.binding.headerLayout.setVisibility(View.GONE);
            rootView = this.getView();
            AnimUtils.animateView(rootView != null ? rootView.findViewById(R.id.progress_bar) : null);
        } else {
            View rootView = this.getView();
            View child;
            if (rootView != null) {
                child = rootView.findViewById(R.id.progress_bar);
            } else {
                child = null;
            }

            if (child != null) {
                child.setVisibility(View.GONE);
            }

            rootView = this.getView();
            if (rootView != null) {
                child = rootView.findViewById(R.id.empty_state_error_container);
            } else {
                child = null;
            }

            if (child != null) {
                child.setVisibility(View.GONE);
            }

            rootView = this.getView();
            if (rootView != null) {
                child = rootView.findViewById(R.id.empty_state_no_network_container);
            } else {
                child = null;
            }

            if (child != null) {
                child.setVisibility(View.GONE);
            }

            this.binding.headerLayout.setVisibility(View.VISIBLE);
            AnimUtils.animateView(this.binding.headerLayout);
        }

    }

    @Override
    public void showCategories(List<? extends BlogCategory> categories) {
        // The clones are appended to the stored list before the adapter is built.
        this.copyCategories(categories, this.categories);

        this.binding.listView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        FragmentActivity activity = this.requireActivity();
        // The adapter receives the list that was passed in, not the stored clones.
        this.recyclerAdapter = new SavedArticlesFilterAdapter(activity, categories, this);

        RecyclerView listView = this.binding.listView;
        listView.setAdapter(this.recyclerAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
        BaseMVPContract.Presenter basePresenter = this.presenter;
        // start runs after the views exist, so a presenter that calls setLoading or showCategories
        // right away finds them.
        basePresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseMVPContract.Presenter basePresenter = this.presenter;
        basePresenter.stop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.fragment_saved_articles_filter, container, false);
        this.binding = (ConstraintRecyclerBinding)inflatedBinding;
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_saved_articles_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            v.getId();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset drops the current adapter and its state and builds a new one from copies of the
        // stored categories. The call still falls through to the superclass.
        if (item.getItemId() == R.id.action_reset) {
            this.setupAdapter();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends to 'to' a clone of each category in 'from', in order, without clearing 'to'. When a
     * clone has a children list, that list is replaced by a new one holding clones of the
     * original's children, so copying goes one level deep; grandchildren are left as clone returns
     * them. A null children list stays as clone returned it. For two categories with three
     * children each, 'to' gains two entries and six child clones are made.
     */
    public final void copyCategories(List<? extends BlogCategory> from, List<BlogCategory> to) {
        try {
            Iterator<? extends BlogCategory> iterator = from.iterator();

            while (iterator.hasNext()) {
                final BlogCategory category = iterator.next();
                final BlogCategory categoryCopy = category.clone();

                if (categoryCopy.getChildren() != null) {
                    categoryCopy.setNewChildren(new ArrayList<>());
                    final Iterator<BlogCategory> childrenIterator = category.getChildren().iterator();
                    Object childElement = null;
                    while (childrenIterator.hasNext()) {

                        childElement = childrenIterator.next();
                        final BlogCategory child = (BlogCategory)childElement;
                        final BlogCategory childCopy = child.clone();
                        categoryCopy.addChild(childCopy);
                    }
                }

                to.add(categoryCopy);
            }

        } catch (Throwable thrown) {
            // rethrow always throws; the throw here only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    public final void setupAdapter() {
        // Rebuilds the list from fresh copies of the loaded categories
        ArrayList<BlogCategory> categoriesCopy = new ArrayList<>();
        // A new list on each reset leaves the stored categories untouched by the new adapter.
        this.copyCategories(this.categories, categoriesCopy);
        FragmentActivity activity = this.requireActivity();
        this.recyclerAdapter = new SavedArticlesFilterAdapter(activity, categoriesCopy, this);

        RecyclerView listView = this.binding.listView;
        listView.setAdapter(this.recyclerAdapter);
    }

    /**
     * Registers this fragment as the click listener on the retry view inside the no-network and
     * error containers, skipping any missing root view, container or retry view. It uses getView,
     * so it must run after the view exists, as it does from onViewCreated.
     */
    public final void setupRetryButtons() {
        View rootView = this.getView();
        View noNetworkContainer;
        if (rootView != null) {
            noNetworkContainer = rootView.findViewById(R.id.empty_state_no_network_container);
        } else {
            noNetworkContainer = null;
        }

        if (noNetworkContainer != null) {
            TextView retryButton = (TextView)noNetworkContainer.findViewById(com.dornerio.tbapp.R.id.retry);
            if (retryButton != null) {
                retryButton.setOnClickListener(this);
            }
        }

        rootView = this.getView();
        View errorContainer = null;
        if (rootView != null) {
            errorContainer = rootView.findViewById(R.id.empty_state_error_container);
        }

        if (errorContainer != null) {
            TextView retryButton = (TextView)errorContainer.findViewById(com.dornerio.tbapp.R.id.retry);
            if (retryButton != null) {
                retryButton.setOnClickListener(this);
            }
        }

    }

    public final void setupPlaceholder() {
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }

    public static final class Companion {

        /**
         * Creates the fragment without an arguments bundle.
         */
        public final SavedArticlesFilterFragment newInstance() {
            return new SavedArticlesFilterFragment();
        }

        public Companion() {
        }
    }


}
