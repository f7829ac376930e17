/*
 * The questions list is shared by the fragment and its pager adapter. onViewCreated wires the
 * pager and arrows and observes the shared view model's result before loadQuestions asks for it.
 * handleResult refills the list in place and has the adapter rebuild every page. showSection keeps
 * the toolbar's section, the selected index and the arrows in step with the shown page, and moveBy
 * steps the pager. sharedViewModel and binding are set in onCreateView and onViewCreated, so the
 * other methods assume those have run.
 */
package com.dornerio.tbapp.test.solutions.reattemptScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.base_question.ReAttemptWebViewUtils;
import com.dornerio.tbapp.models.tests.questionReAttempt.QuestionReAttemptData;
import com.dornerio.tbapp.models.tests.questionReAttempt.QuestionReAttemptQuestionItem;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.test.R;

import java.util.ArrayList;
import java.util.List;

import app.test.databinding.TestQuestionsBinding;
import app.test.databinding.WebViewQuestionBinding;

/**
 * The re-attempt questions page that QuestionsReattemptActivity hosts; it keeps the activity's
 * extras as its arguments. It asks the shared view model for the test's questions with the
 * student's answers and shows them one page each, the test's name in the toolbar and the shown
 * question's section beside it; the bottom arrows step between them.
 */
public final class QuestionsReAttemptFragment extends Fragment {

