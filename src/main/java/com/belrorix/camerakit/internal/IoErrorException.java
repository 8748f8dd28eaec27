/*
 * An ErrorCodeException carrying an evaluation id and the IOException that caused it.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class IoErrorException extends ErrorCodeException {

public IoErrorException(final int evaluationId,
        final IOException lampError) {
    super(evaluationId, lampError);
}

}
