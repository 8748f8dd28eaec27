package com.belrorix.camerakit.internal;

public final class ob4 extends l2 {
	
	public final jb4 b;
	
	public ob4(
			jb4 upstream,
			p54 source
	) {
		super(upstream);
		this.b = source;
		return;
	}
	
	@Override
	public final void c(
			md4 subscriber
	) {
		nb4 nb4Var = new nb4(
				subscriber,
				this.b);
		
		// This runs before this.a.a, so the subscriber has nb4Var.c before upstream can deliver
		// anything to nb4Var.
		subscriber.a(nb4Var.c);
		this.a.a(nb4Var);
		return;
	}
}
