/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.easysite.dao.domain.impl;

import java.util.Properties;

/** The instance of a component on a page: it also stands for the component whose values it holds. */
public class ElementImpl extends ContentNodeImpl {
    public ElementImpl(Properties values) {
        super(values);
    }

    public Object getValue(String name) {
        return values.getProperty(name);
    }

    public Properties getValues() {
        return values;
    }
}
