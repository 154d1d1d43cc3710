package util;

import java.util.List;

/**
 * Small helpers for lists.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True for a null list and for a list with no items.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
