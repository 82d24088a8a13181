/*
 * Shows the signed-in user's profile and settings and wires each row to an action. User details
 * come from MineViewModel's LiveData and fill the name, phone, avatar and email once available.
 * The error-point switch reads and writes a shared preference. Device locating asks for
 * permissions first, domain binding opens its screen and update checking calls UpdateUtil. Logout
 * clears the login flag and finishes the host activity, while the avatar, password and feedback
 * rows only show a placeholder toast.
 */
package com.valsazo.yyx.feature.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.FragmentMineBinding;
import com.valsazo.yyx.feature.login.domain.DomainActivity;
import com.valsazo.yyx.feature.mine.devicelocate.DeviceLocateActivity;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.valsazo.yyx.utils.UpdateUtil;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.BaseTools;
import com.lanlevio.appframework.utils.DialogHelper;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.PermissionUtils;
import com.lanlevio.appframework.utils.SPUtils;

import java.util.List;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Content is shown at once; the user fields fill in later when the LiveData emits.
        showContentView();
    }

    private void initView() {
        viewModel.getUserInfo().observe(getViewLifecycleOwner(), user -> {
            // A null user, as posted when no record is available, leaves the fields at their
            // layout defaults.
            if (null != user) {
                bindingView.name.setText(user.getUsername());
                bindingView.phone.setText(user.getTelPhone());
                ImageLoadUtil.displayAvatar(user.getHeadUrl(), bindingView.avatar);
                bindingView.mail.setText(user.getEmail());
            }
        });
        bindingView.rlAvatar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                developing();
            }
        });
        // The switch is set from Constants.DRAW_ICONS, default false, before the listener is
        // attached, so setting its initial state does not write the preference back.
        bindingView.showErrorPoint.setChecked(SPUtils.getBoolean(Constants.DRAW_ICONS, false));
        bindingView.showErrorPoint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.putBoolean(Constants.DRAW_ICONS, isChecked);
        });
        bindingView.llDeviceLocate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Both strings are passed as given to PermissionUtils, which shows a rationale
                // dialog when one is called for.
                PermissionUtils.permission
                        ("android.permission-group.CAMERA", "android.permission-group.LOCATION")
                        .rationale(DialogHelper::showRationaleDialog)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                DeviceLocateActivity.start(getContext());
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever,
                                                 List<String> permissionsDenied) {
                                // Only permissions denied forever open the app-settings dialog; an
                                // ordinary denial does nothing, and the row can be tapped again.
                                if (!permissionsDeniedForever.isEmpty()) {
                                    DialogHelper.showOpenAppSettingDialog();
                                }
                            }
                        }).request();
            }
        });
        bindingView.llDomainBinding.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                DomainActivity.start(getContext());
            }
        });
        bindingView.llModifyPassword.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                developing();
            }
        });
        bindingView.llFeedback.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                developing();
            }
        });
        // Prefixes the version name with V, so 1.2.0 becomes V1.2.0.
        bindingView.tvVersionName.setText(String.format("V%s", BaseTools.getVersionName()));
        bindingView.llUpdate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                UpdateUtil.check(getActivity(), true);
            }
        });
        bindingView.llLogout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // When the fragment has no activity, logout does nothing at all, and the flag is
                // left unchanged too.
                if (null != getActivity()) {
                    // Only the IS_LOGIN flag is reset before the activity finishes.
                    SPUtils.putBoolean(Constants.IS_LOGIN, false);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Shared by the rows that have no action yet; shows the R.string.developing text as a short
     * toast.
     */
    private void developing() {
        Toast.makeText(getContext(), R.string.developing, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine;
    }
}
