/*
 * Holds one public PointF, set to the origin when constructed.
 */
package com.dornerio.tbapp.general;

import android.graphics.PointF;

public class SvgPathParser {

    public PointF point;

    /**
     * Create SVG Path Parser
     */
    public SvgPathParser() {
        point = new PointF();
    }
}
