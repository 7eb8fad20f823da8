/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.easysite.mvc.controllers;

import com.axemble.easysite.dao.domain.impl.BlockImpl;
import com.axemble.easysite.ui.runtime.ContextHandler;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;

public abstract class AbstractBlockController {
    private BlockImpl blockInstance;

    /** The portal hands the block to its controller before it calls it. */
    public void setBlockInstance(BlockImpl blockInstance) {
        this.blockInstance = blockInstance;
    }

    public BlockImpl getBlockInstance() {
        return blockInstance;
    }

    public abstract void prepareModel(ContextHandler contextHandler, IRenderModel model) throws Exception;

    public abstract void doHandleEvent(ContextHandler contextHandler, String eventName, String eventValue) throws Exception;

    public abstract void doHandleForm(ContextHandler contextHandler) throws Exception;

    public void prepareAlternateModel(ContextHandler contextHandler, IRenderModel model) throws Exception {
        // nothing in the alternate model by default
    }
}
