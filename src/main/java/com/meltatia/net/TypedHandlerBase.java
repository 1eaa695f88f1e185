/*
 * Generic abstract class with no members.
 */
package com.meltatia.net;

public abstract class TypedHandlerBase<T> {
}
