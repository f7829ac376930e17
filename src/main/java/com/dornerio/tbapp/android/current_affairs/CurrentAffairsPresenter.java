/*
 * Connects the current affairs view to a BlogManager; construction registers the presenter with
 * the view, and starting only hides the progress indicator.
 */
package com.dornerio.tbapp.android.current_affairs;

import blog5.BlogManager;

public class CurrentAffairsPresenter implements CurrentAffairsMVPContract.Presenter {

    public BlogManager interactor;
    public CurrentAffairsMVPContract.View2 view;

    public CurrentAffairsPresenter(CurrentAffairsMVPContract.View2 view, BlogManager interactor) {
        this.view = view;
        this.interactor = interactor;
        // The view starts the presenter inside setPresenter, so construction alone ends with
        // showProgress(false).
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showProgress(false);

    }

    @Override
    public void stop() {
        // Nothing was started that needs releasing.
    }
}
