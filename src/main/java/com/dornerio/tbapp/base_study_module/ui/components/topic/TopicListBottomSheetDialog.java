/*
 * Shows a bottom sheet with a title and a vertical list of topics taken from a TopicBundle, and
 * forwards taps to a callback the caller supplies. Create it with Companion.newInstance() and call
 * setBundleAndClickListener before the view is created, because onViewCreated reads topicBundle
 * and onTopicClick only once. onCreateView inflates the binding. onViewCreated then runs initViews
 * (title, layout manager, decoration), setupAdapter (a TopicAdapter built around the current
 * callback) and submitTopics (the bundle's list handed to that adapter). getBinding throws until
 * onCreateView has run.
 */
package com.dornerio.tbapp.base_study_module.ui.components.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.models.galveVan.bundle.TopicBundle;
import com.dornerio.tbapp.models.galveVan.response.Topic;

import app.study.databinding.TopicListBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import topicadapter.TopicAdapter;
import topicadapter.TopicItemDecoration;

public final class TopicListBottomSheetDialog extends BaseBottomSheetDialogFragment {
    /**
     * Stays null until setBundleAndClickListener. While it is null, initViews skips the title,
     * layout manager and decoration, and submitTopics shows nothing.
     */
    public TopicBundle topicBundle;
    /**
     * Built in setupAdapter. It is null before onViewCreated, which is why submitTopics checks it.
     */
    public TopicAdapter adapter;
    /**
     * The adapter captures this value when setupAdapter runs, so assigning a new callback
     * afterwards does not reach an adapter that already exists.
     */
    public Function1<? super Topic, Unit> onTopicClick = NoOpTopicClickCallback.INSTANCE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final TopicListBottomSheetDialog newInstance() {
            return new TopicListBottomSheetDialog();
        }
    }

    /**
     * Set in onCreateView. Read it through getBinding, which throws while it is still null.
     */
    public TopicListBinding binding;

    /**
     * Each call replaces the adapter on the RecyclerView, using whatever onTopicClick holds at
     * that moment.
     */
    public final void setupAdapter() {
        adapter = new TopicAdapter(onTopicClick);
        getBinding().topicRv.setAdapter(adapter);
    }

    /**
     * Does nothing unless both the bundle and the adapter exist. Otherwise it passes the bundle's
     * current list to submitList.
     */
    public final void submitTopics() {
        TopicBundle topicBundle = this.topicBundle;
        if (topicBundle != null) {
            TopicAdapter topicAdapter = adapter;
            if (topicAdapter != null) {
                topicAdapter.submitList(topicBundle.getList());
            }
        }
    }

    /**
     * Only stores the two values and touches no views, so it takes effect only when called before
     * onViewCreated. The bundle may be null; the callback may not.
     */
    public final void setBundleAndClickListener(TopicBundle topicBundle,
                                                Function1<? super Topic, Unit> topicOnClickCallBack) {
        Intrinsics.checkNotNullParameter(topicOnClickCallBack, "topicOnClickCallBack");
        this.topicBundle = topicBundle;
        this.onTopicClick = topicOnClickCallBack;
    }

    public final void initViews() {
        TopicBundle topicBundle = this.topicBundle;
        if (topicBundle != null) {
            getBinding().titleTv.setText(topicBundle.getTitle());
            RecyclerView recyclerView = getBinding().topicRv;
            FragmentActivity activity = getActivity();
            // Orientation 1 is the vertical orientation, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            Context context = getContext();

            // The decoration needs a Context, so it is skipped while the fragment has none.
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "c");
                recyclerView.addItemDecoration(new TopicItemDecoration(context));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the returned root becomes the fragment's view.
        ViewDataBinding vdb = DataBindingUtil.inflate(inflater, R.layout.topic_list_bottom_sheet_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(vdb, "inflate(\n            inf…          false\n        )");
        setBinding((TopicListBinding) vdb);
        return getBinding().getRoot();
    }

    @Override
    public int getTheme() {
        return com.dornerio.tbapp.resource_module.R.style.BottomSheetInverseColorDialogTheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The order matters. setupAdapter must run before submitTopics, or adapter would still be
        // null and the list would silently not be shown.
        initViews();
        setupAdapter();
        submitTopics();
    }

    public final TopicListBinding getBinding() {
        TopicListBinding topicListBinding = binding;
        if (topicListBinding != null) {
            return topicListBinding;
        }
        // Throws when called before onCreateView, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(TopicListBinding topicListBinding) {
        Intrinsics.checkNotNullParameter(topicListBinding, "<set-?>");
        this.binding = topicListBinding;
    }

    /**
     * Replaces the list inside the bundle only. A null list or a missing bundle is ignored.
     * Nothing is resubmitted, so the visible rows change only when submitTopics runs again.
     */
    public final void setTopicList(List<? extends Object> list) {
        if (list != null) {
            TopicBundle topicBundle = this.topicBundle;
            if (topicBundle != null) topicBundle.setList(list);
        }
    }
}
