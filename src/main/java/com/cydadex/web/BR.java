/*
 * Integer ids that data binding uses to name bindable properties.
 */
package com.cydadex.web;

public class BR {
      public static final int _all = 0;
      public static final int mViewModel = 1;
}
