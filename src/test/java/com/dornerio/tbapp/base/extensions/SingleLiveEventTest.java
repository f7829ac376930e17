/*
 * Observes a SingleLiveEvent with a recording observer under an owner that is already RESUMED,
 * removes that observer, then sets a value and expects nothing recorded. The same observer
 * reference goes to both observe and removeObserver, because a second evaluation of seen::add
 * would create a different object.
 */
package com.dornerio.tbapp.base.extensions;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A screen that stops listening to a one-shot event gets no later events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleLiveEventTest {

    @Test
    public void removedObserverGetsNoLaterEvent() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        event.observe(new ResumedOwner(), observer);

        event.removeObserver(observer);
        event.setValue("open");

        assertEquals(Collections.emptyList(), seen);
    }

    /**
     * The lifecycle owner is set straight to RESUMED so the observer is active from the moment it
     * is added.
     */
    private static final class ResumedOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        ResumedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
