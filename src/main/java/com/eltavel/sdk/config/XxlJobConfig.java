/*
 * Builds the xxl-job executor from the xxl.job.* properties. The executor registers with the admin
 * addresses under the appname and authenticates with the access token. It listens on the
 * configured address and port for triggers and writes job logs under logPath.
 */
package com.eltavel.sdk.config;

import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * xxl-job 执行器：注册 @XxlJob 任务，内嵌服务接收调度中心的触发
 */
@Configuration
public class XxlJobConfig {

    /**
     * None of these placeholders has a default, so startup fails if any property is missing. The
     * port must also parse as an int.
     */
    @Value("${xxl.job.admin.addresses}")
    private String adminAddresses;

    @Value("${xxl.job.accessToken}")
    private String accessToken;

    @Value("${xxl.job.executor.appname}")
    private String appname;

    @Value("${xxl.job.executor.address}")
    private String address;

    @Value("${xxl.job.executor.port}")
    private int port;

    @Value("${xxl.job.executor.logpath}")
    private String logPath;

    @Bean
    public XxlJobSpringExecutor xxlJobExecutor() {
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor();
        executor.setAdminAddresses(adminAddresses);
        executor.setAppname(appname);
        executor.setAddress(address);
        executor.setPort(port);
        executor.setAccessToken(accessToken);
        executor.setLogPath(logPath);
        // The executor deletes job log files older than 30 days.
        executor.setLogRetentionDays(30);
        return executor;
    }
}
