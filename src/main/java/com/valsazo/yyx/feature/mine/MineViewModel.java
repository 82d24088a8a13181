/*
 * Exposes the stored user record as LiveData, loading it through Injection's single-record lookup.
 */
package com.valsazo.yyx.feature.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsazo.yyx.data.room.Injection;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.data.room.UserDataCallback;

public class MineViewModel extends AndroidViewModel {

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData on each call, which receives the user or null when the data source
     * reports none; since setValue is used, the callbacks must run on the main thread.
     */
    public MutableLiveData<User> getUserInfo() {
        MutableLiveData<User> data = new MutableLiveData<>();
        Injection.get().getSingleBean(new UserDataCallback() {
            @Override
            public void onDataNotAvailable() {
                data.setValue(null);
            }

            @Override
            public void getData(User info) {
                data.setValue(info);
            }
        });
        return data;
    }
}
