/*
 * Copies the cloud-printer account values from the feie.user and feie.ukey properties into static
 * fields. Objects that Spring does not create, such as FEEntity, can then read them through static
 * getters.
 */
package com.eltavel.sdk.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 云打印机账号（feie.user / feie.ukey），供 FEEntity 取用
 */
@Component
public class FeieConfig {

    private static String user;

    private static String ukey;

    /**
     * Spring injects through these instance setters into the static fields, so the getters return
     * null until this bean has been created.
     */
    @Value("${feie.user}")
    public void setUser(String user) {
        FeieConfig.user = user;
    }

    @Value("${feie.ukey}")
    public void setUkey(String ukey) {
        FeieConfig.ukey = ukey;
    }

    public static String getUser() {
        return user;
    }

    public static String getUkey() {
        return ukey;
    }
}
