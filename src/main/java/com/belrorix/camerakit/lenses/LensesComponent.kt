package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.Callable

/**
 * The lenses of a session: where they come from ([repository]), fetching their content ahead
 * ([prefetcher]), and applying one to the session's frames ([processor]); plus the UI parts
 * (carousel, media picker) and the remote API services lenses call.
 */
interface LensesComponent {

    val repository: Repository

    val prefetcher: Prefetcher

    val processor: Processor

    interface Builder {
        fun configureCache(configure: Cache.Configuration.() -> Unit): Builder

        fun remoteApiServiceFactory(factory: RemoteApiService.Factory): Builder
    }

    interface Lens {
        val name: String?

        /**
         * Values handed to a lens when it starts; built with [LaunchData.Companion.invoke].
         */
        class LaunchData private constructor(private val values: Map<String, Any>) {

            class Builder {
                private val values = LinkedHashMap<String, Any>()

                fun putNumber(key: String, value: Double): Builder = apply { values[key] = value }

                fun build(): LaunchData = LaunchData(LinkedHashMap(values))
            }

            override fun equals(other: Any?) = other is LaunchData && other.values == values

            override fun hashCode() = values.hashCode()

            override fun toString() = "LaunchData(values=$values)"

            companion object
        }

        sealed class Media {
            sealed class Image : Media() {
                class Png(val uri: String) : Image() {
                    override fun toString() = "Png(uri=$uri)"
                }
            }
        }
    }

    interface Repository {
        fun observe(criteria: QueryCriteria, onResult: Consumer<Result>): Closeable

        fun get(criteria: QueryCriteria, onResult: Consumer<Result>)

        sealed class QueryCriteria {
            /**
             * The lenses available in the groups [groupIds].
             */
            class Available(val groupIds: Set<String>) : QueryCriteria() {
                constructor(vararg groupIds: String) : this(groupIds.toSet())
            }
        }

        interface Result {
            val lenses: List<Lens>
        }
    }

    interface Prefetcher {
        fun run(lenses: List<Lens>): Closeable
    }

    interface Processor {
        fun apply(lens: Lens, launchData: Lens.LaunchData)

        fun clear()

        interface Configuration {
            val inputFrameRotationBehavior: InputFrameRotationBehavior
        }

        enum class InputFrameRotationBehavior {
            USE_SCREEN_ORIENTATION,
            ASSUME_PORTRAIT_ORIENTATION,
        }

        sealed class Failure(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
            class Lens(message: String?, cause: Throwable?) : Failure(message, cause)
            class Internal(cause: Throwable?) : Failure(cause?.message, cause)
            class LibraryLoading(cause: Throwable?) : Failure(cause?.message, cause)
        }
    }

    interface Preferences {
        fun clear(callback: Consumer<Boolean>)
    }

    interface Audio

    interface Cache {
        interface Configuration {
            var lensContentMaxSize: Long
        }
    }

    interface Hints {
        interface Configuration
    }

    interface LoadingOverlay {
        interface Configuration
    }

    interface Carousel {
        interface Configuration {
            val view: View?
            val observedGroupIdsProvider: Callable<Set<String>>
            val closeButtonEnabled: Boolean
            val deactivateOnClose: Boolean
            val disableIdle: Boolean
        }

        /**
         * Shows the carousel's [Model]s; reports its [Event]s.
         */
        interface View : Consumer<View.Model> {
            sealed class Model {
                object Hidden : Model()
            }

            sealed class Event {
                class ItemSelected(val item: Item) : Event()
            }

            sealed class Item {
                abstract val id: String

                class Idle(override val id: String) : Item()
            }
        }

        sealed class LayoutPlacement {
            object Above : LayoutPlacement()
            object Behind : LayoutPlacement()
            object InFront : LayoutPlacement()
        }
    }

    interface MediaPicker {
        interface Configuration

        /**
         * Shows the picker's [Model]s; reports its [Event]s.
         */
        interface View : Consumer<View.Model> {
            fun observe(onEvent: Consumer<Event>): Closeable

            sealed class Model {
                object Hidden : Model()
                class Visible(val items: List<Item>) : Model()
            }

            sealed class Event {
                object LastItemVisible : Event()
                class ItemSelected(val item: Item) : Event()
            }

            sealed class Item {
                class Media(val id: String) : Item()
            }
        }
    }

    interface RemoteApiService : Closeable {

        fun process(request: Request, onResponse: Consumer<Response>): Call

        override fun close()

        interface Factory {
            val supportedApiSpecIds: Set<String>

            fun createFor(lens: Lens): RemoteApiService
        }

        class Request(
            val id: String,
            val apiSpecId: String,
            val endpointId: String,
            val parameters: Map<String, String>,
            val body: ByteArray
        ) {
            override fun toString() = "Request(id=$id, apiSpecId=$apiSpecId, endpointId=$endpointId, parameters=$parameters, body=${body.size} bytes)"
        }

        class Response(
            val status: Status,
            val metadata: Map<String, String>,
            val body: ByteArray
        ) {
            enum class Status {
                SUCCESS,
                REDIRECTED,
                BAD_REQUEST,
                ACCESS_DENIED,
                NOT_FOUND,
                TIMEOUT,
                REQUEST_TOO_LARGE,
                INTERNAL_SERVICE_ERROR,
                CANCELLED,
            }

            override fun toString() = "Response(status=$status, metadata=$metadata, body=${body.size} bytes)"
        }

        sealed class Call {
            object Answered : Call()
            object Ignored : Call()

            /**
             * The response(s) come later; closing the call cancels it.
             */
            abstract class Ongoing : Call(), Closeable
        }
    }
}
