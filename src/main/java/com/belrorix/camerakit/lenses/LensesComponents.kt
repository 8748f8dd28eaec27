package com.belrorix.camerakit.lenses

/**
 * Builds launch data: `LaunchData { putNumber("key", 1.0) }`.
 */
operator fun LensesComponent.Lens.LaunchData.Companion.invoke(
    build: LensesComponent.Lens.LaunchData.Builder.() -> Unit
): LensesComponent.Lens.LaunchData = LensesComponent.Lens.LaunchData.Builder().apply(build).build()

/**
 * Calls [block] with the result's lenses when there are any.
 */
fun LensesComponent.Repository.Result.whenHasSome(block: (List<LensesComponent.Lens>) -> Unit) {
    if (lenses.isNotEmpty()) block(lenses)
}

/**
 * The response answering this request with [responseData].
 */
fun LensesComponent.RemoteApiService.Request.toSuccessResponse(
    responseData: ByteArray,
    metadata: Map<String, String> = emptyMap()
): LensesComponent.RemoteApiService.Response =
    LensesComponent.RemoteApiService.Response(LensesComponent.RemoteApiService.Response.Status.SUCCESS, metadata, responseData)

/**
 * The response telling that this request failed in the service.
 */
fun LensesComponent.RemoteApiService.Request.toInternalServerErrorResponse(): LensesComponent.RemoteApiService.Response =
    LensesComponent.RemoteApiService.Response(LensesComponent.RemoteApiService.Response.Status.INTERNAL_SERVICE_ERROR, emptyMap(), ByteArray(0))
