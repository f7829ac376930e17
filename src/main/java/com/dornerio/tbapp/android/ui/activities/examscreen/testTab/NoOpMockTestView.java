/*
 * Mock-test view whose presenter, load-start, load-finish and loading callbacks all do nothing,
 * for a presenter that needs a view but has no screen to update.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.testTab;

import com.dornerio.tbapp.android.mocktest.mocktest_mvp.MockTestMVPContract;

public final class NoOpMockTestView implements MockTestMVPContract.MockTestView {
    @Override
    public void setPresenter(MockTestMVPContract.MockTestPresenter mockTestPresenter) {
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void setLoading(boolean loading) {
    }
}
