/*
 * Holds an item's availableFrom and completeBy values as strings exactly as they arrive in JSON,
 * plus a ModuleCount of modules per type; it does no parsing and is not Parcelable.
 */
package com.dornerio.tbapp.model.course;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Metadata
{

    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;
    @Expose
    @SerializedName("completeBy")
    private String completeBy;
    /**
     * Null when the JSON has no moduleCount object.
     */
    @Expose
    @SerializedName("moduleCount")
    private ModuleCount moduleCount;

    public Metadata(){

    }
    
    public String getAvailableFrom(){
        return availableFrom;
    }
    
    public String getCompleteBy(){
        return completeBy;
    }
    
    public ModuleCount getModuleCount(){
        return moduleCount;
    }
    
    public void setAvailableFrom(String availableFrom){
        this.availableFrom = availableFrom;
    }
    
    public void setCompleteBy(String completeBy){
        this.completeBy = completeBy;
    }
    
    public void setModuleCount(ModuleCount moduleCount){
        this.moduleCount = moduleCount;
    }

}
