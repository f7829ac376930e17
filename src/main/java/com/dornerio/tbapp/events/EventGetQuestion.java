package com.dornerio.tbapp.events;

import com.dornerio.tbapp.models.misc.LoadingInterface;

/**
 * Carries a question position along with the loading interface that reports its load.
 */
public class EventGetQuestion {
    public int position;
    public LoadingInterface loadingInterface;

    public EventGetQuestion(int position, LoadingInterface loadingInterface) {
        this.position = position;
        this.loadingInterface = loadingInterface;
    }
}
