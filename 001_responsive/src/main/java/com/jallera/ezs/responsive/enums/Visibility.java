/*
 * Visibility choices per breakpoint. toCss joins prefix, media key and suffix, so VISIBLE_INLINE
 * on SM gives "visible-sm-inline", and HIDDEN on XS gives "hidden-xs" because the one-argument
 * constructor uses an empty suffix.
 */
package com.jallera.ezs.responsive.enums;

public enum Visibility {
    VISIBLE_BLOCK("visible-", "-block"),
    VISIBLE_INLINE_BLOCK("visible-", "-inline-block"),
    VISIBLE_INLINE("visible-", "-inline"),
    HIDDEN("hidden-");

    private final String prefix;
    private final String suffix;

    Visibility(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    Visibility(String prefix) {
        this(prefix, "");
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String toCss(Media media) {
        return prefix + media.getKey() + suffix;
    }

}
