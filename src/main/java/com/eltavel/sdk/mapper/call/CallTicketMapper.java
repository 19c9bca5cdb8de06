/*
 * Spring repository mapper for CallBackTicket records. It combines inherited MyBatis-Plus CRUD
 * with custom save and update statements, each returning the number of affected rows.
 */
package com.eltavel.sdk.mapper.call;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.call.back.CallBackTicket;

import org.springframework.stereotype.Repository;

@Repository
public interface CallTicketMapper extends BaseMapper<CallBackTicket> {

    /**
     * 存储第三方回调单号
     *
     * @param callBackTicket
     * @return
     */
    int saveCallBackTicket(CallBackTicket callBackTicket);

    /**
     * 修改第三方回调单号
     * @param callBackTicket
     * @return
     */
    int updateCallBackTicket(CallBackTicket callBackTicket);
}
