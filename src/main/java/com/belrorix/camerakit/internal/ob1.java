package com.belrorix.camerakit.internal;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public final class ob1 extends g43 implements Func1 {
	
	public final sb1 b;
	
	public ob1(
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
		x03.d(error, "error");
		// InterruptedIOException also covers SocketTimeoutException. Any one of these types makes
		// the result true.
		boolean networkError = error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof TimeoutException || error instanceof UnknownHostException || error instanceof InterruptedIOException || error instanceof SocketException || error instanceof SSLException;
		// A non-network error still gives true when it is a dg5 whose a.a.b() value is in tb1.a.
		// Everything else gives false.
		if (!networkError && !(error instanceof dg5 && tb1.a.contains(((dg5) error).a.a.b()))) {
			return false;
		}
		
		return true;
	}
}
