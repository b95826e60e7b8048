/*
 * Stand-in for China Mobile's one-click login SDK (com.cmic.gen.sdk), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package com.cmic.gen.sdk.view;

public interface GenBackPressedListener {
    void onBackPressed();
}
