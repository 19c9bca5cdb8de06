/*
 * Proxies upload-log queries to the system service through SysServiceFeign and returns its
 * ResponseData as is.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.entity.HsUploadBak;
import com.eltavel.sdk.entity.HsUploadLogDto;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/hs/upload/log")
public class HsUploadLogController {

	@Autowired
	private SysServiceFeign sysServiceFeign;

	/**
	 *  查询上报日志
	 */
	@RequestMapping("/select")
	private ResponseData hsUploadLogSelect(@RequestBody HsUploadLogDto dto) {
		// Clients may page with pageNum and pageSize; each present value is copied onto current or
		// size, overriding it, so when both pairs are sent, pageNum and pageSize win.
		if (null != dto.getPageNum()){
			dto.setCurrent(dto.getPageNum());
		}
		if (null != dto.getPageSize()){
			dto.setSize(dto.getPageSize());
		}
		return sysServiceFeign.hsUploadLogSelect(dto);
	}

	@RequestMapping("/traceCode/uploadRecord")
	private ResponseData hsUploadLogSelectRecord(@RequestBody HsUploadBak dto) {
		// Forwarded unchanged, with no paging translation.
		return sysServiceFeign.hsUploadBakSelect(dto);
	}
}
