/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.modules;

import com.axemble.vdoc.sdk.impl.ExecutionContext;
import com.axemble.vdoc.sdk.interfaces.IUser;

public interface ISiteModule extends IModule {
    IUser getLoggedOnUser();

    String getStaticString(String key);

    ExecutionContext getExecutionContext();
}
