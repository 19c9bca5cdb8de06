/*
 * Receipt-printing contract in which every method takes a SysEasyEntity. Five methods return
 * nothing and act only through side effects, while getDetail returns fastjson JSONObject rows.
 */
package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.drug.SysEasyEntity;

import java.util.List;

public interface FPrinterService {

    void printerReceipt(SysEasyEntity easyEntity);

    void printerReceiptByHy(SysEasyEntity easyEntity);

    void printerReceiptDelivery(SysEasyEntity easyEntity);

    void printerReceiptRepair(SysEasyEntity easyEntity);

    List<JSONObject> getDetail(SysEasyEntity easyEntity);

    void takePrintSn(SysEasyEntity easyEntity);
}
