/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which is not served
 * here. start() reports one fix to the registered listeners, before it returns. The place comes
 * from the system properties location.province, location.city and location.district, and is
 * 广东省 广州市 天河区 when they are not set.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private Context context;
    private List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        BDLocation location = new BDLocation(System.getProperty("location.province", "广东省"),
                System.getProperty("location.city", "广州市"),
                System.getProperty("location.district", "天河区"));
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    /**
     * The one fix is told within start, so nothing is pending when this is called.
     */
    public void stop() {
    }
}
