package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * b is the lookahead state. -1 means not yet searched, 0 means exhausted, and 1 means c holds the
 * next item that d.b accepted.
 */
public final class FilteredSequenceIterator implements Iterator, b33 {
	
	public final FilteredSequence d;
	public final Iterator a;
	public Object c;
	public int b;
	
	public FilteredSequenceIterator(
			FilteredSequence source
	) {
		this.d = source;
		
		this.a = FilteredSequence.a(source).iterator();
		this.b = -1;
		return;
	}
	
	@Override
	public final boolean hasNext() {
		
		Object object;
		boolean matches;
		// The match is cached, so repeated hasNext calls do not advance a or skip items.
		if (this.b == -1) {
			do {
				
				if (!this.a.hasNext()) {
					this.b = 0;
					boolean z = this.b == 1;
					return z;
				}
				
				object = this.a.next();
				matches = (Boolean) this.d.b.a(object);
				this.d.getClass();
			} while (!matches);
			
			this.c = object;
			this.b = 1;
		}
		boolean z = this.b == 1;
		return z;
	}
	
	@Override
	public final Object next() {
		Object object;
		boolean matches;
		
		search:
		if (this.b == -1) {
			do {
				
				if (!this.a.hasNext()) {
					this.b = 0;
					break search;
				}
				
				object = this.a.next();
				matches = (Boolean) this.d.b.a(object);
				this.d.getClass();
			} while (!matches);
			
			this.c = object;
			this.b = 1;
		}
		
		// nothing left to yield
		if (this.b == 0) {
			throw new NoSuchElementException();
		}
		else {
			object = this.c;
			
			// Clearing c releases the yielded item, and b = -1 forces a fresh search on the next
			// call.
			this.c = null;
			this.b = -1;
			return object;
		}
	}
	
	@Override
	public final void remove() {
		throw new UnsupportedOperationException(
				"Operation is not supported for read-only collection");
	}
}
