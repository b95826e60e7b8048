/*
 * Stand-in for China Mobile's one-click login SDK (com.cmic.gen.sdk), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
