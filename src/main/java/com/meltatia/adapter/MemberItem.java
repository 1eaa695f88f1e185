/*
 * Holds one member entry: a single public text value handed to MemberHolder.bindData.
 */
package com.meltatia.adapter;

public class MemberItem {
    public String text;
}
