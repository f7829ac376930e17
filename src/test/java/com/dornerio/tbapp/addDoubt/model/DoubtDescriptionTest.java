/*
 * Robolectric test that DoubtDescription keeps its list of users to mention through a Parcel write
 * and read.
 */
package com.dornerio.tbapp.addDoubt.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.dornerio.tbapp.models.misc.User;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubtDescriptionTest {

    @Test
    public void theUsersToMentionSurviveAParcel() {
        DoubtDescription description = new DoubtDescription("Why is the sky blue?", "Type your doubt");
        description.setUsers(new ArrayList<>(Arrays.asList(new User("u1", "Asha", "u.png"))));

        Parcel parcel = Parcel.obtain();
        description.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; without it, createFromParcel would read from the end of
        // the written data.
        parcel.setDataPosition(0);
        DoubtDescription restored = DoubtDescription.CREATOR.createFromParcel(parcel);
        // Recycling is safe here because the restored object has already been fully read.
        parcel.recycle();

        // List.equals compares each element with equals against a freshly built User, so this
        // checks field values, not identity.
        assertEquals(Arrays.asList(new User("u1", "Asha", "u.png")), restored.getUsers());
    }
}
