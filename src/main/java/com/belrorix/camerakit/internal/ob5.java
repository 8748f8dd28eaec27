/*
 * Maps each item to a value. a() checks the item with ArgChecks.d, passes it to the factory's b to
 * get an ll builder, builds a vb and returns that vb's a() result.
 */
package com.belrorix.camerakit.internal;

public final class ob5 implements ItemMapper {
	
	public final pb5 a;
	
	public ob5(
			pb5 factory
	) {
		this.a = factory;
		return;
	}
	
	@Override
	public final Object a(
			Object object
	) {
		ArgChecks.d(object, "it");
		pb5 factory = this.a;
		ll builder = (ll) factory.b.a(object);
		vb component = (vb) builder.build();
		return component.a();
	}
}
