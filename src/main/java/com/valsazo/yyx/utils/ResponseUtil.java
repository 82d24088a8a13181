/*
 * Checks a response: a null result is false, a status of 200 is true, and any other status is
 * passed to TokenInvalidUtil.jumpToLogin before returning false.
 */
package com.valsazo.yyx.utils;

import com.valsazo.yyx.data.bean.ResponseBean;

public class ResponseUtil {
    /**
     * 校验返回结果 status
     * @param result 返回结果
     * @return true false
     */
    public static boolean isSuccess(ResponseBean<?> result) {
        if (result != null) {
            if (result.getStatus() == 200) {
                return true;
            } else {
                TokenInvalidUtil.jumpToLogin(result.getStatus());
                return false;
            }
        } else {
            return false;
        }
    }
}
