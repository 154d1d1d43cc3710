package com.branebex.smartcare;

/**
 * Ids of the bindable properties and binding variables. The layouts declare no variables, so only
 * _all, the id that stands for every property, exists.
 */
public class BR {
  public static final int _all = 0;
}
