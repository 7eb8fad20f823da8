/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.interfaces;

import java.util.Collection;

public interface IResourceDefinition {
    String getName();

    Collection<IProperty> getProperties();
}
