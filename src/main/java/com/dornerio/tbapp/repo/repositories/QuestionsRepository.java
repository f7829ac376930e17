package com.dornerio.tbapp.repo.repositories;

import androidx.lifecycle.LiveData;

import com.dornerio.tbapp.database.AppDatabase;
import com.dornerio.tbapp.database.QuestionData;
import com.dornerio.tbapp.network.BaseRepo;

import app.database.dao.QuestionDataDao;
import common.Resource;
import app.api2.CurrentAffairApi;

import java.util.List;

/**
 * class {@link QuestionsRepository} Q repository to interact from server.
 */
public final class QuestionsRepository extends BaseRepo {

    // CurrentAffairApi interface object
    public final CurrentAffairApi quizService;
    /**
     * One executor set per repository, handed to every resource it creates so their background
     * work shares the same threads.
     */
    public final AppExecutors executors = new AppExecutors();
    public QuestionDataDao questionDao;

    public QuestionsRepository() {
        // Built once per repository, so every fetch reuses the same service instance.
        quizService = getRetrofit().create(CurrentAffairApi.class);
        questionDao = AppDatabase.Companion.getInstance().getQuestionDataDao();
    }

    /**
     * fetch questions data from server and show based on date
     *
     * @param date quest date
     * @return the a LiveData object with different states {@link Resource}
     */
    public LiveData<Resource<List<QuestionData>>> fetchQuestions(String date, String language) {
        // A new resource per call; each one carries its own date and language and starts its own
        // fetch.
        return new QuestionsSyncResource(language, this, date, executors).asLiveData();
    }

    /**
     * Static accessor so the sync resource can reach the DAO without holding it directly.
     */
    public static QuestionDataDao getQuestionDao(QuestionsRepository repository) {
        return repository.questionDao;
    }

    public static CurrentAffairApi getQuizService(QuestionsRepository repository) {
        return repository.quizService;
    }

}
