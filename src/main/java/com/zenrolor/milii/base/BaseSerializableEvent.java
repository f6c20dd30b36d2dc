/*
 * Adds the Serializable marker and a get/set pair for one value of type T to BaseEvent.
 */
package com.zenrolor.milii.base;

import java.io.Serializable;

/**
 * 携带数据的可序列化事件
 * @param <T> 事件数据类型
 */
public interface BaseSerializableEvent<T> extends BaseEvent, Serializable {
    T getData();
    void setData(T data);
}