    /**
     * Static holder of newInstance, called as
     * QuestionsReAttemptFragment.Companion.newInstance(extras).
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView; null until then.
     */
    public TestQuestionsBinding binding;
    public ReAttemptQuestionsSharedViewModel sharedViewModel;
    /**
     * The one list the pager adapter reads: it is final and only cleared and refilled, so the
     * adapter always sees the current questions.
     */
    public final List<QuestionReAttemptQuestionItem> questions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_reattempt, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the instance and its reattempt data are shared with the
        // activity and anything else using it.
        this.sharedViewModel = new ViewModelProvider(requireActivity()).get(ReAttemptQuestionsSharedViewModel.class);
        this.binding.navBinding.testNameTv.setText(getArgument("key_test_name"));
        this.binding.navBinding.toolbarNavigationIcon.setOnClickListener(v -> requireActivity().onBackPressed());
        // The adapter is in place before any result arrives, so handleResult can always notify it.
        this.binding.durationPager.setAdapter(new QuestionsPagerAdapter());
        this.binding.durationPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and arrow taps both land here, so the toolbar and arrows follow either
                // way of paging.
                showSection(position);
            }
        });
        // Next sits in the bottom bar's left icon slot and previous in its right one.
        this.binding.durationBinding.leftIcon.setOnClickListener(v -> moveBy(1));
        this.binding.durationBinding.rightIcon.setOnClickListener(v -> moveBy(-1));
        // Registered before the request so the result is delivered to handleResult once the view
        // model posts it.
        this.sharedViewModel.getQuestionsResult().observe(getViewLifecycleOwner(), this::handleResult);
        loadQuestions();
    }

    /**
     * A course's quiz comes with its course id only, a lesson's with its parent; the course then
     * stands as the parent, of type "class".
     */
    public final void loadQuestions() {
        String parentId = getArgument("parent_id");
        String parentType = getArgument("parent_type");
        // Example: parent_id "" and course_id "c1" give parent "c1" of type "class"; if both are
        // empty, both stay "".
        if (parentId.isEmpty()) {
            parentId = getArgument("course_id");
            parentType = parentId.isEmpty() ? "" : "class";
        }
        Bundle arguments = getArguments();
        // Attempt 1 when there are no arguments or no "attempt_no".
        int attemptNo = arguments != null ? arguments.getInt("attempt_no", 1) : 1;
        this.sharedViewModel.getAllTestQuestions(getArgument("key_test_id"), "", "", getArgument("selected_lang"),
                parentId, parentType, getArgument("lesson_id"), attemptNo);
    }

    public final void handleResult(RequestResult<Object> result) {
        if (result instanceof RequestResult.Success && ((RequestResult.Success<?>) result).getData() instanceof QuestionReAttemptData) {
            QuestionReAttemptData data = (QuestionReAttemptData) ((RequestResult.Success<?>) result).getData();
            // Publishes the loaded data to the shared reattemptData for the view model's other
            // observers.
            this.sharedViewModel.getReattemptData().setValue(data);
            this.questions.clear();
            this.questions.addAll(data.getQuestionsList());
            // Since getItemPosition returns POSITION_NONE, this drops and rebuilds every page from
            // the refilled list.
            this.binding.durationPager.getAdapter().notifyDataSetChanged();
            // With no question the empty state shows in place of the pager and the bottom bar.
            boolean empty = this.questions.isEmpty();
            // footerPanel is the empty state, shown only when there are no questions.
            this.binding.footerPanel.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.binding.durationPager.setVisibility(empty ? View.GONE : View.VISIBLE);
            this.binding.startPanel.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Opens on the first question whose id matches "ques_id", or on page 0 when none does.
            int start = indexOf(getArgument("ques_id"));
            this.binding.durationPager.setCurrentItem(start, false);
            // Called directly because setCurrentItem does not report a page that is already
            // selected, such as page 0 on a first load.
            showSection(start);
        } else if (result instanceof RequestResult.Error) {
            ((RequestResult.Error<?>) result).getError().printStackTrace();
        }
    }

    /** The page of the question the screen was opened from, or the first. */
    public final int indexOf(String questionId) {
        for (int i = 0; i < this.questions.size(); i++) {
            if (this.questions.get(i).getQuestionId().equals(questionId)) {
                return i;
            }
        }
        return 0;
    }

    public final void showSection(int position) {
        // Ignores positions outside the list, so an empty list changes nothing here.
        if (position >= 0 && position < this.questions.size()) {
            this.binding.navBinding.sectionTv.setText(this.questions.get(position).getSectionName());
            this.sharedViewModel.getSelectedIndex().setValue(position);
            // Example with 3 questions: at 0 previous is off and next on; at 2 next is off.
            this.binding.durationBinding.rightIcon.setEnabled(position > 0);
            this.binding.durationBinding.leftIcon.setEnabled(position < this.questions.size() - 1);
        }
    }

    public final void moveBy(int step) {
        // Example: on page 2 of 3, a step of 1 gives 3, which is out of range, so nothing moves.
        int target = this.binding.durationPager.getCurrentItem() + step;
        if (target >= 0 && target < this.questions.size()) {
            this.binding.durationPager.setCurrentItem(target, true);
        }
    }

    /**
     * Never returns null: a missing bundle or key gives "".
     */
    private String getArgument(String key) {
        Bundle arguments = getArguments();
        String value = arguments != null ? arguments.getString(key) : null;
        return value != null ? value : "";
    }

    /** One page a question: its web view shows the question, the student's answer and the solution. */
    public final class QuestionsPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return QuestionsReAttemptFragment.this.questions.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its root view, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page counts as changed, so a data change recreates them all.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WebViewQuestionBinding page = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.fragment_question_reattempt, container, false);
            QuestionReAttemptQuestionItem item = QuestionsReAttemptFragment.this.questions.get(position);
            // position + 1 is the question's shown number: page 0 shows question 1.
            ReAttemptWebViewUtils.companion.loadReAttemptPage(null, page.webView, position + 1,
                    item.getQuestion(), item.getResponse(), item.getSpeedStatus(), item.getAttemptStatus(),
                    item.getShowCalculator(), item.getCorrectStudentCount(), 0, false, false);
            // The page must be added to the container before its root is returned as the key.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the page's root view, so removing it drops the page.
            container.removeView((View) object);
        }
    }

    public static final class Companion {
        /**
         * Private so only the static Companion instance exists.
         */
        private Companion() {
        }

        /**
         * The extras are kept unchanged as the arguments that getArgument reads.
         */
        public final QuestionsReAttemptFragment newInstance(Bundle extras) {
            QuestionsReAttemptFragment fragment = new QuestionsReAttemptFragment();
            fragment.setArguments(extras);
            return fragment;
        }
    }
}
