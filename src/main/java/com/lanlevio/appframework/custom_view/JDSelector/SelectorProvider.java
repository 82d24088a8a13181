package com.lanlevio.appframework.custom_view.JDSelector;

import java.util.List;

/**
 * Supplies the items of a level: level 0 has parent id "", a deeper level the id of the item
 * picked above it.
 */
public interface SelectorProvider {
    void provideData(int currentDeep, String preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
