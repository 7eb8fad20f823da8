/*
 * Container block with no size classes: the base class is "container-fluid" when fluid is missing
 * or "true" in any case, otherwise "container".
 */
package com.jallera.ezs.responsive.css.grid;

import com.axemble.easysite.dao.domain.impl.BlockImpl;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;

public class ContainerBlockController extends AbstractBasicResponsiveBlockController {

    @Override
    protected String getBootstrapCss(BlockImpl block, IRenderModel model) {
        StringBuilder bootstrapCss = new StringBuilder("container");
        if(Boolean.valueOf(block.getPropertyValue("fluid", "true"))) {
            bootstrapCss.append("-fluid");
        }
        return bootstrapCss.toString();
    }

}
