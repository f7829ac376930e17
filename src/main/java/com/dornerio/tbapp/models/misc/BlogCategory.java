/*
 * Models a blog category node and builds a forest of such nodes from a map keyed by id. Each
 * category carries its child ids as strings in children. createTreeFromMap resolves those ids
 * through the same map into childrenCategories and returns the categories whose parent is "0" as
 * roots. The expanded and checked flags hold view state that no logic here depends on.
 */
package com.dornerio.tbapp.models.misc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BlogCategory implements Cloneable {
    public String name, id, ttid, parent;
    public int posts_count;
    public boolean following;
    public boolean isExpanded = false, isChecked = false;
    public List<BlogCategory> childrenCategories = null;
    public String[] children;

    public BlogCategory(String parentId, String ttid, String name, int post_count, boolean following, String parent, String[] children, List<BlogCategory> childrenCategoryList) {
        this.id = parentId;
        this.ttid = ttid;
        this.name = name;
        this.posts_count = post_count;
        this.following = following;
        this.parent = parent;
        this.children = children;
        this.childrenCategories = childrenCategoryList;
    }

    /**
     * Looks up each child id in the map and appends the result; an id missing from the map appends
     * null.
     */
    private static void addChildrenFromIdsForCategory(BlogCategory category, Map<String, BlogCategory> idCategoryMap) {
        String[] categoryChildrenIds = category.getChildrenIds();
        for (String id: categoryChildrenIds) {
            category.addChild(idCategoryMap.get(id));
        }
    }

    /**
     * Every category needs a non-null parent, or the equals call throws. Children are appended
     * rather than replaced, so running this twice on the same map adds each child twice; call
     * removeChildren first to rebuild. Roots come out in the map's iteration order.
     */
    public static List<BlogCategory> createTreeFromMap(Map<String, BlogCategory> idCategoryMap) {
        Iterator blogCategoryMapIterator = idCategoryMap.entrySet().iterator();
        List<BlogCategory> tree = new ArrayList<>();
        while (blogCategoryMapIterator.hasNext()) {
            Map.Entry<String, BlogCategory> entry = (Map.Entry<String, BlogCategory>) blogCategoryMapIterator.next();

            BlogCategory blogCategory = entry.getValue();

            // Categories whose parent is "0" are roots of the tree
            if (blogCategory.getParent().equals("0")) {
                tree.add(blogCategory);
            }

            if (blogCategory.getChildrenIds() != null) {
                if (blogCategory.getChildrenIds().length != 0) {
                    addChildrenFromIdsForCategory(blogCategory, idCategoryMap);
                }
            }

        }
        return tree;
    }

    public void setNewChildren(ArrayList<BlogCategory> children) {
        this.childrenCategories = children;
    }

    public void addChild(BlogCategory child) {
        if (this.childrenCategories == null) {
            this.childrenCategories = new ArrayList<>();
        }
        this.childrenCategories.add(child);
    }

    public void removeChildren() {
        if (this.childrenCategories != null) {
            childrenCategories.clear();
        }
    }

    public void test() {

    }

    /**
     * super.clone is shallow, so the copy shares the childrenCategories list and the children
     * array with the original.
     */
    public BlogCategory clone() throws CloneNotSupportedException {
        return (BlogCategory)super.clone();
    }

    public String getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns ttid, not the id field that the constructor sets from parentId.
     */
    public String getId() {
        return ttid;
    }

    public List<BlogCategory> getChildren() {
        return childrenCategories;
    }

    public String[] getChildrenIds() {
        return children;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isExpanded() {
        return this.isExpanded;
    }

    public boolean isChecked() {
        return this.isChecked;
    }
}
