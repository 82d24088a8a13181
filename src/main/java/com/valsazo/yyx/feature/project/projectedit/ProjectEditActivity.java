/*
 * Keeps the edited project in mProject, which the layout binds to, and its pictures in
 * imageAdapter, where server pictures have an id and newly picked ones only a local path. The type
 * lists load alongside the project, so selectTypes runs after each list and after setProject, and
 * whichever arrives last settles the selection. Saving chains view model calls: create or update,
 * then compress, upload and link each new picture, then read the project back in finishSave, which
 * posts it and closes. A failed picture step still ends in finishSave.
 */
package com.valsazo.yyx.feature.project.projectedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityProjectEditBinding;
import com.valsazo.yyx.feature.project.projectedit.adapter.ImageAdapter;
import com.valsazo.yyx.feature.project.projectedit.adapter.TypeSpinnerAdapter;
import com.valsazo.yyx.feature.project.projectedit.bean.FileReturnBean;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;
import com.valsazo.yyx.feature.project.projectedit.geocoder.GeoCoderActivity;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.DialogBuild;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建/编辑项目: the project's name, type, units, position (typed or picked on the map) and
 * pictures. Saving creates or updates the project, uploads the new pictures and links them to it,
 * then posts the saved project on RxBus 3 (项目信息更新事件) and closes.
 */
