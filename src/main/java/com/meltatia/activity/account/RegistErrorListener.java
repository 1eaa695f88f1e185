/*
 * When the register request fails, makes the register button clickable again and shows a short
 * error toast (0 is Toast.LENGTH_SHORT).
 */
package com.meltatia.activity.account;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegistErrorListener implements Response.ErrorListener
{
  final RegistActivity activity;

  RegistErrorListener(RegistActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    this.activity.registButton.setClickable(true);
    Toast.makeText(this.activity, "注册失败，请检查网络", 0).show();
  }
}
