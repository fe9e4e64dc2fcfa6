package com.oblevex.justinmobile.obscured;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Same elements, in any order, the same number of times. */
    public static <T> boolean equals(List<T> a, List<T> b) {
        if (a.size() != b.size()) {
            return false;
        }
        java.util.List<T> rest = new java.util.ArrayList<>(b);
        for (T item : a) {
            if (!rest.remove(item)) {
                return false;
            }
        }
        return true;
    }
}