public class ProjectEditActivity extends BaseToolBarActivity<ProjectEditViewModel, ActivityProjectEditBinding>
        implements ImageAdapter.OnItemClickListener {
    /**
     * Request codes for the map picker and the system content picker; onActivityResult ignores
     * both unless the answer is RESULT_OK with data.
     */
    private static final int REQUEST_GEO = 1;
    private static final int REQUEST_PHOTO = 2;

    /**
     * Null means a new project: it sets the title, skips loading and makes save call createProject
     * instead of updateProject.
     */
    private String projectId;
    private NewProjectBean mProject;
    private final TypeSpinnerAdapter typeAdapter = new TypeSpinnerAdapter();
    private final TypeSpinnerAdapter installTypeAdapter = new TypeSpinnerAdapter();
    private final ImageAdapter imageAdapter = new ImageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_edit);
        projectId = getIntent().getStringExtra(Constants.PROJECT_ID);
        setTitle(projectId == null ? "新建项目" : "编辑项目");
        initView();
        loadTypes();
        // A new project gets an empty bean at once, with no request, so content shows without a
        // loading step.
        if (projectId == null) {
            setProject(new NewProjectBean());
            showContentView();
        } else {
            onRefresh();
        }
    }

    private void initView() {
        bindingView.typeSpinner.setAdapter(typeAdapter);
        bindingView.installTypeSpinner.setAdapter(installTypeAdapter);
        bindingView.xrv.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        imageAdapter.setOnItemClickListener(this);
        bindingView.xrv.setAdapter(imageAdapter);
        bindingView.btnGeo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The map picker starts from the project's current position text and coordinates.
                GeoCoderActivity.start(ProjectEditActivity.this, mProject.getPosition(),
                        mProject.getLongitude(), mProject.getLatitude(), REQUEST_GEO);
            }
        });
    }

    /**
     * 项目类型、安装方式和单位列表
     */
    private void loadTypes() {
        // Each type list may arrive before or after the project, so both lists call selectTypes.
        viewModel.project_type().observe(this, list -> {
            typeAdapter.setData(list);
            typeAdapter.notifyDataSetChanged();
            selectTypes();
        });
        viewModel.install_type().observe(this, list -> {
            installTypeAdapter.setData(list);
            installTypeAdapter.notifyDataSetChanged();
            selectTypes();
        });
        viewModel.customUnit().observe(this, units -> {
            // A null unit list leaves the three unit fields without suggestions.
            if (units == null) {
                return;
            }
            // Null names are skipped; the same name list backs the suggestions of all three unit
            // fields, each with its own adapter.
            List<String> names = new ArrayList<>();
            for (NewProjectBean.UnitBean unit : units) {
                if (unit.getName() != null) {
                    names.add(unit.getName());
                }
            }
            for (AutoCompleteTextView org : new AutoCompleteTextView[]{bindingView.designOrg, bindingView.constructionOrg, bindingView.detectionOrg}) {
                org.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, R.id.tv, names));
            }
        });
    }

    /**
     * 加载要编辑的项目（失败时点击重试）
     */
    @Override
    protected void onRefresh() {
        showLoading();
        // A null project shows the error view and leaves mProject null, so save does nothing until
        // a retry succeeds.
        viewModel.getProject(projectId).observe(this, project -> {
            if (project == null) {
                showError();
                return;
            }
            setProject(project);
            showContentView();
        });
    }

    private void setProject(NewProjectBean project) {
        // The bound unit fields write into these beans, so each unit must exist before editing.
        if (project.getDesignUnit() == null) project.setDesignUnit(new NewProjectBean.UnitBean());
        if (project.getConstructionUnit() == null) project.setConstructionUnit(new NewProjectBean.UnitBean());
        if (project.getDetectionUnit() == null) project.setDetectionUnit(new NewProjectBean.UnitBean());
        mProject = project;
        bindingView.setProject(project);
        // The picture list is rebuilt from the project's disks; a null disk list leaves it empty.
        imageAdapter.clear();
        if (project.getDisks() != null) {
            imageAdapter.addAll(project.getDisks());
        }
        imageAdapter.notifyDataSetChanged();
        // Type lists that arrived before the project are applied now.
        selectTypes();
    }

    private void selectTypes() {
        // Before a project is set there is nothing to select.
        if (mProject != null) {
            select(bindingView.typeSpinner, typeAdapter, mProject.getType());
            select(bindingView.installTypeSpinner, installTypeAdapter, mProject.getInstallType());
        }
    }

    private void select(android.widget.Spinner spinner, TypeSpinnerAdapter adapter, String macroCode) {
        // Matching is by macroCode with TextUtils.equals, so null matches null; the loop does not
        // stop, so with duplicate codes the last match wins, and no match leaves the spinner where
        // it was.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (TextUtils.equals(((TypeBean) adapter.getItem(i)).getMacroCode(), macroCode)) {
                spinner.setSelection(i);
            }
        }
    }

    @Override
    public void onTakePhotoClick() {
        // Any image type from a content provider; the answer comes back under REQUEST_PHOTO.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    public void onItemLongClick(NewProjectBean.DisksBean disksBean, int position) {
        DialogBuild.show(this, "确定删除该图片吗？", "删除", (dialog, which) -> {
            // A picture without an id exists only locally, so it is removed without a server call.
            if (disksBean.getId() == null) {
                removePicture(disksBean);
                return;
            }
            // A server picture leaves the list only after a non-null delete answer; otherwise it
            // stays and a toast shows.
            viewModel.deletePic(disksBean.getId()).observe(this, message -> {
                if (message != null) {
                    removePicture(disksBean);
                } else {
                    ToastUtil.showToast("删除失败");
                }
            });
        });
    }

    private void removePicture(NewProjectBean.DisksBean disksBean) {
        imageAdapter.remove(disksBean);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an answer without data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_GEO) {
            // The three fields are set on mProject and the binding is reset so the screen shows
            // them.
            mProject.setPosition(data.getStringExtra(Constants.POSITION));
            mProject.setLongitude(data.getStringExtra(Constants.LONGITUDE));
            mProject.setLatitude(data.getStringExtra(Constants.LATITUDE));
            bindingView.setProject(mProject);
        } else if (requestCode == REQUEST_PHOTO && data.getData() != null) {
            // The picked picture is copied into the app's cache, so it has a file path to
            // compress and upload.
            File file = new File(getCacheDir(), "pic_" + System.currentTimeMillis() + ".jpg");
            // Both streams are closed by try-with-resources; the name built from the current time
            // keeps successive copies apart.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1; a picture of 20,000 bytes takes
                // reads of 8192, 8192 and 3616 bytes.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // Any failure, including a null stream from the resolver, shows a toast and adds
                // no picture.
                ToastUtil.showToast("图片读取失败");
                return;
            }
            // The new disk has no id, which marks it for upload on save.
            NewProjectBean.DisksBean disk = new NewProjectBean.DisksBean();
            disk.setName(file.getName());
            disk.setLocalPath(file.getAbsolutePath());
            imageAdapter.add(disk);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void save() {
        if (mProject == null) {
            return;
        }
        // Name and project type are required; the installation type is optional and keeps its old
        // value when none is selected.
        if (TextUtils.isEmpty(mProject.getName())) {
            ToastUtil.showToast("请输入项目名称");
            return;
        }
        TypeBean type = (TypeBean) bindingView.typeSpinner.getSelectedItem();
        if (type == null) {
            ToastUtil.showToast("请选择项目类型");
            return;
        }
        mProject.setType(type.getMacroCode());
        mProject.setTypeName(type.getMacroName());
        TypeBean installType = (TypeBean) bindingView.installTypeSpinner.getSelectedItem();
        if (installType != null) {
            mProject.setInstallType(installType.getMacroCode());
        }
        // Pictures on the server stay with the project; new ones are uploaded after it is saved.
        List<NewProjectBean.DisksBean> disks = new ArrayList<>();
        List<String> localPaths = new ArrayList<>();
        // Example: two server pictures and one new one give disks of two and one local path; the
        // new picture stays out of the project until it is uploaded and linked.
        for (NewProjectBean.DisksBean disk : imageAdapter.getData()) {
            if (disk.getId() != null) {
                disks.add(disk);
            } else {
                localPaths.add(disk.getLocalPath());
            }
        }
        mProject.setDisks(disks);
        // The progress dialog stays up through every later step until finishSave or a failed save
        // dismisses it.
        showProgressDialog();
        (projectId == null ? viewModel.createProject(mProject) : viewModel.updateProject(mProject)).observe(this, saved -> {
            // A failed save keeps the screen open with its edits, so the user can save again.
            if (saved == null) {
                dismissProgressDialog();
                ToastUtil.showToast("保存失败");
                return;
            }
            // The saved bean's id is used, since a new project only gets its id from the server.
            if (localPaths.isEmpty()) {
                finishSave(saved.getId());
            } else {
                uploadPictures(saved.getId(), localPaths);
            }
        });
    }

    /**
     * 压缩、上传新图片并关联到项目
     */
    private void uploadPictures(String id, List<String> paths) {
        // A null or empty answer at any step reports the failure but still finishes the save,
        // since the project itself is already stored.
        viewModel.compressFiles(paths).observe(this, files -> {
            if (files == null) {
                failUpload(id);
                return;
            }
            viewModel.uploadFilesToFtp(files).observe(this, uploaded -> {
                if (uploaded == null || uploaded.isEmpty()) {
                    failUpload(id);
                    return;
                }
                // A one-element array serves as a counter the lambdas can change; each link
                // answer, failed or not, counts down and the last calls finishSave. Example: three
                // uploaded files start it at 3 and the third answer reaches 0.
                int[] left = {uploaded.size()};
                for (FileReturnBean file : uploaded) {
                    NewProjectBean.ResourceDiskBean link = new NewProjectBean.ResourceDiskBean();
                    link.setProjectId(id);
                    link.setDiskId(file.getId());
                    viewModel.resourceDisk(link).observe(this, result -> {
                        if (--left[0] == 0) {
                            finishSave(id);
                        }
                    });
                }
            });
        });
    }

    private void failUpload(String id) {
        ToastUtil.showToast("图片上传失败");
        finishSave(id);
    }

    /**
     * The saved project is read back, so listeners of RxBus 3 get its pictures as the server
     * keeps them.
     */
    private void finishSave(String id) {
        // The dialog closes and the screen finishes on any answer; only a non-null project is
        // posted, while 保存成功 shows either way.
        viewModel.getProject(id).observe(this, project -> {
            dismissProgressDialog();
            if (project != null) {
                RxBus.getDefault().post(3, project);
            }
            ToastUtil.showToast("保存成功");
            finish();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.cancel();
    }

    /**
     * Opens the editor for a new project; the overload below passes an id to edit an existing one.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProjectEditActivity.class));
    }

    public static void start(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectEditActivity.class);
        intent.putExtra(Constants.PROJECT_ID, projectId);
        context.startActivity(intent);
    }
}
