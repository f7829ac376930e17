/*
 * Groups the presenter and view interfaces that the current affairs screen and its presenter talk
 * through.
 */
package com.dornerio.tbapp.android.current_affairs;

import com.dornerio.tbapp.base.BaseMVPContract;

import mvp.ErrorHelper;

public class CurrentAffairsMVPContract {
    public interface Presenter extends BaseMVPContract.Presenter {

    }
    public interface View2 extends ErrorHelper<Presenter> {
    }
}
