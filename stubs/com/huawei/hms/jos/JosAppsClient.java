// Stand-in for Huawei's game service client.
package com.huawei.hms.jos;

public class JosAppsClient {
    public void init() {
    }
}
