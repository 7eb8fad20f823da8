/*
 * main loads FILE into a Properties object and passes it to Portal.start before any controller
 * runs, then run picks one code path by KIND. The container, row and col kinds go through
 * renderBlock, which fills a normal and an alternate model. The image and slider kinds render a
 * component built from the same values. The editor kind drives the extension against a four-field
 * Document. All output goes through print as key=value lines on standard output.
 */
package com.jallera.ezs.example;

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
import com.jallera.ezs.slider.core.ui.easysite.FilecenterSliderComponentController;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

/**
 * Does the portal's part for one plug-in: java Start KIND FILE, where KIND is container, row, col,
 * image, editor or slider, and FILE holds the block's or the component's values and the portal's settings.
 */
public final class Start {
    /**
     * Field names the editor Document is built with and read back from, in the order they are
     * printed.
     */
    private static final String[] LABELS = {"labelXS", "labelSM", "labelMD", "labelLG"};

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        // A wrong argument count exits with status 2, which keeps it apart from status 1 for
        // failures inside run.
        if (args.length != 2) {
            System.err.println("usage: Start container|row|col|image|editor|slider FILE");
            System.exit(2);
        }
        Properties values = new Properties();
        // The stream is closed even if load throws; exceptions from loading or Portal.start are
        // not caught and leave main directly.
        try (InputStream in = new FileInputStream(args[1])) {
            values.load(in);
        }
        Portal.start(values);
        // Only exceptions from run are caught: their message goes to standard output and the
        // process exits with status 1.
        try {
            run(args[0], values);
        } catch (Exception e) {
            System.out.println("error: " + e.getMessage());
            System.exit(1);
        }
    }

    private static void run(String kind, Properties values) throws Exception {
        // Kind is matched exactly and case-sensitively. For example, "Row" reaches default, so
        // main prints "error: unknown kind Row".
        switch (kind) {
            case "container":
                renderBlock(new ContainerBlockController(), values);
                break;
            case "row":
                renderBlock(new RowBlockController(), values);
                break;
            case "col":
                renderBlock(new ColBlockController(), values);
                break;
            case "image":
                print("", new ImageController().render(new ElementImpl(values)).getFilledValues());
                break;
            case "slider":
                print("", new FilecenterSliderComponentController().render(new ElementImpl(values)).getFilledValues());
                break;
            case "editor":
                DefaultResponsiveEditorExtension extension = new DefaultResponsiveEditorExtension();
                Document document = new Document(LABELS);
                // The document is attached before onAfterLoad is called, and each label field's
                // value is read only afterwards.
                extension.setDocument(document);
                extension.onAfterLoad();
                for (String label : LABELS) {
                    System.out.println(label + "=" + document.getAbstractFieldByName(label).getValue());
                }
                // The scripts the root navigator holds after loading are printed under the single
                // key script.
                print("", Collections.singletonMap("script", Navigator.getNavigator().getRootNavigator().getRenderScriptsAfterLoad()));
                break;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    private static void renderBlock(AbstractBlockController controller, Properties values) throws Exception {
        // The block instance is set before either model is prepared, and both models share one
        // ContextHandler.
        controller.setBlockInstance(new BlockImpl(values));
        ContextHandler contextHandler = new ContextHandler();
        RenderModel model = new RenderModel(Collections.emptyMap());
        controller.prepareModel(contextHandler, model);
        print("", model.getFilledValues());
        RenderModel alternateModel = new RenderModel(Collections.emptyMap());
        controller.prepareAlternateModel(contextHandler, alternateModel);
        // Alternate values get the "alternate." prefix, so a key title prints as alternate.title.
        print("alternate.", alternateModel.getFilledValues());
    }

    private static void print(String prefix, Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            // A list value [a, b] under key k prints k=a and k=b. A plain value v prints k=v, and
            // a null value fails instanceof and prints k=null.
            Iterable<?> items = entry.getValue() instanceof Iterable
                    ? (Iterable<?>) entry.getValue() : Collections.singletonList(entry.getValue());
            for (Object item : items) {
                System.out.println(prefix + entry.getKey() + "=" + item);
            }
        }
    }
}
