/*
 * Pairs a language with a list of strings, mapped by Gson from the language and value keys; the
 * field holding the language is named langauge, while its JSON key is language.
 */
package com.dornerio.tbapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class LangVal {

    @SerializedName("language")
    String langauge;
    @SerializedName("value")
    List<String> values;

    public LangVal(){
    }

    public String getLangauge(){
        return langauge;
    }

    public List<String> getValues(){
        return values;
    }

    public void setLangauge(String langauge){
        this.langauge = langauge;
    }

    public void setValues(List<String> values){
        this.values = values;
    }
}
