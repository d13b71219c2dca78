/*
 * Fixes just a String getter and a setter taking the replacement value; how the value is kept is
 * up to implementations.
 */
package com.brilatix.utils.tokenprovider;

/**
 * Holds the user's auth token, which is kept in the shared preferences. Declared in Java so
 * callers can use both {@code token} and {@code getToken()/setToken()}; an empty token means
 * signed out.
 */
public interface TokenProvider {

    String getToken();

    void setToken(String newToken);
}
