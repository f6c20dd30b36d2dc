/*
 * Marker interface that declares no methods and adds no behavior.
 */
package com.zenrolor.milii.base;

public interface BaseRepository {
}
