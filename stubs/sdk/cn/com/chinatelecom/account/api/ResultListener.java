/*
 * Stand-in for China Telecom's one-click login SDK (cn.com.chinatelecom.account.api), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
