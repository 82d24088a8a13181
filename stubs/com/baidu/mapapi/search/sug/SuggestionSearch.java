/*
 * Stand-in for Baidu search SDK's SuggestionSearch (the SDK is native and not served; there is no
 * place database here): every search answers on the main thread that nothing was found.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.Collections;

public class SuggestionSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult result = new SuggestionResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
        main.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
    }

    public void destroy() {
        listener = null;
    }
}
