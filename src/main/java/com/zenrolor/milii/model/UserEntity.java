package com.zenrolor.milii.model;

import com.zenrolor.milii.base.BaseEntity;

/**
 * The account of the signed-in user, as the login response carries it.
 */
public class UserEntity extends BaseEntity {
}
