/*
 * Carries four playback settings (auto-play, volume, quality, looping) as an immutable Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and the nested Creator
 * rebuilds instances by calling that constructor.
 */
package com.dornerio.video_module.videoSettings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSettingsBundle  implements Parcelable {
    public final float volume;
    public final boolean autoPlay;
    public final int quality;
    public final boolean looping;


    /**
     * The Parcelable machinery uses this to rebuild instances; the null argument goes to the
     * marker constructor, which only delegates to the no-argument one.
     */
    public static final Creator CREATOR = new Creator(null);

    @Override
    public void writeToParcel(Parcel parc, int flags) {
        Intrinsics.checkNotNullParameter(parc, "parcel");
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parc.writeByte(autoPlay?(byte) 1:(byte) 0);
        parc.writeFloat(volume);
        parc.writeInt(quality);
        parc.writeByte(looping?(byte) 1:(byte) 0);
    }

    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flattened into the parcel.
        return 0;
    }

    public static final class Creator  implements Parcelable.Creator<VideoSettingsBundle> {
        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public VideoSettingsBundle createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new VideoSettingsBundle(source);
        }

        public VideoSettingsBundle[] newArray(int size) {
            return new VideoSettingsBundle[size];
        }
    }

    public final int getQuality() {
        return this.quality;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final boolean isLooping() {
        return this.looping;
    }

    public final boolean isAutoPlay() {
        return this.autoPlay;
    }

    public VideoSettingsBundle(boolean autoPlay, float volume, int quality, boolean looping) {
        this.autoPlay = autoPlay;
        this.volume = volume;
        this.quality = quality;
        this.looping = looping;
    }


    public VideoSettingsBundle(Parcel parc) {
        // Java evaluates arguments left to right, so the reads happen in the write order: byte,
        // float, int, byte.
        this(parc.readByte() != 0, parc.readFloat(), parc.readInt(), parc.readByte() != 0
        );
    }
}
