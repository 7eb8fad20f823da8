package com.jallera.ezs.slider.core.helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Outil d'analyse des paramètres
 * 
 */
public class SliderHelper {

  private SliderHelper() {}

  /**
   * Convertir des paramètres multiligne en liste(map) des paramètres
   * 
   * @param parametters
   * @return
   */
  public static Map<String, String> splitParametters(String parametters) {
    Map<String, String> mParameters = new HashMap<String, String>();
    if (parametters != null) {
      // Each line has the form "key=value". A null input gives an empty map. When a key repeats,
      // the later line wins through putAll.
      String[] lines = parametters.split("\n");
      for (String line : lines) {
        mParameters.putAll(splitLine(line));
      }
    }
    return mParameters;
  }

  /**
   * Convertir la ligne d'un paramètre en liste(map)
   * 
   * @param ligne
   * @return
   */
  private static Map<String, String> splitLine(String ligne) {
    Map<String, String> mParameters = new HashMap<String, String>();
    // A line with no "=" or nothing after it, such as "key=", is dropped, because split discards
    // trailing empty strings.
    String[] keyValue = ligne.split("=");
    if (keyValue.length == 2) {
      mParameters.put(keyValue[0], keyValue[1].replaceAll("\r", "").replaceAll("\n", ""));
    } else if (keyValue.length > 1) {
      StringBuilder values = extractAllValues(keyValue);
      mParameters.put(keyValue[0], values.toString());
    }
    return mParameters;
  }

  /**
   * Extracting all values from array of values contained in the parameter.
   * 
   * @param keyValue
   * @return
   */
  private static StringBuilder extractAllValues(String[] keyValue) {
    // Piece 0 is the key and is skipped. An "=" is restored only between the later pieces.
    StringBuilder values = new StringBuilder();
    int index = 0;
    for (String val : keyValue) {
      if (index != 0) {
        if (index != 1) {
          values.append("=");
        }
        values.append(val.replaceAll("\r", "").replaceAll("\n", ""));
      }
      index++;
    }
    return values;
  }

}
