package com.quavebex.cameo.camera

import com.quavebex.cameo.logeo.Logeo
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.toInternalServerErrorResponse
import com.belrorix.camerakit.lenses.toSuccessResponse
import org.json.JSONObject
import java.io.IOException

/**
 * Lens remote API service that answers "beauty_intensity" requests with the current beauty intensity
 * taken from [dataSource]. All other requests are ignored by returning
 * [LensesComponent.RemoteApiService.Call.Ignored].
 *
 * @param dataSource [SnapRemoteApiServiceDataSource] source of the current lens values
 *
 */
class SnapRemoteApiService(val dataSource: SnapRemoteApiServiceDataSource) :
    LensesComponent.RemoteApiService {

    /**
     * A matching endpoint returns Answered even when an error response was sent; only other
     * endpoints return Ignored.
     */
    override fun process(
        request: LensesComponent.RemoteApiService.Request,
        onResponse: Consumer<LensesComponent.RemoteApiService.Response>
    ): LensesComponent.RemoteApiService.Call {
        return if (request.endpointId == "beauty_intensity") {
            try {
                val rawData = JSONObject().apply {
                    // The data source key is "Beauty", not the endpoint id. For 0.5 the body is
                    // {"intensity":0.5}.
                    put("intensity", dataSource.currentIntensity("Beauty"))
                }.toString()
                Logeo.logLocally { v("Snap API update $rawData") }
                // Kotlin's toByteArray encodes the text as UTF-8 by default.
                val dataBytes = rawData.toByteArray()
                onResponse.accept(
                    request.toSuccessResponse(
                        responseData = dataBytes
                    )
                )
            } catch (e: IOException) {
                // Only IOException becomes an error response; other exceptions from the data
                // source propagate out of process.
                onResponse.accept(request.toInternalServerErrorResponse())
            }
            LensesComponent.RemoteApiService.Call.Answered
        } else LensesComponent.RemoteApiService.Call.Ignored
    }

    /**
     * The service holds no resources, so close has nothing to release.
     */
    override fun close() = Unit

    companion object {

        /**
         * Returns a [LensesComponent.RemoteApiService.Factory] that creates a [SnapRemoteApiService] for each lens.
         *
         * @param dataSource [SnapRemoteApiServiceDataSource] source of the current lens values
         *
         */
        fun getFactory(dataSource: SnapRemoteApiServiceDataSource) = object : LensesComponent.RemoteApiService.Factory {
            // Only lenses using this API spec id get a service from this factory.
            override val supportedApiSpecIds = setOf(
                "91c558a6-5ddb-4d42-9a1a-a439a50a32a8"
            )
            // Each lens gets its own service instance, and all of them share one dataSource.
            override fun createFor(lens: LensesComponent.Lens) = SnapRemoteApiService(dataSource)
        }
    }
}
