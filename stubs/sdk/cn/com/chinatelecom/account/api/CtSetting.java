/*
 * Stand-in for China Telecom's one-click login SDK (cn.com.chinatelecom.account.api), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package cn.com.chinatelecom.account.api;

/** connect, read and total timeouts in milliseconds; the stand-in answers at once */
public class CtSetting {
    public final int connTimeout;
    public final int readTimeout;
    public final int totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }
}
