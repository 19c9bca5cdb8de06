/*
 * Request body for fetching the automatic dispensing machine's inventory count data; Jackson
 * writes each field under the uppercase key in its annotation, and Lombok's @Data adds accessors.
 */
package com.eltavel.sdk.entity.dispensingMachine;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
/***
 * @desc 获取盘点数据
 */
public class DispensingDrugInventory {
    @JsonProperty("OPSYSTEM")
    public String OPSYSTEM = "HIS";     //调用系统简称
    @JsonProperty("OPWINID")
    public String OPWINID = "DeviceQty";//模块名称
    @JsonProperty("OPTYPE")
    public String OPTYPE  = "601";      //601: 获取自动发药机盘点数据
    /**
     * Unlike the three preset fields above, this and the operator fields stay null unless the
     * caller sets them.
     */
    @JsonProperty("OPIP")
    public String OPIP;                 //调用系统的IP地址
    @JsonProperty("OPMANNO")
    public String OPMANNO;              //操作员
    @JsonProperty("OPMANNAME")
    public String OPMANNAME;            //操作人
}
