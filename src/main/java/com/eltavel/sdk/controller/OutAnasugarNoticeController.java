/*
 * Receives a notice as JSON at "/anasugarNotice/receiveNotice" and stores it through
 * OutAnasugarNoticeService, returning the service's response unchanged.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.anasugar.OutAnasugarNoticeEntity;
import com.eltavel.sdk.service.OutAnasugarNoticeService;
import com.eltavel.sdk.util.ResponseData;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 接收通知
 */
@RestController
@RequestMapping("/anasugarNotice")
public class OutAnasugarNoticeController {

	@Resource
	private OutAnasugarNoticeService outAnasugarNoticeService;

	/**
	 * Switches the service's database work to datasource "mysql3" for this call.
	 */
	@DS("mysql3")
	@PostMapping("/receiveNotice")
	public ResponseData receiveNotice(@RequestBody OutAnasugarNoticeEntity param){
		return outAnasugarNoticeService.saveNotice(param);
	}



}
