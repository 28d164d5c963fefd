/*
 * Lazily creates one location client set for high accuracy, address lookup, mock locations and a
 * 3000 ms interval, and forwards each non-null fix to a single registered listener. init must
 * store the Application before the first getInstance, because the constructor builds the client
 * from that static field once and later init calls do not rebuild it. start registers the listener
 * and then starts updates; stop halts updates but keeps the listener.
 */
package com.sylevia.map;

import android.app.Application;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GaoDeMapManage {

    private AMapLocationClientOption mLocationOption = null;
    //开启定位
    private AMapLocationClient mLocationClient = null;
    /**
     * Only one listener is held; setting another replaces it.
     */
    private OnLocationListener mOnLocationListener = null;

    public interface OnLocationListener {
        void onReceiveLocation(AMapLocation aMapLocation);
    }

    private static GaoDeMapManage mMapManage;
    private static Application application;

    private GaoDeMapManage() {
        initMap();
    }

    public static void init(Application src) {
        application = src;
    }

    public static GaoDeMapManage getInstance() {
        if (mMapManage == null) {
            mMapManage = new GaoDeMapManage();
        }
        return mMapManage;
    }

    private void initMap() {
        mLocationClient = new AMapLocationClient(application);
        // mAMapLocationListener is an instance field initializer, which runs before the
        // constructor body, so it is already set when registered here.
        mLocationClient.setLocationListener(mAMapLocationListener);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setInterval(3000);
        mLocationClient.setLocationOption(mLocationOption);
    }

    public void start(OnLocationListener l) {
        // The listener is set before startLocation so the first fix already has a receiver.
        setOnLocationListener(l);
        mLocationClient.startLocation();
    }

    public void stop() {
        mLocationClient.stopLocation();
    }

    public void setOnLocationListener(OnLocationListener l) {
        this.mOnLocationListener = l;
    }

    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes that arrive while no listener is set are dropped, not queued.
            if (aMapLocation != null && mOnLocationListener != null) {
                mOnLocationListener.onReceiveLocation(aMapLocation);
            }
        }
    };
}
