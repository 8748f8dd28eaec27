/*
 * Tracks the latest effect for each name and turns the enabled ones into a single applied lens,
 * chosen by name from the repository. currentIntensity reads the same map, both for launch data
 * and for the remote API service set up in configureLenses. prefetchLenses separately keeps one
 * query's lenses prefetched.
 */
package com.quavebex.cameo.camera

import com.quavebex.cameo.logeo.Logeo
import com.belrorix.camerakit.Session
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.invoke
import com.belrorix.camerakit.lenses.whenHasSome
import java.io.Closeable

object Lenses : SnapRemoteApiServiceDataSource {
    private val LENS_GROUPS = setOf("com.belrorix.camerakit.lenses.bundled", "91818f87-0f54-4f2c-aa5b-c2c41bb4b7ec")

    private const val DEFAULT_LENSES_CONTENT_CACHE_SIZE_MAX_BYTES = 150 * 1024 * 1024L // 150MiB

    private val effects = mutableMapOf<String, ReactObjects.Effect>()
    /**
     * Intensity for an effect name is its stored intensity value if one is set, otherwise 1.0 when
     * the effect is enabled and 0.0 when it is disabled; unknown names give 0.0.
     */
    override fun currentIntensity(key: String): Double {
        if (effects.containsKey(key)) {
            val effect = effects[key]
            if (effect != null) {
                return if(effect.data.containsKey("intensity")) {
                    effect.data["intensity"] as Double
                } else if(effect.enabled) {
                    1.0
                } else {
                    0.0
                }
            }
        }

        return 0.0
    }

    fun configureLenses(builder: LensesComponent.Builder) {
        with(builder) {
            configureCache {
                lensContentMaxSize = DEFAULT_LENSES_CONTENT_CACHE_SIZE_MAX_BYTES
            }

            // The remote API service gets this object as its data source, so its intensity lookups
            // read the effects map.
            remoteApiServiceFactory(SnapRemoteApiService.getFactory(this@Lenses))
        }
    }

    /**
     * Each new result closes the previous prefetch before starting another. The returned Closeable
     * closes the repository observation and the last prefetch.
     */
    fun prefetchLenses(session: Session): Closeable {
        var fetchHandle: Closeable? = null
        val query = LensesComponent.Repository.QueryCriteria.Available(
            "91818f87-0f54-4f2c-aa5b-c2c41bb4b7ec",
            "a4f3b156-4acd-4c3c-bee4-940fde29c265"
        )
        val observation = session.lenses.repository.observe(query) { result ->
            result.whenHasSome { lenses ->
                fetchHandle?.close()
                fetchHandle = session.lenses.prefetcher.run(lenses)
            }
        }
        return Closeable {
            observation.close()
            fetchHandle?.close()
        }
    }

    fun apply(session: Session, effect: ReactObjects.Effect) {
        Logeo.logLocally { e(effect.toString()) }

        // An effect equal to the one already stored under the same name changes nothing, so the
        // lens is not reapplied.
        if(effects.containsKey(effect.name) && effect == effects[effect.name]) {
            return
        }

        // Clearing first means any early return below leaves no lens applied, for example when all
        // effects are disabled or no lens matches.
        session.lenses.processor.clear()

        // find all the effects that are active, so we can combine them
        val currentActiveNames = effects.values
            .filter { it.enabled }
            .map { it.name }
            .toMutableList()

        effects[effect.name] = effect
        // The active list still reflects this effect's previous state; these two checks bring it
        // in line with effect.enabled.
        if(currentActiveNames.contains(effect.name) && !effect.enabled) {
            // remove the effect
            currentActiveNames.remove(effect.name)
        }

        if(!currentActiveNames.contains(effect.name) && effect.enabled) {
            // add the effect
            currentActiveNames.add(effect.name)
        }

        if(currentActiveNames.isEmpty()) {
            // all effects are disabled, we are done
            return
        }

        Logeo.logLocally { e("active are $currentActiveNames") }

        session.lenses.repository.get(LensesComponent.Repository.QueryCriteria.Available(LENS_GROUPS)) { result ->
            result.whenHasSome { lenses ->
                lenses
                    .sortedWith(compareBy { lens -> lens.name?.let { Regex(".*And.*").containsMatchIn(it) } ?: false })
                    .firstOrNull {
                        val lensName = it.name
                        // Several active effects need a combined lens naming all of them, so
                        // Beauty and Blur match BeautyAndBlur. A single effect takes the first
                        // lens containing its name, so Beauty prefers a plain Beauty lens.
                        if(currentActiveNames.size > 1) {
                            lensName != null && lensName.contains("And") && currentActiveNames.all { name -> lensName.contains(name) }
                        } else {
                            lensName != null && lensName.contains(currentActiveNames[0])
                        }
                    }
                    ?.let { lens ->
                        val launchData = LensesComponent.Lens.LaunchData {
                            // The launch data always carries the Beauty intensity, even when
                            // another effect's lens is chosen.
                            putNumber("beautyIntensity", currentIntensity("Beauty"))
                        }

                        Logeo.info("Snap activating lens ${lens.name} with launchData $launchData")

                        session.lenses.processor.apply(lens, launchData)
                    }
            }
        }
    }
}
