/*
 * Calls the view model's private error and success handlers through reflection and reads the task
 * state they leave. All cases run in sequence on one view model, so each assertion sees the state
 * left by the call before it, which the empty-list case relies on.
 */
package com.dornerio.tbapp.android.selvoLia.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import app.selvolia.dashboard.AnnouncementRepo;

import com.dornerio.tbapp.android.common.state.TaskState;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The load states the announcements screen gets from a fetch's result or error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelvoLiaAnnouncementViewModelTest {

    @Test
    public void errorsAndResultsSetTheLoadState() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        SelvoLiaAnnouncementViewModel vm = new SelvoLiaAnnouncementViewModel(res, new AnnouncementRepo(res));
        // getDeclaredMethod needs the exact parameter types, Throwable and ArrayList, or it throws
        // NoSuchMethodException.
        Method error = SelvoLiaAnnouncementViewModel.class.getDeclaredMethod("onSelvoLiaAnnouncementError", Throwable.class);
        Method success = SelvoLiaAnnouncementViewModel.class.getDeclaredMethod("onSelvoLiaAnnouncementSuccess", ArrayList.class);
        error.setAccessible(true);
        success.setAccessible(true);

        error.invoke(vm, new UnknownHostException("host"));
        // An UnknownHostException maps to the network-failed state with no message.
        assertEquals("network_failed_state", vm.getTaskState().getValue().getState());
        assertNull(vm.getTaskState().getValue().getMessage());

        error.invoke(vm, new IllegalStateException("server said no"));
        // Another throwable maps to request-failed and carries the throwable's own message.
        assertEquals("request_failed_state", vm.getTaskState().getValue().getState());
        assertEquals("server said no", vm.getTaskState().getValue().getMessage());

        // Wrapping null in an Object array passes one null argument; a bare null would be taken as
        // no arguments at all.
        error.invoke(vm, new Object[] {null});
        assertEquals("network_failed_state", vm.getTaskState().getValue().getState());
        // A null error counts as a network failure and gets the no-internet string as its message.
        assertEquals(res.getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection),
                vm.getTaskState().getValue().getMessage());

        // An empty list is posted but leaves the state as it was; one item makes it loaded.
        success.invoke(vm, new ArrayList<Object>());
        assertEquals(0, vm.getSelvoLiaAnnouncementItems().getValue().size());
        // The state is still network-failed from the null error above.
        assertEquals("network_failed_state", vm.getTaskState().getValue().getState());
        ArrayList<Object> one = new ArrayList<>();
        one.add("notice");
        // One string is enough to make the list non-empty.
        success.invoke(vm, one);
        TaskState state = vm.getTaskState().getValue();
        assertEquals("loaded", state.getState());
    }
}
