/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.easysite.dao.domain.impl;

import java.util.Properties;

/** A block or an element of a page, with the values that the page's editor stored for it. */
public class ContentNodeImpl {
    protected final Properties values;

    public ContentNodeImpl(Properties values) {
        this.values = values;
    }

    public String getCssClass() {
        return values.getProperty("cssClass");
    }

    public String getSysname() {
        return values.getProperty("sysname");
    }
}
