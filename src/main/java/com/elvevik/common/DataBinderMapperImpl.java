package com.elvevik.common;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data-binding mapper of this module, as the build would generate it. The module has no bound
 * layouts and adds no mapper, so every lookup misses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
