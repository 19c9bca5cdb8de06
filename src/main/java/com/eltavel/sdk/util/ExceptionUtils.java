/*
 * Guard helpers that log the message at error level and then throw BusinessException when a check
 * fails. The int overloads fail when the value is zero or negative, the boolean overloads when the
 * condition is true; overloads without a code use the message-only constructor.
 */
package com.eltavel.sdk.util;

import com.eltavel.sdk.util.exception.BusinessException;

import org.slf4j.Logger;

public class ExceptionUtils {
    /**
     * For example, value 0 or -3 throws, while 1 returns normally.
     */
    public static void createException(Logger logger, int value, String code, String msg) {
        if (value <= 0) {
            logger.error(msg);
            throw new BusinessException(code, msg);
        }
    }

    public static void createException(Logger logger, int value, String msg) {
        if (value <= 0) {
            logger.error(msg);
            throw new BusinessException(msg);
        }
    }

    public static void createException(Logger logger, boolean condition, String code, String msg) {
        if (condition) {
            logger.error(msg);
            throw new BusinessException(code, msg);
        }
    }

    public static void createException(Logger logger, boolean condition, String msg) {
        if (condition) {
            logger.error(msg);
            throw new BusinessException(msg);
        }
    }
}
