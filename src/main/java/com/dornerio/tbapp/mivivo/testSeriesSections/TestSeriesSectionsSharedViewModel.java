/*
 * Holds LiveData that the fragments of the test series sections screen share. As a
 * JallaRixListener, onReattempt packs a reattempt request into a DataForReattemptingTest and
 * publishes it on reattemptData. clearReattemptData resets that value to null, so an observer
 * attached later does not act on an old request. requestResult and singleEvent are created here
 * and exposed through getters for the fragments to use.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.models.course.PurchaseInfo;
import com.dornerio.tbapp.models.tests.DataForReattemptingTest;
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.repo.util.SingleLiveEvent;

import listeners.JallaRixListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesSectionsSharedViewModel extends ViewModel implements JallaRixListener {
    public MutableLiveData<RequestResult<Object>> requestResult;
    public SingleLiveEvent<Object> singleEvent;
    public final MutableLiveData<DataForReattemptingTest> reattemptData;

    public final MutableLiveData<RequestResult<Object>> getRequestResult() {
        return this.requestResult;
    }

    public final SingleLiveEvent<Object> getSingleEvent() {
        return this.singleEvent;
    }

    public final MutableLiveData<DataForReattemptingTest> getReattemptData() {
        return this.reattemptData;
    }

    public TestSeriesSectionsSharedViewModel() {
        super();
        this.requestResult = new MutableLiveData<>();
        this.singleEvent = new SingleLiveEvent<>();
        // Starts null, so observers see no pending reattempt until onReattempt runs.
        this.reattemptData = new MutableLiveData<>((DataForReattemptingTest)null);
    }

    @Override
    public void onReattempt(String testName, String testId, boolean isFreeTest, int numberOfQuestions, int testMaxMarks, boolean isNegativeMarking, PreventStartTestPopupData popupData, String pdfID, List<PurchaseInfo> reattemptPurchaseInfo) {
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(pdfID, "pdfID");
        Intrinsics.checkNotNullParameter(reattemptPurchaseInfo, "reattemptPurchaseInfo");
        // The pdf id takes its default, the empty string.
        this.reattemptData.setValue(new com.dornerio.tbapp.models.tests.DataForReattemptingTest(testName, testId, isFreeTest,
                numberOfQuestions, testMaxMarks, isNegativeMarking, popupData, "Individual Test Series", "", "Individual Test Series - Reattempt Test", reattemptPurchaseInfo));
    }

    public final void clearReattemptData() {
        // Setting null rather than leaving the old value stops a new observer from receiving the
        // same reattempt again.
        this.reattemptData.setValue((DataForReattemptingTest)null);
    }
}
