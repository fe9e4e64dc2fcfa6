/*
 * Tree node for the ordering. subItems starts as an empty list, so items without sub-items carry
 * an empty, non-null list.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

/**
 * One visible item of the ordering sent with onItemsSet; a shared reader carries its entries as
 * sub-items.
 */
public class OpenpathOrderingItem {
    public int id;
    public String type;
    public ArrayList<OpenpathOrderingItem> subItems = new ArrayList<>();

    OpenpathOrderingItem(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
