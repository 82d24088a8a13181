/*
 * Screen that shows a structure drawing with clickable point markers on it. initData reads the
 * CanvasElementsBean from the launching Intent, and initView then sets the title and loads the
 * drawing into the map view with Glide. Once the map reports a successful load, a PointLayer is
 * built from the canvas's child elements. Tapping a marker opens the alert detail for an element
 * that has a point; otherwise it opens this screen again for that element, so nested drawings can
 * be drilled into.
 */
package com.valsazo.yyx.feature.project.pointsdetail.structureview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityStructureViewBinding;
import com.valsazo.yyx.feature.home.alert.detail.AlertDetailActivity;
import com.valsazo.yyx.feature.project.pointsdetail.bean.CanvasElementsBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;
import com.valsazo.yyx.http.ServerAddress;
import com.valsazo.yyx.view.PointLayer;
import com.onlylemi.mapview.library.MapViewListener;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import java.util.List;

public class StructureViewActivity extends BaseToolBarActivity<NoViewModel, ActivityStructureViewBinding> {

    /**
     * Created only after the map loads successfully, so it can still be null in onDestroy.
     */
    private PointLayer pointLayer;

    /**
     * Null when the Intent lacks the extra; initView then shows the no-data state.
     */
    private CanvasElementsBean canvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_structure_view);

        // initData must run first because initView depends on the canvas it sets.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        // With a null Intent, showNoData runs here and again in initView, because canvas stays
        // null.
        if (intent != null)
            canvas = (CanvasElementsBean) intent.getSerializableExtra(Constants.CANVAS);
        else
            showNoData();
    }

    private void initView() {
        if (canvas != null) {
            setTitle(canvas.getName());
            String url = canvas.getLocation();
            // relative locations are resolved against the picture server
            if (url != null && !url.startsWith("http"))
                url = ServerAddress.PIC_PATH + url;

            // The zoom limit is set before the bitmap arrives, so the limit is already in place
            // when the map is loaded.
            bindingView.mapView.setMaxZoom(10);

            // Glide decodes the image as a Bitmap. The map listener is attached inside this
            // callback so the layer can use the same bitmap.
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bindingView.mapView.loadMap(resource);

                    bindingView.mapView.setMapViewListener(new MapViewListener() {
                        @Override
                        public void onMapLoadSuccess() {
                            List<CanvasElementsBean> list = canvas.getCanvaselements();
                            if (list != null) {
                                // The layer is given the same list used in the click handler
                                // below, so a clicked position indexes straight into it.
                                pointLayer = new PointLayer(bindingView.mapView, list, resource);

                                pointLayer.setMarkIsClickListener((position) -> {

                                    CanvasElementsBean obj = list.get(position);
                                    if (obj != null) {
                                        NewPointBean pointBean = obj.getPoint();
                                        if (pointBean != null) {
                                            // Only the point's id and name are passed; the
                                            // remaining three arguments are null.
                                            AlertDetailActivity.start(StructureViewActivity.this, pointBean.getId(), pointBean.getName(), null, null, null);
                                        } else {
                                            // An element without a point is treated as a nested
                                            // canvas and shown in a new instance of this screen.
                                            StructureViewActivity.start(StructureViewActivity.this, obj);
                                        }
                                    }
                                });
                                bindingView.mapView.addLayer(pointLayer);
                                // Redraws the map so the newly added markers appear.
                                bindingView.mapView.refresh();
                            }
                        }

                        // A failed map load leaves the drawing without markers, and content stays
                        // visible.
                        @Override
                        public void onMapLoadFail() {

                        }
                    });
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            // The content view is shown at once, before the image has finished loading.
            showContentView();
        } else {
            showNoData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pointLayer != null)
            pointLayer.onDestroy();
    }

    /**
     * The bean travels as a Serializable extra under Constants.CANVAS, the same key initData reads
     * and casts back.
     */
    public static void start(Context mContext, CanvasElementsBean canvasElementsBean) {
        Intent intent = new Intent(mContext, StructureViewActivity.class);
        intent.putExtra(Constants.CANVAS, canvasElementsBean);
        mContext.startActivity(intent);
    }
}
