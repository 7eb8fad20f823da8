/*
 * Base for grid blocks with no per-media size classes: getMediaCss yields empty, so only
 * visibility classes follow the base CSS.
 */
package com.jallera.ezs.responsive.css.grid;

import com.axemble.easysite.dao.domain.impl.BlockImpl;
import com.jallera.ezs.responsive.enums.Media;

public abstract class AbstractBasicResponsiveBlockController extends AbstractResponsiveBlockController {

    @Override
    protected String getMediaCss(BlockImpl block, Media media) {
        return "";
    }
}
