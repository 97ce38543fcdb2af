/*
 * Declares a two-step contract: build a JSON app config from a Context, then take app data with
 * it.
 */
package com.interfaces;

import android.content.Context;

import org.json.JSONObject;

public interface IDebapp {

    JSONObject prepareAppConfig(Context context);

    void prepareAppData(Context context, JSONObject object);
}
