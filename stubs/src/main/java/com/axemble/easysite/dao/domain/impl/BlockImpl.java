/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.easysite.dao.domain.impl;

import java.util.Properties;

public class BlockImpl extends ContentNodeImpl {
    public BlockImpl(Properties properties) {
        super(properties);
    }

    public String getPropertyValue(String name) {
        return values.getProperty(name);
    }

    public String getPropertyValue(String name, String defaultValue) {
        return values.getProperty(name, defaultValue);
    }
}
