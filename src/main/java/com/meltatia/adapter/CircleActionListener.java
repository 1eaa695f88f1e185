/*
 * Callbacks that the circle list listeners forward praise, comment, delete and reply actions to,
 * keyed by note id and row position.
 */
package com.meltatia.adapter;

public interface CircleActionListener {

    void praise(String notes_id, int position);

    void comment(String notesId, int position);

    void deleteComment(String notesId, String commId, int position);

    void replyComment(String notesId, String commId, int position);
}
