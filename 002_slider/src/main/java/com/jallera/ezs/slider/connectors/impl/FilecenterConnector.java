/*
 * Reads the files of one folder from the platform's file center and turns each file of a chosen
 * document type into a map of strings for the slider. init stores the connector parameters and the
 * logged-on user; getElements must be called after it, because it resolves the organization,
 * library and folder from those fields and then hands each file to fileTreatment. fileTreatment
 * converts the file's property values to text, adds fixed keys such as name and uri, and appends
 * the map to the shared result list, which is kept sorted.
 */
package com.jallera.ezs.slider.connectors.impl;

import com.axemble.easysite.ui.servlets.EzsToken;
import com.axemble.vdoc.sdk.Modules;
import com.axemble.vdoc.sdk.exceptions.DirectoryModuleException;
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
import com.axemble.vdoc.sdk.modules.IWorkflowModule;
import com.axemble.vdp.utils.CollectionUtils;
import com.jallera.ezs.slider.connectors.interfaces.ISliderConnector;
import com.jallera.ezs.slider.core.exceptions.SliderException;
import com.jallera.ezs.slider.core.helpers.MapComparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Connecteur au centre de fichiers
 * 
 */
public class FilecenterConnector implements ISliderConnector {

  private static final String EMPTY_STRING = "";

  /**
   * Set only by init; library and folder always get a value there, while documentType and
   * organizationName may stay null or empty until getElements rejects them.
   */
  protected String library;
  protected String folder;
  protected IUser loggedOnUser;
  protected String documentType;
  protected String organizationName;


  /**
   * Constructeur
   */
  public FilecenterConnector() {}

  /**
   * {@inheritDoc}
   * 
   * @see com.jallera.ezs.slider.connectors.interfaces.ISliderConnector#init(java.util.Map,
   *      com.axemble.vdoc.sdk.interfaces.IUser)
   */
  @Override
  public void init(Map<String, String> param, IUser user) throws SliderException {
    loggedOnUser = user;
    library = param.get("libraryName");
    folder = param.get("folder");
    documentType = param.get("documentType");
    organizationName = param.get("organizationName");

    // A missing or empty libraryName falls back to "default", and the folder gets the same
    // fallback below.
    if (library == null || library.equals(EMPTY_STRING)) {
      library = "default";
    }

    if (folder == null || folder.equals(EMPTY_STRING)) {
      folder = "default";
    }
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.jallera.ezs.slider.connectors.interfaces.ISliderConnector#getElements()
   */
  @Override
  public List<Map<String, String>> getElements() {
    ILibraryModule iLibraryModule = Modules.getLibraryModule();
    IDirectoryModule directoryModule = Modules.getDirectoryModule();
    IWorkflowModule workflowModule = Modules.getWorkflowModule();

    // Organization and library are looked up with the context obtained by the login "sysadmin",
    // while the folder and its files are read with the logged-on user's context.
    IContext sysContext = iLibraryModule.getContextByLogin("sysadmin");
    IContext context = iLibraryModule.getContext(loggedOnUser);

    List<Map<String, String>> elements = new ArrayList<Map<String, String>>();

    try {

      // The checks run in a fixed order (organization, library, folder, then documentType), so the
      // first missing item decides which IllegalArgumentException is thrown.
      IOrganization organization = directoryModule.getOrganization(sysContext, organizationName);
      if (organization == null) {
        throw new IllegalArgumentException(
          "The organization argument is not set or the organization does not exist");
      }

      ILibrary iLibrary = iLibraryModule.getLibrary(sysContext, organization, library);

      if (iLibrary == null) {
        throw new IllegalArgumentException(
          "The library argument is not set or the library does not exist");
      }

      IFolder iFolder = iLibraryModule.getFolderByPath(context, iLibrary, folder);
      if (iFolder == null) {
        throw new IllegalArgumentException(
          "The folder argument is not set or the folder does not exist");
      }

      // documentType is only checked after all lookups succeed, so a missing organization is
      // reported first even when documentType is also empty.
      if (documentType == null || documentType.equals(EMPTY_STRING)) {
        throw new IllegalArgumentException("The documentType argument is not set");
      }

      // Récupération des fichiers du dossier
      Collection<IFile> tempFiles =
          CollectionUtils.cast(iLibraryModule.getFiles(context, iFolder), IFile.class);

      for (IFile iFile : tempFiles) {
        // Traitement des documents pour la remplissage de elements
        fileTreatment(elements, iFile);
      }

    } catch (LibraryModuleException | DirectoryModuleException e) {
      // Only module exceptions are wrapped here, with a message looked up by key; the
      // IllegalArgumentException thrown above is not caught and reaches the caller unchanged.
      throw new IllegalStateException(workflowModule
          .getStaticString("LG_MESSAGE_BAD_PARAMETRES_DU_CONNECTEUR"), e);
    } finally {
      // Runs on success and on every exception, so the three modules are released on every exit.
      Modules.releaseModule(iLibraryModule);
      Modules.releaseModule(directoryModule);
      Modules.releaseModule(workflowModule);
    }

    return elements;
  }

  /**
   * Traitement des fichiers
   * 
   * @param elements
   * @param iFile
   */
  private void fileTreatment(List<Map<String, String>> elements, IFile iFile) {
    // Files with no definition, or with a definition whose name differs from documentType, are
    // skipped and add nothing.
    IResourceDefinition resourceDefinition = iFile.getDefinition();

    if (resourceDefinition != null && documentType.equals(resourceDefinition.getName())) {

      Map<String, String> element = new HashMap<String, String>();

      Collection<IProperty> cProps =
          CollectionUtils.cast(resourceDefinition.getProperties(), IProperty.class);

      // Only String, Float, Date and null values are stored, so a property of any other type is
      // left out of the map; for example a Float of 2.5 becomes "2.5".
      for (IProperty iProperty : cProps) {
        if (iFile.getValue(iProperty.getName()) instanceof String)
          element.put(iProperty.getName(), (String) iFile.getValue(iProperty.getName()));
        if (iFile.getValue(iProperty.getName()) instanceof Float)
          element.put(iProperty.getName(), String.valueOf(iFile.getValue(iProperty.getName())));
        if (iFile.getValue(iProperty.getName()) instanceof Date) {
          // Dates become day/month/year with two-digit day and month and a four-digit year.
          SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
          Date d = (Date) iFile.getValue(iProperty.getName());
          String dateString = sdf.format(d);
          element.put(iProperty.getName(), dateString);
        }
        // A null value is stored as an empty string, so the key is still present for the template.
        if (iFile.getValue(iProperty.getName()) == null) {
          element.put(iProperty.getName(), EMPTY_STRING);
        }
      }

      // These fixed keys are written after the properties, so they replace any property that has
      // the same name.
      element.put("protocoluri", iFile.getProtocolURI());
      element.put("name", iFile.getName());
      // The link is the current request's base URL, then "/portal", then the file's own URI.
      element.put("uri",
        EzsToken.getSiteModule().getExecutionContext().getRequest().getBaseUrl() + "/portal"
            + iFile.getURI());
      element.put("description", iFile.getDescription());

      elements.add(element);
      // The list is sorted again after each addition, so it stays ordered by MapComparator between
      // calls.
      Collections.sort(elements, new MapComparator());
    }
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.jallera.ezs.slider.connectors.interfaces.ISliderConnector#release()
   */
  @Override
  public void release() throws SliderException {}

}
