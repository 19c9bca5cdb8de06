/*
 * Wraps the list of per-visit results from a payment item call. toString uses ArrayList's
 * toString, which prints each PayItemResDatas through its own toString. equals is not overridden,
 * so two responses are equal only when they are the same object.
 */
package com.eltavel.sdk.model.outpatient;

import com.eltavel.sdk.model.outpatient.datas.PayItemResDatas;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;

public class PayItemRes {

    @ApiModelProperty(value = "所有就诊id对应的数据", required = true)
    private ArrayList<PayItemResDatas> datas;

    public ArrayList<PayItemResDatas> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<PayItemResDatas> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "PayItemRes{" + "datas=" + datas + '}';
    }
}
