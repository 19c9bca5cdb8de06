package com.eltavel.sdk.entity.admission;

import lombok.Data;

/**
 * @ClassName DrugTotalSaleNumVo
 */
@Data
public class DrugTotalSaleNumVo {
    /**
     * 总销售数量
     */
    private Integer inOutNum;
    /**
     * 线上总销售数量
     */
    private Integer onlineInOutNum;
    /**
     * 线下总销售数量
     */
    private Integer offlineInOutNum;
}
