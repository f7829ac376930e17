/*
 * Describes one named dashboard layout: a type string and the ordered list of component names it
 * shows. defaultSequence carries a built-in set of such layouts as JSON text whose shape matches
 * this class, and components stays null until setComponents is called.
 */
package com.dornerio.tbapp.models.dashboard.firebaseComponentSequence;

import java.util.ArrayList;

public class DashboardComponent {

    public String type;
    public ArrayList<Component> components = null;

    /**
     * The JSON is an array of four objects, each with a type and a components array whose elements
     * hold a single component key, the same shape as Component. The lists hold 19, 16, 17 and 16
     * entries; each begins with banner, quick bar, referral coupon and ca news cards and ends with
     * professional skills. Only the first lists article section, and only the third lists your
     * live coaching.
     */
    public String defaultSequence = "[{\"type\":\"default\",\"components\":[{\"component\":\"banner\"},{\"component\":\"quick bar\"},{\"component\":\"referral coupon\"},{\"component\":\"ca news cards\"},{\"component\": \"super pitch or recent\"},{\"component\":\"continue practice\"},{\"component\":\"suggested practice\"},{\"component\":\"masterclass lessons\"},{\"component\":\"upcoming live coaching\"},{\"component\":\"your exams\"},{\"component\":\"enrolled test series\"},{\"component\":\"suggested test series\"},{\"component\":\"paused tests\"},{\"component\":\"latest quizzes\"},{\"component\":\"continue practice or practice\"},{\"component\":\"complete your profile\"},{\"component\":\"are you preparing for exams below\"},{\"component\":\"article section\"},{\"component\":\"professional skills\"}]},{\"type\":\"testbook_pass\",\"components\":[{\"component\":\"banner\"},{\"component\":\"quick bar\"},{\"component\":\"referral coupon\"},{\"component\":\"ca news cards\"},{\"component\": \"super pitch or recent\"},{\"component\":\"continue practice\"},{\"component\":\"suggested practice\"},{\"component\":\"enrolled test series\"},{\"component\":\"masterclass lessons\"},{\"component\":\"upcoming live coaching\"},{\"component\":\"referral card\"},{\"component\":\"suggested test series\"},{\"component\":\"your exams\"},{\"component\":\"paused tests\"},{\"component\":\"complete your profile\"},{\"component\":\"professional skills\"}]},{\"type\":\"testbook_pass_and_select\",\"components\":[{\"component\":\"banner\"},{\"component\":\"quick bar\"},{\"component\":\"referral coupon\"},{\"component\":\"ca news cards\"},{\"component\": \"super pitch or recent\"},{\"component\":\"continue practice\"},{\"component\":\"suggested practice\"},{\"component\":\"your live coaching\"},{\"component\":\"enrolled test series\"},{\"component\":\"masterclass lessons\"},{\"component\":\"upcoming live coaching\"},{\"component\":\"referral card\"},{\"component\":\"suggested test series\"},{\"component\":\"your exams\"},{\"component\":\"paused tests\"},{\"component\":\"complete your profile\"},{\"component\":\"professional skills\"}]},{\"type\":\"testbook_pass_expired\",\"components\":[{\"component\":\"banner\"},{\"component\":\"quick bar\"},{\"component\":\"referral coupon\"},{\"component\":\"ca news cards\"},{\"component\": \"super pitch or recent\"},{\"component\":\"continue practice\"},{\"component\":\"suggested practice\"},{\"component\":\"your exams\"},{\"component\":\"enrolled test series\"},{\"component\":\"masterclass lessons\"},{\"component\":\"upcoming live coaching\"},{\"component\":\"suggested test series\"},{\"component\":\"paused tests\"},{\"component\":\"latest quizzes\"},{\"component\":\"complete your profile\"},{\"component\":\"professional skills\"}]}]";

    public ArrayList<Component> getComponents() {
        return this.components;
    }

    /**
     * Returns the same built-in text for every instance unless the field is reassigned, since
     * defaultSequence is public and not final.
     */
    public String getDefaultSequence(){
        return defaultSequence;
    }

    /**
     * Null until setType is called; in the built-in text, type names the layout that a components
     * list belongs to.
     */
    public String getType() {
        return this.type;
    }

    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }

    public void setType(String type) {
        this.type = type;
    }

}
