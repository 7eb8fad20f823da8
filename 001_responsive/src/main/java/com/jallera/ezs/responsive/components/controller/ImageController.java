/*
 * Image component controller: it sends src, alternative and url through bookmark evaluation and
 * builds the image CSS from the shape and responsive settings.
 */
package com.jallera.ezs.responsive.components.controller;

import com.axemble.vdoc.sdk.interfaces.IRenderModel;
import com.jallera.ezs.responsive.enums.ShapeImage;

import java.util.List;

public class ImageController extends AbstractResponsiveComponentController {

    @Override
    protected List<String> getFieldsWithBookmarks() {
        List<String> fields = super.getFieldsWithBookmarks();
        fields.add("src");
        fields.add("alternative");
        fields.add("url");
        return fields;
    }

    @Override
    protected String getBootstrapCss(IRenderModel renderModel) {
        // shape must name a ShapeImage constant. When responsive is "true", the result is that
        // constant's class followed by " img-responsive"; any other value, or null, leaves only
        // the shape class.
        ShapeImage shape = ShapeImage.valueOf((String) renderModel.getValue("shape"));
        StringBuilder classes = new StringBuilder(shape.getCssClass());
        Boolean responsive = Boolean.valueOf((String) renderModel.getValue("responsive"));
        if(responsive) {
            classes.append(" img-responsive");
        }
        return classes.toString();
    }

}
