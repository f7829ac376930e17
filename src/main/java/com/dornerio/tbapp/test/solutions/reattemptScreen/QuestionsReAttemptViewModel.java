/*
 * Holds a QuestionReAttemptRepo and a MutableLiveData of RequestResult values. Both are created
 * once with the view model and exposed as public final fields for callers to use and observe.
 */
package com.dornerio.tbapp.test.solutions.reattemptScreen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.repo.repositories.QuestionReAttemptRepo;

public final class QuestionsReAttemptViewModel extends ViewModel {
    public final QuestionReAttemptRepo repository = new QuestionReAttemptRepo();
    public final MutableLiveData<RequestResult<Object>> resultLiveData = new MutableLiveData<>();
}
