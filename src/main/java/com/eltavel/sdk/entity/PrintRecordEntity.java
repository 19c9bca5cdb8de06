/*
 * Maps one row of the print_record table for MyBatis-Plus, binding each field to its column by an
 * explicit @TableField name. Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("print_record")
public class PrintRecordEntity implements Serializable {
    /**
     * Fixed at 1, so Java serialization matches instances by this value rather than by an id
     * computed from the class's current shape.
     */
    private static final long serialVersionUID = 1L;
    
    @TableField(value = "content")
    private String content;
    
    @TableField(value = "create_time")
    private Date createTime;
    
    @TableField(value = "id")
    private Integer id;
    
    @TableField(value = "outpatient_no")
    private String outpatientNo;
    
    @TableField(value = "prescription_no")
    private String prescriptionNo;
    
    @TableField(value = "print_sn")
    private String printSn;
    
    @TableField(value = "type")
    private String type;
    
    @TableField(value = "warehouse")
    private String warehouse;
    
    @TableField(value = "patient_name")
    private String patientName;

    @TableField(value = "over_number")
    private String overNumber;

}
