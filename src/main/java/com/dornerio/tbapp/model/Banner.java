/*
 * Holds a banner title made of display text and the ids of the courses it refers to.
 */
package com.dornerio.tbapp.model;

public class Banner {

    public BannerTitle title;

    public class BannerTitle {
        public String text;
        public String[] courseIds;
    }
}
