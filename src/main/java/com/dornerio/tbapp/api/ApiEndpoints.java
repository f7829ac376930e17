package com.dornerio.tbapp.api;

/**
 * What a sign-on request tells its screen: a progress message while it runs, and that it ended.
 */
public interface ApiEndpoints {

    void showProgress(String message);

    void hideProgress();
}
