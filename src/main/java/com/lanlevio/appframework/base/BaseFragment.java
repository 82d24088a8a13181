package com.lanlevio.appframework.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.appframework.utils.DialogHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A fragment over its bound layout (setContent) with its own view model from the first type
 * argument. Content starts hidden behind the loading view until showContentView; a tap on the
 * error view retries through onRefresh. loadData runs each time the fragment is resumed or made
 * visible in a pager, with mIsVisible telling whether it is shown.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    protected SV bindingView;
    protected boolean mIsVisible = false;
    private StateLayout stateLayout;
    private Dialog progressDialog;
    private CompositeDisposable mCompositeDisposable;

    /** The page's layout. */
    public abstract int setContent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingView = DataBindingUtil.inflate(inflater, setContent(), container, false);
        stateLayout = new StateLayout(inflater.getContext(), bindingView.getRoot(), this::onRefresh);
        initViewModel();
        return stateLayout;
    }

    @SuppressWarnings("unchecked")
    private void initViewModel() {
        Type type = getClass().getGenericSuperclass();
        if (viewModel == null && type instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (vm instanceof Class) {
                viewModel = new ViewModelProvider(this).get((Class<VM>) vm);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            mIsVisible = true;
            loadData();
        }
    }

    /** Loads the page's data once it is prepared and shown; nothing by default. */
    protected void loadData() {
    }

    /** The retry of the error view. */
    protected void onRefresh() {
    }

    protected void showLoading() {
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

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = DialogHelper.progressDialog(requireContext(), "加载中...");
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Keeps a subscription to dispose of when the fragment is destroyed. */
    public void addSubscription(Disposable s) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        progressDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
