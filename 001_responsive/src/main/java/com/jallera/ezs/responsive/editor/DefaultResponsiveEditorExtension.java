/*
 * Editor hook run after a responsive element's form loads. It fills the four media label fields
 * with localized strings for XS, SM, MD and LG, then registers a script that restyles the property
 * tables.
 */
package com.jallera.ezs.responsive.editor;

import com.axemble.vdoc.sdk.document.extensions.BaseEditorExtension;
import com.axemble.vdp.ui.framework.foundation.Navigator;

public class DefaultResponsiveEditorExtension extends BaseEditorExtension {

    public boolean onAfterLoad() {
        getDocument().getAbstractFieldByName("labelXS").setValue(getSiteModule().getStaticString("LG_EZS_RESPONSIVE_LABEL_MEDIA_XS"));
        getDocument().getAbstractFieldByName("labelSM").setValue(getSiteModule().getStaticString("LG_EZS_RESPONSIVE_LABEL_MEDIA_SM"));
        getDocument().getAbstractFieldByName("labelMD").setValue(getSiteModule().getStaticString("LG_EZS_RESPONSIVE_LABEL_MEDIA_MD"));
        getDocument().getAbstractFieldByName("labelLG").setValue(getSiteModule().getStaticString("LG_EZS_RESPONSIVE_LABEL_MEDIA_LG"));

        // client-side layout fix for the editor form, reapplied after every ajax call
        String fixFormSkinScript = "$(document).bind('ajaxComplete', fixFormSkin);"
                + "function fixFormSkin(){"
                + "$('.easysite-editor-edit .section-content table').attr('style','display: block;');"
                + "$('.PROPERTIES_DEF .section-content td').attr('style','display: inline-block;width: 10%;');"
                + "$('.PROPERTIES_DEF .section-content tr td:first-child').attr('style','width: 20%;');"
                + "$('.ADVANCED_PROPERTIES_DEF .section-content > table > tbody > tr > td').attr('style','display: inline-block;width: 15%;');"
                + "$('.ADVANCED_PROPERTIES_DEF .section-content tr td:nth-child(2n+3)').attr('style','display: none;');"
                + "$('.ADVANCED_PROPERTIES_DEF .section-content > table > tbody, .ADVANCED_PROPERTIES_DEF .section-content > table > tbody > tr').attr('style','width: 100%; display:block');"
                + "}"
                + "fixFormSkin();";

        // The script binds fixFormSkin to jQuery's ajaxComplete and then calls it once. Binding it
        // before its definition works because function declarations are hoisted. Cells become
        // inline blocks at fixed widths, and in advanced properties every second cell from the
        // third is hidden.
        Navigator.getNavigator().getRootNavigator().addRenderScriptAfterLoad(fixFormSkinScript);
        return true;
    }
}
