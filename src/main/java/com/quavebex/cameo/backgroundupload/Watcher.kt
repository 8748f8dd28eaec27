package com.quavebex.cameo.backgroundupload

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.quavebex.cameo.backgroundupload.preupload.VideoCompressionEmitter
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.ReactApplicationContext
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/*
    Watches WorkManager work and forwards its state changes to the
    emitters registered for the work's tags.

    . Emitter registration is error prone, it requires writing
      a function and emitting a react event ( better use of generics )
*/
object Watcher {
    /**
     * Callbacks run on a Dispatchers.Default thread, not the main thread, and onRunning can fire
     * more than once for one work.
     */
    interface WorkStateEmitter {
        fun onSuccess(reactContext: ReactApplicationContext, workInfo: WorkInfo)
        fun onFailed(reactContext: ReactApplicationContext, workInfo: WorkInfo)
        fun onRunning(reactContext: ReactApplicationContext, workInfo: WorkInfo)
        fun onCancelled(reactContext: ReactApplicationContext, workInfo: WorkInfo)
        // TOOD: add method for Blocked ?
    }

    private val workTagToEmitter = HashMap<String, WorkStateEmitter>()

    init {
        // Runs on first use of Watcher, so both emitters are in the map before any lookup.
        registerEmitter("VIDCOMPCMEO", VideoCompressionEmitter)
        registerEmitter("BGRDUPLDCMEO", BackgroundUploadEmitter)
    }

    private fun registerEmitter( uniqueWorkerTag : String, workStateEmitter: WorkStateEmitter ) {
        Logeo.log("registering emitter with tag $uniqueWorkerTag")
        // Registering a tag again replaces the emitter already held for it.
        workTagToEmitter[uniqueWorkerTag] = workStateEmitter
    }

    /*
        returns a list of universal emitter for the given workinfo
        looking for the workinfo's uniqueTag
        be mindful that uniqueTag is not in the real spirit of Worker & Request

        returns an empty list if no such registered emitter exists

        see @registerEmitter
    */
    fun getEmittersForWork(workInfo: WorkInfo): List<WorkStateEmitter> = workTagToEmitter.filter { entry ->
        workInfo.tags.contains(entry.key)
    }.values.toList()

