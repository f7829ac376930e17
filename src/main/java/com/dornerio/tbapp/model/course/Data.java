package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.dornerio.tbapp.models.course.Instructor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Parcels only product, items and purchasedIds. isPurchased and instructors are not written, so
 * they come back as false and null.
 */
@SuppressWarnings("unused")
public class Data implements Parcelable
{
    @SerializedName("hasPurchased")
    public Boolean isPurchased = false;
    @SerializedName("purchasedIds")
    public List<String> purchasedIds;
    /** The referral offer the student can use on this course, if any; not written to a Parcel. */
    @SerializedName("referInformation")
    public com.dornerio.tbapp.models.referral.ReferInformationItem referInformationItem;
    /** The running offer on this course (its id and start and end times), if any; not written to a Parcel. */
    @SerializedName("offers")
    public com.dornerio.tbapp.models.stateHandling.course.Offers offers;
    /**
     * The instructors by id, as parsed; never written to a Parcel.
     */
    @Expose
    @SerializedName("instructors")
    private Map<String, Instructor> instructors;
    @SerializedName("items")
    private List<Product> items;
    @Expose
    @SerializedName("product")
    private Product product;

    /**
     * Order must match writeToParcel: product, then items, then purchasedIds. A null list written
     * is read back as null.
     */
    protected Data(Parcel in) {
        product = in.readParcelable(Product.class.getClassLoader());
        items = in.createTypedArrayList(Product.CREATOR);
        purchasedIds = in.createStringArrayList();
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    /** The course labels by id (bestseller and the like); not written to a Parcel. */
    @SerializedName("labels")
    private Map<String, com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData> labels;

    public Map<String, com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData> getLabels() {
        return labels;
    }

    public Map<String, Instructor> getInstructors() {
        return instructors;
    }

    public List<Product> getItems() {
        return items;
    }

    public Product getProduct() {
        return product;
    }

    public void setInstructors(Map<String, Instructor> instructors) {
        this.instructors = instructors;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.product, flags);
        dest.writeTypedList(this.items);
        dest.writeStringList(this.purchasedIds);
    }
}
