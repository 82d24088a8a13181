/*
 * Placeholder fragment with no view model that inflates the fragment_empty layout and calls
 * showContentView right after the base class's activity-created handling.
 */
package com.lanlevio.appframework.base;

import android.os.Bundle;

import com.lanlevio.appframework.R;
import com.lanlevio.appframework.databinding.FragmentEmptyBinding;
import com.lanlevio.appframework.viewmodel.NoViewModel;

public class EmptyFragment extends BaseFragment<NoViewModel, FragmentEmptyBinding> {
    @Override
    public int setContent() {
        return R.layout.fragment_empty;
    }

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super so the base class finishes its own setup first.
        showContentView();
    }
}
