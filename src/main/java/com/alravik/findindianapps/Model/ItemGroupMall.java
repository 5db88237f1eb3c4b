/*
 * getListItem returns the stored list itself, not a copy, so any change by a caller shows in the
 * group.
 */
package com.alravik.findindianapps.Model;

import java.util.List;

/**
 * One shop group: a header and its products.
 */
public class ItemGroupMall {
    private String headerTitle;
    private List<ItemMall> listItem;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public List<ItemMall> getListItem() {
        return listItem;
    }
}
