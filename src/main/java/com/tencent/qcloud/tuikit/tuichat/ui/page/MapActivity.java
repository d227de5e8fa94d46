/*
 * onCreate reads the name, address and coordinates from the intent and shows the two texts. It
 * then puts a marker titled with the name on the map and moves the camera to that point at zoom
 * 16. Every lifecycle call the activity receives (create, resume, pause, save state, destroy) is
 * forwarded to the MapView, because the map view depends on them. Each forward is skipped while
 * mapView is null, which happens when onCreate failed before the map view was found.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;

/**
 * Full map of a location message: a marker at the place, its name and address, and a back row.
 * Extras: name, address, latitude, longitude.
 */
public class MapActivity extends AppCompatActivity {

    /**
     * Prefix of the log line written when onCreate fails.
     */
    private static final String This_Activity_RUN = "MapActivity";
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The action bar is hidden whenever one exists; the layout provides its own back row.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        try {
            TextView tv_map_name = findViewById(R.id.tv_map_name);
            TextView tv_map_address = findViewById(R.id.tv_map_address);
            findViewById(R.id.ll_map_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            String name = getIntent().getStringExtra("name");
            String address = getIntent().getStringExtra("address");
            // Missing coordinate extras default to 0, so the marker falls at latitude 0, longitude
            // 0 instead of failing.
            double latitude = getIntent().getDoubleExtra("latitude", 0);
            double longitude = getIntent().getDoubleExtra("longitude", 0);
            tv_map_name.setText(name);
            tv_map_address.setText(address);

            mapView = findViewById(R.id.map_full);
            // The map view must receive onCreate, with the saved state, before getMap() is called;
            // the later lifecycle forwards rely on this first call.
            mapView.onCreate(savedInstanceState);
            AMap aMap = mapView.getMap();
            LatLng latLng = new LatLng(latitude, longitude);
            aMap.addMarker(new MarkerOptions().position(latLng).title(name).snippet(address));
            // The camera jumps to the marker at zoom level 16 without animating.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        } catch (Exception e) {
            // On any failure the screen stays open without a working map, and mapView may still be
            // null; the lifecycle methods check for that.
            MLog.i(This_Activity_RUN + "--onCreate--error:" + e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy(), the reverse of the other forwards, which
        // run after super.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
