/*
 * Registers two observers on a FreshLiveData under an owner that is already RESUMED. The first
 * observer removes itself inside onChanged, and the second records values. After one setValue the
 * recorder must hold exactly "fresh", so an observer removing itself during dispatch must not make
 * the next observer miss the value.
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

/** An observer that stops listening on its first value does not keep the others from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FreshLiveDataTest {

    @Test
    public void observerRemovingItselfOnFirstValueLetsTheNextObserverGetIt() {
        FreshLiveData<String> data = new FreshLiveData<>();
        LifecycleOwner owner = new ResumedOwner();
        List<String> seen = new ArrayList<>();
        Observer<String> once = new Observer<String>() {
            @Override
            public void onChanged(String value) {
                data.removeObserver(this);
            }
        };
        data.observe(owner, once);
        data.observe(owner, seen::add);

        data.setValue("fresh");

        assertEquals(Collections.singletonList("fresh"), seen);
    }

    /**
     * A minimal lifecycle owner moved straight to RESUMED, so observers added with it are active
     * at once and setValue delivers to them synchronously.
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
