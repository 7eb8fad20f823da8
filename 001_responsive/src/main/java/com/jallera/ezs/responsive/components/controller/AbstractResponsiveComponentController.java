/*
 * Fills a component's render model in a fixed order: the element's system attributes, then the
 * bootstrapClass value from the subclass, then each listed field rewritten through
 * evaluateBookmarks. Subclasses supply the CSS through getBootstrapCss and extend the field list;
 * events are ignored.
 */
package com.jallera.ezs.responsive.components.controller;

import com.axemble.easysite.dao.domain.impl.ElementImpl;
import com.axemble.vdoc.sdk.impl.base.BaseComponentController;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;
import com.jallera.ezs.responsive.utils.ResponsiveUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractResponsiveComponentController extends BaseComponentController {

    protected void prepareModel(IRenderModel renderModel) throws Exception {
        ElementImpl element = getElementInstance();
        ResponsiveUtils.initSystemClasses(renderModel, element);
        renderModel.setValue("bootstrapClass", getBootstrapCss(renderModel));
        // Each listed field must hold a String or null, because of the cast below. The base list
        // is empty, so nothing is rewritten unless a subclass adds names.
        List<String> fieldWithBookmarks = getFieldsWithBookmarks();
        for(String fieldWithBookmark : fieldWithBookmarks) {
            String value = (String) renderModel.getValue(fieldWithBookmark);
            value = evaluateBookmarks(value);
            renderModel.setValue(fieldWithBookmark, value);
        }
    }

    protected void processEvent(String eventName, String eventValue) throws Exception {
    }

    protected List<String> getFieldsWithBookmarks() {
        return new ArrayList<>();
    }

    protected abstract String getBootstrapCss(IRenderModel renderModel);
}
