package com.belrorix.camerakit.internal;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public final class oc {
	
	private static final boolean assertionsOff;
	
	public IdentityHashMap b;
	public qc a;
	
	static {
		assertionsOff = true;
	}
	
	public oc(
			qc qcVar
	) {
		if (!assertionsOff && qcVar == null) {
			throw new AssertionError();
		}
		this.a = qcVar;
		return;
	}
	
	/**
	 * Pending entries replace existing ones with the same key. Keys match by identity, not equals.
	 * With nothing pending, the current qc is returned as is.
	 */
	public final qc a() {
		qc qcVar;
		if (this.b != null) {
			Iterator iterator = this.a.a.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				if (!this.b.containsKey(entry.getKey())) {
					this.b.put((pc)entry.getKey(), entry.getValue());
				}
			}
			qcVar = new qc(this.b);
			this.a = qcVar;
			// After building, the next put starts a fresh pending map, so the returned qc is not
			// altered later.
			this.b = null;
		}
		return this.a;
	}
	
	public final oc a(
			pc key,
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
