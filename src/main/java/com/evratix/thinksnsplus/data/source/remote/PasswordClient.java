package com.evratix.thinksnsplus.data.source.remote;

/**
 * Passwords: changing and resetting them.
 */
public interface PasswordClient {
}
