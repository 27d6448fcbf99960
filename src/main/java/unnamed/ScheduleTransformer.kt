package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs a request on the io scheduler and delivers its result on the main thread. One shared
 * instance serves every element type: its output type Nothing lets compose() keep the caller's
 * observer type, and the elements pass through unchanged.
 */
class ScheduleTransformer private constructor() : ObservableTransformer<Any?, Nothing> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any?>): ObservableSource<Nothing> =
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) as ObservableSource<Nothing>

    companion object {
        val instance = ScheduleTransformer()
    }
}
