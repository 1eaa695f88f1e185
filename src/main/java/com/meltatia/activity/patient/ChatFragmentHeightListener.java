/*
 * Height callback for a chat input bottom bar, holding a ChatFragment; onGetHeight receives the
 * height and does nothing with it.
 */
package com.meltatia.activity.patient;

import com.meltatia.view.ChatViewholder.AVInputBottomBar;

class ChatFragmentHeightListener implements AVInputBottomBar.OnGetHeightListener {
  final ChatFragment fragment;

  ChatFragmentHeightListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGetHeight(int height) {
    
  }
}
