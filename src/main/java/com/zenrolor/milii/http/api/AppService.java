/*
 * Declares an API interface that has no request methods.
 */
package com.zenrolor.milii.http.api;

public interface AppService {
}
