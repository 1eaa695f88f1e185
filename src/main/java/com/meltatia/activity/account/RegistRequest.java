package com.meltatia.activity.account;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

class RegistRequest extends JsonObjectRequest
{
  final RegistActivity activity;

  RegistRequest(RegistActivity paramRegistActivity, int paramInt, String paramString, JSONObject paramJSONObject, Response.Listener paramS, Response.ErrorListener paramR)
  {
    super(paramInt, paramString, paramJSONObject, paramS, paramR);
    this.activity = paramRegistActivity;
  }

  @Override
  public Map<String, String> getHeaders()
  {
    HashMap localHashMap = new HashMap();
    localHashMap.put("Accept", "application/json");
    localHashMap.put("Content-Type", "application/json; charset=UTF-8");
    return localHashMap;
  }
}
