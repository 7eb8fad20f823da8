package com.jallera.ezs.slider.core.ui.easysite;

import com.axemble.vdoc.sdk.impl.base.BaseComponentController;
import com.axemble.vdoc.sdk.interfaces.IRenderModel;
import com.jallera.ezs.slider.core.exceptions.SliderException;
import com.jallera.sdk.commons.backend.bookmarks.BookmarkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 
 * Contrôleur commun au composant slider
 * 
 */
public abstract class BaseSliderComponentController extends BaseComponentController {

  /**
   * Préparer le modèle de rendu
   * 
   * @param renderModel
   * @throws SliderException
   */
  protected void prepareModel(IRenderModel renderModel) throws SliderException {
    // Each rendering gets a new random id, so two sliders on one page do not share an id.
    String sliderId = "slider" + UUID.randomUUID().toString();
    renderModel.setValue("sliderId", sliderId);
  }

  /**
   * Evaluer les éléments à l'aide du template et de l'entité
   * 
   * @param template
   * @param listElements
   * @return
   */
  protected List<String> evaluateElements(String template, List<Map<String, String>> listElements) {
    List<String> items = new ArrayList<String>();
    BookmarkHelper bookmarkHelper = new BookmarkHelper();
    for (Map<String, String> map : listElements) {
      Map<String, String> tempMap = new HashMap<String, String>();
      for (String key : map.keySet()) {
        // Keys are wrapped as "${key}" so they match the placeholders in the template. Items keep
        // the order of listElements.
        tempMap.put("${" + key + "}", map.get(key));
      }
      String evaluatedElement = bookmarkHelper.buildString(template, tempMap);
      items.add(evaluatedElement);
    }
    return items;
  }
}
