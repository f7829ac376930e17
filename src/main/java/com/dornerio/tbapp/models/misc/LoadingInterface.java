package com.dornerio.tbapp.models.misc;

/**
 * What a screen shows while a request runs: API helpers call startLoading before and endLoading
 * after their work.
 */
public interface LoadingInterface {

    /** For callers that want no loading shown. */
    LoadingInterface DUMMY = new LoadingInterface() {
        @Override
        public void show() {
        }

        @Override
        public void setMessage(String message) {
        }

        @Override
        public void startLoading(String message) {
        }

        @Override
        public void endLoading() {
        }
    };

    void show();

    void setMessage(String message);

    void startLoading(String message);

    void endLoading();
}
