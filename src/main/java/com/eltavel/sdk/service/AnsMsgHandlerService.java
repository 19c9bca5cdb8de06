/*
 * Declares actMsg, which takes an input stream and a line of text and returns a string;
 * AnsMsgHandlerServiceImpl implements it.
 */
package com.eltavel.sdk.service;

import java.io.InputStream;

public interface AnsMsgHandlerService {


    String actMsg(InputStream is, String line);
}
