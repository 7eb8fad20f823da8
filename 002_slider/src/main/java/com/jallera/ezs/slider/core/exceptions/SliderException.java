package com.jallera.ezs.slider.core.exceptions;

/**
 * 
 * Exception remontée par le slider
 * 
 */
public class SliderException extends Exception {

  /**
   * Fixed because Exception is Serializable.
   */
  private static final long serialVersionUID = 1L;

}
