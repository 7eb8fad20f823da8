/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.impl;

import com.axemble.vdoc.sdk.exceptions.LibraryModuleException;
import com.axemble.vdoc.sdk.interfaces.IContext;
import com.axemble.vdoc.sdk.interfaces.IFile;
import com.axemble.vdoc.sdk.interfaces.IFolder;
import com.axemble.vdoc.sdk.interfaces.ILibrary;
import com.axemble.vdoc.sdk.interfaces.IOrganization;
import com.axemble.vdoc.sdk.interfaces.IProperty;
import com.axemble.vdoc.sdk.interfaces.IResourceDefinition;
import com.axemble.vdoc.sdk.interfaces.IUser;
import com.axemble.vdoc.sdk.modules.IDirectoryModule;
import com.axemble.vdoc.sdk.modules.ILibraryModule;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

/**
 * The file center on a folder of this machine: root/organization/library/folder path/file, each file
 * with its sidecar file.properties that holds definition=NAME, description=... and its properties.
 */
public class FileCenter implements ILibraryModule, IDirectoryModule {
    private final File root;

    public FileCenter(String root) {
        this.root = new File(root);
    }

    public IContext getContextByLogin(String login) {
        return new Account(login);
    }

    public IContext getContext(IUser user) {
        return (Account) user;
    }

    public IOrganization getOrganization(IContext context, String name) {
        return child(root, name);
    }

    public ILibrary getLibrary(IContext context, IOrganization organization, String name) {
        return child(((Folder) organization).dir, name);
    }

    public IFolder getFolderByPath(IContext context, ILibrary library, String path) {
        return child(((Folder) library).dir, path);
    }

    public Collection<IFile> getFiles(IContext context, IFolder folder) throws LibraryModuleException {
        File[] children = ((Folder) folder).dir.listFiles();
        if (children == null) {
            throw new LibraryModuleException("Cannot read the folder " + ((Folder) folder).dir);
        }
        List<IFile> files = new ArrayList<>();
        for (File child : children) {
            String name = child.getName();
            boolean sidecar = name.endsWith(".properties")
                    && new File(child.getParentFile(), name.substring(0, name.length() - ".properties".length())).isFile();
            if (child.isFile() && !sidecar) {
                files.add(new StoredFile(child));
            }
        }
        return files;
    }

    private static Folder child(File parent, String name) {
        File dir = name == null ? null : new File(parent, name);
        return dir != null && dir.isDirectory() ? new Folder(dir) : null;
    }

    private static class Folder implements IOrganization, ILibrary, IFolder {
        private final File dir;

        Folder(File dir) {
            this.dir = dir;
        }
    }

    private class StoredFile implements IFile {
        private final File file;
        private final Properties sidecar = new Properties();

        StoredFile(File file) {
            this.file = file;
            File sidecarFile = new File(file.getPath() + ".properties");
            if (sidecarFile.isFile()) {
                try (InputStream in = Files.newInputStream(sidecarFile.toPath())) {
                    sidecar.load(in);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }

        public IResourceDefinition getDefinition() {
            final String definition = sidecar.getProperty("definition");
            if (definition == null) {
                return null;
            }
            return new IResourceDefinition() {
                public String getName() {
                    return definition;
                }

                public Collection<IProperty> getProperties() {
                    Collection<IProperty> properties = new ArrayList<>();
                    for (final String name : sidecar.stringPropertyNames()) {
                        if (!name.equals("definition") && !name.equals("description")) {
                            properties.add(() -> name);
                        }
                    }
                    return properties;
                }
            };
        }

        public Object getValue(String name) {
            String value = sidecar.getProperty(name);
            if (value == null) {
                return null;
            }
            try {
                return Float.valueOf(value);
            } catch (NumberFormatException notANumber) {
                // not a number
            }
            if (value.matches("\\d{4}-\\d{2}-\\d{2}")) {
                try {
                    return new SimpleDateFormat("yyyy-MM-dd").parse(value);
                } catch (ParseException notADate) {
                    // kept as text
                }
            }
            return value;
        }

        public String getProtocolURI() {
            return file.toURI().toString();
        }

        public String getName() {
            return file.getName();
        }

        public String getURI() {
            return "/" + root.toURI().relativize(file.toURI()).getPath();
        }

        public String getDescription() {
            return sidecar.getProperty("description");
        }
    }
}
