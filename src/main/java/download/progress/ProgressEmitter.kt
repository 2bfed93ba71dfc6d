/*
 * Passes ProgressEvent values to subscribers of events through a PublishSubject, so subscribers
 * see only events published after they subscribe.
 */
package download.progress

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ProgressEmitter {

    private val subject: PublishSubject<ProgressEvent>

    init {
        this.subject = PublishSubject.create()
    }

    val events: Observable<ProgressEvent>
        get() = subject

    fun publish(progressEvent: ProgressEvent) {
        subject.onNext(progressEvent)
    }
}
