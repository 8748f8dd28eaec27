/*
 * Decides whether a Throwable counts as a network failure. a() casts its argument, checks it with
 * ArgChecks.d, tests it against a fixed set of connection, timeout, host lookup, socket and TLS
 * exception types, and only then falls back to the StatusRuntimeException rule.
 */
package com.belrorix.camerakit.internal;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public final class NetworkErrorPredicate extends g43 implements Func1 {
	
	public final sb1 b;
	
	public NetworkErrorPredicate(
			sb1 owner
	) {
		super(1);
		this.b = owner;
		return;
	}
	
	@Override
	public final Object a(
			Object object
	) {
		Throwable error = (Throwable) object;
		ArgChecks.d(error, "error");
		// instanceof also matches subclasses, so some of these tests overlap:
		// SocketTimeoutException is an InterruptedIOException and ConnectException is a
		// SocketException, so dropping a broader type would narrow what matches.
		boolean networkError = error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof TimeoutException || error instanceof UnknownHostException || error instanceof InterruptedIOException || error instanceof SocketException || error instanceof SSLException;
		// A non-network error still gives true when it is a StatusRuntimeException whose a.a.b() value is
		// in NetworkErrorCodes.a. Everything else gives false.
		if (!networkError && !(error instanceof StatusRuntimeException && NetworkErrorCodes.a.contains(((StatusRuntimeException) error).a.a.b()))) {
			return false;
		}
		
		return true;
	}
}
