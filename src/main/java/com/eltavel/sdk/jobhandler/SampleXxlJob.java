/*
 * Registers an XXL-JOB handler named timing_insert_record that, when triggered, writes one log
 * line and prints an empty line.
 */
package com.eltavel.sdk.jobhandler;

import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SampleXxlJob {

	/**
	 * 1、简单任务示例（Bean模式）
	 */
	private static Logger logger = LoggerFactory.getLogger(SampleXxlJob.class);

	@XxlJob("timing_insert_record")
	public void timingInsertRecord() {
		logger.info("我执行了========================================");
		System.out.println();
	}

}
