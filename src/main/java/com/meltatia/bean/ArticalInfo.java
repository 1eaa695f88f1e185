/*
 * An empty class with no fields or methods; as written it carries no data.
 */
package com.meltatia.bean;

public class ArticalInfo {
}
