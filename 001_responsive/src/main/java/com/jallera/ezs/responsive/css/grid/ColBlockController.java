/*
 * Column block: base class "col" plus per-media size and offset classes, read from properties
 * named after each Media, such as "MD" and "offsetMD".
 */
package com.jallera.ezs.responsive.css.grid;

import com.axemble.easysite.dao.domain.impl.BlockImpl;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;
import com.jallera.ezs.responsive.enums.Media;

import org.apache.commons.lang.StringUtils;

public class ColBlockController extends AbstractResponsiveBlockController {

    @Override
    protected String getBootstrapCss(BlockImpl block, IRenderModel model) {
        return "col";
    }

    @Override
    protected String getMediaCss(BlockImpl block, Media media) {
        // Empty or missing values are skipped. With MD = "6" and offsetMD = "2" the result is
        // "col-md-6 col-md-offset-2 ", and with neither set it is empty.
        String colSize = block.getPropertyValue(media.toString());
        StringBuilder bootstrapCss = new StringBuilder();
        if (StringUtils.isNotEmpty(colSize)) {
            bootstrapCss.append("col-").append(media.getKey()).append('-').append(colSize);
            bootstrapCss.append(' ');
        }

        String offsetSize = block.getPropertyValue("offset" + media);
        if (StringUtils.isNotEmpty(offsetSize)) {
            bootstrapCss.append("col-").append(media.getKey()).append("-offset-").append(offsetSize);
            bootstrapCss.append(' ');
        }

        return bootstrapCss.toString();
    }
}