    fun watchAll(workInfosLiveData: LiveData<MutableList<WorkInfo>>, reactContext: ReactApplicationContext) {
        val resultFlow = workInfosLiveData.asFlow()

        resultFlow.flowOn(Dispatchers.Default)

        // The LiveData may hold no value yet, so this id can be null; it only feeds the log line.
        val uuid = workInfosLiveData.value?.firstOrNull()?.outputData?.getString("id")
        Logeo.log("starting to watch $uuid")

        CoroutineScope(Dispatchers.Default).launch {
            // Each emission is the whole list, so work that already finished is reported to its
            // emitters again on every later emission until the watch stops.
            resultFlow.collect { l ->
                Logeo.log("watcher got ${l.size} workers")
                // `all` is true for an empty list, so without this return an empty emission would
                // stop the watcher before any work shows up.
                if (l.isEmpty()) return@collect
                l.forEach { info ->
                    when (info.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            Logeo.info("watcher saw success",mapOf("tags" to info.tags))
                            getEmittersForWork(info).forEach {
                                it.onSuccess(reactContext,info)
                            }
                        }
                        WorkInfo.State.FAILED -> {
                            Logeo.warn("watcher saw failed worker",mapOf("tags" to info.tags))
                            getEmittersForWork(info).forEach {
                                it.onFailed(reactContext,info)
                            }
                        }
                        WorkInfo.State.RUNNING -> {
                            getEmittersForWork(info).forEach {
                                it.onRunning(reactContext,info)
                            }
                        }
                        WorkInfo.State.CANCELLED -> {
                            getEmittersForWork(info).forEach {
                                it.onCancelled(reactContext,info)
                            }
                        }
                        else -> {}
                    }
                }
                // stop watching once every worker has reached a final state
                if( l.all { it.state.isFinished }) {
                    Logeo.log("flow cancelling with ${l.size} workinfos")
                    // This cancels the launched coroutine, which ends the collect and so the
                    // LiveData observation.
                    cancel()
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, so watching the same id twice delivers every event
     * twice.
     */
    fun watch( reactContext: ReactApplicationContext, uuid: UUID ) {
        val workInfoById = WorkManager.getInstance(reactContext).getWorkInfoByIdLiveData(uuid)
        val workInfoByIdFlow = workInfoById.asFlow()
        workInfoByIdFlow.flowOn(Dispatchers.Default)
        CoroutineScope(Dispatchers.Default).launch {
            workInfoByIdFlow

                // TODO: Remove this or add Blocked event
                // Should probably avoid filtering this part and just pass info.state
                // TODO: Create an extension function for this ( use Match.finished ? or isFinished ? )
                .filter {
                    // ENQUEUED and BLOCKED updates are dropped here, so emitters only see the four
                    // states they have methods for.
                    it?.state == WorkInfo.State.SUCCEEDED
                    || it?.state == WorkInfo.State.RUNNING
                    || it?.state == WorkInfo.State.FAILED
                    || it?.state == WorkInfo.State.CANCELLED
                }
                .collect { info ->
                    val videoId = info?.outputData?.getString("id")
                    Logeo.log("watcher got [$videoId] data")
                    if (info == null) return@collect
                    when(info.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            Logeo.info("watcher saw success",mapOf("tags" to info.tags))
                            getEmittersForWork(info).forEach {
                                it.onSuccess(reactContext,info)
                            }
                        }
                        WorkInfo.State.FAILED -> {
                            Logeo.warn("watcher saw failed worker",mapOf("tags" to info.tags))
                            getEmittersForWork(info).forEach {
                                it.onFailed(reactContext,info)
                            }
                        }
                        WorkInfo.State.RUNNING -> {
                            getEmittersForWork(info).forEach {
                                it.onRunning(reactContext,info)
                            }
                        }
                        WorkInfo.State.CANCELLED -> {
                            getEmittersForWork(info).forEach {
                                it.onCancelled(reactContext,info)
                            }
                        }
                        else -> {}
                    }
                    // stop watching once the work has reached a final state
                    if (info.state.isFinished) cancel()
                }
        }
    }

    /*
        TODO: Handle this more gracefully
        - WorkQuery, might return an exception
        - fromStates ? or filter after this call ?

        Retrieves all work tagged with a registered emitter tag.
        This method blocks the calling thread while waiting for the query result,
        so don't call it from the main thread.
    */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllTasks( reactContext : ReactApplicationContext ): List<WorkInfo> {
        // With no registered tags there is nothing to match, so WorkManager is never queried.
        if( workTagToEmitter.isEmpty() ) return listOf()
        val workManager = WorkManager.getInstance(reactContext)
        val query = WorkQuery.Builder
            .fromTags(workTagToEmitter.keys.toList())
            .build()
        // get() blocks until the query finishes; a failed query surfaces as ExecutionException.
        return workManager.getWorkInfos(query).get()
    }

    object Utils {
        /**
         * Returns the first tag with the prefix, minus the prefix; with prefix "vid-" and tag
         * "vid-42" this gives "42". Tags come from a set, so with several matching tags the winner
         * is not fixed. An empty prefix matches any tag.
         */
        fun nameFromTags( workInfo : WorkInfo, uuidPrefix: String ) : String {
            workInfo.tags.forEach { tag ->
                if( tag.startsWith(uuidPrefix) ) return tag.removePrefix(uuidPrefix)
            }
            Logeo.warn("Unable to find a prefixed id on this WorkInfo, have you forgotten to add it and/or prefix it with $uuidPrefix?\n${workInfo.tags}")
            // Callers get this fixed name rather than null when no tag carries the prefix.
            return "unknown"
        }

    }
}
