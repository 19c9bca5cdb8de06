/*
 * Shared constants with no behavior: a default page size, the values that mean "all" in a
 * drop-down, string response codes, claim keys for a JWT token, default price bounds as decimal
 * strings, integer time-unit types, node codes, and a Redis expiry of 180 * 200 = 36000.
 */
package com.eltavel.sdk.entity.selfHelp.dto;

/**
 * @Desc 定义一些常量信息
 */
public class SystemConstants {

    /**
     * 通用的分页条数
     */
    public static final Integer PAGE_SIZE = 10;

    /**
     * 定义下拉框全部选项
     */
    public static final String SELECT_ALL_OPTION_KEY = "全部";

    /**
     * String form of the all option, for filters keyed by text.
     */
    public static final String SELECT_ALL_OPTION_STRING_VALUE = "all";

    /**
     * Integer form of the all option, -1; as a boxed Integer it is best compared with equals.
     */
    public static final Integer SELECT_ALL_OPTION_INTEGER_VALUE = -1;


    /**
     * 返回码类型
     */
    public static final String CODE_COMMON_SUCCESS_STATUS = "1";

    /**
     * Failure is -1 and success is 1; specific errors count down from -10000 and are all strings,
     * so compare them as strings.
     */
    public static final String CODE_COMMON_FAILED_STATUS = "-1";

    public static final String CODE_PARAMETER_VALID_ERROR = "-10000";

    public static final String CODE_AUTHCODE_VALID_ERROR = "-10001";

    public static final String CODE_UNIFORM_INVOK_ERROR = "-10002";

    public static final String CODE_HIS_INVOK_ERROR = "-10003";

    public static final String CODE_PAYMENT_INVOKE_ERROR = "-10004";

    public static final String CODE_FEIGN_INVOK_ERROR = "-10005";

    public static final String CODE_TOKEN_EXPIRE_ERROR = "-10006";

    public static final String CODE_ATTESTATION_DATA_MISS = "-10007";

    public static final String CODE_ILLEGALITY_REQUEST = "-10008";

    public static final String CODE_HIS_SERVICE_BLOCK = "-10009";


    /**
     * JWT Token的key和签名
     */
    public static final String TOKEN_SECRET_KEY = "JWT_SECRET_PLACEHOLDER";

    /**
     * Token中保存的value对象的key
     */
    public static final String TOKEN_MAP_KEY_VALUE = "tokenValues";


    /**
     * 用户账号编码
     */
    public static final String TOKEN_MAP_ACCOUNT_CODE = "accountCode";

    /**
     * 用户所属医生id
     */
    public static final String TOKEN_MAP_DOCTOR_ID = "doctorId";

    /**
     * 用户id
     */
    public static final String TOKEN_MAP_USER_ID = "userId";


    /**
     * 默认的最大和最小价格
     */
    public static final String DEFAULT_MAX_PRICE = "999999999.99";
    /**
     * Price bounds are strings with two fraction digits, from 0.00 up to a value with nine integer
     * digits.
     */
    public static final String DEFAULT_MIN_PRICE = "0.00";

    /**
     * 时间单位
     */
    public static final int TIME_UNIT_YEAR_TYPE = 1;
    /**
     * Units are numbered from largest to smallest, year 1 down to hour 4.
     */
    public static final int TIME_UNIT_MONTH_TYPE = 2;
    public static final int TIME_UNIT_DAY_TYPE = 3;
    public static final int TIME_UNIT_HOUR_TYPE = 4;


    /**
     * 各节点编码
     */
    public static final String APP_CODE = "BYCS";
    /**
     * Paired with APP_CODE as the codes that identify this node.
     */
    public static final String CHANNEL_CODE = "DOCTOR_NETINQUIRY";

    /**
     * redis相关常量
     */
    public static final Integer REDIS_EXPIRE_TIME = 180 * 200;
}
