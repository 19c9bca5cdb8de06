/*
 * Implements actMsg by printing the line to standard output and returning it unchanged; the input
 * stream is not read.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.service.AnsMsgHandlerService;

import java.io.InputStream;

import org.springframework.stereotype.Service;

@Service
public class AnsMsgHandlerServiceImpl implements AnsMsgHandlerService {

    @Override
    public String actMsg(InputStream is, String line) {
        System.out.println("返回结果集" + line);
        return line;
    }
}
