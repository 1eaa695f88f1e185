/*
 * A Volley JsonObjectRequest for RegistActivity that sends its own JSON headers. Method, URL, body
 * and both listeners pass straight to the superclass.
 */
package com.meltatia.activity.account;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

class RegistRequest extends JsonObjectRequest
{
  final RegistActivity activity;

  RegistRequest(RegistActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener)
  {
    super(method, url, jsonRequest, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> getHeaders()
  {
    // A new map is built on every call and holds only these two headers. It replaces whatever
    // headers the superclass would otherwise supply.
    HashMap headers = new HashMap();
    headers.put("Accept", "application/json");
    headers.put("Content-Type", "application/json; charset=UTF-8");
    return headers;
  }
}
