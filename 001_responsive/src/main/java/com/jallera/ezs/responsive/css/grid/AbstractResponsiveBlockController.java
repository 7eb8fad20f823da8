/*
 * Builds a block's bootstrapClass for both the normal and the alternate render model: the
 * subclass's base CSS first, then, for each Media in declaration order, its size classes and any
 * visibility class. System attributes are set through ResponsiveUtils only in the normal path.
 * Form and event handlers do nothing.
 */
package com.jallera.ezs.responsive.css.grid;

import com.axemble.easysite.dao.domain.impl.BlockImpl;
import com.axemble.easysite.mvc.controllers.AbstractBlockController;
import com.axemble.easysite.ui.runtime.ContextHandler;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;
import com.jallera.ezs.responsive.enums.Media;
import com.jallera.ezs.responsive.enums.Visibility;
import com.jallera.ezs.responsive.utils.ResponsiveUtils;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractResponsiveBlockController extends AbstractBlockController {

    public void prepareModel(ContextHandler contextHandler, IRenderModel model) throws Exception {
        BlockImpl block = getBlockInstance();
        ResponsiveUtils.initSystemClasses(model, block);
        String bootstrapCss = generateBootstrapCss(model, block);
        model.setValue("bootstrapClass", bootstrapCss + getMediaCss(block));
    }

    /**
     * Adds a trailing space only when the base CSS is non-empty, so "row" becomes "row " and an
     * empty base adds nothing before the media classes.
     */
    private String generateBootstrapCss(IRenderModel model, BlockImpl block) {
        StringBuilder bootstrapCss = new StringBuilder(getBootstrapCss(block, model));
        if(StringUtils.isNotEmpty(bootstrapCss)) {
            bootstrapCss.append(' ');
        }
        return bootstrapCss.toString();
    }

    public void doHandleEvent(ContextHandler contextHandler, String eventName, String eventValue) throws Exception {
    }

    public void doHandleForm(ContextHandler contextHandler) throws Exception {
    }

    @Override
    public void prepareAlternateModel(ContextHandler contextHandler, IRenderModel model) throws Exception {
        super.prepareAlternateModel(contextHandler, model);
        BlockImpl block = getBlockInstance();
        String bootstrapCss = generateBootstrapCss(model, block);
        model.setValue("bootstrapClass", bootstrapCss + " " + getMediaCss(block));
    }

    protected abstract String getBootstrapCss(BlockImpl block, IRenderModel model);

    /**
     * Walks XS, SM, MD, LG in turn and puts a space after each class. For a block whose only set
     * property is visibleLG = HIDDEN, this gives "hidden-lg ".
     */
    private String getMediaCss(BlockImpl block) {
        StringBuilder bootstrapCss = new StringBuilder();
        for (Media media : Media.values()) {
            String mediaCss = getMediaCss(block, media);
            if (StringUtils.isNotEmpty(mediaCss)) {
                bootstrapCss.append(mediaCss);
                bootstrapCss.append(' ');
            }
            appendVisibleCss(block, bootstrapCss, media);
        }
        return bootstrapCss.toString();
    }

    protected abstract String getMediaCss(BlockImpl block, Media media);

    /**
     * Reads the property named "visible" plus the media name, e.g. "visibleSM". When set, it must
     * name a Visibility constant, or valueOf throws IllegalArgumentException; a missing property
     * adds nothing.
     */
    private void appendVisibleCss(BlockImpl block, StringBuilder bootstrapCss, Media media) {
        String colVisibility = block.getPropertyValue("visible" + media);
        if (colVisibility != null) {
            Visibility visibility = Visibility.valueOf(colVisibility);
            bootstrapCss.append(visibility.toCss(media));
            bootstrapCss.append(' ');
        }
    }

}
