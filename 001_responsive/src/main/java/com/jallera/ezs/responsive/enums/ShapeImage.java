/*
 * Each image shape carries the CSS class name that getCssClass returns for it, fixed when its
 * constant is built.
 */
package com.jallera.ezs.responsive.enums;

public enum ShapeImage {
    NONE(""),
    ROUNDED("img-rounded"),
    CIRCLE("img-circle"),
    THUMBNAIL("img-thumbnail");

    private final String cssClass;

    ShapeImage(String cssClass) {
        this.cssClass = cssClass;
    }

    public String getCssClass() {
        return cssClass;
    }

}
