/*
 * Data-binding variable ids: 0 is the catch-all for every property, 1 is mViewModel.
 */
package com.cydadex.live;

public class BR {
  public static final int _all = 0;

  public static final int mViewModel = 1;
}
