package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data-binding mapper of BRVAH, which its AAR lacks and the app build would generate. BRVAH has
 * no bound layouts and adds no mapper, so every lookup misses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
