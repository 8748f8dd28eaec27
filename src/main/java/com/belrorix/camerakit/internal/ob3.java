package com.belrorix.camerakit.internal;

public final class ob3 implements ThrowingConsumer {
	
	public final wb3 a;
	
	public ob3(
			wb3 target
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
		wb3 target = this.a;
		target.r = value;
		return;
	}
}
