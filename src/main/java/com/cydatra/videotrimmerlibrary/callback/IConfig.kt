package com.cydatra.videotrimmerlibrary.callback

/**
 * The trimmer screen's own settings, handed to MediaHandleManager.setIConfig and kept in
 * ConfigVo.iConfig for the screen's pieces to read back.
 */
interface IConfig
