/*
 * Drives the home screen's overflow popup under Robolectric. The toolbar's more action opens the
 * popup, then its new-project, nearby and scan rows are clicked in turn. Each outcome is read back
 * through Pick or Robolectric's latest dialog. The intent started by the scan row is then used to
 * build the locator activity, which gets a simulated GPS position and a synthetic camera frame
 * that carries a QR code. Its first result button must toast the decoded text together with that
 * position.
 */
package com.valsazo.yyx.feature.tmp.main.window.popup;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.mine.devicelocate.DeviceLocateActivity;
import com.valsazo.yyx.feature.project.projectedit.ProjectEditActivity;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.valsazo.yyx.feature.tmp.MainShell;
import com.valsazo.yyx.feature.tmp.main.HomeFragmentModify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverFlowPopupWindowTest {
    private final MainShell shell = new MainShell();

    /** New project opens the editor; nearby is still in the making; scan opens the locator, which shows a QR code with the position. */
    @Test
    public void newProjectNearbyAndScan() throws Exception {
        // Camera and both location permissions are granted before anything starts, because the
        // scan path later opens the camera and reads a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivityModify a = shell.home();
        OverFlowPopupWindow menu = ((HomeFragmentModify) shell.current()).getPopupWindowOverFlow();
        ((Toolbar) a.findViewById(R.id.materialToolbar)).getMenu().performIdentifierAction(R.id.more_over_flow, 0);
        // Each row's effect is asserted right after its click, before the next click can start
        // something else.
        menu.getContentView().findViewById(R.id.llNewProject).performClick();
        assertEquals(ProjectEditActivity.class.getName(), Pick.started().getComponent().getClassName());
        menu.getContentView().findViewById(R.id.llNeighborhood).performClick();
        // The nearby row starts no screen and shows a material dialog instead, so its message is
        // read from the latest dialog Robolectric recorded.
        MaterialDialog nearby = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("功能开发中...", ((TextView) nearby.getView().getContentLayout().findViewById(R.id.md_text_message)).getText().toString());
        menu.getContentView().findViewById(R.id.llScan).performClick();
        Intent scan = Pick.started();
        assertEquals(DeviceLocateActivity.class.getName(), scan.getComponent().getClassName());

        // The position is pushed through the shadow LocationManager before the locator is built.
        // Longitude 112.956 and latitude 28.197 reappear in the final toast.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(112.956);
        here.setLatitude(28.197);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(here);
        // The locator is built from the scan intent captured above, so it receives whatever extras
        // the popup put in that intent.
        DeviceLocateActivity locate = Robolectric.buildActivity(DeviceLocateActivity.class, scan).setup().get();
        Camera camera = Camera.open(0);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is encoded at exactly the preview width and height, so matrix cell (x, y) lines
        // up with frame pixel (x, y).
        BitMatrix code = new QRCodeWriter().encode("DTU0001", BarcodeFormat.QR_CODE, size.width, size.height);
        // A YUV 4:2:0 frame holds width*height luminance bytes followed by half as many chroma
        // bytes, hence the factor 3/2; for example a 640x480 preview needs 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Only the luminance plane is written: dark modules become 0 and light ones 255, stored as
        // byte -1. The chroma bytes after it stay 0.
        for (int y = 0; y < size.height; y++) for (int x = 0; x < size.width; x++) frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
        // The frame goes straight to the activity's preview callback along with the camera opened
        // above.
        locate.onPreviewFrame(frame, camera);
        assertEquals("DTU0001", ((TextView) locate.findViewById(R.id.tvResultContents)).getText().toString());
        ((ViewGroup) locate.findViewById(R.id.llResultButtons)).getChildAt(0).performClick();
        assertEquals("DTU0001\n经度：112.956\n纬度：28.197", Pick.toast());
    }
}
