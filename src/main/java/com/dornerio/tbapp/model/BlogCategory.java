/*
 * Models one blog category and links flat categories into a tree. createTreeFromMap walks a map
 * keyed by id and collects categories whose parent is "0" as roots. It attaches each category's
 * children by looking up its child ids in the same map, so the map and the tree share the same
 * node objects. The expanded and checked flags live on each object, and clone is shallow, so a
 * clone shares its child-id array and child list with the original.
 */
package com.dornerio.tbapp.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BlogCategory implements Cloneable {
    String id;
    String name;
    int posts_count;
    public boolean following;
    public String ttid;
    String parent;
    String[] children;
    List<BlogCategory> childrenCategories;

    boolean isExpanded = false;
    boolean isChecked = false;

    public BlogCategory(String id, String ttid, String name, int posts_count, boolean following, String parent, String[] children, List<BlogCategory> childrenCategories) {
        this.id = id;
        this.ttid = ttid;
        this.name = name;
        this.posts_count = posts_count;
        this.following = following;
        this.parent = parent;
        this.children = children;
        this.childrenCategories = childrenCategories;
    }

    /**
     * Appends the map entry for each child id in array order. An id missing from the map adds a
     * null child.
     */
    private static void addChildrenFromIdsForCategory(BlogCategory category, Map<String, BlogCategory> categoriesMap) {
        String[] children = category.getChildrenIds();
        for (String childId : children) {
            BlogCategory child = categoriesMap.get(childId);
            category.addChild(child);
        }
    }

    /**
     * Roots are only nodes whose parent is exactly "0", so parent must be non-null. Root order
     * follows the map's iteration order. Children are appended to any existing list, so calling
     * this twice on the same map duplicates children unless removeChildren runs first.
     */
    public static List<BlogCategory> createTreeFromMap(Map<String, BlogCategory> categoriesMap) {
        Iterator<Map.Entry<String, BlogCategory>> itr = categoriesMap.entrySet().iterator();
        List<BlogCategory> categories = new ArrayList<>();
        while (itr.hasNext()) {
            Map.Entry<String, BlogCategory> catItem = itr.next();
            BlogCategory cat = catItem.getValue();

            if (cat.parent.equals("0")) {//add the top level node here
                categories.add(cat);
            }

            // A category with no child ids is skipped, leaving its child list untouched.
            if (cat.getChildrenIds() == null || cat.getChildrenIds().length == 0) {
                continue;
            }
            addChildrenFromIdsForCategory(cat, categoriesMap);
        }

        return categories;
    }

    /**
     * The list is created lazily, so getChildren returns null for a node that was never given
     * children.
     */
    public void addChild(BlogCategory cat) {
        if (childrenCategories == null) {
            childrenCategories = new ArrayList<>();
        }
        childrenCategories.add(cat);
    }

    public List<BlogCategory> getChildren() {
        return childrenCategories;
    }

    public String[] getChildrenIds() {
        return children;
    }

    /**
     * This returns ttid, not the id field.
     */
    public String getId() {
        return ttid;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Clears the list in place. Anything else holding the same list, including a clone, sees it
     * emptied.
     */
    public void removeChildren() {
        if (childrenCategories != null)
            childrenCategories.clear();
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Stores the passed list itself rather than a copy, so later changes to that list show here.
     */
    public void setNewChildren(ArrayList<BlogCategory> children) {
        childrenCategories = children;
    }

    protected void test() {

    }
    @Override
    public BlogCategory clone() throws CloneNotSupportedException {
        return (BlogCategory) super.clone();
    }
}
