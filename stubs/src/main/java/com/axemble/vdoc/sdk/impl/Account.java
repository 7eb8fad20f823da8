/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.impl;

import com.axemble.vdoc.sdk.interfaces.IContext;
import com.axemble.vdoc.sdk.interfaces.IUser;

/** A user of the portal, and the context opened for that user: the stand-in refuses nobody. */
public class Account implements IUser, IContext {
    private final String login;

    public Account(String login) {
        this.login = login;
    }
}
