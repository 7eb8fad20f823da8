/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdp.utils;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Collection<T> cast(Collection<?> collection, Class<T> type) {
        Collection<T> cast = new ArrayList<>();
        for (Object item : collection) {
            cast.add(type.cast(item));
        }
        return cast;
    }
}
