package com.jallera.ezs.slider.connectors.interfaces;

import com.axemble.vdoc.sdk.interfaces.IUser;
import com.jallera.ezs.slider.core.exceptions.SliderException;

import java.util.List;
import java.util.Map;

/**
 * 
 * Implémentez cette interface pour fournir une source de données au slider
 * 
 */
public interface ISliderConnector {

  /**
   * 
   * Initialiser la connexion aux données
   * 
   * @param connectorParams
   * @param loggedOnUser
   * @throws SliderException
   */
  public void init(Map<String, String> connectorParams, IUser loggedOnUser) throws SliderException;

  /**
   * 
   * Liste des éléments, un élément est un entité donc la clé est le nom de l'attribut.
   * 
   * @return
   */
  public List<Map<String, String>> getElements();

  /**
   * 
   * Libérer les ressources.
   * 
   * @throws SliderException
   */
  public void release() throws SliderException;


}
