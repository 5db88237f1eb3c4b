/*
 * Getters only, no setters: after Gson builds it the values stay fixed, and a key absent from the
 * JSON makes its getter return null.
 */
package com.alravik.findindianapps.Model;

/**
 * One app of the catalogue, filled from the bundled catalogue data by field name.
 */
public class ItemData {
    private String name,image,company,description,link;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
