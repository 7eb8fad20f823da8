/*
 * Checks the values that the grid, image and editor code leave behind for given property sets.
 * values() builds the properties and restarts the static Portal on them, so each test's settings
 * and bookmarks are current when its controller runs. prepare() hands the same properties to a
 * block controller as its BlockImpl, then fills a fresh model in either the normal or the
 * alternate way.
 */
package com.jallera.ezs.responsive;

import com.axemble.easysite.dao.domain.impl.BlockImpl;
import com.axemble.easysite.dao.domain.impl.ElementImpl;
import com.axemble.easysite.mvc.controllers.AbstractBlockController;
import com.axemble.easysite.ui.runtime.ContextHandler;
import com.axemble.vdoc.sdk.document.Document;
import com.axemble.vdoc.sdk.impl.Portal;
import com.axemble.vdoc.sdk.impl.RenderModel;
import com.axemble.vdp.ui.framework.foundation.Navigator;
import com.jallera.ezs.responsive.components.controller.ImageController;
import com.jallera.ezs.responsive.css.grid.ColBlockController;
import com.jallera.ezs.responsive.css.grid.ContainerBlockController;
import com.jallera.ezs.responsive.css.grid.RowBlockController;
import com.jallera.ezs.responsive.editor.DefaultResponsiveEditorExtension;

import org.junit.Test;

import java.util.Collections;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ResponsiveJobsTest {

    /**
     * Arguments pair as key then value, so an odd count throws ArrayIndexOutOfBoundsException on
     * the last key. No arguments give an empty table and a portal with no settings.
     */
    private static Properties values(String... keyValues) {
        Properties values = new Properties();
        for (int i = 0; i < keyValues.length; i += 2) {
            values.setProperty(keyValues[i], keyValues[i + 1]);
        }
        Portal.start(values);
        return values;
    }

    /**
     * The model starts from an empty map, so getValue returns only what the controller set, never
     * the block's own values.
     */
    private static RenderModel prepare(AbstractBlockController controller, Properties values, boolean alternate) throws Exception {
        controller.setBlockInstance(new BlockImpl(values));
        RenderModel model = new RenderModel(Collections.emptyMap());
        if (alternate) {
            controller.prepareAlternateModel(new ContextHandler(), model);
        } else {
            controller.prepareModel(new ContextHandler(), model);
        }
        return model;
    }

    private static Object bootstrapClass(AbstractBlockController controller, String... keyValues) throws Exception {
        return prepare(controller, values(keyValues), false).getValue("bootstrapClass");
    }

    @Test
    public void containerIsFluidUnlessFluidIsFalse() throws Exception {
        RenderModel model = prepare(new ContainerBlockController(), values("cssClass", "main", "sysname", "block1"), false);
        // The comparison is exact, trailing space included. With no fluid key the container is
        // fluid.
        assertEquals("container-fluid ", model.getValue("bootstrapClass"));
        assertEquals("main", model.getValue("cssClass"));
        assertEquals("block1", model.getValue("id"));
        assertEquals("container ", bootstrapClass(new ContainerBlockController(), "fluid", "false"));
    }

    @Test
    public void rowIsARow() throws Exception {
        assertEquals("row ", bootstrapClass(new RowBlockController()));
    }

    @Test
    public void colHasSizeOffsetAndVisibilityPerMedia() throws Exception {
        // Properties keep no key order, so the expected classes follow the controller's own order,
        // media xs, sm, md, lg. The doubled spaces are part of the expected text.
        assertEquals("col col-xs-6  visible-sm-block col-md-offset-2  hidden-lg ", bootstrapClass(new ColBlockController(),
                "XS", "6", "offsetMD", "2", "visibleLG", "HIDDEN", "visibleSM", "VISIBLE_BLOCK"));
    }

    @Test
    public void emptyColSizeAddsNothing() throws Exception {
        // An empty XS value must add no col-xs- class, while offsetSM still gives its offset
        // class.
        assertEquals("col col-sm-offset-1  ", bootstrapClass(new ColBlockController(), "XS", "", "offsetSM", "1"));
    }

    @Test
    public void alternateModelHoldsTheSameClasses() throws Exception {
        Properties values = values("XS", "12", "visibleMD", "VISIBLE_INLINE");
        String classes = (String) prepare(new ColBlockController(), values, false).getValue("bootstrapClass");
        String alternate = (String) prepare(new ColBlockController(), values, true).getValue("bootstrapClass");
        // Collapsing runs of spaces and trimming lets the two models differ in spacing, but not in
        // their classes or the order of those classes.
        assertEquals(classes.trim().replaceAll(" +", " "), alternate.trim().replaceAll(" +", " "));
    }

    @Test
    public void imageGetsShapeAndEvaluatedBookmarks() throws Exception {
        // The same table is both the portal settings and the element's values. bookmark.site
        // becomes the ${site} bookmark, which is expanded in src. id comes from sysname, and
        // alternative, absent from the table, is expected null.
        RenderModel model = new ImageController().render(new ElementImpl(values("shape", "CIRCLE", "responsive", "true",
                "src", "${site}/logo.png", "sysname", "img1", "bookmark.site", "http://localhost:8080/easysite")));
        assertEquals("img-circle img-responsive", model.getValue("bootstrapClass"));
        assertEquals("http://localhost:8080/easysite/logo.png", model.getValue("src"));
        assertNull(model.getValue("alternative"));
        assertEquals("img1", model.getValue("id"));
    }

    @Test
    public void editorLabelsTheMediaAndRegistersTheLayoutScript() {
        values();
        DefaultResponsiveEditorExtension extension = new DefaultResponsiveEditorExtension();
        Document document = new Document("labelXS", "labelSM", "labelMD", "labelLG");
        extension.setDocument(document);
        assertTrue(extension.onAfterLoad());
        assertEquals("Extra small", document.getAbstractFieldByName("labelXS").getValue());
        assertEquals("Large", document.getAbstractFieldByName("labelLG").getValue());
        // The static navigator is its own root, so this reads the scripts that the extension
        // registered through it.
        assertTrue(Navigator.getNavigator().getRootNavigator().getRenderScriptsAfterLoad().get(0).contains("fixFormSkin();"));
    }
}
