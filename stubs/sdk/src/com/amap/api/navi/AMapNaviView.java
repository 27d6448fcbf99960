// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap; served, but it routes and draws
// through native libraries that cannot load on the JVM): the map view of the navigation; it
// draws nothing.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {

    private AMapNaviViewOptions mViewOptions = new AMapNaviViewOptions();

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
    }

    public AMapNaviViewOptions getViewOptions() {
        return mViewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        mViewOptions = options;
    }

    public void setNaviMode(int naviMode) {
    }
}
