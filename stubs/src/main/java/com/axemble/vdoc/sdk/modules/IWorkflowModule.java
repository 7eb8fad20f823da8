/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.modules;

public interface IWorkflowModule extends IModule {
    String getStaticString(String key);
}
