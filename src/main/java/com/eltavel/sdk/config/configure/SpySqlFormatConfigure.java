package com.eltavel.sdk.config.configure;

import com.p6spy.engine.spy.appender.MessageFormattingStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 格式化sql
 */
public class SpySqlFormatConfigure implements MessageFormattingStrategy {
	private static final Logger log = LoggerFactory.getLogger(SpySqlFormatConfigure.class);

	@Override
	public String formatMessage(int connectionId, String now, long elapsed, String category, String prepared,
			String sql, String url) {
		// A new SimpleDateFormat per call, since statements are logged from several threads.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The now argument arrives as epoch milliseconds in text, so a non-numeric value throws
		// NumberFormatException; this parse runs even when info logging is off.
		String date = dateFormat.format(new Date(Long.parseLong(now)));
		if (log.isInfoEnabled()) {
			log.info("执行时间： {}",date);
			log.info("完整sql： {}",sql);
			log.info("耗时：{} 毫秒", elapsed);

		}
		return "";
	}
}
