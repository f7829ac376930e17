/*
 * Holds one entry of the my-courses class list as Gson fills it from the JSON keys addedOn, id and
 * txnId. Equality and hashing use id alone. Two entries with the same id but different addedOn or
 * txnId therefore count as equal, and a HashSet keeps only one of them.
 */
package com.dornerio.tbapp.model.courses.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Class {

    @SerializedName("addedOn")
    @Expose
    private String addedOn;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("txnId")
    @Expose
    private String txnId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Inside this package Class names this type, not java.lang.Class. The exact-class check
        // means an instance of a subclass never equals a Class.
        if (o == null || Class.class != o.getClass()) return false;
        Class aClass = (Class) o;
        return Objects.equals(id, aClass.id);
    }

    public String getAddedOn() {
        return addedOn;
    }

    public String getId() {
        return id;
    }

    public String getTxnId() {
        return txnId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
