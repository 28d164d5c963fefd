/*
 * Router provider for the live module; registerActions adds no actions.
 */
package com.cydadex.live.route;

import com.spinytech.macore.MaProvider;

public class LiveProvider extends MaProvider {
    @Override
    protected void registerActions() {
    }
}
