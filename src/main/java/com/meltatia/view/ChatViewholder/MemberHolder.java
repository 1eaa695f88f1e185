/*
 * A list-item holder for list_item_member that shows a MemberItem's text and, on tap, opens
 * PatientActivity with that text as the member id plus fixed type and state extras.
 */
package com.meltatia.view.ChatViewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatia.R;
import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.adapter.MemberItem;

public class MemberHolder extends CommonViewHolder {
  @BindView(R.id.textView)
  public TextView mTextView;

  public MemberHolder(Context context, ViewGroup parent) {
    super(context, parent,R.layout.list_item_member);
  }

  @Override
  public void bindData(Object o) {
    // The argument must be a MemberItem, or this cast throws ClassCastException.
    final MemberItem item = (MemberItem) o;
    mTextView.setText(item.text);

    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // This cast assumes the item view was inflated with an Activity context, since
        // startActivity is called on it.
        Activity activity = (Activity) itemView.getContext();
        Intent intent = new Intent(activity, PatientActivity.class);
        intent.putExtra(Constants.MEMBER_ID, item.text);
        intent.putExtra("type","1");
        intent.putExtra("state","1");
        activity.startActivity(intent);
      }
    });
  }
}
