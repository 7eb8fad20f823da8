/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.utils;

public class Logger {
    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }

    public void error(String message, Throwable throwable) {
        System.err.println("ERROR " + name + " - " + message);
        throwable.printStackTrace();
    }
}
