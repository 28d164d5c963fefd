/*
 * Reports one outcome: onSuccess with the value, or onError with an AppException.
 */
package com.cydadex.library.interfaces;

import com.cydadex.library.exceptions.AppException;

public interface AppResultCallback<T> {
    void onSuccess(T target);

    void onError(AppException e);
}
