/*
 * Takes a list of ContentEntity and returns a String, declaring IOException for callers to handle.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.bot.ContentEntity;

import java.io.IOException;
import java.util.List;

public interface Intelligent01BotService {

        String chat(List<ContentEntity> contentEntity) throws IOException;
}
