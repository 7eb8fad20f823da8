/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.document;

import java.util.HashMap;
import java.util.Map;

/** The document of an editor's form: its fields by name. */
public class Document {
    private final Map<String, Field> fields = new HashMap<>();

    public Document(String... fieldNames) {
        for (String name : fieldNames) {
            fields.put(name, new Field());
        }
    }

    public Field getAbstractFieldByName(String name) {
        return fields.get(name);
    }
}
