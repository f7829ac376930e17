/*
 * Holds one dashboard component's id, title, component name, weight and hidden flag, and carries
 * it through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order, with each nullable value preceded by a presence flag. The masked constructor
 * fills in defaults, and the no-argument constructor uses it to build an all-default instance.
 */
package com.dornerio.tbapp.models.dashboard.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Component implements Parcelable {
  public static final Parcelable.Creator<Component> CREATOR = new Creator();
  private final String component;
  private final String id;

  /**
   * Both may be null when built with the five-argument constructor or read from a parcel that
   * marked them absent.
   */
  private final Boolean isHidden;
  private final String title;
  private final Integer weight;

  public Component(String id, String title, String component,
                   Integer weight, Boolean isHidden) {
    this.id = id;
    this.title = title;
    this.component = component;
    this.weight = weight;
    this.isHidden = isHidden;
  }

  // Uses the default value for every parameter whose bit is set in mask.
  public Component(String id, String title, String component, Integer weight, Boolean isHidden, int mask,
                   DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : id,
        (mask & 2) != 0 ? "" : title,
        (mask & 4) != 0 ? "" : component,
        (mask & 8) != 0 ? Integer.valueOf(0) : weight,
        (mask & 16) != 0 ? Boolean.FALSE : isHidden);
  }

  public Component() {
    // Mask 31 sets all five bits, so the no-argument instance has empty strings, weight 0 and
    // isHidden FALSE.
    this((String) null, (String) null, (String) null, (Integer) null, (Boolean) null, 31, (DefaultConstructorMarker) null);
  }

  public int describeContents() {
    return 0;
  }

  public final String getComponent() {
    return this.component;
  }

  public final String getId() {
    return this.id;
  }

  public final String getTitle() {
    return this.title;
  }

  public final Integer getWeight() {
    return this.weight;
  }

  public final Boolean isHidden() {
    return isHidden;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(this.id);
    parcel.writeString(this.title);
    parcel.writeString(this.component);
    // Nullable fields are written as a flag followed by the value: a weight of 5 becomes 1 then 5,
    // while a null weight becomes a single 0 with nothing after it.
    Integer weight = this.weight;
    if (weight == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(weight);
    }

    Boolean isHidden = this.isHidden;
    if (isHidden == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // TRUE is written as 1, 1 and FALSE as 1, 0, so the reader can still tell FALSE apart from
      // null.
      parcel.writeInt(isHidden.booleanValue() ? 1 : 0);
    }

  }

  public static final class Creator implements Parcelable.Creator<Component> {
    public final Component createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String id = parcel.readString();
      String title = parcel.readString();
      String component = parcel.readString();
      Integer weight;
      // A leading 0 means the writer stored no value, so only one int is consumed and the next
      // read starts at the following field.
      if (parcel.readInt() == 0) {
        weight = null;
      } else {
        weight = parcel.readInt();
      }

      Boolean isHidden;
      if (parcel.readInt() == 0) {
        isHidden = null;
      } else {
        isHidden = parcel.readInt() != 0;
      }

      return new Component(id, title, component, weight, isHidden);
    }

    public final Component[] newArray(int size) {
      return new Component[size];
    }
  }
}
