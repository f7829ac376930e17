/*
 * Holds one instructor record read from JSON: email, full and short bios, an id from the _id key,
 * name, photo and a string from the lowercase updatedon key. It is Serializable so it can travel
 * inside Entity's instructors list.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Instructor implements Serializable {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("fullBio")
    @Expose
    private String fullBio;

    /**
     * courseFullBio is public and unannotated, with a getter but no setter. It is independent of
     * fullBio, and nothing here copies one into the other.
     */
    public String courseFullBio;

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("shortBio")
    @Expose
    private String shortBio;

    @SerializedName("updatedon")
    @Expose
    private String updatedon;

    private static final long serialVersionUID = 7339979472136192142L;

    public String getCourseFullBio() {
        return this.courseFullBio;
    }

    public String getEmail() {
        return email;
    }

    public String getFullBio() {
        return fullBio;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getShortBio() {
        return shortBio;
    }

    public String getUpdatedon() {
        return updatedon;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullBio(String fullBio) {
        this.fullBio = fullBio;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setShortBio(String shortBio) {
        this.shortBio = shortBio;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }
}
