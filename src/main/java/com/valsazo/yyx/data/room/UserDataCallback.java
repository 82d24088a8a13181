/*
 * Callback contract that reports either a cached User or that no user is available.
 */
package com.valsazo.yyx.data.room;

public interface UserDataCallback {
    /**
     * 得到缓存中的用户信息
     */
    void getData(User user);

    /**
     * 失败则重新获取或新建数据
     */
    void onDataNotAvailable();
}
