/*
 * Serializable request pairing a service id with a fastjson object of business data.
 */
package com.eltavel.sdk.entity.icbc;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;

@Data
public class IcbcApiRequest implements Serializable {
    private String serviceId;
    private JSONObject bizdata;
}
