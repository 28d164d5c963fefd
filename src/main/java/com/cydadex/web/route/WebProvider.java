/*
 * Provider subclass whose registerActions registers no actions.
 */
package com.cydadex.web.route;

import com.spinytech.macore.MaProvider;

public class WebProvider extends MaProvider {
  @Override protected void registerActions() {

  }
}
