/*
 * Assigns TourTimeIndicator's face container, got-it button and face image from its content view,
 * each one required and checked against its class. unbind nulls the three fields again.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TourTimeIndicator_ViewBinding implements Unbinder {
    private TourTimeIndicator target;

    public TourTimeIndicator_ViewBinding(TourTimeIndicator tourTimeIndicator, View view) {
        this.target = tourTimeIndicator;
        tourTimeIndicator.faceContainer = Utils.findRequiredViewAsType(view, R.id.face_container, "field 'faceContainer'", RelativeLayout.class);
        tourTimeIndicator.buttonGotIt = Utils.findRequiredViewAsType(view, R.id.button_got_it, "field 'buttonGotIt'", TextView.class);
        tourTimeIndicator.timeFace = Utils.findRequiredViewAsType(view, R.id.time_face, "field 'timeFace'", ImageView.class);
    }

    @Override
    public void unbind() {
        TourTimeIndicator tourTimeIndicator = this.target;
        if (tourTimeIndicator == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail with the exception above.
        this.target = null;
        tourTimeIndicator.faceContainer = null;
        tourTimeIndicator.buttonGotIt = null;
        tourTimeIndicator.timeFace = null;
    }
}
