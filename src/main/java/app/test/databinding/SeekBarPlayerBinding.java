/*
 * Holds the views of a seek-bar layout: a container LinearLayout, a SeekBar inside a
 * MaterialCardView, progress, time and duration texts, two id texts, an ImageView and a
 * TriangleView background. A subclass constructor passes the values once, and the final fields
 * keep them.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.base.ui.customViews.TriangleView;

public abstract class SeekBarPlayerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout audio;

    @NonNull
    public final TextView audioId;

    @NonNull
    public final TextView audioId2;

    @NonNull
    public final SeekBar audioPlayerSeekBar;

    @NonNull
    public final TextView audioProgress;

    @NonNull
    public final MaterialCardView audioSeekBarContainer;

    @NonNull
    public final ImageView audioTb;

    @NonNull
    public final TextView audioTime;

    @NonNull
    public final TriangleView playerBackgroundV;

    @NonNull
    public final TextView playerDurationTb;

    /**
     * The parameter order differs from the field order: audioId and audioId2 come before the
     * LinearLayout audio. Five parameters are TextViews, so swapping two of them still compiles
     * and silently points the fields at the wrong views. Assigning by name only protects the field
     * side.
     */
    public SeekBarPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView audioId, TextView audioId2, LinearLayout audio, SeekBar audioPlayerSeekBar,
            TextView audioProgress, MaterialCardView audioSeekBarContainer, ImageView audioTb,
            TextView audioTime, TriangleView playerBackgroundV,
            TextView playerDurationTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audio = audio;
        this.audioId = audioId;
        this.audioId2 = audioId2;
        this.audioPlayerSeekBar = audioPlayerSeekBar;
        this.audioProgress = audioProgress;
        this.audioSeekBarContainer = audioSeekBarContainer;
        this.audioTb = audioTb;
        this.audioTime = audioTime;
        this.playerBackgroundV = playerBackgroundV;
        this.playerDurationTb = playerDurationTb;
    }
}
