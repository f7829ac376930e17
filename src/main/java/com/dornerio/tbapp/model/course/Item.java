/*
 * Represents one entry of a course as parsed by Gson: an id, type, name, description, post note,
 * order, default flag, a Metadata object and an untyped modules value. index and percentCompleted
 * carry no Gson annotations. Parcel transfer writes index, the default flag, id, order, type,
 * name, description, postNote and percentCompleted. metadata and modules are not written, so a
 * rebuilt Item has both null. The two boxed fields, _default and order, each get a marker byte so
 * null survives the round trip.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Item implements Parcelable
{
    /**
     * Defaults to 0 and is set only by setIndex or the Parcel constructor; the JSON keys declared
     * here do not include it.
     */
    private int index = 0;

    @Expose
    @SerializedName("default")
    private Boolean _default;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("metadata")
    private Metadata metadata;
    /**
     * Declared as Object, so Gson fills it with its generic maps, lists, strings, numbers or
     * booleans rather than a model class; callers must check the runtime type before using it.
     */
    @Expose
    @SerializedName("modules")
    private Object modules;
    @Expose
    @SerializedName("order")
    private Integer order;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("description")
    private String description = null;

    @Expose
    @SerializedName("postNote")
    private String postNote = null;
    public int percentCompleted;

    public Item(){

    }


    /**
     * getDefault and get_default return the same field, and setDefault and set_default both write
     * it.
     */
    public Boolean getDefault(){
        return _default;
    }
    public String getDescription(){
        return description;
    }

    public String getId(){
        return id;
    }

    public int getIndex(){
        return index;
    }

    public Metadata getMetadata(){
        return metadata;
    }

    public Object getModules() {return modules;}

    public String getName(){
        return name;
    }

    public Integer getOrder(){
        return order;
    }

    public int getPercentCompleted(){
        return percentCompleted;
    }

    public String getPostNote(){
        return postNote;
    }

    public String getType(){
        return type;
    }

    public Boolean get_default(){
        return _default;
    }

    public void setDefault(Boolean _default){
        this._default = _default;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setIndex(int index){
        this.index = index;
    }

    public void setMetadata(Metadata metadata){
        this.metadata = metadata;
    }

    public void setModules(Object modules){this.modules = modules;}

    public void setName(String name){
        this.name = name;
    }

    public void setOrder(Integer order){
        this.order = order;
    }

    public void setPercentCompleted(int percentCompleted){
        this.percentCompleted = percentCompleted;
    }

    public void setPostNote(String postNote){
        this.postNote = postNote;
    }

    public void setType(String type){
        this.type = type;
    }

    public void set_default(Boolean _default){
        this._default = _default;
    }

    public final static Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        
        
        @SuppressWarnings({
            "unchecked"
        })
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }
        
        public Item[] newArray(int size) {
            return (new Item[size]);
        }
        
    }
    ;
    
    /**
     * Field order must match writeToParcel exactly: index, default byte, id, order marker and
     * value, type, name, description, postNote, percentCompleted.
     */
    protected Item(Parcel in) {
        this.index = in.readInt();
        // 0 = null, 1 = true, 2 = false
        byte defaultByte = in.readByte();
        this._default = defaultByte == 0 ? null : Boolean.valueOf(defaultByte == 1);
        this.id = in.readString();
        // This is the presence byte for order: 1 means an int follows, and any other value yields
        // null with no int read. For order 3 the writer emits 1 then 3; for null it emits only 0.
        byte orderExists = in.readByte();
        if (orderExists == 1) {
            this.order = in.readInt();
        } else {
            this.order = null;
        }
        this.type = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.postNote = in.readString();
        this.percentCompleted = in.readInt();
    }
    
    public int describeContents() {
        return  0;
    }
    
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        Boolean _default = this._default;
        dest.writeByte((byte) (_default == null ? 0 : _default ? 1 : 2));
        dest.writeString(id);
        if (order == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(order);
        }
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(postNote);
        dest.writeInt(percentCompleted);
    }

}
