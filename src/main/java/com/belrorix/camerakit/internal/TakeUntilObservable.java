package com.belrorix.camerakit.internal;

public final class TakeUntilObservable extends RxObservableWithUpstream {
	
	public final RxObservableSource b;
	
	public TakeUntilObservable(
			RxObservableSource upstream,
			RxObservable source
	) {
		super(upstream);
		this.b = source;
		return;
	}
	
	@Override
	public final void c(
			RxObserver subscriber
	) {
		TakeUntilMainObserver nb4Var = new TakeUntilMainObserver(
				subscriber,
				this.b);
		
		// This runs before this.a.a, so the subscriber has nb4Var.c before upstream can deliver
		// anything to nb4Var.
		subscriber.a(nb4Var.c);
		this.a.a(nb4Var);
		return;
	}
}
