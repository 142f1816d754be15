/*
 * Glide data fetcher that fetches an access token and then trades it, together with the request,
 * for an image stream, both through a WxacodeService looked up via ARouter. Glide calls loadData,
 * the Rx chain runs on the io scheduler, and the result or error goes back through Glide's
 * callback. The disposable and stream fields are state shared with cancel and cleanup, so a
 * cancelled load stops the network chain and the returned stream is closed once Glide has finished
 * with it.
 */
package com.dalterel.shop.utils.wx

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.talvefen.mvphelper.common.bean.WxCodeRequest
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream

class WxacodeFetcher(private val model: WxCodeRequest) : DataFetcher<InputStream> {
    private var disposable: Disposable? = null
    private var stream: InputStream? = null

    /**
     * Looked up on first use; loadData treats a null service as a failed load instead of throwing.
     */
    private val wxacodeService by lazy {
        ARouter.getInstance().navigation(WxacodeService::class.java)
    }

    /**
     * Copied to a local so the check and the dispose act on the same reference.
     */
    private fun dispose() {
        val tmp = disposable
        if (tmp != null && !tmp.isDisposed) {
            tmp.dispose()
        }
    }

    override fun cancel() = dispose()

    /**
     * Disposes first so the chain cannot hand over a new stream after this; an IOException on
     * close is dropped because the stream is being discarded anyway.
     */
    override fun cleanup() {
        dispose()
        try {
            stream?.close()
        } catch (ignored: IOException) {
        }
        stream = null
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val service = wxacodeService
        if (service == null) {
            callback.onLoadFailed(IllegalStateException("WxacodeService not impl"))
            return
        }
        // The token request runs before the code request; the subscriber gets either a stream or
        // an error, wraps non-Exception throwables because the callback takes an Exception, and
        // keeps the stream so cleanup can close it.
        disposable = service.getAccessToken()
                .flatMap { service.getWxAcodeUnlimit(it, model) }
                .subscribeOn(Schedulers.io())
                .subscribe { inputStream, error ->
                    inputStream?.let { stream = it; callback.onDataReady(it) }
                            ?: callback.onLoadFailed(if (error is Exception) error else Exception(error))
                }
    }
}
