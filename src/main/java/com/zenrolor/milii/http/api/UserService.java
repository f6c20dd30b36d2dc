package com.zenrolor.milii.http.api;

/**
 * 账户Api
 */
public interface UserService {
}
