/*
 * Maps one tenant's outpatient type to a MyBatis-Plus table row, with Lombok generating the
 * accessors. It holds a status, a type code and name, registration and diagnosis fees, and linked
 * departments. Fees use BigDecimal so money amounts stay exact. Departments are kept as two plain
 * string columns, ids and names, rather than a list.
 */
package com.eltavel.sdk.entity.outpatientType;

import com.baomidou.mybatisplus.annotation.TableField;
import com.eltavel.sdk.entity.BaseEntity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

 @Data
  @ApiModel(value="outpatient_type") 
   public class OutpatientTypeEntity extends BaseEntity implements Serializable {
   /**
    * A fixed version id keeps serialized instances readable after the class changes.
    */
   private static final long serialVersionUID = 1L;

        /**
            *租户id
           */
              
  @TableField("tenant_id")
  
  private Integer tenantId;
  
        /**
            *门诊类型状态
           */
              
  @TableField("status")
  
  private String status;
  
        /**
            *诊察费
           */
              
  @TableField("diag_fee")
  
  private BigDecimal diagFee;
  
        /**
            *挂号费
           */
              
  @TableField("reg_fee")
  
  private BigDecimal regFee;
  
  @TableField("outpatient_type_class")
  
  private String outpatientTypeClass;
  
        /**
            *门诊类型
           */
              
  @TableField("outpatient_type")
  
  private String outpatientType;
  
        /**
            *门诊类型名称
           */
              
  @TableField("outpatient_type_name")
  
  private String outpatientTypeName;
  
 /**
  * This column name matches the outpatientTypeName mapping, for queries built from raw column
  * names. Because it is static, it is not a row field.
  */
 public static final String OUTPATIENT_TYPE_NAME = "outpatient_type_name";
  
  @TableField("reg_type")
  
  private String regType;
  
  @TableField("reg_item_hs_code")
  
  private String regItemHsCode;
  
        /**
            *科室ids
           */
              
  @TableField("dept_ids")
  
  private String deptIds;
  
        /**
            *科室名称
           */
              
  @TableField("dept_names")
  
  private String deptNames;
  

 }
