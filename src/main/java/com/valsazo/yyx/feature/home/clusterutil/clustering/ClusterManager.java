package com.valsazo.yyx.feature.home.clusterutil.clustering;

import android.content.Context;
import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the items that lie close together on screen into one marker and draws them again each
 * time the map stops moving. A lone item's marker reports clicks to the item click listener; a
 * group's marker zooms the map onto its items.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {

    /** Items closer than this many pixels on screen share one marker. */
    private static final int CLUSTER_DISTANCE = 100;

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item, Marker marker);
    }

    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, List<T>> markers = new HashMap<>();
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        this.map = map;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
        cluster();
    }

    /** Replaces the markers on the map with one per group of nearby items. */
    public void cluster() {
        for (Marker marker : markers.keySet()) marker.remove();
        markers.clear();
        List<List<T>> groups = new ArrayList<>();
        List<Point> centres = new ArrayList<>();
        for (T item : items) {
            Point p = map.getProjection().toScreenLocation(item.getPosition());
            int i = 0;
            while (i < centres.size() && Math.hypot(centres.get(i).x - p.x, centres.get(i).y - p.y) >= CLUSTER_DISTANCE) i++;
            if (i == centres.size()) {
                centres.add(p);
                groups.add(new ArrayList<>());
            }
            groups.get(i).add(item);
        }
        for (List<T> group : groups) {
            T first = group.get(0);
            Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(first.getPosition()).icon(first.getBitmapDescriptor()));
            markers.put(marker, group);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        List<T> group = markers.get(marker);
        if (group == null) return false;
        if (group.size() == 1) {
            return itemClickListener != null && itemClickListener.onClusterItemClick(group.get(0), marker);
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (T item : group) builder.include(item.getPosition());
        // The map's centre lies at half the view's width and height.
        Point centre = map.getProjection().toScreenLocation(map.getMapStatus().target);
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), centre.x * 2, centre.y * 2));
        return true;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        cluster();
    }
}
