/*
 * Carries no fields, so only its type distinguishes it.
 */
package com.meltatia.view.event;

public class EmptyEvent {
    public EmptyEvent() {
    }


}
