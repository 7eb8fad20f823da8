/*
 * Bootstrap breakpoints; getKey lower-cases the name, e.g. MD gives "md".
 */
package com.jallera.ezs.responsive.enums;

public enum Media {
    XS, SM, MD, LG;

    public String getKey() {
        return toString().toLowerCase();
    }
}
