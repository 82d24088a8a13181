package com.lanlevio.appframework.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * A view model of a paged list; pages count from 1.
 */
public class BaseListViewModel extends AndroidViewModel {

    protected int mPage = 1;

    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
