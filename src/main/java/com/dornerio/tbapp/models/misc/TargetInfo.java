package com.dornerio.tbapp.models.misc;

import java.util.List;

import app.json.annotations.a_2;
import app.json.annotations.c_2;

public class TargetInfo {

    /**
     * The JSON key is the lower-case "updatedon", and this field matches it as it stands.
     */
    @a_2
    @c_2("updatedon")
    private String updatedon;

    @a_2
    @c_2("_id")
    private String id;

    /**
     * A list, so each target can carry more than one title entry.
     */
    @a_2
    @c_2("title")
    private List<Title> title = null;

    public String getUpdatedon() {
        return updatedon;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Title> getTitle() {
        return title;
    }

    public void setTitle(List<Title> title) {
        this.title = title;
    }
}
