package com.valsazo.yyx.data.room;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Reads and writes the stored user off the main thread; the callback runs on the main thread.
 */
public class Injection {
    private static final Injection INSTANCE = new Injection();
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static Injection get() {
        return INSTANCE;
    }

    public void getSingleBean(UserDataCallback callback) {
        diskIO.execute(() -> {
            User user = UserDataBase.getDatabase().waitDao().getSingle();
            mainThread.post(() -> {
                if (user != null) callback.getData(user);
                else callback.onDataNotAvailable();
            });
        });
    }

    /**
     * The signed-in user replaces the one stored before.
     */
    public void saveUser(User user) {
        diskIO.execute(() -> UserDataBase.getDatabase().runInTransaction(() -> {
            UserDao dao = UserDataBase.getDatabase().waitDao();
            dao.deleteAll();
            dao.insert(user);
        }));
    }
}
