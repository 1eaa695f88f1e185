/*
 * Backs a RecyclerView of chat messages kept in one in-memory list. getItemViewType sorts each
 * message by its reserved message type and by whether its sender matches the id stored in
 * Preference under "preference_id". onCreateViewHolder turns that code into a text, audio, image
 * or location holder, passing false for the user's own messages and true for other people's.
 * onBindViewHolder hands the message to the holder and, for a ChatItemHolder, sets its time label
 * and user name. addMessage, setMessages and addMessagesToFront change the list without notifying
 * the view, so callers must notify the adapter after calling them.
 */
package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMReservedMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.meltatia.common.Preference;
import com.meltatia.view.ChatViewholder.AVImClientManager;
import com.meltatia.view.ChatViewholder.ChatItemAudioHolder;
import com.meltatia.view.ChatViewholder.ChatItemHolder;
import com.meltatia.view.ChatViewholder.ChatItemImageHolder;
import com.meltatia.view.ChatViewholder.ChatItemLocationHolder;
import com.meltatia.view.ChatViewholder.ChatItemTextHolder;
import com.meltatia.view.ChatViewholder.CommonViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Positions in this list are the adapter positions, and shouldShowTime compares each entry with
   * the one before it, so entries are expected in ascending timestamp order.
   */
  private List<AVIMMessage> messages;

  private static PrettyTime prettyTime = new PrettyTime();

  // Messages from others use 1xx view types, own messages use 2xx
  private final int typeOtherDefault = 100;
  /**
   * These final ints have constant initializers, which makes them constant variables; that is what
   * lets onCreateViewHolder use them as case labels.
   */
  private final int typeOtherText = 101;
  private final int typeOtherImage = 102;
  private final int typeOtherAudio = 103;
  private final int typeOtherLocation = 104;

  private final int typeSelfDefault = 200;
  private final int typeSelfText = 201;
  private final int typeSelfImage = 202;
  private final int typeSelfAudio = 203;
  private final int typeSelfLocation = 204;

  /**
   * Applied to every ChatItemHolder at bind time, so a change made through setShowUserName reaches
   * only rows bound afterwards unless the adapter is notified.
   */
  private boolean showUserName = true;

  /**
   * A message counts as the user's own only when its sender id is non-null and equals the stored
   * "preference_id" string; a null sender is treated as another user's message.
   */
  private boolean isSelfMessage(AVIMTypedMessage message) {
    AVImClientManager.getInstance();
    return message.getFrom() != null
        && message.getFrom().equals(Preference.getString("preference_id"));
  }

  public ChatMessageAdapter() {
    messages = new ArrayList<AVIMMessage>();
  }

  // A time label is shown for the first message and after a gap of more than three minutes
  private boolean shouldShowTime(int position) {
    if (position == 0) {
      return true;
    }
    long lastTime = messages.get(position - 1).getTimestamp();
    long curTime = messages.get(position).getTimestamp();
    return (curTime - lastTime) > 3 * 60 * 1000;
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Null or untyped entries get 8888. Typed messages outside the four known types get 100 or
    // 200. None of these codes is a case label in onCreateViewHolder, so all of them reach its
    // default branch.
    AVIMMessage message = messages.get(position);
    if (message != null && message instanceof AVIMTypedMessage) {
      AVIMTypedMessage typedMessage = (AVIMTypedMessage) message;
      boolean isMine = isSelfMessage(typedMessage);
      if (typedMessage.getMessageType() == AVIMReservedMessageType.TextMessageType.getType()) {
        return isMine ? typeSelfText : typeOtherText;
      } else if (typedMessage.getMessageType() == AVIMReservedMessageType.AudioMessageType
          .getType()) {
        return isMine ? typeSelfAudio : typeOtherAudio;
      } else if (typedMessage.getMessageType() == AVIMReservedMessageType.ImageMessageType
          .getType()) {
        return isMine ? typeSelfImage : typeOtherImage;
      } else if (typedMessage.getMessageType() == AVIMReservedMessageType.LocationMessageType
          .getType()) {
        return isMine ? typeSelfLocation : typeOtherLocation;
      } else {
        return isMine ? typeSelfDefault : typeOtherDefault;
      }
    } else {
      return 8888;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
    // Each holder gets false for the user's own message and true for another user's. The default
    // branch builds a text holder with true, so unknown types are shown as another user's text.
    switch (type) {
      case typeSelfText:
        return new ChatItemTextHolder(viewGroup.getContext(), viewGroup, false);
      case typeOtherText:
        return new ChatItemTextHolder(viewGroup.getContext(), viewGroup, true);

      case typeSelfAudio:
        return new ChatItemAudioHolder(viewGroup.getContext(), viewGroup, false);
      case typeOtherAudio:
        return new ChatItemAudioHolder(viewGroup.getContext(), viewGroup, true);

      case typeSelfImage:
        return new ChatItemImageHolder(viewGroup.getContext(), viewGroup, false);
      case typeOtherImage:
        return new ChatItemImageHolder(viewGroup.getContext(), viewGroup, true);

      case typeSelfLocation:
        return new ChatItemLocationHolder(viewGroup.getContext(), viewGroup, false);
      case typeOtherLocation:
        return new ChatItemLocationHolder(viewGroup.getContext(), viewGroup, true);

      default:
        return new ChatItemTextHolder(viewGroup.getContext(), viewGroup, true);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast assumes every holder made by onCreateViewHolder is a CommonViewHolder. Only
    // ChatItemHolder subclasses receive the time and user-name settings.
    CommonViewHolder holder = (CommonViewHolder) viewHolder;
    holder.bindData(messages.get(position));
    if (holder instanceof ChatItemHolder) {
      ((ChatItemHolder) holder).showTimeView(shouldShowTime(position));
      ((ChatItemHolder) holder).showUserName(showUserName);
    }
  }


  public void addMessage(AVIMMessage message) {
    // Arrays.asList wraps the single argument, so exactly one element is appended to the end, even
    // when the message is null.
    messages.addAll(Arrays.asList(message));
  }

  /**
   * Copies the elements rather than keeping the caller's list, so later changes to msgList are not
   * seen. A null list leaves the adapter empty.
   */
  public void setMessages(List<AVIMMessage> msgList) {
    messages.clear();
    if (msgList != null) {
      messages.addAll(msgList);
    }
  }

  public void setShowUserName(boolean show) {
    this.showUserName = show;
  }

  public void addMessagesToFront(List<AVIMMessage> msgList) {
    // Inserts the whole list at index 0 in its given order, so for a non-empty msgList
    // getFirstMessage then returns msgList's first element.
    messages.addAll(0, msgList);
  }

  /**
   * Sets a separate cache limit for each known view type so rows of that type can be reused while
   * scrolling. The two default codes and 8888 keep the pool's standard limit.
   */
  public void configureRecycledViewPool(RecyclerView recyclerView) {
    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeOtherText, 25);
    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeOtherImage, 10);
    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeOtherAudio, 15);
    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeOtherLocation, 10);

    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeSelfText, 25);
    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeSelfImage, 10);
    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeSelfAudio, 15);
    recyclerView.getRecycledViewPool().setMaxRecycledViews(typeSelfLocation, 10);
  }

  public AVIMMessage getFirstMessage() {
    // Returns the entry at position 0, or null when the list is empty.
    if (messages != null && messages.size() > 0) {
      return messages.get(0);
    }
    return null;
  }
}
