/*
 * Marker interface with no methods, extended by BaseSerializableEvent.
 */
package com.zenrolor.milii.base;

public interface BaseEvent {
}
