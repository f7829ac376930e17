package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

import services.QuizzesService;

/**
 * Holds only the quizzes service; calls go straight through it.
 */
public final class QuizzesRepo extends BaseRepo {

    public final QuizzesService quizService;

    public QuizzesRepo() {
        this.quizService = getRetrofit().create(QuizzesService.class);
    }
}
