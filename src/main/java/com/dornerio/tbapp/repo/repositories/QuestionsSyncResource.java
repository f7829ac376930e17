/*
 * Syncs one date's questions in one language between the server and the local question table,
 * through the NetworkBoundResource base. loadFromDb reads the stored rows for the date,
 * shouldFetch decides whether a server call is needed, createCall requests that date and language,
 * and saveCallResult turns the response into QuestionData rows that fill only the active
 * language's text. If the bulk insert hits a constraint clash, the same rows are written instead
 * as per-question updates.
 */
package com.dornerio.tbapp.repo.repositories;

import android.database.sqlite.SQLiteConstraintException;

import androidx.lifecycle.LiveData;

import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.database.QuestionData;
import com.dornerio.tbapp.models.currentAffair.Question;

import crash.CrashReporter;
import common.ApiResponse;
import resource.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import content.LocalizedText;

public final class QuestionsSyncResource extends NetworkBoundResource<List<QuestionData>, List<Question>> {
    public final String language;
    public final QuestionsRepository repository;
    public final String date;

    public QuestionsSyncResource(String language, QuestionsRepository repository, String date, AppExecutors executors) {
        super(executors);
        this.language = language;
        this.repository = repository;
        this.date = date;
    }

    @Override
    public void saveCallResult(List<Question> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A question that throws while being converted is reported and skipped, so one bad item
        // does not stop the rest from saving.
        ArrayList<QuestionData> tempList= new ArrayList<>();
        for (Question question : item) {
            try {
                // A language other than the EN or HN constant adds nothing, so an empty list
                // reaches insertAll.
                if (language.equals(Constants.VAL_LANGUAGE_EN)) {
                    // Only the first solution entry is kept; a null sol array gives an empty
                    // solution, while an empty array throws and is caught below.
                    LocalizedText content = new LocalizedText(question.en.co, question.en.value, question.getOptionsString(Constants.VAL_LANGUAGE_EN), question.en.sol != null ? question.en.sol[0].value : "");
                    // The inactive language gets a LocalizedText of four empty strings.
                    QuestionData localizedData = new QuestionData(question._id, content, new LocalizedText("", "", "", ""), question.servesOn);
                    tempList.add(localizedData);
                } else if (language.equals(Constants.VAL_LANGUAGE_HN)){
                    LocalizedText content = new LocalizedText(question.hn.co, question.hn.value, question.getOptionsString(Constants.VAL_LANGUAGE_HN), question.hn.sol != null ? question.hn.sol[0].value : "");
                    QuestionData localizedData = new QuestionData(question._id, new LocalizedText("", "", "", ""), content, question.servesOn);
                    tempList.add(localizedData);
                }
            } catch (Exception exception) {
                CrashReporter.getInstance().recordException(exception);
            }
        }
        // A constraint clash on insert, such as a row with the same id, falls back to
        // updateQuestions with the same converted list.
        try {
            QuestionsRepository.getQuestionDao(repository).insertAll(tempList);
        } catch (SQLiteConstraintException exception) {
            updateQuestions(tempList);
        }
    }

    @Override
    public boolean shouldFetch(List<QuestionData> list) {
        // With nothing stored for the date, the server is always asked.
        if (list == null || list.isEmpty()) return true;
        // any question lacking the active language's solution decides the result
        boolean missing = false;
        // Each pass keeps the flag once set, so a missing solution on any question counts.
        for (QuestionData data : list) {
            // Example: EN active and three rows whose second has an empty en solution gives true;
            // a null solution does not count, since "".equals(null) is false.
            missing |= (language.equals(Constants.VAL_LANGUAGE_EN) && "".equals(data.getEn().getSolution())) ||
                    (language.equals(Constants.VAL_LANGUAGE_HN) && "".equals(data.getHn().getSolution()));
        }
        return missing;
    }


    /**
     * Passes only the active language's fields to updateQuestion; with a language that is neither
     * constant, no rows are touched.
     */
    public final void updateQuestions(ArrayList<QuestionData> tempList) {
        for (QuestionData question : tempList) {
            if (language.equals(Constants.VAL_LANGUAGE_HN)) {
                QuestionsRepository.getQuestionDao(repository).updateQuestion(question.get_id(), question.getHn().getCorrectOption(), question.getHn().getSolution(), question.getHn().getValue(), question.getHn().getOptions());
            } else if (language.equals(Constants.VAL_LANGUAGE_EN)) {
                QuestionsRepository.getQuestionDao(repository).updateQuestion(question.get_id(), question.getEn().getCorrectOption(), question.getEn().getSolution(), question.getEn().getValue(), question.getEn().getOptions());
            }

        }
    }

    @Override
    public LiveData<ApiResponse<List<Question>>> createCall() {
        return QuestionsRepository.getQuizService(repository).getCurrentAffairQuestions(date, language);
    }

    @Override
    public LiveData<List<QuestionData>> loadFromDb() {
        // Slashes in the date become dashes before the query, so "x/y/z" is looked up as "x-y-z".
        return QuestionsRepository.getQuestionDao(repository).observeQuestionsByTopic(StringsKt.replace(date, "/", "-", false));
    }
}
