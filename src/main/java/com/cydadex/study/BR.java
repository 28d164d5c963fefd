/*
 * Integer ids for the data-binding properties used by this module's layouts.
 */
package com.cydadex.study;

public class BR {
  public static final int _all = 0;
  public static final int mViewModel = 1;
}
