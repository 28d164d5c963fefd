/*
 * A checked exception that AppResultCallback.onError receives. It adds no members.
 */
package com.cydadex.library.exceptions;

public class AppException extends Exception {
}
