/*
 * Relative endpoint paths under /api for calls, number status and activation, SMS, tokens and
 * recycling. The fields are static but not final, so any reassignment changes the path for every
 * later reader.
 */
package com.eltavel.sdk.constant.call;

public class Constant {
    public static String makeCallUrl = "/api/call/makeCall";

    public static String endCallUrl = "/api/call/endCall";
    public static String queryEcpNumberStatusUrl = "/api/ecpnumber/queryEcpNumberStatus";
    public static String activateEcpNumberUrl = "/api/ecpnumber/activateEcpNumber";
    public static String sendSmsUrl = "/api/sms/sendSms";
    public static String getTokenUrl = "/api/oauth/getToken";
    public static String batchQueryEcpNumberStatusUrl = "/api/ecpnumber/batchQueryEcpNumberStatus";
    public static String autoRecycleUrl = "/api/ecpnumber/autoRecycle";
    
}
