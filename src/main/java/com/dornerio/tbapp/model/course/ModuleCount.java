/*
 * Maps per-type module counts from JSON keys that contain spaces and capitals onto Java fields
 * through @SerializedName. Every count is a boxed Integer, so a key missing from the JSON leaves
 * null rather than 0, and callers must check before unboxing.
 */
package com.dornerio.tbapp.model.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ModuleCount
{
    /**
     * Gson matches only this exact key, space and case included; a JSON key such as doubtClass
     * would leave the field null.
     */
    @Expose
    @SerializedName("Doubt Class")
    private Integer doubtClass;
    @Expose
    @SerializedName("Live Class")
    private Integer liveClass;
    @Expose
    @SerializedName("Notes")
    private Integer notes;
    @Expose
    @SerializedName("Quiz")
    private Integer quiz;
    @Expose
    @SerializedName("Test")
    private Integer test;
    @Expose
    @SerializedName("Video")
    private Integer video;

    public ModuleCount(){

    }

    public Integer getDoubtClass(){
        return doubtClass;
    }
    public Integer getLiveClass(){
        return liveClass;
    }
    public Integer getNotes(){
        return notes;
    }
    public Integer getQuiz(){
        return quiz;
    }
    public Integer getTest(){
        return test;
    }

    public Integer getVideo(){
        return video;
    }

    public void setDoubtClass(Integer doubtClass){
        this.doubtClass = doubtClass;
    }

    public void setLiveClass(Integer liveClass){
        this.liveClass = liveClass;
    }

    public void setNotes(Integer notes){
        this.notes = notes;
    }

    public void setQuiz(Integer quiz){
        this.quiz = quiz;
    }

    public void setTest(Integer test){
        this.test = test;
    }

    public void setVideo(Integer video){
        this.video = video;
    }
}
