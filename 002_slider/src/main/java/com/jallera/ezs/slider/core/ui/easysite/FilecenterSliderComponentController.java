/*
 * Builds the render model for a slider web part that shows files from the file center.
 * prepareModel sets the slider id, parses the component's multiline connector parameters, creates
 * and initializes a FilecenterConnector and reads its elements. It then HTML-escapes every value,
 * fills the template once per element and stores the resulting items with the display options. The
 * connector is released whatever happens.
 */
package com.jallera.ezs.slider.core.ui.easysite;

import com.axemble.vdoc.sdk.Modules;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;
import com.axemble.vdoc.sdk.interfaces.IUser;
import com.axemble.vdoc.sdk.modules.ISiteModule;
import com.axemble.vdoc.sdk.modules.IWorkflowModule;
import com.axemble.vdoc.sdk.utils.Logger;
import com.jallera.ezs.slider.connectors.impl.FilecenterConnector;
import com.jallera.ezs.slider.connectors.interfaces.ISliderConnector;
import com.jallera.ezs.slider.core.exceptions.SliderException;
import com.jallera.ezs.slider.core.helpers.SliderHelper;

import java.util.List;
import java.util.Map;

/**
 * 
 * Contrôleur du slider en Web Part connecté au centre de fichiers
 * 
 */
public class FilecenterSliderComponentController extends BaseSliderComponentController {

  private static final long serialVersionUID = -4588205690572046330L;

  private static final Logger LOG = Logger.getLogger(FilecenterSliderComponentController.class);

  /**
   * {@inheritDoc}
   * 
   * @see com.jallera.ezs.slider.core.ui.easysite.BaseSliderComponentController#prepareModel(com.axemble
   *      .vdoc.sdk.interfaces.IRenderModel)
   */
  @Override
  protected void prepareModel(IRenderModel render) throws SliderException {
    super.prepareModel(render);
    ISiteModule iSiteModule = getSiteModule();
    IUser loggedOnUser = iSiteModule.getLoggedOnUser();

    ISliderConnector connector = null;

    IWorkflowModule workflowModule = Modules.getWorkflowModule();

    try {

      connector = new FilecenterConnector();
      // The parameters are "key=value" lines; for example "folder=a=b" gives key folder with value
      // "a=b", because later '=' signs are rejoined.
      String connectorParams = (String) getComponent().getValue("connectorParams");

      Map<String, String> mConnectorParams = SliderHelper.splitParametters(connectorParams);

      connector.init(mConnectorParams, loggedOnUser);

      String template = (String) render.getValue("template");

      List<Map<String, String>> listElements = connector.getElements();

      // The values are replaced in the connector's own maps before the template is applied, so
      // file data reaches the HTML only in escaped form, while the template text itself is used
      // unchanged.
      for (Map<String, String> element : listElements) {
        for (Map.Entry<String, String> entry : element.entrySet()) {
          entry.setValue(escapeHtml(entry.getValue()));
        }
      }

      List<String> items = evaluateElements(template, listElements);

      render.setValue("items", items);

      render.setValue("interval", getComponent().getValue("interval"));
      render.setValue("displayArrows", getComponent().getValue("displayArrows"));
      render.setValue("displayBullets", getComponent().getValue("displayBullets"));
      render.setValue("autoPlay", getComponent().getValue("autoPlay"));

    } catch (SliderException e) {
      // Only SliderException is caught and logged; runtime exceptions from getElements propagate
      // after the finally block has run.
      LOG.error(
        "Error in FilecenterSliderComponentController.prepareModel method : " + e.getClass()
            + " - " + e.getMessage(),
        e);
    } finally {
      // connector is null only if its construction failed, so release is skipped in that case.
      if (connector != null) {
        connector.release();
      }
      Modules.releaseModule(workflowModule);
    }

  }

  /**
   * Encoder une valeur texte pour son insertion dans le gabarit HTML
   * 
   * @param value
   * @return
   */
  private static String escapeHtml(String value) {
    // Null stays null; otherwise the five characters are replaced, so a<b & "c" becomes a&lt;b
    // &amp; &quot;c&quot;.
    if (value == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      switch (c) {
        case '&':
          sb.append("&amp;");
          break;
        case '<':
          sb.append("&lt;");
          break;
        case '>':
          sb.append("&gt;");
          break;
        case '"':
          sb.append("&quot;");
          break;
        case '\'':
          sb.append("&#39;");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Aucun événement n'est traité par ce composant.
   */
  protected void processEvent(String name, String value) throws SliderException {}

}
