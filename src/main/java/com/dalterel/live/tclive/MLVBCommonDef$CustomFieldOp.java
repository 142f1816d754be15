package com.dalterel.live.tclive;

/**
 * Only INC and DEC read the field content as int.
 */
public enum MLVBCommonDef$CustomFieldOp {
    SET, // 设置字段内容
    INC, // 增加字段内容对应的int值
    DEC  // 减少字段内容对应的int值
}
