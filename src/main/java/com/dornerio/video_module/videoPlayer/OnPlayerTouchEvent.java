package com.dornerio.video_module.videoPlayer;

import androidx.annotation.Keep;

/**
 * Kept so shrinking leaves this empty type and its name intact for reflective use.
 */
@Keep
public final class OnPlayerTouchEvent {}
