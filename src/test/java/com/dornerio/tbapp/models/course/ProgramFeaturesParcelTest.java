/*
 * Tests that ProgramFeatures survives a write to a Parcel and a read back through its CREATOR.
 * Robolectric supplies a working Parcel.
 */
package com.dornerio.tbapp.models.course;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramFeaturesParcelTest {

    @Test
    public void featuresComeBackFromAParcelWithTheirCountedDetailsInOrder() {
        // There are two details, one with an image and one without, so both the null and non-null
        // image paths are written and read.
        ProgramFeatures features = new ProgramFeatures("Features", Arrays.asList(
                new Details("Live classes", new Details.Image("live.png")),
                new Details("Mock tests", null)));

        Parcel parcel = Parcel.obtain();
        features.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ProgramFeatures read = ProgramFeatures.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Comparing the whole object checks that the title and both details came back, in their
        // original order.
        assertEquals(features, read);
    }
}
