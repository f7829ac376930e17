/*
 * Serves masterclass series data through a Retrofit MasterclassApi. One method returns a paged
 * LiveData stream backed by SeriesPagingSource. Three suspend-style methods enroll in a series,
 * fetch series details and create reminders. Each of these takes a Kotlin Continuation and returns
 * whatever the API call returns: either the result or the coroutine suspension marker. Java
 * callers therefore have to supply the continuation themselves.
 */
package com.dornerio.tbapp.repo.repositories;

import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;
import androidx.paging.PagingSource;

import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledModel;
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledReqModel;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.SeriesDetailsModel;
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel;
import com.dornerio.tbapp.network.BaseRepo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import masterclass.paging.SeriesPagingSource;

import okhttp3.RequestBody;

import app.api2.MasterclassApi;

public final class MasterclassSeriesDetailRepo extends BaseRepo  {
    public final MasterclassApi service = getRetrofit().create(MasterclassApi.class);

    public final LiveData<PagingData<Object>> getSeriesPagingData(String masterclassId, String type, final boolean skillCourse) {
        // The Pager calls this factory whenever it needs a new PagingSource, including after
        // invalidation. Each new source gets the same captured service, id, type and skillCourse.
        final class SeriesPagingFactory extends Lambda<PagingSource<Integer, Object>> implements Function0<PagingSource<Integer, Object>> {
            public SeriesPagingFactory() {
                super(0);
            }

            @Override
            public final PagingSource<Integer, Object> invoke() {
                return new SeriesPagingSource(service, masterclassId, type, 0, skillCourse);
            }
        }
        Function0<PagingSource<Integer, Object>> pagingFactory = new SeriesPagingFactory();
        return PagingLiveData.getLiveData(
                new Pager<>(
                        new PagingConfig(3, 3, false), null, pagingFactory));
    }

    public final Object enrollInSeries(String seriesId, EnrolledReqModel enroll, Continuation<? super EnrolledModel> $completion) {
        // Delegates straight to the API and passes the continuation through, so the caller resumes
        // when the call completes.
        return this.service.enrollSeries(seriesId, enroll, $completion);
    }

    public final Object getSeriesDetails(String seriesId, Continuation<? super SeriesDetailsModel> $completion) {
        // Goes through the Kotlin default-argument helper. Mask 2 sets bit 1, leaving the second
        // API argument at its default, which is why null is passed in that position.
        return MasterclassApi.MasterclassApiDefaults.getASeriesDetailsBymId(this.service, seriesId, null, $completion, 2, null);
    }

    public final Object postRemindMe(RequestBody requestBody, Continuation<? super RemindMeModel> $completion) {
        // Delegates straight to the API with the caller's continuation.
        return this.service.createReminder(requestBody, $completion);
    }
}
