/*
 * Event carrying one letter as a boxed Character, which may be null.
 */
package com.meltatia.view.event;

public class MemberLetterEvent {
    public Character letter;
}
