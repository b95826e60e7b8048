/*
 * Declares one no-argument callback for back navigation events.
 */
package com.synoZa.sdk.backInterface;

/**
 * 物理返回和手势返回事件监听
 */
public interface BackPressedListener {
    void setBackPressedListener();
}
