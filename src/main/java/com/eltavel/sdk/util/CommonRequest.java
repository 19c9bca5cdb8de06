/*
 * Reads per-request values from the headers of the current HTTP request, turning them into
 * integers, defaults, a user record, or a BusinessException when a required header is absent.
 * Tenant, user id and drug room id are read straight from headers; getUserInfo also passes the
 * parsed user id to SysUserMapper. checkNumber and checkPrice validate their varargs through
 * ExceptionUtils, which logs and throws on the first negative value.
 */
package com.eltavel.sdk.util;

import cn.hutool.core.util.StrUtil;

import com.eltavel.sdk.entity.request.SysUserEntity;
import com.eltavel.sdk.mapper.sys.SysUserMapper;
import com.eltavel.sdk.util.enums.SysCommonEnum;
import com.eltavel.sdk.util.enums.SystemEnum;
import com.eltavel.sdk.util.exception.BusinessException;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CommonRequest {

    private static final Logger log = LoggerFactory.getLogger(CommonRequest.class);


    /**
     * Spring injects a proxy here, so each call reads the headers of the request being handled on
     * the current thread.
     */
    @Autowired
    private HttpServletRequest request;

    @Resource
    private SysUserMapper sysUserMapper;


    /**
     * The tenant is optional: a missing or empty header gives null. A value such as "12" gives 12,
     * while a non-numeric value such as "abc" makes parseInt throw NumberFormatException.
     */
    public Integer getTenant() {
        String tenantId = request.getHeader("tenantId");
        if (StrUtil.isNotEmpty(tenantId)) {
            return Integer.parseInt(tenantId);
        } else {
            return null;
        }
    }

    public Integer getTenant2() {
        return getTenant();
    }

    /**
     * Required header, returned as text without parsing; absent or empty throws the drug-room
     * BusinessException.
     */
    public String getDrugRoomId() {
        String drugRoomId = request.getHeader("drugRoomId");
        if (StrUtil.isNotEmpty(drugRoomId)) {
            return drugRoomId;
        } else {
            throw new BusinessException(SystemEnum.DRUG_ROOM_ID_IS_NOT_NULL.getCode(), SystemEnum.DRUG_ROOM_ID_IS_NOT_NULL.getMsg());
        }
    }

    /**
     * Unlike getTenant, an absent or empty header throws instead of returning null; non-numeric
     * text still fails in parseInt.
     */
    public Integer getUserId() {
        String userId = request.getHeader("userId");
        if (StrUtil.isNotEmpty(userId)) {
            return Integer.parseInt(userId);
        } else {
            throw new BusinessException(SystemEnum.USER_ID_IS_NOT_NULL.getCode(), SystemEnum.USER_ID_IS_NOT_NULL.getMsg());
        }
    }

    public SysUserEntity getUserInfo() {
        Integer usId = null;
        String userId = request.getHeader("userId");
        if (StrUtil.isNotEmpty(userId)) {
            usId = Integer.parseInt(userId);
        }
        // With no userId header, usId stays null and that null is what goes to selectById.
        return sysUserMapper.selectById(usId);
    }

    /**
     * Returns the URL-decoded user name header, or the raw header if decoding fails.
     **/
    public String getUserName() {
        try {
            // The null check comes first so only a present header is decoded; for example "a%20b"
            // decodes to "a b".
            return request.getHeader("userName") == null ? null : URLDecoder.decode(request.getHeader("userName"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when decoding throws, returning the header undecoded.
        return request.getHeader("userName");
    }

    public String getSignNo() {
        // Only null gets the "99999" default; an empty header value is returned as-is.
        return Objects.isNull(request.getHeader("signNo")) ? "99999" : request.getHeader("signNo");
    }

    /**
     * Zero passes and the first negative value throws; a null element fails on unboxing at i < 0.
     */
    public void checkNumber(Integer... number) {
        for (Integer i : number) {
            ExceptionUtils.createException(log,
                    i < 0,
                    SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getCode(),
                    SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getName());
        }
    }

    /**
     * compareTo ignores scale, so 0.00 passes while -0.01 throws; a null element fails in
     * compareTo.
     */
    public void checkPrice(BigDecimal... price) {
        BigDecimal zero = BigDecimal.ZERO;
        for (BigDecimal p : price) {
            ExceptionUtils.createException(log,
                    p.compareTo(zero) < 0,
                    SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getCode(),
                    SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getName());
        }
    }




}
