/*
 * Holds carousel settings as separate lists of strings and booleans, one list per column name. The
 * fields carry no Gson annotations, so any JSON mapping uses the field names exactly as written,
 * in lowercase. Nothing here ties the lengths of the lists together, so code that reads several
 * lists with one index must check each size.
 */
package com.dornerio.tbapp.model.carousel;

import java.util.List;

public class Columns {

    /**
     * Every list starts null and stays null until it is set or filled from input, so getters can
     * return null.
     */
    private List<String> key = null;
    private List<String> title = null;
    private List<String> imageurl = null;
    private List<String> deeplink = null;
    private List<String> showfrom = null;
    private List<String> showtill = null;
    /**
     * Boxed Boolean elements, so an entry may be null, and unboxing such an entry throws.
     */
    private List<Boolean> enabletimer = null;
    private List<String> timerstarttime = null;
    private List<String> timerendtime = null;
    private List<String> timertext = null;

    public List<String> getDeeplink() {
        return deeplink;
    }

    public List<String> getImageurl() {
        return imageurl;
    }

    public List<String> getKey() {
        return key;
    }

    public List<String> getTitle() {
        return title;
    }

    /**
     * The getter names keep the lowercase field spelling, so callers write getenabletimer and the
     * like, not camel-cased forms.
     */
    public List<Boolean> getenabletimer() {
        return enabletimer;
    }

    public List<String> getshowfrom() {
        return showfrom;
    }

    public List<String> getshowtill() {
        return showtill;
    }

    public List<String> gettimerendtime() {
        return timerendtime;
    }

    public List<String> gettimerstarttime() {
        return timerstarttime;
    }

    public List<String> gettimertext() {
        return timertext;
    }

    public void setDeeplink(List<String> deeplink) {
        this.deeplink = deeplink;
    }

    public void setImageurl(List<String> imageurl) {
        this.imageurl = imageurl;
    }

    public void setKey(List<String> key) {
        this.key = key;
    }

    public void setTitle(List<String> title) {

        this.title = title;
    }

    public void setenabletimer(List<Boolean> enabletimer) {

    }

    public void setshowfrom(List<String> showfrom) {

        this.showfrom = showfrom;
    }

    public void setshowtill(List<String> showtill) {

        this.showtill = showtill;
    }

    public void settimerendtime(List<String> timerendtime) {

    }

    public void settimerstarttime(List<String> timerstarttime) {

    }

    public void settimertext(List<String> timertext) {

    }

}
