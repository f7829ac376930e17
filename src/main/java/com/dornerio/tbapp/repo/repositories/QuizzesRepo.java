/*
 * Holds a QuizApi client built from the base repository's Retrofit instance.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

import app.api2.QuizApi;

public final class QuizzesRepo extends BaseRepo {

    public final QuizApi quizService;

    public QuizzesRepo() {
        this.quizService = getRetrofit().create(QuizApi.class);
    }
}
