package com.lanlevio.appframework.custom_view.JDSelector;

import java.util.List;

/**
 * Told the picked path, one item per level, after each pick.
 */
public interface SelectedListener {
    void onAddressSelected(List<ISelectAble> selectAbles);
}
