/*
 * Empty Serializable base for model classes, with a no-argument constructor.
 */
package com.zenrolor.milii.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {

    public BaseEntity(){

    }
}
