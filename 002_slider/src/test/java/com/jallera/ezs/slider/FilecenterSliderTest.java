/*
 * Builds a file center under a temporary folder, acme/photos/home/banner, with two slide files and
 * one report, and renders the slider on it. One Properties table serves as both the portal
 * settings and the element values. In it, filecenter points at the temporary root and baseUrl
 * feeds the item URIs.
 */
package com.jallera.ezs.slider;

import com.axemble.easysite.dao.domain.impl.ElementImpl;
import com.axemble.vdoc.sdk.impl.Portal;
import com.jallera.ezs.slider.core.helpers.SliderHelper;
import com.jallera.ezs.slider.core.ui.easysite.FilecenterSliderComponentController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class FilecenterSliderTest {

    @Rule
    public TemporaryFolder fileCenter = new TemporaryFolder();

    /**
     * The same tree is made in each test's own temporary folder, and only organizationName varies
     * between calls.
     */
    private Object render(String organizationName) throws Exception {
        File folder = fileCenter.newFolder("acme", "photos", "home", "banner");
        // b is written before a, so the expected a-then-b order must come from sorting by name.
        write(new File(folder, "b.jpg"), "");
        write(new File(folder, "b.jpg.properties"), "definition=slide\ndescription=Tom & <Jerry>\nrank=12\ntaken=2026-12-01\n");
        write(new File(folder, "a.jpg"), "");
        write(new File(folder, "a.jpg.properties"), "definition=slide\nrank=3\ntaken=2025-01-31\n");
        // Its report definition must keep it out of the items for documentType=slide.
        write(new File(folder, "c.txt"), "");
        write(new File(folder, "c.txt.properties"), "definition=report\n");
        Properties values = new Properties();
        values.setProperty("connectorParams", "organizationName=" + organizationName
                + "\nlibraryName=photos\nfolder=home/banner\ndocumentType=slide");
        values.setProperty("template", "${name}|${uri}|${description}|${rank}|${taken}");
        values.setProperty("interval", "5000");
        values.setProperty("filecenter", fileCenter.getRoot().getPath());
        values.setProperty("baseUrl", "http://localhost:8080/easysite");
        values.setProperty("login", "jdoe");
        Portal.start(values);
        return new FilecenterSliderComponentController().render(new ElementImpl(values)).getValue("items");
    }

    private static void write(File file, String text) throws Exception {
        // Properties.load reads a stream as ISO-8859-1, so the sidecars are written in that
        // charset.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void slidesAreTheFolderFilesOfTheTypeSortedAndEscaped() throws Exception {
        // rank comes back as 3.0 and 12.0 because numeric sidecar values are read as Float, and
        // the dates are reformatted day/month/year. uri is baseUrl plus /portal plus the path
        // under the root. A missing description leaves an empty field, and & < > become entities.
        assertEquals(Arrays.asList(
                "a.jpg|http://localhost:8080/easysite/portal/acme/photos/home/banner/a.jpg||3.0|31/01/2025",
                "b.jpg|http://localhost:8080/easysite/portal/acme/photos/home/banner/b.jpg|Tom &amp; &lt;Jerry&gt;|12.0|01/12/2026"),
                (List<?>) render("acme"));
    }

    @Test
    public void unknownOrganizationEndsInTheConnectorError() throws Exception {
        try {
            render("nobody");
            fail();
        } catch (IllegalArgumentException e) {
            // No folder named nobody exists under the root, so the organization lookup gives null.
            assertEquals("The organization argument is not set or the organization does not exist", e.getMessage());
        }
    }

    @Test
    public void parametersKeepEqualSignsAndDropCarriageReturns() {
        // Only the first = splits a line, so folder keeps a=b=c, and the carriage returns are
        // dropped from the values.
        Map<String, String> parameters = SliderHelper.splitParametters("folder=a=b=c\r\ndocumentType=slide\r\n");
        assertEquals("a=b=c", parameters.get("folder"));
        assertEquals("slide", parameters.get("documentType"));
    }
}
