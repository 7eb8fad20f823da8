/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk;

import com.axemble.vdoc.sdk.impl.FileCenter;
import com.axemble.vdoc.sdk.impl.Portal;
import com.axemble.vdoc.sdk.modules.IDirectoryModule;
import com.axemble.vdoc.sdk.modules.ILibraryModule;
import com.axemble.vdoc.sdk.modules.IModule;
import com.axemble.vdoc.sdk.modules.IWorkflowModule;

public final class Modules {
    private Modules() {
    }

    public static ILibraryModule getLibraryModule() {
        return new FileCenter(Portal.get().getSetting("filecenter"));
    }

    public static IDirectoryModule getDirectoryModule() {
        return new FileCenter(Portal.get().getSetting("filecenter"));
    }

    public static IWorkflowModule getWorkflowModule() {
        return Portal.get();
    }

    public static void releaseModule(IModule module) {
        // the stand-in's modules hold nothing to release
    }
}
