/*
 * Declares an empty public interface with no methods to implement.
 */
package com.meltatia.adapter;

public interface ItemActionCallback {

}
