/*
 * Spring repository mapper for CallBackStatus records. It inherits MyBatis-Plus CRUD from
 * BaseMapper and adds a custom insert that returns the affected row count.
 */
package com.eltavel.sdk.mapper.call;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.call.back.CallBackStatus;

import org.springframework.stereotype.Repository;

@Repository
public interface CallStatusMapper extends BaseMapper<CallBackStatus> {
    /**
     * 存储第三方回调状态
     *
     * @param callBackStatus
     * @return
     */
    int saveCallBackStatus(CallBackStatus callBackStatus);
}
