package com.galdelin.hzb.driver.common.http

/**
 * Entry of the Rx-style callers: the same backend service that MKClient builds.
 */
class HttpManager {
    companion object {
        val workHttpService: IDownloadService?
            get() = MKClient.getDownloadService()
    }
}
