package com.pt.englishGrammerBook.model;

/**
 * One child row of an expandable list: its 1-based sequence in the group, name, month and price.
 */
public class ExpandableChild {

    private String sequence;
    private String name;
    private String month;
    private String price;

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
