/*
 * Robolectric test that a fully filled DoubtsItem survives a Parcel write and read. The item holds
 * text with two images, a user and two tags, and the restored item must be equal to the original.
 */
package com.dornerio.tbapp.allDoubts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubtsItemTest {

    @Test
    public void aDoubtWithItsTextImagesUserAndTagsSurvivesAParcel() {
        ArrayList<DoubtTag> tags = new ArrayList<>(Arrays.asList(
                new DoubtTag("s1", "subject", "Physics"), new DoubtTag("c1", "chapter", "Optics")));
        // Nested values (Details with its image list, a User, and subject and chapter tags) are
        // included, so their own parcel writing is exercised too.
        DoubtsItem doubt = new DoubtsItem(true, null, false, "doubt", false, 3, "e1", "s1", true, "sid",
                null, "android", new Details("Why is the sky blue?", new ArrayList<>(Arrays.asList("a.png", "b.png"))),
                2, "d1", new User("u.png", "Asha", "u1", "a@x"), "2024-03-05", false, tags, null, "all_doubts_page");

        Parcel parcel = Parcel.obtain();
        doubt.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Compares whole objects with DoubtsItem.equals, so any field that is written or read
        // wrongly fails the test. The comparison runs before the parcel is recycled.
        assertEquals(doubt, DoubtsItem.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
