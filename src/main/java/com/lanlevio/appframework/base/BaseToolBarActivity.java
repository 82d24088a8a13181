/*
 * Builds each page as a vertical column: a toolbar in colorPrimary on top, and below it a
 * StateLayout wrapping the page's inflated binding. Subclasses call setContentView with their
 * layout id. That call also makes the toolbar the action bar, gives it a back arrow and creates
 * the view model. State changes go through the StateLayout, and one progress dialog is created and
 * reused. Rx subscriptions collected by addSubscription are disposed in onDestroy.
 */
package com.lanlevio.appframework.base;

import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.appframework.R;
import com.lanlevio.appframework.utils.DialogHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A page with a toolbar (its title and a back arrow) over the page's bound layout. The view model
 * comes from the first type argument. Content starts hidden behind the loading view until
 * showContentView; a tap on the error view retries through onRefresh.
 */
public class BaseToolBarActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity {

    protected VM viewModel;
    protected SV bindingView;
    private StateLayout stateLayout;
    private Dialog progressDialog;
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent because StateLayout adopts the root below. bindingView exists
        // only after this call.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        toolbar.setTitleTextColor(Color.WHITE);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        stateLayout = new StateLayout(this, bindingView.getRoot(), this::onRefresh);
        // MATCH_PARENT height in a vertical LinearLayout fills the space left under the toolbar.
        root.addView(stateLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Calls the superclass with the built root. Calling this override again would try to
        // inflate the root as a layout id.
        super.setContentView(root);
        // After this, titles set through the activity appear on this toolbar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The view model is created only here, so viewModel stays null until setContentView(int)
        // is called.
        initViewModel();
    }

    @SuppressWarnings("unchecked")
    private void initViewModel() {
        Type type = getClass().getGenericSuperclass();
        // A subclass of a subclass sees a plain class as its superclass, and then viewModel stays
        // null. A type variable in place of a class is skipped the same way.
        if (type instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (vm instanceof Class) {
                viewModel = new ViewModelProvider(this).get((Class<VM>) vm);
            }
        }
    }

    protected void showLoading() {
        // These state methods throw NullPointerException if called before setContentView, because
        // stateLayout is still null.
        stateLayout.showLoading();
    }

    protected void showContentView() {
        stateLayout.showContent();
    }

    protected void showError() {
        stateLayout.showError();
    }

    protected void showNoData() {
        stateLayout.showNoData();
    }

    /** The retry of the error view. */
    protected void onRefresh() {
    }

    public void showProgressDialog() {
        // Created on first use and reused by later calls.
        if (progressDialog == null) {
            progressDialog = DialogHelper.progressDialog(this, "加载中...");
        }
        // A finishing activity gets no dialog shown.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog exists or the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Keeps a subscription to dispose of when the page is destroyed. */
    public void addSubscription(Disposable s) {
        // The container is created on first use, so a page that adds nothing never creates one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog here, so a visible dialog does not outlive its activity.
        dismissProgressDialog();
        if (mCompositeDisposable != null) {
            // Disposing ends every kept subscription, and any subscription added after this is
            // disposed at once.
            mCompositeDisposable.dispose();
        }
    }
}
