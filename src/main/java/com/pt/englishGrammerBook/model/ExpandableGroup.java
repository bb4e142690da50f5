package com.pt.englishGrammerBook.model;

import java.util.ArrayList;

/**
 * One group row of an expandable list with its child rows.
 */
public class ExpandableGroup {

    private String name;
    // Starts empty: callers read its size on a new group.
    private ArrayList<ExpandableChild> productList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ExpandableChild> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ExpandableChild> productList) {
        this.productList = productList;
    }
}
