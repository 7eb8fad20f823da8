/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.impl.base;

import com.axemble.easysite.dao.domain.impl.ElementImpl;
import com.axemble.easysite.ui.servlets.EzsToken;
import com.axemble.vdoc.sdk.impl.Portal;
import com.axemble.vdoc.sdk.impl.RenderModel;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;
import com.axemble.vdoc.sdk.modules.ISiteModule;
import com.jallera.sdk.commons.backend.bookmarks.BookmarkHelper;

import java.io.Serializable;

public abstract class BaseComponentController implements Serializable {
    private static final long serialVersionUID = 1L;

    private ElementImpl elementInstance;

    /** What the portal calls to render the element: the model holds the element's values, then the controller's. */
    public RenderModel render(ElementImpl element) throws Exception {
        elementInstance = element;
        RenderModel model = new RenderModel(element.getValues());
        prepareModel(model);
        return model;
    }

    protected abstract void prepareModel(IRenderModel renderModel) throws Exception;

    protected abstract void processEvent(String eventName, String eventValue) throws Exception;

    public ElementImpl getElementInstance() {
        return elementInstance;
    }

    public ElementImpl getComponent() {
        return elementInstance;
    }

    public ISiteModule getSiteModule() {
        return EzsToken.getSiteModule();
    }

    public String evaluateBookmarks(String value) {
        return value == null ? null : new BookmarkHelper().buildString(value, Portal.get().getBookmarks());
    }
}
