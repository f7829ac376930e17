/*
 * Plain data holder for one promotion entry, with public fields and no behavior.
 */
package com.dornerio.tbapp.model;

public class Promotion {
    public String title;
    public String medium;
    public String imgURL;
    public String type;
    public String pid;
    public String _id;
    public boolean isActive;
    public String courseId;
}
