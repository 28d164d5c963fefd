/*
 * Callback type for H5WebViewModel that declares no hooks beyond its base class.
 */
package com.cydadex.web.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

public class H5WebViewModelCallBacks extends OnViewModelCallback {
}
