/*
 * Shows a location chat message as a card with a shortened place name, a shortened address and a
 * small AMap 2D map centred on the message's coordinates with a custom marker. An empty
 * description, an empty address or zero coordinates fall back to the values held in TUIConfig.
 * Tapping the map or the marker opens MapActivity with the full name, the full address and the
 * coordinates. layoutVariableViews uses the views found by initVariableViews, and any exception it
 * hits is logged and swallowed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.MapActivity;

public class MessageLocationHolder extends MessageContentHolder {

    private TextView tv_location_name, tv_location_address;
    private MapView mapView;

    /**
     * Zero here and in the message means no coordinate. These fields are overwritten on every bind
     * and read by the click listeners when a tap happens.
     */
    private double latitude = 0;
    private double longitude = 0;
    private boolean mapCreated = false;

    // Shown (possibly truncated) texts and their full originals
    private String names = "";
    private String names2 = "";
    private String addressVlue = "";
    private String addressVlue2 = "";

    public MessageLocationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void initVariableViews() {
        tv_location_name = rootView.findViewById(R.id.tv_location_name);
        tv_location_address = rootView.findViewById(R.id.tv_location_address);
        mapView = rootView.findViewById(R.id.map);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        try {
            // Removes the frame's background so the card is drawn without the usual message
            // bubble.
            msgContentFrame.setBackground(null);
            if (msg == null) return;

            names = msg.getDesc();
            if (TextUtils.isEmpty(names)) {
                names = TUIConfig.aoi;
            }
            // names2 is set only when some name exists, so if both sources are empty it keeps the
            // value from this holder's previous bind.
            if (!TextUtils.isEmpty(names)) {
                names2 = names;
                // The cut applies only above 13 characters. A 20-character name becomes its first
                // 11 characters plus "...", 14 in all, while 12- or 13-character names stay as
                // they are.
                if (names.length() > 13) {
                    names = names.substring(0, 11) + "...";
                }
            }
            tv_location_name.setText(names);

            addressVlue = msg.getAddress();
            if (TextUtils.isEmpty(addressVlue)) {
                addressVlue = TUIConfig.address;
            }
            if (!TextUtils.isEmpty(addressVlue)) {
                addressVlue2 = addressVlue;
                // A 25-character address shows its first 16 characters plus "...", 19 in all; up
                // to 18 characters it is shown whole.
                if (addressVlue.length() > 18) {
                    addressVlue = addressVlue.substring(0, 16) + "...";
                }
            }
            tv_location_address.setText(addressVlue);

            // The MapView needs onCreate before its map is used. The empty Bundle restores no
            // saved state, and this runs once per holder.
            if (!mapCreated) {
                Bundle bundle = new Bundle();
                mapView.onCreate(bundle);
                mapCreated = true;
            }
            Log.i("yxy", "MessageLocationHolder--msg.getLatitude():" + msg.getLatitude() + "--msg.getLongitude():" + msg.getLongitude());
            latitude = msg.getLatitude();
            longitude = msg.getLongitude();
            // Each coordinate falls back on its own, so a genuine value of exactly 0 is also
            // replaced by the configured one.
            if (latitude == 0) {
                latitude = TUIConfig.latitude;
            }
            if (longitude == 0) {
                longitude = TUIConfig.longitude;
            }
            LatLng latLng = new LatLng(latitude, longitude);
            AMap aMap = mapView.getMap();
            // Zoom level 18 gives a close street view around the point.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            aMap.getUiSettings().setZoomControlsEnabled(false);
            MarkerOptions customMarker = new MarkerOptions();
            customMarker.position(latLng);
            customMarker.draggable(true);
            customMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.order_address));
            aMap.addMarker(customMarker);
            // Setting the listener again on each bind replaces the old one. The click reads the
            // fields at tap time, so it uses the most recent bind's values.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Intent intent = new Intent(TUIChatService.getAppContext(), MapActivity.class);
                    // This flag is needed because the activity is started from the application
                    // context, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", names2);
                    intent.putExtra("address", addressVlue2);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    TUIChatService.getAppContext().startActivity(intent);
                }
            });
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Intent intent = new Intent(TUIChatService.getAppContext(), MapActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", names2);
                    intent.putExtra("address", addressVlue2);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    TUIChatService.getAppContext().startActivity(intent);
                    // Returning false lets the map also run its default marker handling after the
                    // activity is launched.
                    return false;
                }
            });
        } catch (Exception e) {
            // The error is only logged, so a failed bind leaves the card partly filled in.
            Log.i("yxy", "MessageLocationHolder--layoutVariableViews--error:" + e.toString());
        }
    }
}
