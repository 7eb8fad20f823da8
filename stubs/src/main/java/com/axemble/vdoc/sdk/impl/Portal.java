/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.impl;

import com.axemble.vdoc.sdk.interfaces.IUser;
import com.axemble.vdoc.sdk.modules.ISiteModule;
import com.axemble.vdoc.sdk.modules.IWorkflowModule;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The portal's settings (filecenter, baseUrl, login and the bookmarks as bookmark.NAME), its static
 * strings, read from every strings.properties on the class path, and its site and workflow modules.
 */
public class Portal implements ISiteModule, IWorkflowModule {
    private static Portal current;

    private final Properties settings;
    private final Properties strings = new Properties();

    private Portal(Properties settings) throws IOException {
        this.settings = settings;
        Enumeration<URL> files = Portal.class.getClassLoader().getResources("strings.properties");
        while (files.hasMoreElements()) {
            try (InputStream in = files.nextElement().openStream()) {
                strings.load(in);
            }
        }
    }

    public static void start(Properties settings) {
        try {
            current = new Portal(settings);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Portal get() {
        return current;
    }

    public String getSetting(String name) {
        return settings.getProperty(name);
    }

    /** Each bookmark as the text that stands for it, ${NAME}, and its value. */
    public Map<String, String> getBookmarks() {
        Map<String, String> bookmarks = new HashMap<>();
        for (String key : settings.stringPropertyNames()) {
            if (key.startsWith("bookmark.")) {
                bookmarks.put("${" + key.substring("bookmark.".length()) + "}", settings.getProperty(key));
            }
        }
        return bookmarks;
    }

    public IUser getLoggedOnUser() {
        return new Account(getSetting("login"));
    }

    public String getStaticString(String key) {
        return strings.getProperty(key, key);
    }

    public ExecutionContext getExecutionContext() {
        return new ExecutionContext(getSetting("baseUrl"));
    }
}
