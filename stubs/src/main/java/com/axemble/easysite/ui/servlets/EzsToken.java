/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.easysite.ui.servlets;

import com.axemble.vdoc.sdk.impl.Portal;
import com.axemble.vdoc.sdk.modules.ISiteModule;

public final class EzsToken {
    private EzsToken() {
    }

    public static ISiteModule getSiteModule() {
        return Portal.get();
    }
}
