/*
 * Row block whose base class is always "row", with no per-media size classes, so only visibility
 * classes can follow it.
 */
package com.jallera.ezs.responsive.css.grid;

import com.axemble.easysite.dao.domain.impl.BlockImpl;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;

public class RowBlockController extends AbstractBasicResponsiveBlockController {

    @Override
    protected String getBootstrapCss(BlockImpl block, IRenderModel model) {
        return "row";
    }

}
