package com.belrorix.camerakit.internal;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public final class AttributeMapBuilder {
	
	private static final boolean assertionsOff;
	
	public IdentityHashMap b;
	public AttributeMap a;
	
	static {
		assertionsOff = true;
	}
	
	public AttributeMapBuilder(
			AttributeMap qcVar
	) {
		if (!assertionsOff && qcVar == null) {
			throw new AssertionError();
		}
		this.a = qcVar;
		return;
	}
	
	/**
	 * Pending entries replace existing ones with the same key. Keys match by identity, not equals.
	 * With nothing pending, the current AttributeMap is returned as is.
	 */
	public final AttributeMap a() {
		AttributeMap qcVar;
		if (this.b != null) {
			Iterator iterator = this.a.a.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				if (!this.b.containsKey(entry.getKey())) {
					this.b.put((AttributeMapKey)entry.getKey(), entry.getValue());
				}
			}
			qcVar = new AttributeMap(this.b);
			this.a = qcVar;
			// After building, the next put starts a fresh pending map, so the returned AttributeMap is not
			// altered later.
			this.b = null;
		}
		return this.a;
	}
	
	public final AttributeMapBuilder a(
			AttributeMapKey key,
			Object value
	) {
		if (this.b == null) {
			// The pending map is created on the first put only. Until then a() just returns
			// this.a.
			this.b = new IdentityHashMap(1);
		}
		IdentityHashMap entries = this.b;
		entries.put(key, value);
		return this;
	}
}
