/* Stand-in for the maker's commons library (com.jallera.sdk.commons), which no registry serves. */
package com.jallera.sdk.commons.backend.bookmarks;

import java.util.Map;

public class BookmarkHelper {

    /** The template with each occurrence of each key replaced by its value, a null value as empty text. */
    public String buildString(String template, Map<String, String> values) {
        String result = template;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return result;
    }
}
