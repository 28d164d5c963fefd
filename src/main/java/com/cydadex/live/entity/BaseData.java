package com.cydadex.live.entity;

import java.util.List;

/**
 * The base codes the create form needs (live types).
 */
public class BaseData {
    private List<BaseDataList> _LiveType;

    public List<BaseDataList> get_LiveType() {
        return _LiveType;
    }
}
