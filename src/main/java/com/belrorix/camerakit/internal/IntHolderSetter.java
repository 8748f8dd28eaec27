package com.belrorix.camerakit.internal;

public final class IntHolderSetter implements ThrowingConsumer {
	
	public final IntHolder a;
	
	public IntHolderSetter(
			IntHolder target
	) {
		this.a = target;
		return;
	}
	
	@Override
	public final void accept(
			Object object
	) {
		// Any Number is accepted. intValue truncates fractions, so 2.7 gives 2.
		int value = ((Number) object).intValue();
		IntHolder target = this.a;
		target.r = value;
		return;
	}
}
