/*
 * Shows a drawer list of practice questions along with score counts, driven by two view models.
 * onCreateView inflates the layout binding, and onViewCreated then runs init, which creates the
 * practice view model from the host activity and a fragment-scoped question view model, subscribes
 * to their live data and wires one click listener. Response results from the practice view model
 * rebuild the list adapter on success, stats updates fill the count texts, and language updates
 * re-render the rows. A question picked in the list flows from the question view model's event
 * into the practice view model's selected question.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.drawer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardDetailBinding;

import kotlin.Unit;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses;
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.repo.util.SingleLiveEvent;

import practice.CoursePracticeSharedViewModel;
import practice.CoursePracticePresenterFactory;

import java.util.List;

import my.CytaNoQuestionAdapter;
import my.CytaNoDrawerViewModel;
import my.QuestionViewModelFactory;

public final class CytaNoDrawerFragment extends Fragment {
    /**
     * Assigned in onCreateView; every method here that reads it dereferences it without a null
     * check, so they may only run after the view has been created.
     */
    public CardDetailBinding binding;
    /**
     * Created in initViewModels; while it is null, populateQuestions builds no adapter and no
     * question events are observed.
     */
    public CytaNoDrawerViewModel questionViewModel;
    public CoursePracticeSharedViewModel practiceViewModel;
    /**
     * Last responses passed to setResponses; the list itself is rebuilt from the argument, not
     * read back from this field.
     */
    public CytaNoResponses responses;
    /**
     * Null until populateQuestions runs with a question view model present; applyFilter and
     * notifyQuestionChanged do nothing while it is null.
     */
    public CytaNoQuestionAdapter adapter;

    public final void setResponses(CytaNoResponses responses) {
        this.responses = responses;
        populateQuestions(responses);
    }

    /**
     * Each call installs a fresh layout manager and a fresh adapter rather than updating the
     * current one, and this method does not copy a language set earlier through applyFilter onto
     * the new adapter.
     */
    public final void populateQuestions(CytaNoResponses responses) {
        CardDetailBinding cardDetailBinding = binding;
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means items are not laid out in
        // reverse.
        cardDetailBinding.itemsList.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        CytaNoDrawerViewModel cytaNoDrawerViewModel = questionViewModel;
        CytaNoQuestionAdapter cytaNoQuestionAdapter = null;
        if (cytaNoDrawerViewModel != null) {
            Context requireContext = requireContext();
            cytaNoQuestionAdapter = new CytaNoQuestionAdapter(requireContext, cytaNoDrawerViewModel);
        }
        adapter = cytaNoQuestionAdapter;
        if (cytaNoQuestionAdapter != null) {
            // The double cast is an unchecked reinterpretation of the question list as
            // List<Object>; no elements are converted or copied by the cast itself.
            cytaNoQuestionAdapter.submitList((List<Object>) (List) responses.getQuestionsResponse().getCytaNoQuestions());
        }
        CardDetailBinding cardDetailBinding2 = binding;
        // Runs even when no adapter was built, in which case the list is left with a null adapter
        // and shows nothing.
        cardDetailBinding2.itemsList.setAdapter(adapter);
    }

    /**
     * Observers are bound to the view lifecycle owner, so they stop when the view is destroyed,
     * and this must run after onCreateView because getViewLifecycleOwner throws before a view
     * exists. Every observer ignores null values.
     */
    public final void observeViewModels() {
        CoursePracticeSharedViewModel cytaNoSharedViewModel = practiceViewModel;
        if (cytaNoSharedViewModel != null) {
            cytaNoSharedViewModel.getResponsesResult().observe(getViewLifecycleOwner(), new Observer<RequestResult<? extends Object>>() {
                @Override
                public final void onChanged(RequestResult<? extends Object> requestResult) {
                    if (requestResult != null) {
                        CytaNoDrawerFragment.onResultChanged(CytaNoDrawerFragment.this, requestResult);
                    }
                }
            });
            cytaNoSharedViewModel.getQuestionsStats().observe(getViewLifecycleOwner(), new Observer<CytaNoQuestionsStats>() {
                @Override
                public final void onChanged(CytaNoQuestionsStats cytaNoQuestionsStats) {
                    if (cytaNoQuestionsStats != null) {
                        CytaNoDrawerFragment.onStatsChanged(CytaNoDrawerFragment.this, cytaNoQuestionsStats);
                    }
                }
            });
            cytaNoSharedViewModel.getLanguage().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public final void onChanged(String str) {
                    if (str != null) {
                        CytaNoDrawerFragment.onLanguageChanged(CytaNoDrawerFragment.this, str);
                    }
                }
            });
        }
        // The question event is observed only when both the view model and its event object are
        // present.
        CytaNoDrawerViewModel cytaNoDrawerViewModel = questionViewModel;
        if (cytaNoDrawerViewModel != null) {
            SingleLiveEvent<CytaNoQuestion> questionEvent = cytaNoDrawerViewModel.getQuestionEvent();
            if (questionEvent != null) {
                questionEvent.observe(getViewLifecycleOwner(), new Observer<CytaNoQuestion>() {
                    @Override
                    public final void onChanged(CytaNoQuestion cytaNoQuestion) {
                        if (cytaNoQuestion != null) {
                            CytaNoDrawerFragment.onQuestionSelected(CytaNoDrawerFragment.this, cytaNoQuestion);
                        }
                    }
                });
            }
        }
    }

    /**
     * These static methods are bridges that let the anonymous observers and the click listener
     * forward to instance methods.
     */
    public static final void onResultChanged(CytaNoDrawerFragment cytaNoDrawerFragment, RequestResult cytaNoResponsesRequestResult) {
        cytaNoDrawerFragment.handleResult(cytaNoResponsesRequestResult);
    }

    public static final void onStatsChanged(CytaNoDrawerFragment cytaNoDrawerFragment, CytaNoQuestionsStats cytaNoQuestionsStats) {
        cytaNoDrawerFragment.showStats(cytaNoQuestionsStats);
    }

    public static final void onLanguageChanged(CytaNoDrawerFragment cytaNoDrawerFragment, String str) {
        cytaNoDrawerFragment.applyFilter(str);
    }

    public static final void onQuestionSelected(CytaNoDrawerFragment cytaNoDrawerFragment, CytaNoQuestion cytaNoQuestion) {
        cytaNoDrawerFragment.postQuestion(cytaNoQuestion);
    }

    /**
     * Skipped, correct and wrong counts go to footerTitle, titleText and priceText. The partial
     * count is shown only when nonzero: 3 sets ratingText to "3" and makes it and reviewText
     * visible (0 is View.VISIBLE), while 0 hides both with View.GONE (8), so they take no layout
     * space.
     */
    public final void showStats(CytaNoQuestionsStats cytaNoQuestionsStats) {
        CardDetailBinding cardDetailBinding = binding;
        cardDetailBinding.footerTitle.setText(String.valueOf(cytaNoQuestionsStats.getSkippedQuestionCount()));
        CardDetailBinding cardDetailBinding2 = binding;
        cardDetailBinding2.titleText.setText(String.valueOf(cytaNoQuestionsStats.getCorrectQuestionCount()));
        if (cytaNoQuestionsStats.getPartialCorrectQuestionCount() != 0) {
            CardDetailBinding cardDetailBinding3 = binding;
            cardDetailBinding3.reviewText.setVisibility(0);
            CardDetailBinding cardDetailBinding4 = binding;
            cardDetailBinding4.ratingText.setVisibility(0);
            CardDetailBinding cardDetailBinding5 = binding;
            cardDetailBinding5.ratingText.setText(String.valueOf(cytaNoQuestionsStats.getPartialCorrectQuestionCount()));
        } else {
            CardDetailBinding cardDetailBinding6 = binding;
            cardDetailBinding6.reviewText.setVisibility(8);
            CardDetailBinding cardDetailBinding7 = binding;
            cardDetailBinding7.ratingText.setVisibility(8);
        }
        CardDetailBinding cardDetailBinding8 = binding;
        cardDetailBinding8.priceText.setText(String.valueOf(cytaNoQuestionsStats.getWrongQuestionCount()));
    }

    /**
     * Picks the handler by the RequestResult subtype; a null value or any other subtype matches no
     * branch and changes nothing.
     */
    public final void handleResult(RequestResult<? extends Object> requestResult) {
        if (requestResult instanceof RequestResult.Loading) {
            showLoading();
        } else if (requestResult instanceof RequestResult.Success) {
            handleSuccess((RequestResult.Success) requestResult);
        } else if (requestResult instanceof RequestResult.Error) {
            handleError((RequestResult.Error<?>) requestResult);
        }
    }

    public final void showLoading() {
    }

    /**
     * Success data arrives untyped, so it is checked before being passed on.
     */
    public final void handleSuccess(RequestResult.Success<?> success) {
        Object data = success.getData();
        // Success data that is not CytaNoResponses is dropped without changing the list.
        if (data instanceof CytaNoResponses) {
            setResponses((CytaNoResponses) data);
        }
    }

    public final void handleError(RequestResult.Error<?> error) {
        error.getError();
    }

    /**
     * Hands the language to the current adapter and rebinds every row with notifyDataSetChanged;
     * if no adapter exists yet, the value is not kept anywhere.
     */
    public final void applyFilter(String str) {
        CytaNoQuestionAdapter cytaNoQuestionAdapter = adapter;
        if (cytaNoQuestionAdapter != null) {
            cytaNoQuestionAdapter.setLanguage(str);
            cytaNoQuestionAdapter.notifyDataSetChanged();
        }
    }

    public final void onQuestionUpdated(CytaNoQuestion cytaNoQuestion) {
        notifyQuestionChanged(cytaNoQuestion);
    }

    /**
     * Refreshes just one row instead of the whole list.
     */
    public final void notifyQuestionChanged(CytaNoQuestion cytaNoQuestion) {
        // question numbers start at 1, adapter positions at 0
        int questionNumber = cytaNoQuestion.getQuestionNumber() - 1;
        RecyclerView.Adapter adapter2 = adapter;
        if (adapter2 != null) {
            adapter2.notifyItemChanged(questionNumber);
        }
    }

    /**
     * Order matters: observeViewModels reads the view model fields that initViewModels assigns, so
     * swapping the first two calls would skip every subscription.
     */
    public final void init() {
        initViewModels();
        observeViewModels();
        setClickListeners();
    }

    public final void initViewModels() {
        CoursePracticePresenterFactory cytaNoPresenterFactory = CoursePracticePresenterFactory.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        // The practice view model comes from the factory using the host activity, not this
        // fragment.
        this.practiceViewModel = cytaNoPresenterFactory.create(requireActivity);
        Context requireContext = requireContext();
        // ViewModelProviders.of(this) scopes the question view model to this fragment, so it
        // survives configuration changes for as long as the fragment does.
        this.questionViewModel = ViewModelProviders.of(this, new QuestionViewModelFactory(requireContext)).get(CytaNoDrawerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the cast assumes the layout's generated binding is CardDetailBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.course_practice_drawer_fragment, container, false);
        CardDetailBinding cardDetailBinding = (CardDetailBinding) viewDataBinding;
        this.binding = cardDetailBinding;
        return cardDetailBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // init runs here because the view, its lifecycle owner and the binding all exist by this
        // point.
        init();
    }

    public final void setClickListeners() {
        CardDetailBinding cardDetailBinding = binding;
        // Only subtitleText gets a listener in this code.
        cardDetailBinding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it2) {
                CytaNoDrawerFragment.onDrawerClicked(CytaNoDrawerFragment.this, it2);
            }
        });
    }

    /**
     * A click resets the value of the practice view model's drawer click event and posts nothing;
     * both the view model and the event may be null, in which case the click has no effect.
     */
    public static final void onDrawerClicked(CytaNoDrawerFragment cytaNoDrawerFragment, View it2) {
        CoursePracticeSharedViewModel cytaNoSharedViewModel = cytaNoDrawerFragment.practiceViewModel;
        if (cytaNoSharedViewModel != null) {
            SingleLiveEvent<Unit> drawerClickEvent = cytaNoSharedViewModel.getDrawerClickEvent();
            if (drawerClickEvent != null) {
                drawerClickEvent.clearValue();
            }
        }
    }

    /**
     * Moves a question chosen in the list into the practice view model's selected-question event,
     * where observers outside this fragment can pick it up; without a practice view model the
     * selection is dropped.
     */
    public final void postQuestion(CytaNoQuestion cytaNoQuestion) {
        SingleLiveEvent<CytaNoQuestion> selectedQuestion;
        CoursePracticeSharedViewModel cytaNoSharedViewModel = practiceViewModel;
        if (cytaNoSharedViewModel != null) {
            selectedQuestion = cytaNoSharedViewModel.getSelectedQuestion();
        } else {
            selectedQuestion = null;
        }
        if (selectedQuestion != null) {
            selectedQuestion.setValue(cytaNoQuestion);
        }
    }
}
