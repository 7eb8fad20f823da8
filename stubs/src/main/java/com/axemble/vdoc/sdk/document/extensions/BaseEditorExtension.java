/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.document.extensions;

import com.axemble.easysite.ui.servlets.EzsToken;
import com.axemble.vdoc.sdk.document.Document;
import com.axemble.vdoc.sdk.modules.ISiteModule;

public abstract class BaseEditorExtension {
    private Document document;

    /** The portal hands the editor's document to the extension before it loads the form. */
    public void setDocument(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    public ISiteModule getSiteModule() {
        return EzsToken.getSiteModule();
    }

    public boolean onAfterLoad() {
        return true;
    }
}
