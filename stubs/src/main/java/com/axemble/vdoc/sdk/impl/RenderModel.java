/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.impl;

import com.axemble.vdoc.sdk.interfaces.IRenderModel;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/** The values handed to the template: those the portal fills in first, then those the controller fills. */
public class RenderModel implements IRenderModel {
    private final Map<Object, Object> values = new HashMap<>();
    private final SortedMap<String, Object> filled = new TreeMap<>();

    public RenderModel(Map<?, ?> values) {
        this.values.putAll(values);
    }

    public Object getValue(String name) {
        return filled.containsKey(name) ? filled.get(name) : values.get(name);
    }

    public void setValue(String name, Object value) {
        filled.put(name, value);
    }

    public SortedMap<String, Object> getFilledValues() {
        return filled;
    }
}
