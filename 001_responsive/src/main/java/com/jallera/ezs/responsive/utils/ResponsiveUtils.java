/*
 * Static helper that copies a content node's CSS class and system name into the render model as
 * cssClass and id; it cannot be instantiated.
 */
package com.jallera.ezs.responsive.utils;

import com.axemble.easysite.dao.domain.impl.ContentNodeImpl;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;

public class ResponsiveUtils {
    private ResponsiveUtils() {
        // don't use me
    }

    public static void initSystemClasses(IRenderModel model, ContentNodeImpl contentNode) {
        // sys attributes
        model.setValue("cssClass", contentNode.getCssClass());
        model.setValue("id", contentNode.getSysname());
    }
}
