/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.modules;

import com.axemble.vdoc.sdk.exceptions.LibraryModuleException;
import com.axemble.vdoc.sdk.interfaces.IContext;
import com.axemble.vdoc.sdk.interfaces.IFile;
import com.axemble.vdoc.sdk.interfaces.IFolder;
import com.axemble.vdoc.sdk.interfaces.ILibrary;
import com.axemble.vdoc.sdk.interfaces.IOrganization;
import com.axemble.vdoc.sdk.interfaces.IUser;

import java.util.Collection;

public interface ILibraryModule extends IModule {
    IContext getContextByLogin(String login);

    IContext getContext(IUser user);

    ILibrary getLibrary(IContext context, IOrganization organization, String name) throws LibraryModuleException;

    IFolder getFolderByPath(IContext context, ILibrary library, String path) throws LibraryModuleException;

    Collection<IFile> getFiles(IContext context, IFolder folder) throws LibraryModuleException;
}
