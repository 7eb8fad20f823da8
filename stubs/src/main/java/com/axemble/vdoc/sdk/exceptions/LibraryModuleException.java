/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.exceptions;

public class LibraryModuleException extends Exception {
    private static final long serialVersionUID = 1L;

    public LibraryModuleException(String message) {
        super(message);
    }
}
