package com.jallera.ezs.slider.core.helpers;

import java.util.Comparator;
import java.util.Map;

/**
 * 
 * Tri des éléments du slider par nom de fichier
 * 
 */
public class MapComparator implements Comparator<Map<String, String>> {

  @Override
  public int compare(Map<String, String> first, Map<String, String> second) {
    return first.get("name").compareTo(second.get("name"));
  }

}
