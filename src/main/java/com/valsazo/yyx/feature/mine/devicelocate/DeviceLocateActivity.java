/*
 * Runs a scan-and-locate screen: the first back-facing camera streams preview frames that ZXing
 * decodes, while every enabled location provider writes the latest longitude and latitude into
 * fields. onResume starts location updates and opens the camera only while no result is shown;
 * onPause removes the updates and releases the camera. The first decoded frame closes the camera,
 * vibrates and builds a TextResultHandler whose title, text and buttons fill the result view.
 * Later location fixes are pushed into that handler too. The surface callback starts the preview
 * when the surface appears after the camera was opened.
 */
package com.valsazo.yyx.feature.mine.devicelocate;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ActivityDeviceLocateBinding;
import com.valsazo.yyx.feature.zxing.BeepManager;
import com.valsazo.yyx.feature.zxing.camera.open.CameraFacing;
import com.valsazo.yyx.feature.zxing.result.TextResultHandler;

/**
 * Scans a device's code with the back camera and shows it with the phone's position; the result's
 * button reports the code with 经度 and 纬度.
 */
public class DeviceLocateActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        Camera.PreviewCallback, LocationListener {

    private ActivityDeviceLocateBinding binding;
    /**
     * One reader serves every frame; onPreviewFrame decodes with decodeWithState and then calls
     * reset on it.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private BeepManager beepManager;
    private LocationManager locationManager;
    private Camera camera;
    private TextResultHandler resultHandler;
    /**
     * Last known position. It stays 0.0 until the first fix arrives and is handed to the result
     * handler when a code is decoded.
     */
    private double longitude;
    private double latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_locate);
        setTitle(R.string.device_locate);
        beepManager = new BeepManager(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Lets surfaceCreated start the preview for a camera that was opened before the surface
        // existed.
        binding.preview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // getProviders(true) returns only enabled providers. Each one first replays its cached
            // fix, if any, and then gets updates every 1000 ms with no minimum distance.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) onLocationChanged(last);
                locationManager.requestLocationUpdates(provider, 1000, 0, this);
            }
        } catch (SecurityException e) {
            // Without the location permission the position stays unknown; the result says so.
        }
        // A non-null handler means a code was already decoded, so coming back to the screen keeps
        // the camera closed and the result shown.
        if (resultHandler == null) openCamera();
    }

    @Override
    protected void onPause() {
        // Location callbacks and the camera are released every time the screen leaves the
        // foreground; onResume sets both up again.
        locationManager.removeUpdates(this);
        closeCamera();
        super.onPause();
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The loop ends as soon as camera is set, so only the first back-facing camera opens. Any
        // facing other than front counts as back. With no such camera, camera stays null and
        // nothing previews.
        for (int id = 0; id < Camera.getNumberOfCameras() && camera == null; id++) {
            Camera.getCameraInfo(id, info);
            CameraFacing facing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? CameraFacing.FRONT : CameraFacing.BACK;
            if (facing == CameraFacing.BACK) camera = Camera.open(id);
        }
        // Starts the preview here only if the surface already exists; otherwise surfaceCreated
        // starts it once the surface appears.
        if (camera != null && binding.preview.getHolder().getSurface().isValid()) startPreview(binding.preview.getHolder());
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure to attach the display or start the preview releases the camera and
            // leaves camera null.
            closeCamera();
        }
    }

    private void closeCamera() {
        // Returns early when nothing is open, since handleDecode and onPause can both reach this.
        if (camera == null) return;
        // Detaches this activity as the frame receiver before stopping and releasing. Nulling
        // camera afterwards lets openCamera open it again.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Covers the case where openCamera ran before the surface was valid.
        if (camera != null) startPreview(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    /** Decodes one preview frame; frames without a code are skipped. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read from the camera parameters on every frame. The whole frame,
        // from offset 0,0, is used without mirroring, and only its luminance bytes are read.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // A hit goes straight to handleDecode, which closes the camera and so stops further
            // frames.
            handleDecode(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))));
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            // Runs on both success and failure, so every frame starts with a fresh reader state.
            reader.reset();
        }
    }

    /** Shows a decoded code with a button per action of its handler. */
    public void handleDecode(Result rawResult) {
        // Closing first keeps later frames from producing a second result.
        closeCamera();
        beepManager.vibrate();
        resultHandler = new TextResultHandler(this, rawResult);
        CharSequence contents = resultHandler.getDisplayContents();
        // The shown text and the current position are stored on the handler before the buttons are
        // built. The position is still 0.0, 0.0 if no fix has arrived.
        resultHandler.setResultText(contents.toString());
        resultHandler.setPosition(longitude, latitude);
        binding.tvResultTitle.setText(resultHandler.getDisplayTitle());
        binding.tvResultContents.setText(contents);
        // Clears buttons left from an earlier result so they do not stack.
        binding.llResultButtons.removeAllViews();
        for (int i = 0; i < resultHandler.getButtonCount(); i++) {
            // The loop index is copied into an effectively final local so each lambda keeps its
            // own value; the second button, for example, calls handleButtonPress(1).
            int index = i;
            Button button = new Button(this);
            button.setText(resultHandler.getButtonText(i));
            button.setOnClickListener(v -> resultHandler.handleButtonPress(index));
            binding.llResultButtons.addView(button);
        }
        binding.resultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        // Keeps the position of an already shown result current as new fixes arrive.
        if (resultHandler != null) resultHandler.setPosition(longitude, latitude);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    /**
     * Opens this screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DeviceLocateActivity.class));
    }
}
