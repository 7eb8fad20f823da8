/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdp.ui.framework.foundation;

import java.util.ArrayList;
import java.util.List;

/** The page's navigator, its own root here: it keeps the scripts that the portal renders after the page loads. */
public class Navigator {
    private static final Navigator NAVIGATOR = new Navigator();

    private final List<String> renderScriptsAfterLoad = new ArrayList<>();

    public static Navigator getNavigator() {
        return NAVIGATOR;
    }

    public Navigator getRootNavigator() {
        return this;
    }

    public void addRenderScriptAfterLoad(String script) {
        renderScriptsAfterLoad.add(script);
    }

    public List<String> getRenderScriptsAfterLoad() {
        return renderScriptsAfterLoad;
    }
}
