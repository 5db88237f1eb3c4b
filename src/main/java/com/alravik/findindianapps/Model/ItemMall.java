/*
 * Plain String fields with getters only, so serializing it needs no other Serializable type.
 */
package com.alravik.findindianapps.Model;

import java.io.Serializable;

/**
 * One shop product. It is Serializable because a group's list travels to MallItemActivity as an
 * Intent extra.
 */
public class ItemMall implements Serializable {
    /**
     * A store link may be the word none rather than a URL; the product screen then starts nothing
     * for that button.
     */
    private String name,image,company,description,amazonLink,flipkartLink;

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

    public String getAmazonLink() {
        return amazonLink;
    }

    public String getFlipkartLink() {
        return flipkartLink;
    }
}
