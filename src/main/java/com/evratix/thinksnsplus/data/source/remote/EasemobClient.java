package com.evratix.thinksnsplus.data.source.remote;

/**
 * The chat server's accounts and groups.
 */
public interface EasemobClient {
}
